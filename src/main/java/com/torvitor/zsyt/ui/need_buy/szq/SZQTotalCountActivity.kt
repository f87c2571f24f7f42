/*
 * Lets the user review the goods passed in the intent, toggle whether each one is selected, and
 * delete one by long press after a confirm dialog. A running total is shown for the selected goods
 * only. selectListResult is the list handed back with RESULT_OK when the commit button is pressed.
 * Item clicks replace it with a copy of the adapter data, and deletions remove from it and then
 * reload the adapter from it.
 */
package com.torvitor.zsyt.ui.need_buy.szq

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toDecimal
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityTotalCountBinding
import com.torvitor.zsyt.ui.need_buy.szq.adapter.SZQApplyTotalAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ

class SZQTotalCountActivity : BindingBaseActivity<ActivityTotalCountBinding>(R.layout.activity_total_count) {


    private val mAdapter: SZQApplyTotalAdapter by lazy { SZQApplyTotalAdapter() }

    private var selectListResult = mutableListOf<YaohuoProductBeanSZQ>()

    override fun init(savedInstanceState: Bundle?) {
        // The cast to a non-null MutableList throws if the extra is absent.
        selectListResult = intent.getParcelableArrayListExtra<YaohuoProductBeanSZQ>("INTENT_GOOD_INFO_KEY") as MutableList<YaohuoProductBeanSZQ>
        binding.rvList.adapter = mAdapter
        mAdapter.addData(selectListResult)
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val dialog = QMUIDialog.MessageDialogBuilder(getThisActivity())
                .setMessage("是否确认删除")
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, index ->
                    selectListResult.removeAt(position)
                    // The adapter is cleared and refilled from selectListResult so its rows match
                    // the list after removal. The removal uses the position captured by the long
                    // press.
                    mAdapter.data.clear()
                    mAdapter.addData(selectListResult)
                    adapter.notifyDataSetChanged()
                    calculateCount()
                    dialog.dismiss()
                }

            dialog.show()
            true
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected

            // Taking a snapshot after the toggle means the returned list carries the current
            // isSelected flags.
            selectListResult = ArrayList(mAdapter.data)
            mAdapter.notifyDataSetChanged()

            calculateCount()
        }


        binding.btnCommit.setOnClickListener {
            intent = Intent()
            // Every remaining item is returned, whether selected or not, each with its isSelected
            // flag, so the receiver must filter.
            intent.putParcelableArrayListExtra("INTENT_GOOD_INFO_KEY", ArrayList(selectListResult))
            getThisActivity().setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Shows the initial total before any interaction.
        calculateCount()

    }

    // Sums price times quantity over the selected goods
    private fun calculateCount() {
        var result: Double = 0.00

        // For example, a selected item with cgdj 2.5 and totalCount 4 plus an unselected item with
        // cgdj 10 and totalCount 1 gives 10.0. With an empty list the total is 0.0.
        mAdapter.data.forEach { it1 ->
            result += if (it1.isSelected) it1.cgdj * it1.totalCount else 0.0
        }
        binding.tvCount.text = "合计 ¥${toDecimal(result)}"
    }
}
