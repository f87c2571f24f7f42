/*
 * Pages through sales orders with search status "20", each with its own checkbox, plus a
 * select-all checkbox and a button that sends every checked order id in one confirmed request.
 * Selection is held in each XiaoshouOrderListBean's isSelected flag inside selectAdapter.
 * isSelectAll remembers that select-all was ticked, so pages appended later are selected too.
 * Every selection change ends with selectCount, which keeps the select-all checkbox and its
 * counter label in step with the data. Resuming the fragment or requesting the first page clears
 * all selection.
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
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.FZQXiaoshouDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.FZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.adapter.SZQXiaoshouSelectAdapter

/**
 * 待收款
 */
class FZQXiaoshou3Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(R.layout.fragment_need_buy_daishenpi) {


    private val llSelectAll by lazy {
        mView.findViewById<LinearLayout>(R.id.ll_select_all)
    }

    private val llFuncGroup by lazy {
        mView.findViewById<LinearLayout>(R.id.ll_func_group)
    }

    private val btnCheckPay by lazy {
        mView.findViewById<Button>(R.id.btn_check_pay)
    }

    private val cbAll by lazy {
        mView.findViewById<CheckBox>(R.id.cb_all)
    }

    /**
     * Set from the select-all checkbox and read by loadMoreAfter to extend the selection to
     * appended rows.
     */
    private var isSelectAll = false

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        llFuncGroup.visibility = View.VISIBLE
        llSelectAll.visibility = View.VISIBLE
        btnCheckPay.visibility = View.VISIBLE
        btnCheckPay.setOnClickListener {
            val noneSelected = selectAdapter.data.none {
                it.isSelected
            }
            if (noneSelected) {
                toast("请先选择")
                return@setOnClickListener
            }
            val params = mutableMapOf<String, Any>()

            val selectData = selectAdapter.data.filter {
                it.isSelected
            }
            // The request body carries only the ids of the checked orders, in list order, under
            // the key orders.
            params["orders"] = selectData.map {
                it.orderId
            }
            submit("您确定要确认收款吗", "/api/OrderSell/receive_multi", params)
        }

        cbAll.setOnCheckedChangeListener { buttonView, isChecked ->
            isSelectAll = isChecked
            if (cbAll.isChecked) {
                selectAdapter.data.forEach {
                    it.isSelected = true
                }
            } else {
                // Unchecking clears the rows only when every row is still selected. selectCount
                // unchecks this box itself when a single row is deselected, which fires this
                // listener, and clearing everything then would wipe the user's other choices.
                val selectData = selectAdapter.data.filter {
                    it.isSelected
                }
                if (selectData.size == selectAdapter.data.size) {
                    selectAdapter.data.forEach {
                        it.isSelected = false
                    }
                }
            }
            selectAdapter.notifyDataSetChanged()
            selectCount()
        }


    }


    override fun onResume() {
        super.onResume()
        refreshData()
        // isSelectAll must be reset along with the row flags, or the next appended page would come
        // in selected.
        isSelectAll = false
        selectAdapter.data.forEach {
            it.isSelected = false
        }
        selectCount()
    }

    override fun loadMoreAfter() {
        super.loadMoreAfter()
        // Appended rows arrive unselected, so while select-all is active they are marked here to
        // keep the checkbox consistent.
        if (isSelectAll) {
            selectAdapter.data.forEach {
                it.isSelected = true
            }
            selectCount()
            selectAdapter.notifyDataSetChanged()
        }
    }


    override fun onItemChildClickListener(adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        // A child view click toggles only this row, then recounts so the select-all state follows.
        adapter.data[position].isSelected = !adapter.data[position].isSelected
        adapter.notifyDataSetChanged()
        selectCount()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        FZQXiaoshouDetailActivity.start(requireContext(), getItemData(position).orderId, 2)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<XiaoshouOrderListBean>> {
        val selectStartDate = (activity as FZQXiaoshouOrderActivity).selectStartDate
        val selectEndDate = (activity as FZQXiaoshouOrderActivity).selectEndDate
        val searchKeyword = (activity as FZQXiaoshouOrderActivity).searchKeyword
        val params = XiaoshouShenpiParams(page, 50, "0", "", "",
            XiaoshouShenpiParams.Search("20", 0, selectStartDate, selectEndDate, searchKeyword))
        // A first-page request replaces the whole list, so selection carried over from the old
        // rows is dropped before fetching.
        if (page == Constant.PageSize.DEFAULT_PAGE) {
            isSelectAll = false
            selectAdapter.data.forEach {
                it.isSelected = false
            }
            selectCount()
        }
        return getApi().fzqGetXiaoshouShenpiList(params)
    }

    val selectAdapter by lazy {
        SZQXiaoshouSelectAdapter()
    }

    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> = selectAdapter


    private fun submit(dialogTitle: String, url: String, param: MutableMap<String, Any>) {
        DefaultDialog(requireActivity(), "温馨提示", dialogTitle) {
            launch {
                // On success the list is reloaded and the activity refreshes its top counts.
                getApi().fzqXiaoshouMultiOperate(url, param).result {
                    if (it.isSuccess()) {
                        toast("操作成功")
                        refreshData()
                        (activity as FZQXiaoshouOrderActivity).updateTopCount()
                    }
                }
            }
        }
    }

    /**
     * Example: with 5 rows and 3 checked, the box is unchecked and labelled 已选(3). With all 5
     * checked, it is checked and labelled 全选(5). An empty list gives 全选(0) but stays unchecked
     * because of the isNotEmpty test.
     */
    private fun selectCount() {
        val selectData = selectAdapter.data.filter {
            it.isSelected
        }
        cbAll.isChecked = selectData.isNotEmpty() && selectData.size == selectAdapter.data.size
        cbAll.text = "${if (selectData.size == selectAdapter.data.size) "全选" else "已选"}(${selectData.size})"
    }
}
