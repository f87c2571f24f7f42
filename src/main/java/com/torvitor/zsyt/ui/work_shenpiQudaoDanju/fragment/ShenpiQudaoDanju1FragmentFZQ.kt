/*
 * Shows a paged, auto-loading list of pending items, each with a checkbox, plus a select-all box,
 * and lets the user approve or cancel all checked items in one request. Pages come from getApi,
 * filtered by the host ShenpiActivityFZQ's keyword. Each bean's isSelected flag holds the
 * selection: onResume and any first-page load clear it, and loadMoreAfter extends select-all to
 * newly appended rows. selectCount keeps the select-all box and its counter label in step with
 * those flags, while the box's listener writes back into them. Both action buttons go through
 * submit, which confirms, posts the selected ids and reloads on success.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment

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
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.ShenpiActivityFZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.ShenpiDetailActivityFZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter.FZQShenpiAdapter
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.FZQShenpiBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.param.FZQShenpiParams

/**
 *  审批渠道单据审核 - 待办
 */
class ShenpiQudaoDanju1FragmentFZQ : BasePageListGatFragment<FZQShenpiBean>(R.layout.fragment_daishenpi) {
    private val llSelectAll by lazy { mView.findViewById<LinearLayout>(R.id.ll_select_all) }
    private val llFuncGroup by lazy { mView.findViewById<LinearLayout>(R.id.ll_func_group) }
    private val btnShenpi by lazy { mView.findViewById<Button>(R.id.btn_shenpi) }
    private val btnCancel by lazy { mView.findViewById<Button>(R.id.btn_cancel) }
    private val cbAll by lazy { mView.findViewById<CheckBox>(R.id.cb_all) }
    /**
     * Set only by the select-all box's listener and cleared on a first-page load; while true, rows
     * appended by loadMoreAfter are marked selected too.
     */
    private var isSelectAll = false


    private var keyword = ""
    val adapter by lazy { FZQShenpiAdapter() }

    override fun onResume() {
        super.onResume()
        refreshData()
        isSelectAll = false
        adapter.data.forEach { it.isSelected = false }
        selectCount()
    }


    /**
     * Runs after a further page is appended; with select-all on, the new rows are flagged so the
     * box stays checked and the count covers every loaded row.
     */
    override fun loadMoreAfter() {
        super.loadMoreAfter()
        if (isSelectAll) {
            adapter.data.forEach { it.isSelected = true }
            selectCount()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onItemClick(adapter1: BaseQuickAdapter<FZQShenpiBean, *>, view: View, position: Int) {
        super.onItemClick(adapter1, view, position)
        ShenpiDetailActivityFZQ.start(requireContext(), getItemData(position).id, 1)
    }

    override fun onItemChildClickListener(adapter1: BaseQuickAdapter<FZQShenpiBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter1, view, position)
        // Flips only this row's flag, then recounts so the select-all box unchecks itself as soon
        // as one row is cleared.
        adapter1.data[position].isSelected = !adapter1.data[position].isSelected
        adapter1.notifyDataSetChanged()
        selectCount()
    }


    /**
     * Each request asks for 50 rows whatever size is passed, and reads the keyword from the host
     * activity, so the host must be ShenpiActivityFZQ or the cast throws.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQShenpiBean>> =
        FZQShenpiParams(page, 50, "", "", (activity as ShenpiActivityFZQ).keyword, FZQShenpiParams.Search("", "", "0")).let {
            // A first-page request replaces the list, so the old selection is dropped before the
            // call.
            if (page == Constant.PageSize.DEFAULT_PAGE) {
                isSelectAll = false
                adapter.data.forEach { it.isSelected = false }
                selectCount()
            }
            getApi().fzqGetShenpiList(it)
        }

    override fun getAdapter(): BaseListAdapter<FZQShenpiBean> = adapter

    /**
     * Passes the server's total to the host activity so its first tab shows the pending count.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as ShenpiActivityFZQ).tab1Count = maxCount
        (activity as ShenpiActivityFZQ).updateTabCount()
    }


    fun updateData(keyword: String) {
        this.keyword = keyword
        refreshData()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        llSelectAll.visibility = View.VISIBLE
        llFuncGroup.visibility = View.VISIBLE

        btnShenpi.setOnClickListener {
            if (adapter.data.none { it.isSelected }) {
                toast("请先选择")
                return@setOnClickListener
            }
            // state 1 approves; the cancel button posts the same ids to the same path with state
            // 0.
            val params = mapOf(
                "orderID" to adapter.data.filter { it.isSelected }.map { it.id },
                "reason" to "",
                "state" to 1
            )
            submit("请确定要审核么", url = "/work/fzq/spdd/ApprovalOrder", param = params)
        }
        btnCancel.setOnClickListener {
            if (adapter.data.none { it.isSelected }) {
                toast("请先选择")
                return@setOnClickListener
            }
            val params = mapOf(
                "orderID" to adapter.data.filter { it.isSelected }.map { it.id },
                "reason" to "",
                "state" to 0
            )
            submit("您确定要取消吗", url = "/work/fzq/spdd/ApprovalOrder", param = params)

        }
        // selectCount also sets isChecked, which re-enters here: with 3 of 3 selected and one row
        // cleared, the box turns false, 2 ≠ 3, so the other two stay selected. A user uncheck with
        // every row selected clears them all.
        cbAll.setOnCheckedChangeListener { buttonView, isChecked ->
            isSelectAll = isChecked
            when (cbAll.isChecked) {
                true -> adapter.data.forEach { it.isSelected = true }
                false -> if (adapter.data.filter { it.isSelected }.size == adapter.data.size) {
                    adapter.data.forEach { it.isSelected = false }
                }
            }
            adapter.notifyDataSetChanged()
            selectCount()
        }
    }


    private fun submit(message: String, url: String, param: Map<String, Any>) {
        DefaultDialog(requireActivity(), "温馨提示", message) {
            withLoading {
                // Only a successful result reloads the list; the reload goes through the
                // first-page path and clears the selection.
                getApi().fzqShenpiQudaoDanjuMultiShenhe(url, param).result {
                    if (it.isSuccess()) {
                        refreshData()
                    }
                }

            }
        }
    }

    /**
     * With 5 rows and 2 selected the box is unchecked and the label shows the partial text with
     * (2); with 5 of 5 it is checked and shows the full text with (5). An empty list shows the
     * full text with (0) but stays unchecked.
     */
    private fun selectCount() {
        adapter.data.filter { it.isSelected }.let {
            cbAll.isChecked = it.isNotEmpty() && (it.size == adapter.data.size)
            cbAll.text = "${if (it.size == adapter.data.size) "全选" else "已选"}(${it.size})"
        }
    }

    override fun isAutoLoad(): Boolean = true
}
