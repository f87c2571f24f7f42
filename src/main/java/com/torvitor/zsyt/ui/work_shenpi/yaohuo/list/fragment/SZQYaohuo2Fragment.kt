/*
 * Shows a paged list of YaohuoShenpiListBean rows that the user can multi-select, then send the
 * selected orderIds to one of two batch endpoints after a confirmation dialog. getApi reads the
 * date range and keyword from the host SZQYaohuoShenpiActivity, so the fragment must be hosted by
 * that activity. Selection lives only in each bean's isSelected flag inside selectAdapter.
 * isSelectAll remembers select-all mode so loadMoreAfter can extend it to newly loaded pages.
 * selectCount must run after every selection change to keep cbAll's checked state and count label
 * in step.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.global.Constant
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.SZQYaohuoDetailEditActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.SZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.adapter.YaohuoSelectAdapter
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.bean.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.param.YaohuoShenpiParams

class SZQYaohuo2Fragment : BasePageListGatFragment<YaohuoShenpiListBean>(R.layout.fragment_need_buy_daishenpi) {

    private val llSelectAll by lazy { mView.findViewById<LinearLayout>(R.id.ll_select_all) }
    private val llFuncGroup by lazy { mView.findViewById<LinearLayout>(R.id.ll_func_group) }
    private val btnShenpi by lazy { mView.findViewById<Button>(R.id.btn_shenpi) }
    private val btnCancel by lazy { mView.findViewById<Button>(R.id.btn_cancel) }
    private val cbAll by lazy { mView.findViewById<CheckBox>(R.id.cb_all) }

    private var isSelectAll = false

    /**
     * Reloads on every return and drops any previous selection, so a batch action never reuses
     * stale choices.
     */
    override fun onResume() {
        super.onResume()
        refreshData()

        isSelectAll = false
        selectAdapter.data.forEach {
            it.isSelected = false
        }
        selectCount()
    }

    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClickListener(adapter, view, position)
        // Toggles only the tapped row, then redraws the whole list and recounts, which may uncheck
        // cbAll through its listener.
        adapter.data[position].isSelected = !adapter.data[position].isSelected
        adapter.notifyDataSetChanged()
        selectCount()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)

        // A row tap opens the editable detail screen for that row's orderId rather than toggling
        // its selection.
        SZQYaohuoDetailEditActivity.start(requireContext(), getItemData(position).orderId)
    }

    /**
     * One shared instance that getAdapter also returns, so every selection loop reads and writes
     * the same beans.
     */
    val selectAdapter by lazy { YaohuoSelectAdapter() }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoShenpiListBean>> {
        // Each cast throws if the fragment is not attached to SZQYaohuoShenpiActivity.
        val startDate = (activity as SZQYaohuoShenpiActivity).selectStartDate
        val endDate = (activity as SZQYaohuoShenpiActivity).selectEndDate
        val keywords = (activity as SZQYaohuoShenpiActivity).searchKeyword

        val params = YaohuoShenpiParams(
            pageIndex = page, pageRows = 50, sortField = "0", sortType = "", keyWord = "",
            YaohuoShenpiParams.Search(
                state = "10", canceled = 0, start = startDate, end = endDate,
                searchKeyword = keywords
            )
        )

        // A first-page load replaces the rows, so the selection and select-all mode are cleared
        // first; otherwise loadMoreAfter could re-select rows the user never saw.
        if (page == Constant.PageSize.DEFAULT_PAGE) {
            isSelectAll = false
            selectAdapter.data.forEach {
                it.isSelected = false
            }
            selectCount()
        }
        return getApi().zqGetNeedBuyApplyShenpiList(params)
    }

    override fun getAdapter(): BaseListAdapter<YaohuoShenpiListBean> {
        return selectAdapter
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        llSelectAll.isVisible = true
        llFuncGroup.isVisible = true
        btnShenpi.isVisible = true
        btnCancel.isVisible = true

        btnShenpi.setOnClickListener {
            // Both buttons refuse to open the dialog when nothing is selected and show a toast
            // instead.
            if (selectAdapter.data.filter { it.isSelected }.isEmpty()) {
                "请先选择".toast()
                return@setOnClickListener
            }

            submit("请确定要审核么", "/api/GoodsRequestZQSell/audit_multi")
        }
        btnCancel.setOnClickListener {
            if (selectAdapter.data.filter { it.isSelected }.isEmpty()) {
                "请先选择".toast()
                return@setOnClickListener
            }

            submit("您确定要取消吗", "/api/GoodsRequestZQSell/cancel_multi")
        }

        // Fires on user taps and also when selectCount sets isChecked. For example, with 5 of 5
        // rows selected, deselecting one makes selectCount uncheck the box, and this branch keeps
        // the other 4 selected.
        cbAll.setOnCheckedChangeListener { buttonView, isChecked ->
            isSelectAll = isChecked

            if (cbAll.isChecked) {
                selectAdapter.data.forEach { it.isSelected = true }
            } else {
                // Only clear when everything was selected, so a partial selection survives an automatic uncheck
                if (selectAdapter.data.filter { it.isSelected }.size == selectAdapter.data.size) {
                    selectAdapter.data.forEach { it.isSelected = false }
                }
            }
            selectAdapter.notifyDataSetChanged()
            selectCount()
        }
    }

    override fun loadMoreAfter() {
        super.loadMoreAfter()
        // In select-all mode, appended rows are selected too: with 50 rows selected, loading 50
        // more selects all 100.
        if (isSelectAll) {
            selectAdapter.data.forEach { it.isSelected = true }
            selectCount()
            selectAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Sends the selected orderIds as a list under "orders" to the endpoint path in type. Only on
     * success does it reload the list and ask the activity to refresh its top counts; a failed
     * call leaves the selection unchanged.
     */
    private fun submit(dialogTitle: String, type: String) {
        DefaultDialog(requireActivity(), "温馨提示", dialogTitle) {
            val params = mutableMapOf<String, Any>()
            params["orders"] = selectAdapter.data.filter { it.isSelected }.map { it.orderId }

            withLoading {
                getApi().fzqNeedBuyShenpiMultiOperate(type, params).result {
                    if (it.isSuccess()) {
                        "操作成功".toast()
                        refreshData()
                        (activity as SZQYaohuoShenpiActivity).updateTopCount()
                    }
                }
            }
        }
    }

    private fun selectCount() {
        val list = selectAdapter.data.filter { it.isSelected }
        // The box is checked only when at least one row exists and every row is selected; an empty
        // list stays unchecked.
        cbAll.isChecked = list.isNotEmpty() && list.size == selectAdapter.data.size
        // The label prefix compares only sizes, so an empty list gets the all-selected prefix with
        // (0).
        cbAll.text = (if (list.size == selectAdapter.data.size) "全选" else "已选") + "(${list.size})"
    }
}
