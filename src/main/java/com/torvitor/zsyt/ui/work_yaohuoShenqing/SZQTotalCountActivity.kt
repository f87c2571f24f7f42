/*
 * Shows the goods list passed in by the caller, lets the user toggle, select-all or delete items,
 * and keeps a running price total of the selected items. The caller's callback sits in the
 * companion object. It is set before launch and invoked with the adapter's list on commit. It is
 * cleared once the activity is finishing. Each user action edits the adapter's data in place,
 * refreshes the list, then recomputes the total.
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
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.SZQApplyTotalAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQApplyGoodBean

class SZQTotalCountActivity : BindingBaseActivity<ActivityTotalCountBinding>(R.layout.activity_total_count) {

    companion object {
        // Receives the adapter's full list when the user commits
        private var selectFinish: ((ArrayList<SZQApplyGoodBean>) -> Unit)? = null
        /**
         * The callback is stored statically before launch. The goods go in as a new ArrayList
         * because the parcelable-list extra requires that type.
         */
        fun select(
            context: Context,
            goodList: List<SZQApplyGoodBean>,
            action: (ArrayList<SZQApplyGoodBean>) -> Unit
        ) {
            selectFinish = action
            Intent(context, SZQTotalCountActivity::class.java).apply {
                putParcelableArrayListExtra("INTENT_GOOD_INFO_KEY", ArrayList(goodList))
                context.startActivity(this)
            }
        }
    }

    /**
     * This is null when the extra is absent, and the list then stays empty.
     */
    private val goodList by lazy { intent.getParcelableArrayListExtra<SZQApplyGoodBean>("INTENT_GOOD_INFO_KEY") }
    private val mAdapter by lazy { SZQApplyTotalAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        goodList?.also {
            mAdapter.addData(it)
        }
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            DefaultDialog(thisActivity, "温馨提示", "是否确认删除?") {
                // The removal edits the adapter's backing list directly, so the committed list
                // leaves out deleted items.
                mAdapter.data.removeAt(position)
                mAdapter.notifyDataSetChanged()
                calculateCount()
            }
            true
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected
            mAdapter.data.also {
                mAdapter.notifyDataSetChanged()
            }
            calculateCount()
        }

        // The checkbox pushes one state onto every item, so the total becomes either all items or
        // zero.
        binding.cbAll.setOnCheckedChangeListener { button, check ->
            mAdapter.data.forEach {
                it.isSelected = check
            }
            mAdapter.notifyDataSetChanged()
            calculateCount()
        }

        binding.btnCommit.setOnClickListener {
            // This is a new list that holds the same item objects, and it includes unselected
            // items.
            selectFinish?.invoke(ArrayList(mAdapter.data))
            finish()
        }

        calculateCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared only when the activity is really finishing, so a recreated
        // instance still reaches it.
        if (isFinishing) selectFinish = null
    }

    private fun calculateCount() {
        // For example, selected items at 2.5×4 and 1.5×2 sum to 13.0, which toDecimal formats
        // after the "¥" prefix. With nothing selected the sum is zero.
        binding.tvCount.text = "¥" + toDecimal(mAdapter.data.filter { it.isSelected }.sumOf {
            it.cgdj * it.totalCount
        })
    }
}
