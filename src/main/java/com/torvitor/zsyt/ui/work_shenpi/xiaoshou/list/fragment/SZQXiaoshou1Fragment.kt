/*
 * Shows a paged list of sales orders with multi-select, and sends the chosen orders to batch audit
 * or batch cancel endpoints. The date range and keyword filters are read from the host
 * SZQXiaoshouOrderActivity on every page request, so the fragment must be hosted by that activity.
 * Selection is stored as the isSelected flag on each bean in selectAdapter. selectCount rebuilds
 * the select-all checkbox from those flags after each change. isSelectAll remembers a select-all
 * choice so that pages appended later are selected too.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.global.Constant
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_shenpi.common.XiaoshouOrderListBean
import com.torvitor.zsyt.ui.work_shenpi.common.XiaoshouShenpiParams
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.SZQXiaoshouDetailEditActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.SZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.adapter.SZQXiaoshouSelectAdapter

class SZQXiaoshou1Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(R.layout.fragment_need_buy_daishenpi) {

    /**
     * Set by the select-all checkbox listener and cleared whenever the list restarts from the
     * first page; loadMoreAfter reads it.
     */
    private var isSelectAll: Boolean = false
    private val llSelectAll by lazy { mView.findViewById<LinearLayout>(R.id.ll_select_all) }
    private val llFuncGroup by lazy { mView.findViewById<LinearLayout>(R.id.ll_func_group) }
    private val btnShenpi by lazy { mView.findViewById<Button>(R.id.btn_shenpi) }
    private val btnCancel by lazy { mView.findViewById<Button>(R.id.btn_cancel) }
    private val cbAll by lazy { mView.findViewById<CheckBox>(R.id.cb_all) }
    val selectAdapter: SZQXiaoshouSelectAdapter by lazy { SZQXiaoshouSelectAdapter() }

    override fun onResume() {
        super.onResume()
        // Reloads the list and drops any selection, so returning from the detail screen starts
        // with nothing selected.
        refreshData()
        isSelectAll = false
        selectAdapter.data.forEach { it.isSelected = false }
        selectCount()
    }

    override fun loadMoreAfter() {
        super.loadMoreAfter()
        // Select-all applies to items appended by load-more as well. Otherwise the checkbox would
        // stay ticked while the new rows were unselected.
        if (isSelectAll) {
            selectAdapter.data.forEach { it.isSelected = true }
            selectCount()
            selectAdapter.notifyDataSetChanged()
        }
    }

    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClickListener(adapter, view, position)
        // Child clicks toggle selection, while plain item clicks open the detail screen in
        // onItemClick.
        adapter.data[position].isSelected = !adapter.data[position].isSelected
        adapter.notifyDataSetChanged()
        selectCount()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        SZQXiaoshouDetailEditActivity.start(requireContext(), getItemData(position).orderId)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<XiaoshouOrderListBean>> {
        val selectStartDate = (activity as SZQXiaoshouOrderActivity).selectStartDate
        val selectEndDate = (activity as SZQXiaoshouOrderActivity).selectEndDate
        val searchKeyword = (activity as SZQXiaoshouOrderActivity).searchKeyword
        // The page size passed to the request is always 50, whatever size the base class supplies.
        val params = XiaoshouShenpiParams(
            page,
            50,
            "0",
            "",
            "",
            XiaoshouShenpiParams.Search(
                "10",
                0,
                selectStartDate,
                selectEndDate,
                searchKeyword
            )
        )
        // A first-page load replaces the current data, so the old selection and select-all state
        // are cleared before the request.
        if (page == Constant.PageSize.DEFAULT_PAGE) {
            isSelectAll = false
            selectAdapter.data.forEach { it.isSelected = false }
            selectCount()
        }
        return getApi().zqGetXiaoshouShenpiList(params)
    }

    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> {
        return selectAdapter
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        llSelectAll.visibility = View.VISIBLE
        llFuncGroup.visibility = View.VISIBLE
        btnShenpi.visibility = View.VISIBLE
        btnCancel.visibility = View.VISIBLE

        btnShenpi.setOnClickListener {
            // Both buttons send only the orderId values of selected rows, under the "orders" key,
            // to their own endpoint.
            if (selectAdapter.data.none { it.isSelected }) {
                toast("请先选择")
                return@setOnClickListener
            }
            val map = mutableMapOf<String, Any>()
            val selected = selectAdapter.data.filter { it.isSelected }
            val orders = selected.map { it.orderId }
            map["orders"] = orders
            submit("请确定要审核么", "/api/OrderSellZQ/audit_multi", map)
        }
        btnCancel.setOnClickListener {
            if (selectAdapter.data.none { it.isSelected }) {
                toast("请先选择")
                return@setOnClickListener
            }
            val map = mutableMapOf<String, Any>()
            val selected = selectAdapter.data.filter { it.isSelected }
            val orders = selected.map { it.orderId }
            map["orders"] = orders
            submit("您确定要取消吗", "/api/OrderSellZQ/cancel_multi", map)
        }

        cbAll.setOnCheckedChangeListener { button, isSelectAll ->
            this.isSelectAll = isSelectAll
            // This listener also fires when selectCount changes isChecked in code. For example,
            // with 3 rows all selected, unticking one row makes selectCount set false; the
            // listener sees 2 of 3 selected and keeps those 2 instead of clearing them all.
            if (cbAll.isChecked) {
                selectAdapter.data.forEach { it.isSelected = true }
            } else {
                // Clear the selection only when every item was selected
                val selected = selectAdapter.data.filter { it.isSelected }
                if (selected.size == selectAdapter.data.size) {
                    selectAdapter.data.forEach { it.isSelected = false }
                }
            }
            selectAdapter.notifyDataSetChanged()
            selectCount()
        }
    }

    /**
     * The request runs only after the dialog is confirmed. On success the list reloads and the
     * host activity refreshes its top counts.
     */
    private fun submit(dialogTitle: String, url: String, param: MutableMap<String, Any>) {
        DefaultDialog(
            requireActivity(),
            "温馨提示",
            dialogTitle
        ) {
            withLoading {
                getApi().zqXiaoshouMultiOperate(url, param)
                    .result {
                        if (it.isSuccess()) {
                            toast("操作成功")
                            refreshData()
                            (activity as SZQXiaoshouOrderActivity).updateTopCount()
                        }
                    }
            }
        }
    }

    /**
     * Changing isChecked here can call the checkbox listener again. That listener calls
     * selectCount once more, but the second call sets the same value, so no further event fires.
     * With no data, 0 == 0 gives the select-all label with (0) while the box stays unchecked.
     */
    private fun selectCount() {
        val list = selectAdapter.data.filter { it.isSelected }
        cbAll.isChecked = list.isNotEmpty() && list.size == selectAdapter.data.size
        cbAll.text =
            "${if (list.size == selectAdapter.data.size) "全选" else "已选"}(${list.size})"
    }
}
