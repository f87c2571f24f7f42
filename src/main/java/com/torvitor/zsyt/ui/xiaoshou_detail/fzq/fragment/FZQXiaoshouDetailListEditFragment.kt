/*
 * Shows an editable list of sales-detail product rows for the order of the hosting
 * FZQXiaoshouDetailEditActivity and keeps a running total under it. On init the rows are fetched
 * through the api and posted into a LiveData, whose observer hands them to the adapter and
 * recomputes the total. Tapping a row flips its expanded flag, and its child views either open
 * FZQSelectXiaoshouPHActivity to insert or replace a row, or open a QMUI text dialog to change
 * count or price. Each edit changes adapter data in place and then calls getTotalPrice, and the
 * host must be FZQXiaoshouDetailEditActivity because orderId is read by casting the activity.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.fzq.fragment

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
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.FZQSelectXiaoshouPHActivity
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.FZQXiaoshouDetailEditActivity
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.adapter.FZQXiaoshouListEditAdapter
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.bean.FZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.param.FZQXiaoshouSelectPHParams

class FZQXiaoshouDetailListEditFragment :
    BindingBaseFragment<FragmentXiaoshouDetailListEditBinding>(R.layout.fragment_xiaoshou_detail_list_edit) {
    val mAdapter = FZQXiaoshouListEditAdapter()
    /**
     * Carries only the fetched list; later edits go straight to the adapter data, not through this
     * LiveData.
     */
    val productList = MutableLiveData<List<FZQXiaoshouDetailProductBean>>()
    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        productList.observe(this) {
            mAdapter.setList(it)
            getTotalPrice()

        }
        withLoading {
            val observable =
                api.fzqGetXiaoshouDetailProductList((activity as FZQXiaoshouDetailEditActivity).orderId)
            // postValue hands the list to the observer on the main thread, so this callback need
            // not run there.
            observable.success { productList.postValue(it) }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].isOpen =
                !mAdapter.data[position].isOpen
            // A full refresh is used so the row redraws with its new isOpen state.
            mAdapter.notifyDataSetChanged()
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val fzqSPHParam =
                FZQXiaoshouSelectPHParams(
                    (activity as FZQXiaoshouDetailEditActivity).orderId,
                    mAdapter.data[position].productId, mAdapter.data[position].id
                )
            when (view.id) {
                R.id.tv_add -> {
                    // The true flag selects add mode; the whole adapter list is passed with a
                    // cast, so the adapter's data must actually be an ArrayList.
                    FZQSelectXiaoshouPHActivity.start(
                        requireContext(),
                        true,
                        mAdapter.data[position],
                        fzqSPHParam, mAdapter.data as ArrayList<FZQXiaoshouDetailProductBean>
                    ) {
                        // A null result means nothing was chosen, and the list stays unchanged.
                        if (it != null) {
                            // Insert the new entry right after the clicked item
                            if (position == mAdapter.data.lastIndex) {
                                mAdapter.addData(
                                    it
                                )
                            } else {
                                // For example, clicking position 2 in a five-row list puts the new
                                // row at index 3 and shifts the later rows down.
                                mAdapter.addData(
                                    position + 1,
                                    it
                                )
                            }
                            LogUtils.i(mAdapter.data.toJson())
                            mAdapter.notifyDataSetChanged()
                            getTotalPrice()
                        }


                    }

                }
                R.id.tv_edit -> {
                    FZQSelectXiaoshouPHActivity.start(
                        requireContext(),
                        false,
                        mAdapter.data[position],
                        fzqSPHParam, mAdapter.data as ArrayList<FZQXiaoshouDetailProductBean>
                    ) {
                        if (it != null) {
                            // Edit mode swaps the returned row in at the same index, so only that
                            // row is redrawn.
                            mAdapter.data[position] = it
                            mAdapter.notifyItemChanged(position)
                            getTotalPrice()
                        }
                    }
                }
                R.id.tv_count -> {
                    val builder = QMUIDialog.EditTextDialogBuilder(context)

                    builder
                        .setPlaceholder("请输入")
                        .setTitle("数量")
                        .setDefaultText(mAdapter.data[position].currentCount.toString())
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .addAction(
                            "取消"
                        ) { dialog, index -> dialog.dismiss() }
                        .addAction("确定") { dialog, index ->

                            if ((builder.editText.text.toString()).isEmpty()) {
                                // An empty field resets both count and amount to zero, while the
                                // price is kept.
                                mAdapter.data[position].currentCount = 0
                                mAdapter.data[position].currentAmount = 0.0

                            } else {
                                // Text that does not parse as an Int, such as a value too large,
                                // keeps the old count; the amount is then recomputed, e.g. 3 ×
                                // 12.5 = 37.5.
                                mAdapter.data[position].currentCount =
                                    builder.editText.text.toString().toIntOrNull() ?: mAdapter.data[position].currentCount
                                mAdapter.data[position].currentAmount =
                                    mAdapter.data[position].currentCount * mAdapter.data[position].currentPrice
                            }

                            mAdapter.notifyDataSetChanged()
                            getTotalPrice()
                            dialog.dismiss()

                        }
                        .show()
                }
                R.id.tv_price -> {
                    val builder = QMUIDialog.EditTextDialogBuilder(context)

                    builder
                        .setPlaceholder("请输入")
                        .setTitle("金额")
                        .setDefaultText(mAdapter.data[position].currentPrice.toString())
                        .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                        .addAction(
                            "取消"
                        ) { dialog, index -> dialog.dismiss() }
                        .addAction("确定") { dialog, index ->
                            if ((builder.editText.text.toString()).isEmpty()) {
                                // An empty field zeroes price and amount, while the count is kept.
                                mAdapter.data[position].currentPrice = 0.0
                                mAdapter.data[position].currentAmount = 0.0

                            } else {
                                // Unparseable text keeps the old price, and the amount is
                                // recomputed from the count either way.
                                mAdapter.data[position].currentPrice =
                                    builder.editText.text.toString().toDoubleOrNull() ?: mAdapter.data[position].currentPrice
                                mAdapter.data[position].currentAmount =
                                    mAdapter.data[position].currentCount * mAdapter.data[position].currentPrice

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
     * Sums currentAmount over every row now in the adapter, so an empty list shows a total of 0.0.
     */
    fun getTotalPrice() {
        var totalPrice = 0.0
        mAdapter.data.forEach {
            totalPrice += it.currentAmount
        }

        // The sum is formatted by toDecimal and prefixed with the total label and a yuan sign.
        binding.tvTotalPrice.text = "合计 ¥${toDecimal(totalPrice)}"
    }


}
