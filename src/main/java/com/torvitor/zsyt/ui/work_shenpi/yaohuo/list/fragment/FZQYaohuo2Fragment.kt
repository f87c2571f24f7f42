/*
 * Lists entries with state "20" and lets the user select rows and audit or cancel the selected
 * orders in one request. Selection is kept in each bean's isSelected flag inside selectAdapter's
 * data. selectCount derives the header checkbox and its label from those flags. isSelectAll
 * records whether select-all is on, so loadMoreAfter can extend it to newly appended rows.
 * Selection is cleared on resume and whenever the first page is fetched. Both buttons confirm
 * through a dialog, post the selected orderIds, then refresh the list and tell the host activity
 * to update its top count.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment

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
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.FZQYaohuoDetailEditActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.FZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.adapter.YaohuoSelectAdapter
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.bean.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.param.YaohuoShenpiParams

/**
 * 带选择的待购申请列表
 *  1、关于全选：全选时，加载更多要自动选中新加载的
 *  2、点击条目的选择框：切换选中状态，选中和全选的状态联动
 *  3、审核、取消：点击要先判空
 */


class FZQYaohuo2Fragment :
    BasePageListGatFragment<YaohuoShenpiListBean>(R.layout.fragment_need_buy_daishenpi) {

    // 全选
    private var isSelectAll = false

    /**
     * These views come from mView, so they can only be read once the base class has created the
     * view; onInit is the first method that reads them.
     */
    private val llSelectAll: LinearLayout by lazy { mView.findViewById(R.id.ll_select_all) }
    private val llFuncGroup: LinearLayout by lazy { mView.findViewById(R.id.ll_func_group) }
    private val btnShenpi: Button by lazy { mView.findViewById(R.id.btn_shenpi) }
    private val btnCancel: Button by lazy { mView.findViewById(R.id.btn_cancel) }
    private val cbAll: CheckBox by lazy { mView.findViewById(R.id.cb_all) }
    // 获取选择的adapter
    val selectAdapter by lazy { YaohuoSelectAdapter() }
    /**
     * Clears the rows already in the adapter; the refreshed first page is also cleared again in
     * getApi.
     */
    override fun onResume() {
        super.onResume()
        refreshData()

        // 进入页面，清空选择
        isSelectAll = false
        selectAdapter.data.forEach { it.isSelected = false }
        selectCount()

    }

    /**
     * When select-all is on, this also selects the rows a later page just appended, so the header
     * box stays checked.
     */
    override fun loadMoreAfter() {
        super.loadMoreAfter()
        if (isSelectAll) {
            selectAdapter.data.forEach { it.isSelected = true }
            selectCount()
            selectAdapter.notifyDataSetChanged()
        }
    }


    /**
     * A click on any child view toggles that row's selection, then the header is brought back in
     * line.
     */
    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClickListener(adapter, view, position)

        // 点击选择的checkbox
        adapter.data[position].isSelected =
            !adapter.data[position].isSelected

        adapter.notifyDataSetChanged()

        selectCount()
    }

    /**
     * Opens the editable detail screen, passing 1 as the third argument.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position )
        FZQYaohuoDetailEditActivity.start(requireContext(), getItemData(position).orderId, 1)
    }


    /**
     * Builds the same request as the read-only list except for state "20", with 50 rows per page
     * and filters from the host activity.
     */
    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<YaohuoShenpiListBean>> {


        val params = (activity as FZQYaohuoShenpiActivity).let {
            YaohuoShenpiParams(
                pageIndex = page,
                pageRows = 50,
                sortField = "0",
                sortType = "",
                keyWord = "",
                search = YaohuoShenpiParams.Search(
                    state = "20",
                    canceled = 0,
                    start = it.selectStartDate,
                    end = it.selectEndDate,
                    searchKeyword = it.searchKeyword
                )
            )
        }

        // A first-page fetch replaces the list, so the old selection and select-all are dropped
        // before the new rows arrive.
        if (page == Constant.PageSize.DEFAULT_PAGE) {
            isSelectAll = false
            selectAdapter.data.forEach { it.isSelected = false }
            selectCount()
        }

        return getApi().fzqGetNeedBuyApplyShenpiList(params)
    }

    /**
     * Returns the same lazy instance that the selection code reads, so both see the same data.
     */
    override fun getAdapter(): BaseListAdapter<YaohuoShenpiListBean> {
        return selectAdapter
    }

    /**
     * 显示选择栏和按钮，设置监听器
     */
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        // The shared layout keeps the select bar and buttons hidden until this screen shows them.
        llSelectAll.visibility = View.VISIBLE
        llFuncGroup.visibility = View.VISIBLE
        btnShenpi.visibility = View.VISIBLE
        btnCancel.visibility = View.VISIBLE



        // 点击审核按钮
        btnShenpi.setOnClickListener {
            // Stops before the dialog when nothing is selected.
            if (selectAdapter.data.any { it.isSelected }.not()) {
                toast("请先选择")
                return@setOnClickListener
            }
            submit("请确定要审核么", "/api/GoodsRequestSell/audit_multi")

        }

        // 点击取消
        btnCancel.setOnClickListener {
            if (selectAdapter.data.any { it.isSelected }.not()) {
                toast("请先选择")
                return@setOnClickListener
            }
            submit("您确定要取消吗", "/api/GoodsRequestSell/cancel_multi")
        }

        // 顶部全选
        cbAll.setOnCheckedChangeListener { buttonView, isChecked ->

            isSelectAll = isChecked

            // Checking the box selects every loaded row. Unchecking it clears the rows only if all
            // of them are selected. When selectCount unchecks the box because the user deselected
            // one of five rows, the count is 4 and not 5, so the other four stay selected.
            if (cbAll.isChecked) selectAdapter.data.forEach { it.isSelected = true }
            else {
                val list = selectAdapter.data.filter { it.isSelected }
                if (list.size == selectAdapter.data.size) {
                    selectAdapter.data.forEach { it.isSelected = false }
                }
            }

            selectAdapter.notifyDataSetChanged()

            // Setting cbAll.isChecked inside selectCount fires this listener again only when the
            // value changes. That second call finds the rows already in the matching state.
            selectCount()
        }
    }



    /**
     * The block passed to DefaultDialog sends {"orders": [orderId, ...]} for the selected rows to
     * the given endpoint. On success it shows a toast, reloads the list and updates the activity's
     * top count.
     */
    private fun submit(dialogTitle: String, url: String) {

        DefaultDialog(requireActivity(), "温馨提示", dialogTitle) {
            val map = mutableMapOf<String, Any>()
            val orders = selectAdapter.data.filter { it.isSelected }
                .map { it.orderId }

            map["orders"] = orders

            withLoading {
                getApi().fzqNeedBuyShenpiMultiOperate(url, map)
                    .result {
                        if (it.isSuccess()) {
                            toast("操作成功")
                            refreshData()
                            (activity as FZQYaohuoShenpiActivity).updateTopCount()
                        }
                    }
            }
        }
    }

    // 设置选择条数，设置全选的状态
    private fun selectCount() {
        val data = selectAdapter.data.filter { it.isSelected }
        // The box is checked only when there is at least one row and every row is selected; an
        // empty list leaves it unchecked.
        cbAll.isChecked =  data.isNotEmpty() && data.size == selectAdapter.data.size
        // The label shows the count, for example "已选(3)" when 3 of 5 rows are selected and "全选(5)"
        // when all 5 are; an empty list shows "全选(0)".
        cbAll.text = "${if (data.size == selectAdapter.data.size) "全选" else "已选"}(${data.size})"
    }


}
