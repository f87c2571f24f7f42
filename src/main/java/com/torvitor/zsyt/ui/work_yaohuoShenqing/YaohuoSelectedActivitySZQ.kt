/*
 * Shows the product list passed in through an Intent extra and keeps a running total for the
 * selected rows. Tapping a row toggles its selection, the check-all box sets every row, and a
 * confirmed long press deletes a row. After each of these the adapter is refreshed and
 * calculateCount recomputes the total. Callers use select(), which stores the callback in a
 * companion field before starting the activity. Commit passes a copy of every remaining row,
 * selected or not, to that callback. onDestroy clears the callback only when the activity is
 * really finishing.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityTotalCountBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.YaohuoSelectedAdapterSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ

class YaohuoSelectedActivitySZQ :
    BindingBaseActivity<ActivityTotalCountBinding>(R.layout.activity_total_count) {

    /**
     * Read once, on first access, using the same key that select() writes. If the extra is missing
     * this is null and the list starts empty.
     */
    private val goodList: ArrayList<YaohuoProductBeanSZQ>? by lazy {
        intent.getParcelableArrayListExtra("INTENT_GOOD_INFO_KEY");
    }

    private val mAdapter: YaohuoSelectedAdapterSZQ by lazy { YaohuoSelectedAdapterSZQ() }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        goodList?.let { mAdapter.addData(it) }
        // Only the dialog's positive action removes the row, at the position captured when the
        // long press happened.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            DefaultDialog(thisActivity, "温馨提示", "是否确认删除?", positiveAction = {
                mAdapter.data.removeAt(position)
                mAdapter.notifyDataSetChanged()
                calculateCount()
            })
            // Returning true reports the long press as handled.
            true
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected
            mAdapter.notifyDataSetChanged()
            calculateCount()
        }
        // Every row is forced to the box's new state, so rows toggled one by one are overwritten.
        binding.cbAll.setOnCheckedChangeListener { compoundButton, isChecked ->
            mAdapter.data.forEach { it.isSelected = isChecked }
            mAdapter.notifyDataSetChanged()
            calculateCount()
        }
        binding.btnCommit.setOnClickListener {
            // The copy keeps the caller's list independent of later changes to the adapter data. A
            // null callback is skipped.
            selectFinish?.invoke(ArrayList(mAdapter.data))
            finish()
        }
        // Rows that arrive already marked selected are counted before the user touches anything.
        calculateCount()
    }

    private fun calculateCount() {
        // Only selected rows count. For example, selected rows with totalCount 2, cgdj 3 and
        // totalCount 1, cgdj 4 give 10. With no rows selected the total is 0.
        var total = mAdapter.data.filter { it.isSelected }.sumOf { it.totalCount * it.cgdj }
        binding.tvCount.text = "¥" + this.toDecimal(total)
    }

    companion object {
        // Receives the remaining items when the user commits
        private var selectFinish: ((ArrayList<YaohuoProductBeanSZQ>) -> Unit)? = null
        /**
         * Only one callback can be pending, because a second call replaces the first. The list is
         * copied into an ArrayList, which putParcelableArrayListExtra requires.
         */
        fun select(
            context: Context,
            goodList: List<YaohuoProductBeanSZQ>,
            action: (ArrayList<YaohuoProductBeanSZQ>) -> Unit
        ) {
            selectFinish = action
            val intent = Intent(context, YaohuoSelectedActivitySZQ::class.java)
            intent.putParcelableArrayListExtra("INTENT_GOOD_INFO_KEY", ArrayList(goodList))
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recreation after a configuration change keeps the callback, so commit still reaches the
        // caller.
        if (isFinishing) {
            selectFinish = null
        }
    }
}
