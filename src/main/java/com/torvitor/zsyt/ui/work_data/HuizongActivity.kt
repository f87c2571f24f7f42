/*
 * Shows a paged list of HuizongBean summary records, filtered by business unit, branch, pharma
 * company, validity period and product-name text. Each filter is chosen through a selection screen
 * or a bottom sheet and kept in a field. The search button calls refreshData, which leads the
 * paged-list base class to call getApi. getApi then reads the current selections into
 * HuizongParams. Choosing a business unit resets the branch, because the branch list is loaded per
 * business-unit id.
 */
package com.torvitor.zsyt.ui.work_data

import android.os.Bundle
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BindingBasePageListGatActivity
import com.torvitor.zsyt.databinding.ActivityStockHuizongBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_data.adapter.HuizongAdapter
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.bean.HuizongBean
import com.torvitor.zsyt.ui.work_data.param.HuizongParams

class HuizongActivity : BindingBasePageListGatActivity<ActivityStockHuizongBinding, HuizongBean>(
    R.layout.activity_stock_huizong
) {
    var bottomSelectBuilder: QMUIBottomSheet.BottomListSheetBuilder? = null

    /**
     * Each selection starts with an empty id, and getApi sends the ids unchanged, so an unset
     * filter is sent as an empty string.
     */
    var selectShiyebu = FenbuBean("", "", 0)
    var selectFenbu = FenbuBean("", "", 0)
    var selectYiyaogongsi = FenbuBean("", "", 0)
    private var selectYouxiaoqi = FenbuBean("", "", 0)

    var youxiaoqiList: List<FenbuBean> = ArrayList()

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        binding.itemSelectShiyebu.setOnClickListener {
            SelectShiyebuActivity.start(thisActivity) {
                if (it != null) {
                    selectShiyebu = it
                    binding.itemSelectShiyebu.setContent(it.name)
                    // A new business unit clears the branch to a placeholder with an empty id,
                    // because the branch picker is scoped to the chosen business-unit id.
                    selectFenbu = FenbuBean("", "选择", 0)
                    binding.itemSelectFenbu.setContent(selectFenbu.name)
                }
            }
        }

        binding.itemSelectFenbu.setOnClickListener {
            // The branch picker needs a business-unit id, so with none chosen it shows a toast and
            // stops.
            if (selectShiyebu.id.isEmpty()) {
                toast("请选择事业部")
                return@setOnClickListener
            }
            SelectFenbuActivity.start(thisActivity, selectShiyebu.id) {
                selectFenbu = it
                binding.itemSelectFenbu.setContent(selectFenbu.name)
            }
        }

        binding.itemSelectYiyaogongsi.setOnClickListener {
            SelectYiyaoGongsiActivity.start(thisActivity) {
                if (it != null) {
                    selectYiyaogongsi = it
                    binding.itemSelectYiyaogongsi.setContent(it.name)
                }
            }
        }

        // Validity options are fetched asynchronously. Their names go into the bottom sheet, and
        // the beans are kept so that a sheet position can be mapped back to its bean.
        launch {
            api.getYouxiaoqiList().success {
                youxiaoqiList = it.toMutableList()
                it.forEach {
                    bottomSelectBuilder?.addItem(it.name)
                }
            }
        }

        bottomSelectBuilder = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                binding.tvXiaoqi.text = tag
                // The position indexes youxiaoqiList, which matches because items were added in
                // the same order as that list.
                selectYouxiaoqi = youxiaoqiList.get(position)
                dialog.dismiss()
            }
        binding.tvXiaoqi.setOnClickListener {
            // build() creates a new dialog on every tap from whatever items the builder holds at
            // that moment.
            bottomSelectBuilder?.build()?.show()
        }

        binding.btnSearch.setOnClickListener {
            refreshData()
        }
    }

    /**
     * Called by the base class for each page. It reads the selections and the product-name text at
     * call time, so changes take effect on the next refresh.
     */
    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<HuizongBean>> {
        return api.getHuizongList(
            HuizongParams(page, size, "", "", "", search = HuizongParams.Search(
                bmid = selectShiyebu.id,
                fbid = selectFenbu.id,
                yygsid = selectYiyaogongsi.id,
                yxq = selectYouxiaoqi.id,
                spmc = binding.etSpmc.text.toString()
            ))
        )
    }

    override fun getAdapter(): BaseListAdapter<HuizongBean> {
        return HuizongAdapter()
    }
}
