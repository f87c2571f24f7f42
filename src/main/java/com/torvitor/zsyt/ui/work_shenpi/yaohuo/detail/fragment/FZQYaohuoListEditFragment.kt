/*
 * Lets the user edit an order's list of items to purchase: it fetches the product rows, shows them
 * through the adapter, and lets the count, price and batch of each row be changed. Every edit
 * writes straight into the adapter's data list, then refreshes the view and calls getTotalPrice to
 * re-sum all rows. Loaded rows arrive through productList, whose observer replaces the adapter
 * list. The host must be FZQYaohuoDetailEditActivity, because its orderId is read by casting.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.fragment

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
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.FZQYaohuoDetailEditActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.adapter.FZQYaohuoGoodListEditAdapter
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.FZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.FZQYaohuoSelectPHActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.param.FZQSelectPihaoParams

/**
 * 要货编辑-需购清单
 */

class FZQYaohuoListEditFragment : BindingBaseFragment<FragmentNeedBuyDetailListEditBinding>(R.layout.fragment_need_buy_detail_list_edit) {

    val mAdapter = FZQYaohuoGoodListEditAdapter()
    /**
     * Observed in init: each value posted here replaces the adapter rows and recomputes the total.
     */
    val productList = MutableLiveData<List<FZQYaohuoDetailProductBean>>()

    override fun init(savedInstanceState: Bundle?) {

        binding.rvList.adapter = mAdapter

        productList.observe(this) {
            mAdapter.setList(it)
            getTotalPrice()
        }

        // The fetched rows are posted to productList, so the adapter is filled when the observer
        // runs on the main thread.
        withLoading {
            api.fzqGetShenpiDetailProductList((activity as FZQYaohuoDetailEditActivity).orderId)
                .success {
                    productList.postValue(it)
                    getTotalPrice()
                }
        }

        // Tapping a row flips its isOpen flag and redraws every row.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].isOpen = !mAdapter.data[position].isOpen
            mAdapter.notifyDataSetChanged()
        }

        // params carries the order, product and row id, and only the add and edit branches pass it
        // on.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val params = FZQSelectPihaoParams(
                (activity as FZQYaohuoDetailEditActivity).orderId,
                mAdapter.data[position].productId,
                mAdapter.data[position].id
            )
            when (view.id) {
                R.id.tv_count -> {
                    var lastCount = mAdapter.data[position].currentCount

                    val builder = QMUIDialog.EditTextDialogBuilder(context)
                    builder.setPlaceholder("请输入")
                        .setTitle("数量")
                        .setDefaultText(lastCount.toString())
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .addAction("取消") { dialog, _ -> dialog.dismiss() }
                        .addAction("确定") { dialog, _ ->
                            if (builder.editText.text.toString().isEmpty()) {
                                // An empty entry resets both the count and the amount to zero.
                                mAdapter.data[position].currentCount = 0
                                mAdapter.data[position].currentAmount = 0.0
                            } else {
                                // Input that does not parse as an Int leaves the row unchanged and
                                // the dialog open, because the action returns before it dismisses.
                                mAdapter.data[position].currentCount = builder.editText.text.toString().toIntOrNull() ?: return@addAction

                                // The amount is the count times the row's current price, e.g. 3 ×
                                // 12.5 gives 37.5.
                                mAdapter.data[position].currentAmount =
                                    mAdapter.data[position].currentCount.toDouble() * mAdapter.data[position].currentPrice
                            }
                            mAdapter.notifyDataSetChanged()
                            getTotalPrice()
                            dialog.dismiss()
                        }
                        .show()
                }
                R.id.tv_price -> {
                    var lastPrice = mAdapter.data[position].currentPrice
                    val builder = QMUIDialog.EditTextDialogBuilder(context)
                    builder.setPlaceholder("请输入")
                        .setTitle("金额")
                        .setDefaultText(lastPrice.toString())
                        .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                        .addAction("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .addAction("确定") { dialog, _ ->
                            if (builder.editText.text.toString().isEmpty()) {
                                mAdapter.data[position].currentPrice = 0.0
                                mAdapter.data[position].currentAmount = 0.0
                            } else {
                                // A non-numeric entry returns early, which keeps the old price and
                                // leaves the dialog open.
                                mAdapter.data[position].currentPrice = builder.editText.text.toString().toDoubleOrNull() ?: return@addAction
                                // The amount is recomputed from the existing count, e.g. a count
                                // of 4 at a new price of 2.5 gives 10.0.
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
                    // The true flag starts selection in add mode and passes the whole data list;
                    // the cast throws if the adapter data is not an ArrayList.
                    FZQYaohuoSelectPHActivity.start(
                        requireContext(),
                        true,
                        mAdapter.data[position],
                        params,
                        mAdapter.data as ArrayList
                    ) {
                        it?.let {
                            // A returned row goes right after the tapped one, e.g. tapping
                            // position 1 of five rows puts it at position 2; on the last row it is
                            // appended.
                            if (position == mAdapter.data.lastIndex) {
                                mAdapter.addData(it)
                            } else {
                                mAdapter.addData(position + 1, it)
                            }
                            mAdapter.notifyDataSetChanged()
                            getTotalPrice()
                        }

                        // This runs on every callback, including a null result.
                        LogUtils.i("${it}")
                    }
                }
                R.id.tv_edit -> {
                    // The false flag starts selection in edit mode; a returned row replaces the
                    // tapped row in place, so only that item is redrawn.
                    FZQYaohuoSelectPHActivity.start(
                        requireContext(),
                        false,
                        mAdapter.data[position],
                        params,
                        mAdapter.data as ArrayList
                    ) {
                        it?.let {
                            mAdapter.data[position] = it
                            mAdapter.notifyItemChanged(position)
                            getTotalPrice()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sums currentAmount over every adapter row, e.g. 37.5 + 10.0 = 47.5, and shows the result
     * formatted through toDecimal; an empty list shows the total for 0.0.
     */
    fun getTotalPrice() {
        var totalPrice = 0.0
        mAdapter.data.forEach {
            totalPrice += it.currentAmount
        }
        binding.tvTotalPrice.setPrice(toDecimal(totalPrice).toString())
    }
}
