/*
 * Shows a paged list of SZQShenpiBean rows with per-row and select-all checkboxes, and sends the
 * orderIds of checked rows to a batch audit or batch cancel endpoint after a confirmation dialog.
 * Selection lives in each bean's isSelected flag plus isSelectAll, and selectCount brings cbAll's
 * checked state and counter text back in line after every change. Loading the first page clears
 * the selection, while loading further pages keeps select-all in force. The total count goes to
 * ShenpiActivitySZQ's tab1Count for its tab label.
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
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.ShenpiActivitySZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.ShenpiDetailActivitySZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter.SZQShenpiAdapter
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.SZQShenpiBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.param.SZQShenpiParams

class ShenpiQudaoDanju1FragmentSZQ : BasePageListGatFragment<SZQShenpiBean>(R.layout.fragment_daishenpi) {
    /**
     * True while select-all is in force; loadMoreAfter reads it to check appended rows, and any
     * first-page load resets it.
     */
    private var isSelectAll: Boolean = false
    private val llSelectAll: LinearLayout by lazy { mView.findViewById(R.id.ll_select_all) }
    private val llFuncGroup: LinearLayout by lazy { mView.findViewById(R.id.ll_func_group) }
    private val btnShenpi: Button by lazy { mView.findViewById(R.id.btn_shenpi) }
    private val btnCancel: Button by lazy { mView.findViewById(R.id.btn_cancel) }
    private val cbAll: CheckBox by lazy { mView.findViewById(R.id.cb_all) }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume and clears the checks on the rows already held.
        refreshData()

        //重置为全未选状态
        isSelectAll = false
        adapter.data.forEach { it.isSelected = false }
        selectCount()
    }

    override fun loadMoreAfter() {
        super.loadMoreAfter()
        //当前全选时，加载更多，则重新选中...
        if (isSelectAll) {
            // Appended rows arrive unchecked, so all are checked again: with 20 rows checked and
            // 10 appended, all 30 end up checked and the label reads 全选(30).
            adapter.data.forEach { it.isSelected = true }
            selectCount()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<SZQShenpiBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        ShenpiDetailActivitySZQ.start(requireContext(), getItemData(position).orderId, 1)
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<SZQShenpiBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        // Toggles one row; if this breaks a full selection, selectCount unchecks cbAll and the
        // cbAll listener then leaves the other rows checked.
        adapter.data[position].isSelected = !adapter.data[position].isSelected
        adapter.notifyDataSetChanged()
        selectCount()
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQShenpiBean>> {
        // Later pages send the last loaded row's currentDate as a cursor, so they need
        // adapter.data to be non-empty; the first page sends an empty string instead.
        val params = SZQShenpiParams(
                50,
                0,
                "10",
                if (page == Constant.PageSize.DEFAULT_PAGE) "" else adapter.data.last().currentDate
        )
        // A first-page load replaces the list, so the selection is reset before the request.
        if (page == Constant.PageSize.DEFAULT_PAGE) {
            isSelectAll = false
            adapter.data.forEach { it.isSelected = false }
            selectCount()
        }
        return getApi().zqGetShenpiList(params)
    }

    val adapter by lazy { SZQShenpiAdapter() }
    override fun getAdapter(): BaseListAdapter<SZQShenpiBean> {
        return adapter
    }

    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        // The count is stored on ShenpiActivitySZQ itself, and updateTabCount is then called
        // there.
        ShenpiActivitySZQ.tab1Count = maxCount
        ShenpiActivitySZQ.updateTabCount()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        //控制显示
        llSelectAll.visibility = View.VISIBLE
        llFuncGroup.visibility = View.VISIBLE

        btnShenpi.setOnClickListener {
            // Both buttons refuse to submit when no row is checked.
            if (adapter.data.none { it.isSelected }) {
                "请先选择".toast()
                return@setOnClickListener
            }
            val param: MutableMap<String, Any> = mutableMapOf()
            // Only the orderId values of checked rows are sent, under the key "orders".
            val orders = adapter.data.filter { it.isSelected }.map { it.orderId }
            param["orders"] = orders
            submit("请确定要审核么", "/AuditOrder/AuditMulti/audit_multi", param)
        }

        btnCancel.setOnClickListener {
            if (adapter.data.none { it.isSelected }) {
                "请先选择".toast()
                return@setOnClickListener
            }
            val param: MutableMap<String, Any> = mutableMapOf()
            val orders = adapter.data.filter { it.isSelected }.map { it.orderId }
            param["orders"] = orders
            submit("您确定要取消吗", "/AuditOrder/CancelMulti/cancel_multi", param)
        }

        cbAll.setOnCheckedChangeListener { buttonView, isChecked ->
            isSelectAll = isChecked
            // Rows are cleared only when every row was checked, meaning the user unchecked the
            // box; when selectCount unchecks it after one row was deselected, count is below size
            // and the other checks stay.
            if (cbAll.isChecked) {
                adapter.data.forEach { it.isSelected = true }
            } else {
                val count = adapter.data.count { it.isSelected }
                if (count == adapter.data.size) {
                    adapter.data.forEach { it.isSelected = false }
                }
            }
            adapter.notifyDataSetChanged()
            selectCount()
        }
    }

    /**
     * 确认后提交批量审核或取消
     */
    private fun submit(message: String, url: String, param: MutableMap<String, Any>) {
        // The request runs only from the dialog's confirm callback; on success refreshData reloads
        // the first page, which clears the selection in getApi.
        DefaultDialog(requireActivity(), "温馨提示", message) {
            withLoading {
                getApi().szqShenpiQudaoDanjuMultiShenhe(url, param).result {
                    if (it.isSuccess()) {
                        refreshData()
                    }
                }
            }
        }
    }

    private fun selectCount() {
        val list = adapter.data.filter { it.isSelected }

        // Checked only when at least one row is checked and all rows are; an empty list leaves it
        // unchecked.
        cbAll.isChecked = list.isNotEmpty() && list.size == adapter.data.size

        // 3 of 5 checked gives 已选(3), 5 of 5 gives 全选(5), and an empty list gives 全选(0).
        cbAll.text = "${if (list.size == adapter.data.size) "全选" else "已选"}(${list.size})"
    }

    override fun isAutoLoad(): Boolean {
        return true
    }
}
