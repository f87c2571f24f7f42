/*
 * Shows an editable list of product lines for the order held by the host
 * SZQXiaoshouDetailEditActivity, loads those lines from the server and keeps a running total of
 * their amounts. The loaded list passes through the productList LiveData into the adapter. Later
 * edits change mAdapter.data directly, and each edit calls getTotalPrice to refresh the total. Row
 * child clicks open a picker screen to replace or insert a line, toggle a row's expansion, or open
 * dialogs that change count or price, with amount recomputed as count times price.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment

import android.os.Bundle
import android.text.InputType
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toJson
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailListEditBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.SZQXiaoshouDetailEditActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.adapter.SZQXiaoshouListEditAdapter
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.SZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.SZQSelectXiaoshouPHActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.param.SZQXiaoshouSelectPHParams

class SZQXiaoshouDetailListEditFragment :
    BindingBaseFragment<FragmentXiaoshouDetailListEditBinding>(R.layout.fragment_xiaoshou_detail_list_edit) {
    val mAdapter = SZQXiaoshouListEditAdapter()
    /**
     * Fed only by the initial load; its observer replaces the whole adapter list and recomputes
     * the total, so any new value would discard local edits.
     */
    val productList = MutableLiveData<List<SZQXiaoshouDetailProductBean>>()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        productList.observe(this) {
            mAdapter.setList(it)
            getTotalPrice()
        }
        withLoading {
            // The activity cast throws if the fragment sits in another host; postValue hands the
            // result to the observer on the main thread.
            api.zqGetXiaoshouDetailProductList((activity as SZQXiaoshouDetailEditActivity).orderId.toString()).success {
                productList.postValue(it)
            }
        }
        // The picker parameters are built for every child click, including expand and the count
        // and price dialogs, which do not use them.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val param = SZQXiaoshouSelectPHParams(
                (activity as SZQXiaoshouDetailEditActivity).orderId,
                mAdapter.data[position].productNo,
                mAdapter.data[position].warehouseId,
                mAdapter.data[position].productId
            )
            when(view.id) {
                R.id.tv_edit -> {
                    // Opens the picker in edit mode with the clicked row and the whole list; a
                    // non-null result replaces the row at the same index, and a null result leaves
                    // the list unchanged.
                    SZQSelectXiaoshouPHActivity.start(requireContext(), false, mAdapter.data[position], param, mAdapter.data as ArrayList<SZQXiaoshouDetailProductBean>) { bean ->
                        //编辑商品
                        bean?.let {
                            mAdapter.data[position] = bean
                            mAdapter.notifyItemChanged(position)
                            getTotalPrice()
                        }
                    }
                }
                R.id.tv_add -> {
                    SZQSelectXiaoshouPHActivity.start(requireContext(), true, mAdapter.data[position], param, mAdapter.data as ArrayList<SZQXiaoshouDetailProductBean>) { bean ->
                        //新增商品
                        bean?.let {
                            // Inserts the new line right after the clicked row, for example a
                            // click on index 2 of 5 rows places it at index 3, while a click on
                            // the last row appends it.
                            if (position == mAdapter.data.lastIndex) {
                                mAdapter.addData(bean)
                            }else {
                                mAdapter.addData(position + 1, bean)
                            }
                            LogUtils.i(mAdapter.data.toJson())
                            // A full refresh follows the insert because every row after the insert
                            // point shifts index.
                            mAdapter.notifyDataSetChanged()
                            getTotalPrice()
                        }
                    }
                }
                R.id.ll_extend -> {
                    // Flips the row's expanded state in place; the total does not change, so it is
                    // not recomputed.
                    mAdapter.data[position].isOpen = !mAdapter.data[position].isOpen
                    mAdapter.notifyDataSetChanged()
                }
                R.id.tv_count -> {
                    val editTextDialogBuilder = QMUIDialog.EditTextDialogBuilder(context)
                    editTextDialogBuilder
                        .setPlaceholder("请输入")
                        .setTitle("数量")
                        .setDefaultText(mAdapter.data[position].currentCount.toString())
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .addAction("取消") { dialog, index -> dialog.dismiss() }
                        .addAction("确定") { dialog, index ->
                            if (editTextDialogBuilder.editText.text.toString().isEmpty()) {
                                // An empty entry zeroes both count and amount, whatever the price.
                                mAdapter.data[position].currentCount = 0
                                mAdapter.data[position].currentAmount = 0.toDouble()
                            }else {
                                // Text that fails to parse keeps the old count; the amount is then
                                // rebuilt from count and price, for example count 3 at price 2.5
                                // gives 7.5.
                                mAdapter.data[position].currentCount = editTextDialogBuilder.editText.text.toString().toIntOrNull() ?: mAdapter.data[position].currentCount
                                mAdapter.data[position].currentAmount = mAdapter.data[position].currentCount * mAdapter.data[position].currentPrice
                            }
                            mAdapter.notifyDataSetChanged()
                            getTotalPrice()
                            dialog.dismiss()
                        }
                        .show()
                }
                R.id.tv_price -> {
                    val editTextDialogBuilder = QMUIDialog.EditTextDialogBuilder(context)
                    editTextDialogBuilder
                        .setPlaceholder("请输入")
                        .setTitle("金额")
                        .setDefaultText(mAdapter.data[position].currentPrice.toString())
                        .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                        .addAction("取消") { dialog, index -> dialog.dismiss() }
                        .addAction("确定") { dialog, index ->
                            if (editTextDialogBuilder.editText.text.toString().isEmpty()) {
                                // An empty entry zeroes price and amount but keeps the count.
                                mAdapter.data[position].currentPrice = 0.toDouble()
                                mAdapter.data[position].currentAmount = 0.toDouble()
                            }else {
                                // Unparseable text keeps the old price; the amount is recomputed
                                // from the current count, for example 4 times 1.25 gives 5.0.
                                mAdapter.data[position].currentPrice = editTextDialogBuilder.editText.text.toString().toDoubleOrNull() ?: mAdapter.data[position].currentPrice
                                mAdapter.data[position].currentAmount = mAdapter.data[position].currentCount * mAdapter.data[position].currentPrice
                            }
                            mAdapter.notifyDataSetChanged()
                            getTotalPrice()
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }
    }

    /**
     * Sums currentAmount over every row currently in the adapter, passes the sum through toDecimal
     * and shows it with setPrice; an empty list sums to 0.0.
     */
    fun getTotalPrice() {
        binding.tvTotalPrice.setPrice(toDecimal(mAdapter.data.sumOf { it.currentAmount }).toString())
    }
}
