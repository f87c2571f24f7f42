/*
 * Activity that shows a paged list of department goods. The base class calls getApi with a page
 * and size, and the request is built from the search box text and the current selector1. onInit
 * loads the departments into a bottom sheet. Choosing a department, or tapping the search button,
 * reloads the list through refreshData. Sheet items are added in the same order as selector1List,
 * so a sheet position indexes straight into that list.
 */
package com.torvitor.zsyt.ui.work_chanye

import android.os.Bundle

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BindingBasePageListGatActivity
import com.torvitor.zsyt.databinding.ActivityBumenPinzhongBinding
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_chanye.adapter.BumenShangpinAdapter
import com.torvitor.zsyt.ui.work_chanye.bean.BumenShangpinBean
import com.torvitor.zsyt.ui.work_chanye.bean.ChanyeShiyebuBean
import com.torvitor.zsyt.ui.work_chanye.param.BumenShangpinParams

class BumenPinzhongActivity :
    BindingBasePageListGatActivity<ActivityBumenPinzhongBinding, BumenShangpinBean>(R.layout.activity_bumen_pinzhong) {

    override suspend fun getApi(page: Int, size: Int): ResultList<List<BumenShangpinBean>> {
        // selector1 holds a blank placeholder until the user picks a sheet item.
        val params = BumenShangpinParams(
            "", page, size,
            BumenShangpinParams.Search(
                binding.etSearch.text.toString(), selector1.value
            ), "", ""
        )
        return getApi().getBumenShangpinList(params)
    }

    override fun getAdapter(): BaseListAdapter<BumenShangpinBean> {
        return BumenShangpinAdapter()
    }

    var selectBuilder1: QMUIBottomSheet.BottomListSheetBuilder? = null //产业事业部
    var selector1List: MutableList<ChanyeShiyebuBean> = arrayListOf()
    private var selector1 = ChanyeShiyebuBean("", "", false)

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        launch {
            val result = getApi().getShiyebu()

            result.success {
                // The builder stays null until this request succeeds, so taps on llSelector1
                // before then show nothing.
                selectBuilder1 = QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
                selector1List = it.toMutableList()
                it.forEach {
                    this@BumenPinzhongActivity.selectBuilder1?.addItem(it.text)
                }
            }
        }

        binding.llSelector1.setOnClickListener {
            // The item listener is set again on each tap, replacing the previous one.
            selectBuilder1?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                binding.tvSelector1.text = tag
                selector1 = selector1List[position]
                // Reloads the list so the new department is sent in the next request.
                refreshData()
                dialog.dismiss()
            }
            selectBuilder1?.build()?.show()
        }

        binding.btnSearch.setOnClickListener {
            refreshData()
        }
    }
}
