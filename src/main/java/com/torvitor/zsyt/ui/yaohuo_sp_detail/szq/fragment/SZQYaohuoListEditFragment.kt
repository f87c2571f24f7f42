/*
 * Loads the product lines of the host activity's order, shows them in an editable list and keeps a
 * running total under it. The API result is posted to productList, and its observer hands the list
 * to the adapter and recomputes the total. Every later edit changes the adapter's data in place,
 * then refreshes the rows and calls getTotalPrice again. These edits come from the count and price
 * dialogs and from adding or replacing a batch through SZQYaohuoSelectPHActivity. The fragment
 * must be hosted by SZQYaohuoDetailEditActivity, because the order id is read by casting the
 * activity.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.fragment

import android.os.Bundle
import android.text.InputType
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toDecimal
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentNeedBuyDetailListEditBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.SZQYaohuoDetailEditActivity
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.SZQYaohuoSelectPHActivity
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.adapter.SZQYaohuoGoodListEditAdapter
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.bean.SZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.param.SZQSelectPihaoParams

class SZQYaohuoListEditFragment : BindingBaseFragment<FragmentNeedBuyDetailListEditBinding>(
    R.layout.fragment_need_buy_detail_list_edit
) {

    /**
     * The adapter's data list is the working copy of the order lines, and all edits below write
     * straight into it.
     */
    val mAdapter = SZQYaohuoGoodListEditAdapter()

    /**
     * Set only by the initial load, and its observer pushes each value into the adapter.
     */
    private val productList = MutableLiveData<List<SZQYaohuoDetailProductBean>>()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        // The observer is bound to the fragment's lifecycle, so a result posted after the fragment
        // is gone is not applied.
        productList.observe(this) {
            mAdapter.setList(it)
            getTotalPrice()
        }
        withLoading {
            // The cast throws if the fragment is hosted by any other activity.
            api.zqGetShenpiDetailProductList((activity as SZQYaohuoDetailEditActivity).orderId)
                .success {
                    productList.postValue(it)
                }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].isOpen = !mAdapter.data[position].isOpen
            mAdapter.notifyDataSetChanged()
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val params = SZQSelectPihaoParams((activity as SZQYaohuoDetailEditActivity).orderId, mAdapter.data[position].productNo, mAdapter.data[position].warehouseId, mAdapter.data[position].productId)
            when (view.id) {
                R.id.tv_count -> {
                    val builder = QMUIDialog.EditTextDialogBuilder(context)
                    builder.setPlaceholder("请输入").setTitle("数量")
                        .setDefaultText(mAdapter.data[position].currentCount.toString())
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .addAction(
                            "取消"
                        ) { dialog, index -> dialog.dismiss() }
                        .addAction(
                            "确定"
                        ) { dialog, index ->
                            if (builder.editText.text.toString().isEmpty()) {
                                // Empty input clears both the count and the line amount to zero
                                // instead of leaving the old values.
                                mAdapter.data[position].currentCount = 0
                                mAdapter.data[position].currentAmount = 0.0
                            } else {
                                mAdapter.data[position].currentCount =
                                    builder.editText.text.toString().toIntOrNull() ?: return@addAction
                                // The line amount is recomputed from the new count, for example 3
                                // × 2.5 gives 7.5.
                                mAdapter.data[position].currentAmount =
                                    mAdapter.data[position].currentCount * mAdapter.data[position].currentPrice
                            }
                            mAdapter.notifyDataSetChanged()
                            // The total is refreshed before dismissing, so the footer matches the
                            // edited row.
                            getTotalPrice()
                            dialog.dismiss()
                        }
                        .show()
                }
                R.id.tv_price -> {
                    val builder = QMUIDialog.EditTextDialogBuilder(context)
                    builder.setPlaceholder("请输入").setTitle("金额")
                        .setDefaultText(mAdapter.data[position].currentPrice.toString())
                        .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                        .addAction(
                            "取消"
                        ) { dialog, index -> dialog.dismiss() }
                        .addAction(
                            "确定"
                        ) { dialog, index ->
                            if (builder.editText.text.toString().isEmpty()) {
                                // Empty input zeroes the price and the amount, which mirrors the
                                // count dialog.
                                mAdapter.data[position].currentPrice = 0.0
                                mAdapter.data[position].currentAmount = 0.0
                            } else {
                                mAdapter.data[position].currentPrice =
                                    builder.editText.text.toString().toDoubleOrNull() ?: return@addAction
                                mAdapter.data[position].currentAmount =
                                    mAdapter.data[position].currentCount * mAdapter.data[position].currentPrice
                            }
                            mAdapter.notifyDataSetChanged()
                            getTotalPrice()
                            dialog.dismiss()
                        }
                        .show()
                }
                R.id.tv_add -> {
                    // The true flag selects adding a batch, and the whole current list is passed
                    // along with the clicked line.
                    SZQYaohuoSelectPHActivity.start(
                        requireContext(),
                        true,
                        mAdapter.data[position],
                        params,
                        mAdapter.data as ArrayList<SZQYaohuoDetailProductBean>
                    ) {
                        if (it != null) {
                            // insert the new batch right after the clicked item
                            if (position == mAdapter.data.lastIndex) {
                                mAdapter.addData(it)
                            } else {
                                mAdapter.addData(position + 1, it)
                            }
                            mAdapter.notifyDataSetChanged()
                            getTotalPrice()
                        }
                        // Logs the result even when nothing was returned.
                        LogUtils.i(it.toString())
                    }
                }
                R.id.tv_edit -> {
                    // The false flag selects editing the clicked line, and a non-null result
                    // replaces it at the same position.
                    SZQYaohuoSelectPHActivity.start(
                        requireContext(),
                        false,
                        mAdapter.data[position],
                        params,
                        mAdapter.data as ArrayList<SZQYaohuoDetailProductBean>
                    ) {
                        if (it != null) {
                            mAdapter.data[position] = it
                            // Only this row is redrawn, because the list size does not change.
                            mAdapter.notifyItemChanged(position)
                            getTotalPrice()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sums currentAmount over every row currently in the adapter, for example 7.5 + 2.0 = 9.5, and
     * shows it after toDecimal formatting. An empty list shows a total of 0.0.
     */
    private fun getTotalPrice() {
        var totalPrice = 0.0
        for (item in mAdapter.data) {
            totalPrice += item.currentAmount
        }
        binding.tvTotalPrice.setText("合计 ¥${toDecimal(totalPrice)}")
    }
}
