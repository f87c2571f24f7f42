/*
 * Shows a paged list of sales orders awaiting approval, lets the user select several, and sends
 * the selected order ids to a batch audit or batch cancel endpoint after a confirmation dialog.
 * Selection lives in each item's isSelected flag inside selectAdapter. selectCount derives the
 * select-all checkbox from those flags, and onSelectAll writes the checkbox state back to them.
 * Selection is cleared on resume and whenever the first page is requested.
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
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.common.XiaoshouOrderListBean
import com.torvitor.zsyt.ui.work_shenpi.common.XiaoshouShenpiParams
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.FZQXiaoshouDetailEditActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.FZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.adapter.SZQXiaoshouSelectAdapter

/**
 * 销售审批列表（可多选审核/取消）
 */
class FZQXiaoshou1Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(R.layout.fragment_need_buy_daishenpi) {

    /**
     * Set from the select-all checkbox; while true, every page appended by load-more is selected
     * too.
     */
    private var isSelectAll = false

    private val llSelectAll:LinearLayout by lazy { mView.findViewById(R.id.ll_select_all) }//全选行
    private val llFuncGroup:LinearLayout by lazy { mView.findViewById(R.id.ll_func_group) }//功能按钮行
    private val btnShenpi: Button by lazy { mView.findViewById(R.id.btn_shenpi) }
    private val btnCancel: Button by lazy { mView.findViewById(R.id.btn_cancel) }
    private val cbAll: CheckBox by lazy { mView.findViewById(R.id.cb_all) }

    override fun onResume() {
        super.onResume()
        refreshData()
        // Drops the selection on returning to the screen, so orders picked before leaving stay
        // unselected.
        isSelectAll = false
        selectAdapter.data.forEach { it.isSelected = false }
        selectCount()
    }

    override fun loadMoreAfter() {
        super.loadMoreAfter()
        if(isSelectAll){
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
        // selectCount may flip cbAll and so run onSelectAll. Example: unchecking one of five
        // selected items unchecks cbAll, and onSelectAll then keeps the other four selected
        // because not all items are selected any more.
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
        FZQXiaoshouDetailEditActivity.start(requireContext(), getItemData(position).orderId)
    }

    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<XiaoshouOrderListBean>> {
        // The casts require the host to be FZQXiaoshouOrderActivity. The date range and keyword
        // are read again for every page.
        val startTime = (activity as FZQXiaoshouOrderActivity).selectStartDate
        val endTime = (activity as FZQXiaoshouOrderActivity).selectEndDate
        val keyWord = (activity as FZQXiaoshouOrderActivity).searchKeyword
        val params = XiaoshouShenpiParams(page, 50, "0", "", "",
            XiaoshouShenpiParams.Search("0", 0, startTime, endTime, keyWord)
        )
        // A first-page request starts a new list, so the old selection is cleared here.
        if (page == Constant.PageSize.DEFAULT_PAGE) {
            isSelectAll = false
            selectAdapter.data.forEach { it.isSelected = false }
            selectCount()
        }
        return api.fzqGetXiaoshouShenpiList(params)
    }

    /**
     * getAdapter returns this same instance, so its data is the loaded list that all the selection
     * code reads.
     */
    val selectAdapter by lazy { SZQXiaoshouSelectAdapter() }
    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> {
        return selectAdapter
    }

    //==========选择 start ===============

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        llSelectAll.visibility = View.VISIBLE
        llFuncGroup.visibility = View.VISIBLE
        btnShenpi.visibility = View.VISIBLE
        btnCancel.visibility = View.VISIBLE
        btnShenpi.setOnClickListener {
            if(selectAdapter.data.any { it.isSelected }.not()){
                toast("请先选择")
                return@setOnClickListener
            }
            val map = mutableMapOf<String, Any>()
            // Only the ids of the selected orders are sent, under the key orders.
            map["orders"] = selectAdapter.data.filter { it.isSelected }.map { it.orderId }
            submit("请确定要审核么", "/api/OrderSell/audit_multi", map)

        }

        btnCancel.setOnClickListener {
            if(selectAdapter.data.any { it.isSelected }.not()){
                toast("请先选择")
                return@setOnClickListener
            }
            val map = mutableMapOf<String, Any>()
            map["orders"] = selectAdapter.data.filter { it.isSelected }.map { it.orderId }
            submit("您确定要取消吗", "/api/OrderSell/cancel_multi", map)
        }

        cbAll.setOnCheckedChangeListener { compoundButton, b ->
            onSelectAll(cbAll.isChecked)
        }
    }

    private fun onSelectAll(check:Boolean) {
        isSelectAll = check;
        // Checking the box selects every loaded item. Unchecking clears the selection only when
        // every item was selected, which means the user unticked the box. When selectCount unticks
        // it after one item was deselected, the rest of the selection stays.
        if (cbAll.isChecked) {
            selectAdapter.data.forEach { it.isSelected = true }
        } else {
            if (selectAdapter.data.filter { it.isSelected }.size == selectAdapter.data.size) {
                selectAdapter.data.forEach { it.isSelected = false }
            }
        }
        selectAdapter.notifyDataSetChanged()
        selectCount()
    }

    private fun selectCount() {
        val list = selectAdapter.data.filter { it.isSelected }
        // Android fires the checked-change listener only when the state changes. This line can
        // therefore trigger onSelectAll, but the call made from onSelectAll does not loop back. An
        // empty list leaves the box unchecked.
        cbAll.isChecked = list.isNotEmpty() && list.size == selectAdapter.data.size

        // Example: 3 of 5 selected gives 已选(3), and 5 of 5 gives 全选(5). An empty list gives 全选(0).
        cbAll.text =
            (if (list.size == selectAdapter.data.size) "全选" else "已选") + "(" + list.size + ")"

    }
    //==========选择 end ===============

    /**
     * 提交批量操作
     */
    private fun submit(dialogTitle: String, url: String, param: Map<String, Any>) {
        // The request runs only after the dialog is confirmed. On success the list is refreshed
        // and the activity's top count is updated. A failed result shows nothing here.
        DefaultDialog(requireActivity(), "温馨提示", dialogTitle) {
            withLoading {
                api.fzqXiaoshouMultiOperate(url, param).result {
                    if (it.isSuccess()) {
                        toast("操作成功")
                        refreshData()
                        (activity as FZQXiaoshouOrderActivity).updateTopCount()
                    }
                }
            }
        }
    }
}
