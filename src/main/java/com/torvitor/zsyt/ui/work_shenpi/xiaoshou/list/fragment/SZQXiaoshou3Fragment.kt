/*
 * Lists sales orders fetched with search status "30" and lets the user tick several of them and
 * confirm receipt in one request. Selection lives in each bean's isSelected flag inside the shared
 * selectAdapter. The isSelectAll flag carries a select-all choice across later pages. selectCount
 * keeps the select-all checkbox and its label in step with those flags. Selections are cleared on
 * resume and whenever page one is requested. A successful submit reloads the list and asks the
 * host activity to refresh its top counts.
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
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.SZQXiaoshouDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.SZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.adapter.SZQXiaoshouSelectAdapter

class SZQXiaoshou3Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(R.layout.fragment_need_buy_daishenpi) {


    /**
     * These views are looked up lazily through mView, so they must not be touched before onInit
     * runs.
     */
    private val llSelectAll by lazy { mView.findViewById<LinearLayout>(R.id.ll_select_all) }
    private val llFuncGroup by lazy { mView.findViewById<LinearLayout>(R.id.ll_func_group) }
    private val btnCheckPay by lazy { mView.findViewById<Button>(R.id.btn_check_pay) }

    /**
     * getAdapter returns this same instance, so the base list and the selection code work on the
     * same data.
     */
    val selectAdapter by lazy { SZQXiaoshouSelectAdapter() }

    private var isSelectAll = false  // 是否点击了全选
    private val cbAll by lazy { mView.findViewById<CheckBox>(R.id.cb_all) } //全选
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        llFuncGroup.visibility = View.VISIBLE
        llSelectAll.visibility = View.VISIBLE
        btnCheckPay.visibility = View.VISIBLE
        btnCheckPay.setOnClickListener {

            // At least one order must be ticked. Otherwise only a toast is shown.
            if (selectAdapter.data.any { it.isSelected }) {
                val map = mutableMapOf<String, Any>().apply {
                    put("orders", selectAdapter.data.filter { it.isSelected }.map { it.orderId })
                }

                submit("您确定要确认收款吗", "/api/OrderSellZQ/receive_multi", map)


            } else {
                toast("请先选择")
            }
        }

        // Ticking the box marks every loaded row. Unticking clears rows only when all of them are
        // ticked. For example, with 3 rows all ticked, deselecting one leaves 2. selectCount then
        // unticks the box, and this listener sees 2 ≠ 3, so it keeps those 2 rows.
        cbAll.setOnCheckedChangeListener { buttonView, isChecked ->
            isSelectAll = isChecked

            if (cbAll.isChecked) {
                selectAdapter.data.forEach {
                    it.isSelected = true
                }
            } else {
                if (selectAdapter.data.filter { it.isSelected }.size == selectAdapter.data.size) {
                    selectAdapter.data.forEach {
                        it.isSelected = false
                    }
                }
            }
            selectAdapter.notifyDataSetChanged()
            selectCount()
        }
    }

    /**
     * The block given to DefaultDialog launches the request. Nothing is done here when the result
     * is not a success.
     */
    private fun submit(dialogTitle: String, url: String, param: Map<String, Any>) {
        DefaultDialog(requireActivity(), "温馨提示", dialogTitle) {
            launch {
                getApi().zqXiaoshouMultiOperate(url, param).result {
                    if (it.isSuccess()) {
                        toast("操作成功")
                        refreshData()
                        //刷新top
                        (activity as SZQXiaoshouOrderActivity).updateTopCount()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshData()
        // The selection is cleared after the reload is started, so the list comes back with
        // nothing ticked.
        isSelectAll = false
        selectAdapter.data.forEach {
            it.isSelected = false
        }
        selectCount()
    }


    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> = selectAdapter


    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int
    ) {
        super.onItemChildClickListener(adapter, view, position)
        // A child-view click flips only this row's flag. selectCount then updates the checkbox.
        adapter.data[position].isSelected = !adapter.data[position].isSelected
        adapter.notifyDataSetChanged()//编辑了设配器中的bean 需要更新
        selectCount()

    }

    /**
     * Worked example: with 5 rows and 2 ticked, the box is unticked and the label reads 已选(2).
     * With all 5 ticked, the box is ticked and the label reads 全选(5). An empty list shows 全选(0)
     * with the box unticked.
     */
    private fun selectCount() {
        val list = selectAdapter.data.filter { it.isSelected }
        cbAll.isChecked = list.isNotEmpty() && list.size == selectAdapter.data.size
        cbAll.text = (if (list.size == selectAdapter.data.size) "全选" else "已选") + "(${list.size})"
    }

    override fun loadMoreAfter() {
        super.loadMoreAfter()
        // When select-all is active, rows appended by the newest page are ticked as well.
        if (isSelectAll) {
            selectAdapter.data.forEach {
                it.isSelected = true
            }
            selectCount()
            selectAdapter.notifyDataSetChanged()//编辑了设配器中的bean 需要更新
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<XiaoshouOrderListBean>> {
        val selectStartDate = (activity as SZQXiaoshouOrderActivity).selectStartDate
        val selectEndDate = (activity as SZQXiaoshouOrderActivity).selectEndDate
        val searchKeyword = (activity as SZQXiaoshouOrderActivity).searchKeyword
        val params = XiaoshouShenpiParams(
            page, 50, "0", "", "",
            XiaoshouShenpiParams.Search("30", 0, selectStartDate, selectEndDate, searchKeyword)
        )
        // A first-page request starts a fresh list, so the old selection is dropped before the
        // request is made.
        if (page == Constant.PageSize.DEFAULT_PAGE) {
            isSelectAll = false
            selectAdapter.data.forEach {
                it.isSelected = false
            }
            selectCount()
        }
        return getApi().zqGetXiaoshouShenpiList(params)

    }

    override fun onItemClick(adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // This opens the detail with mode 2, while the sibling status "20" list passes 1.
        SZQXiaoshouDetailActivity.start(requireContext(), getItemData(position).orderId, 2)
    }

}
