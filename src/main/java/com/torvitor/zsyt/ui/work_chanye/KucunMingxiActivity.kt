/*
 * Shows a paged list of stock detail records, filtered by three bottom-sheet selectors and a
 * search box. onInit starts three coroutines. Each one fetches an option list and builds a QMUI
 * bottom sheet from the item texts. Tapping a selector row shows its sheet, stores the picked bean
 * and reloads the list. getApi builds each page request from the current selections and search
 * text. Tapping an item's expand area flips its open flag.
 */
package com.torvitor.zsyt.ui.work_chanye

import android.os.Bundle
import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BindingBasePageListGatActivity
import com.torvitor.zsyt.databinding.ActivityKucunMingxiBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_chanye.adapter.KucunmingxiAdapter
import com.torvitor.zsyt.ui.work_chanye.bean.ChanyeShiyebuBean
import com.torvitor.zsyt.ui.work_chanye.bean.KucunMingxiBean
import com.torvitor.zsyt.ui.work_chanye.param.KucunMingxiParams

/**
 * 库存明细
 */
class KucunMingxiActivity :
    BindingBasePageListGatActivity<ActivityKucunMingxiBinding, KucunMingxiBean>(
        R.layout.activity_kucun_mingxi
    ) {

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        // The three loads run independently. Until a load succeeds, its builder stays null, so
        // tapping that row does nothing.
        launch {
            api.getChanquanDanwei().success {
                selectBuilder1 = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                // The bean list is kept in the same order as the sheet items, so a clicked
                // position maps back to its bean.
                selector1List = it.toMutableList()
                it.forEach {
                    selectBuilder1?.addItem(it.text)
                }
            }
        }
        launch {
            api.getShiyebu().success {
                selectBuilder2 = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                selector2List = it.toMutableList()
                it.forEach {
                    selectBuilder2?.addItem(it.text)
                }
            }
        }
        launch {
            api.getKucunLeixing().success {
                selectBuilder3 = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                selector3List = it.toMutableList()
                it.forEach {
                    selectBuilder3?.addItem(it.text)
                }
            }
        }

        binding.llSelector1.setOnClickListener {
            // The listener is set again on every tap, replacing the earlier one. The tag is the
            // item text, which is shown in the row.
            selectBuilder1?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                binding.tvSelector1.text = tag
                // The position indexes selector1List, which was filled in the same order as the
                // sheet.
                selector1 = selector1List[position]
                // Reloads the list with the new selection before closing the sheet.
                refreshData()
                dialog.dismiss()
            }
            selectBuilder1?.build()?.show()
        }
        binding.llSelector2.setOnClickListener {
            selectBuilder2?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                binding.tvSelector2.text = tag
                selector2 = selector2List[position]
                refreshData()
                dialog.dismiss()
            }
            selectBuilder2?.build()?.show()
        }
        binding.llSelector3.setOnClickListener {
            selectBuilder3?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                binding.tvSelector3.text = tag
                selector3 = selector3List[position]
                refreshData()
                dialog.dismiss()
            }
            selectBuilder3?.build()?.show()
        }

        // The search text is only read when a request is built, so typing alone does not reload
        // the list; this button does.
        binding.btnSearch.setOnClickListener {
            refreshData()
        }
    }

    /**
     * Until a choice is made, each selector holds a bean built from empty strings, and its value
     * is sent as is.
     */
    private var selector1 = ChanyeShiyebuBean("", "", false)
    private var selector2 = ChanyeShiyebuBean("", "", false)
    private var selector3 = ChanyeShiyebuBean("", "", false)

    var selectBuilder1: QMUIBottomSheet.BottomListSheetBuilder? = null
    var selector1List: List<ChanyeShiyebuBean> = ArrayList()
    var selectBuilder2: QMUIBottomSheet.BottomListSheetBuilder? = null
    var selector2List: List<ChanyeShiyebuBean> = ArrayList()
    var selectBuilder3: QMUIBottomSheet.BottomListSheetBuilder? = null
    var selector3List: List<ChanyeShiyebuBean> = ArrayList()

    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<KucunMingxiBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClickListener(adapter, view, position)
        when (view.id) {
            R.id.ll_extend -> {
                // Toggles the row's open flag. notifyDataSetChanged then redraws every row, not
                // just this one.
                adapter.data[position].isOpen = !adapter.data[position].isOpen
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun getAdapter(): BaseListAdapter<KucunMingxiBean> = KucunmingxiAdapter()

    /**
     * selector1 fills Org, selector2 (from getShiyebu) fills storageType, and selector3 (from
     * getKucunLeixing) fills WarehouseName. keyWord and the sort fields are always sent empty.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<KucunMingxiBean>> = api.getKucunMingxiList(
        KucunMingxiParams(
            keyWord = "",
            page = page,
            limit = size,
            query = KucunMingxiParams.Search(
                Org = selector1.value,
                WarehouseName = selector3.value,
                SearchText = binding.etSearch.text.toString(),
                storageType = selector2.value
            ),
            sortField = "",
            sortType = ""
        )
    )
}
