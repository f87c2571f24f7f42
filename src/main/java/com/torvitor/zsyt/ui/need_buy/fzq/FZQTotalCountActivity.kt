/*
 * Lets the user review products passed in by intent, toggle their selection, delete them and send
 * the list back. A click flips isSelected, a long click asks for confirmation before removing the
 * item, and every change re-totals through calculateCount. Commit returns a copy of
 * selectListResult, including unselected items, under the same key with RESULT_OK.
 */
package com.torvitor.zsyt.ui.need_buy.fzq

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toDecimal
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityTotalCountBinding
import com.torvitor.zsyt.ui.need_buy.fzq.adapter.FZQApplyTotalAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanFZQ

class FZQTotalCountActivity :
    BindingBaseActivity<ActivityTotalCountBinding>(R.layout.activity_total_count) {

    private val mAdapter by lazy { FZQApplyTotalAdapter() }
    /**
     * The working list that is returned on commit; after any item click it is the adapter's own
     * data list.
     */
    private var selectListResult: MutableList<YaohuoProductBeanFZQ> = mutableListOf()
    override fun init(savedInstanceState: Bundle?) {
        selectListResult = intent.getParcelableArrayListExtra("INTENT_GOOD_INFO_KEY")!!
        binding.rvList.adapter = mAdapter
        mAdapter.addData(selectListResult)
        // The listener returns true, so the long press is consumed; the item is removed only in
        // the dialog's second action.
        mAdapter.setOnItemLongClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            QMUIDialog.MessageDialogBuilder(thisActivity).setMessage("是否确认删除")
                .addAction("取消") { dialog, index -> dialog.dismiss() }
                .addAction("确定") { dialog, index ->
                    selectListResult.removeAt(i)
                    // selectListResult may be the adapter's own list, so copy it before clearing
                    val remaining = ArrayList(selectListResult)
                    mAdapter.data.clear()
                    mAdapter.addData(remaining)
                    mAdapter.notifyDataSetChanged()
                    calculateCount()
                    dialog.dismiss()
                }
                .show()

            true
        }
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            mAdapter.data[i].isSelected = !mAdapter.data[i].isSelected
            selectListResult = mAdapter.data as ArrayList<YaohuoProductBeanFZQ>
            mAdapter.notifyDataSetChanged()
            calculateCount()
        }

        binding.btnCommit.setOnClickListener {
            intent = Intent()
            intent.putExtra("INTENT_GOOD_INFO_KEY", ArrayList(selectListResult))
            thisActivity.setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Runs once at start so the total counts items that arrive already selected.
        calculateCount()
    }

    private fun calculateCount() {

        // Sums unit price times quantity over selected items only; for example, cgdj 2.5 with
        // totalCount 4 adds 10.0. With nothing selected, the total stays 0.0.
        var count = 0.0
        for (goodsInfo in mAdapter.data) {
            if (goodsInfo.isSelected) {
                count += goodsInfo.cgdj * goodsInfo.totalCount
            }
        }
        binding.tvCount.text = "合计 ¥${toDecimal(count)}"
    }

}
