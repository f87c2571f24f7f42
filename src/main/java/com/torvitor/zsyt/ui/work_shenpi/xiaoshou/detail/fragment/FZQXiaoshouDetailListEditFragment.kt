/*
 * Shows the product lines of one order as an editable list and keeps a running total price beside
 * it. The order id comes from the host activity, which must be FZQXiaoshouDetailEditActivity, or
 * the casts throw. The loaded list goes through productList into the adapter; after that, every
 * edit changes mAdapter.data in place. Edits come from number dialogs or from
 * FZQSelectXiaoshouPHActivity, and each edit refreshes the list and then calls getTotalPrice so
 * the total matches the rows.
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
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.FZQXiaoshouDetailEditActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.adapter.FZQXiaoshouListEditAdapter
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.FZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.FZQSelectXiaoshouPHActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.param.FZQXiaoshouSelectPHParams

class FZQXiaoshouDetailListEditFragment :
    BindingBaseFragment<FragmentXiaoshouDetailListEditBinding>(R.layout.fragment_xiaoshou_detail_list_edit) {

    /**
     * The adapter's data list is the working copy of the order lines: all click handlers change
     * it, and getTotalPrice sums it.
     */
    val mAdapter = FZQXiaoshouListEditAdapter()
    /**
     * Written only once, when the product list loads; later edits bypass it and go straight to the
     * adapter.
     */
    private val productList = MutableLiveData<MutableList<FZQXiaoshouDetailProductBean>>()
    override fun init(savedInstanceState: Bundle?) {

        binding.rvList.adapter = mAdapter
        // Observing with the fragment as owner stops updates after it is destroyed. postValue
        // hands the value over on the main thread, so the adapter and the total are updated there.
        productList.observe(this) {
            mAdapter.setList(it)
            getTotalPrice()
        }
        withLoading {
            // The order id is turned into a string for the request; the click handler passes the
            // raw value into FZQXiaoshouSelectPHParams instead.
            api.fzqGetXiaoshouDetailProductList((activity as FZQXiaoshouDetailEditActivity).orderId.toString())
                .success {
                    productList.postValue(it.toMutableList())
                }
        }
        // params is built for every child click, including ones that don't use it, from the order
        // id and the clicked row's productId and id.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            val params = FZQXiaoshouSelectPHParams(
                (activity as FZQXiaoshouDetailEditActivity).orderId,
                mAdapter.data[position].productId,
                mAdapter.data[position].id
            )
            when (view.id) {
                R.id.ll_extend -> {
                    // Flips the row's expanded state; the whole list is then redrawn.
                    mAdapter.data[position].isOpen = !mAdapter.data[position].isOpen
                    mAdapter.notifyDataSetChanged()
                }

                R.id.tv_count -> {
                    QMUIDialog.EditTextDialogBuilder(context).let {
                        it.setPlaceholder("请输入")
                            .setTitle("数量")
                            .setDefaultText("${mAdapter.data[position].currentCount}")
                            .setInputType(InputType.TYPE_CLASS_NUMBER)
                            .addAction("取消") { dialog, index -> dialog.dismiss() }
                            .addAction("确定") { dialog, index ->
                                if (it.editText.text.toString().isEmpty()) {
                                    // An empty entry sets both count and line amount to zero.
                                    mAdapter.data[position].currentCount = 0
                                    mAdapter.data[position].currentAmount = 0.00
                                } else {
                                    // Input that doesn't parse as Int, such as a value past Int
                                    // range, keeps the old count, but the amount is still
                                    // recomputed. For example, count 3 at price 2.5 gives 7.5.
                                    mAdapter.data[position].currentCount = it.editText.text.toString().toIntOrNull() ?: mAdapter.data[position].currentCount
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
                R.id.tv_price -> {
                    QMUIDialog.EditTextDialogBuilder(context).let {
                        it.setPlaceholder("请输入")
                            .setTitle("金额")
                            .setDefaultText("${mAdapter.data[position].currentPrice}")
                            .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                            .addAction("取消") { dialog, index -> dialog.dismiss() }
                            .addAction("确定") { dialog, index ->
                                if (it.editText.text.toString().isEmpty()) {
                                    // As with the count dialog, an empty entry zeroes the price
                                    // and the line amount, but leaves the count alone.
                                    mAdapter.data[position].currentPrice = 0.00
                                    mAdapter.data[position].currentAmount = 0.00
                                } else {
                                    // Unparseable text, such as a lone ".", keeps the old price.
                                    // The amount is still count times price, so 4 × 1.25 gives
                                    // 5.0.
                                    mAdapter.data[position].currentPrice = it.editText.text.toString().toDoubleOrNull() ?: mAdapter.data[position].currentPrice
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
                // Opens selection in replace mode (false). A non-null result overwrites the
                // clicked row; a null result leaves the list and total unchanged.
                R.id.tv_edit -> {
                    FZQSelectXiaoshouPHActivity.start(
                        requireContext(),
                        false,
                        mAdapter.data[position],
                        params,
                        mAdapter.data as ArrayList<FZQXiaoshouDetailProductBean>
                    ) { item ->
                        item?.let {
                            mAdapter.data[position] = it
                            mAdapter.notifyItemChanged(position)
                            getTotalPrice()
                        }
                    }
                }
                // Opens selection in add mode (true) with the same clicked-row context, so the
                // returned line is added as a new row.
                R.id.tv_add -> {
                    FZQSelectXiaoshouPHActivity.start(
                        requireContext(),
                        true,
                        mAdapter.data[position],
                        params,
                        mAdapter.data as ArrayList<FZQXiaoshouDetailProductBean>
                    ) { item ->
                        item?.let {
                            // insert the new item directly after the clicked one
                            if (position == mAdapter.data.lastIndex) {
                                mAdapter.addData(it)
                            } else {
                                mAdapter.addData(position + 1, it)
                            }
                            LogUtils.i(mAdapter.data.toJson())
                            // Insertion shifts the positions of later rows, so the whole list is
                            // redrawn rather than one item.
                            mAdapter.notifyDataSetChanged()
                            getTotalPrice()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sums currentAmount over all rows, so an empty list gives 0.0. Amounts 7.5 and 2.25 give
     * 9.75, which goes through toDecimal and is shown as a string.
     */
    private fun getTotalPrice() {
        var totalPrice = 0.00
        mAdapter.data.forEach {
            // Rows never edited contribute the amount they were loaded with, because amounts are
            // only recomputed inside the dialogs.
            totalPrice += it.currentAmount
        }
        binding.tvTotalPrice.setPrice(toDecimal(totalPrice).toString())
    }
}
