/*
 * Lets the user review product lines, delete or select them and see the selected total, then hands
 * the edited list back. select parks the caller's callback in a static field and passes the items
 * as a parcelable extra; every edit recomputes the total, and commit sends the list through the
 * stored callback.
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
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.YaohuoSelectedAdapterFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanFZQ

class YaohuoSelectedActivityFZQ : BindingBaseActivity<ActivityTotalCountBinding>(R.layout.activity_total_count) {
    private val goodList: ArrayList<YaohuoProductBeanFZQ>? by lazy { intent.getParcelableArrayListExtra("INTENT_GOOD_INFO_KEY") }
    internal val mAdapter: YaohuoSelectedAdapterFZQ by lazy { YaohuoSelectedAdapterFZQ() }
    companion object {
        /**
         * Only one pending callback exists; a second select replaces the first.
         */
        private var selectFinish: ((ArrayList<YaohuoProductBeanFZQ>) -> Unit)? = null
        fun select(context: Context, goodList: List<YaohuoProductBeanFZQ>, action: (ArrayList<YaohuoProductBeanFZQ>) -> Unit) {
            selectFinish = action
            val intent = Intent(context, YaohuoSelectedActivityFZQ::class.java)
            intent.putParcelableArrayListExtra("INTENT_GOOD_INFO_KEY", ArrayList(goodList))
            context.startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        // goodList is null when the extra is missing, in which case the list starts empty.
        goodList?.let { mAdapter.addData(it) }

        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            DefaultDialog(thisActivity,"温馨提示","是否确认删除?") {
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
        binding.cbAll.setOnCheckedChangeListener { buttonView, isChecked ->
            mAdapter.data.forEach {
                it.isSelected = isChecked
            }
            mAdapter.notifyDataSetChanged()
            calculateCount()
        }
        binding.btnCommit.setOnClickListener {
            // The whole list goes back, selected or not, as a new ArrayList so later adapter
            // changes do not alter it.
            selectFinish?.invoke(ArrayList(mAdapter.data))
            finish()
        }
        calculateCount()
    }

    internal fun calculateCount() {
        // The total is the sum of cgdj × totalCount over selected rows; e.g. selected rows 2.5 × 4
        // and 1 × 3 give 13.0 before toDecimal formats it.
        binding.tvCount.text = "¥" + toDecimal(mAdapter.data.filter { it.isSelected }.sumByDouble { it.cgdj * it.totalCount })


    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing only when finishing keeps the callback across a recreation caused by rotation.
        if (isFinishing) {
            selectFinish = null
        }
    }
}
