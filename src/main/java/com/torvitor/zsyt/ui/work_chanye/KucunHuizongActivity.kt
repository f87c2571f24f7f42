/*
 * Shows a paged list of stock summary beans, filtered by search text and two bottom-sheet choices.
 * onInit fetches both option lists, fills a sheet builder and a parallel bean list for each, and
 * wires taps that store the chosen bean and call refreshData. getApi builds each page request from
 * the current text and the two stored selections. Tapping a row's ll_extend flips its isOpen flag.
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
import com.torvitor.zsyt.databinding.ActivityKucunHuizongBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_chanye.adapter.KucunhuizongAdapter
import com.torvitor.zsyt.ui.work_chanye.bean.ChanyeShiyebuBean
import com.torvitor.zsyt.ui.work_chanye.bean.KucunHuizongBean
import com.torvitor.zsyt.ui.work_chanye.param.KucunHuizongParams

class KucunHuizongActivity : BindingBasePageListGatActivity<ActivityKucunHuizongBinding, KucunHuizongBean>(
    R.layout.activity_kucun_huizong){

    var selectBuilder1: QMUIBottomSheet.BottomListSheetBuilder? = null
    var selectBuilder2: QMUIBottomSheet.BottomListSheetBuilder? = null

    /**
     * Both selections start with an empty value, so getApi sends "" for each filter until the user
     * picks one.
     */
    private var selector1: ChanyeShiyebuBean = ChanyeShiyebuBean("", "", false)
    private var selector2: ChanyeShiyebuBean = ChanyeShiyebuBean("", "", false)

    var selector1List: MutableList<ChanyeShiyebuBean> = mutableListOf()
    var selector2List: MutableList<ChanyeShiyebuBean> = mutableListOf()


    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        // Load the options for both selector bottom sheets
        launch {
            api.getChanquanDanwei().success { data ->
                selectBuilder1 = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                // The list keeps the same order as the sheet items, so a clicked position indexes
                // the matching bean here.
                selector1List = data.toMutableList()
                data.forEach {
                    selectBuilder1?.addItem(it.text)
                }
            }
        }


        launch {
            api.getShiyebu().success { data ->
                selectBuilder2 = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                selector2List = data.toMutableList()
                data.forEach {
                    selectBuilder2?.addItem(it.text)
                }
            }
        }

        // Until getChanquanDanwei succeeds the builder is null, so a tap does nothing.
        binding.llSelector1.setOnClickListener {
            // The item listener is set again on every tap, replacing the previous one before a new
            // sheet is built.
            selectBuilder1?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                binding.tvSelector1.text = tag
                selector1 = selector1List[position]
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

        binding.btnSearch.setOnClickListener {
            refreshData()
        }
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<KucunHuizongBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        when(view.id) {
            R.id.ll_extend -> {

                // Flips the flag on the bean itself; the full notify redraws every row.
                adapter.data[position].isOpen = !adapter.data[position].isOpen
                adapter.notifyDataSetChanged()
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<KucunHuizongBean>> {
        // The search text is read when each page is requested, so all three triggers of
        // refreshData use whatever is typed at that moment.
        val params = KucunHuizongParams("", page, size, KucunHuizongParams.Search(
            binding.etSearch.text.toString(), selector1.value, selector2.value), "", "")
        return api.getKucunHuizongList(params)
    }

    override fun getAdapter(): BaseListAdapter<KucunHuizongBean> {
        return KucunhuizongAdapter()
    }
}
