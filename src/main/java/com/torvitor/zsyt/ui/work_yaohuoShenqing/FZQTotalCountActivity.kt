/*
 * Shows a list of goods handed in through the intent, lets the user select items one by one or all
 * at once, and deletes an item on long press after a confirm dialog. After each of these changes
 * it recomputes the total price of the selected items. On commit it passes the remaining list back
 * to the caller and closes. The static callback set by select is shared with the running screen,
 * and onDestroy clears it once the screen is finishing.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityTotalCountBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.FZQApplyTotalAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQApplyGoodBean

class FZQTotalCountActivity :
    BindingBaseActivity<ActivityTotalCountBinding>(R.layout.activity_total_count) {

    companion object {

        /**
         * Held statically, so only the callback from the latest select call is kept; cleared
         * when this screen finishes.
         */
        private var selectFinish: ((ArrayList<FZQApplyGoodBean>) -> Unit)? = null

        /**
         * Stores the callback before starting the screen, so commit can reach it. The list is
         * copied into an ArrayList because the intent extra needs one.
         */
        fun select(context: Context, goodList: List<FZQApplyGoodBean>, action: (ArrayList<FZQApplyGoodBean>) -> Unit) {
            selectFinish = action
            val intent = Intent(context, FZQTotalCountActivity::class.java)
            intent.putParcelableArrayListExtra("INTENT_GOOD_INFO_KEY", ArrayList(goodList))
            context.startActivity(intent)
        }

    }

    /**
     * Null if the extra is missing; the list then stays empty and the total is a sum over no
     * items, which is zero.
     */
    private val goodList: ArrayList<FZQApplyGoodBean>? by lazy { intent.getParcelableArrayListExtra("INTENT_GOOD_INFO_KEY") }
    private val mAdapter: FZQApplyTotalAdapter by lazy { FZQApplyTotalAdapter() }

    @SuppressLint("SetTextI18n")
    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        goodList?.let { mAdapter.addData(it) }

        mAdapter.setOnItemLongClickListener { _, _, position ->
            DefaultDialog(thisActivity, "温馨提示", "是否确认删除?") {
                // The position comes from the long-pressed row. After removing it, the whole list
                // is refreshed and the total recalculated.
                mAdapter.data.removeAt(position)
                mAdapter.notifyDataSetChanged()
                calculateCount()
            }

            true
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected
            mAdapter.notifyDataSetChanged()
            calculateCount()
        }

        // Sets every item to the checkbox state, overwriting any single selections made before.
        binding.cbAll.setOnCheckedChangeListener { _, isChecked ->
            mAdapter.data.forEach {
                it.isSelected = isChecked
            }
            mAdapter.notifyDataSetChanged()
            calculateCount()
        }

        binding.btnCommit.setOnClickListener {
            // Hands back a copy of every remaining item, selected or not; each item's isSelected
            // tells them apart.
            selectFinish?.invoke(ArrayList(mAdapter.data))
            finish()
        }

        calculateCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only clears when finishing, so a recreation, such as on rotation, keeps the callback.
        if (isFinishing) selectFinish = null
    }

    @SuppressLint("SetTextI18n")
    private fun calculateCount() {
        // Sums price times quantity over the selected items only: selecting items at 2.5×4 and
        // 1.0×3 gives 13.0 before formatting.
        binding.tvCount.text = "¥${toDecimal(mAdapter.data.filter { it.isSelected }.sumOf { it.cgdj * it.totalCount })}"
    }

}
