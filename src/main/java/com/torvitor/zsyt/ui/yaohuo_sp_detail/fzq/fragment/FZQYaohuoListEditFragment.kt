/*
 * Lets the user edit the product rows of an order. It loads the rows for the host activity's order
 * id, shows them in a list, and keeps the sum of all row amounts on screen. Quantity and price are
 * changed in place through input dialogs, and each change recomputes that row's amount as count
 * times price. Batch rows are added or replaced through a selection screen that returns a product
 * bean. After each change the adapter is refreshed and getTotalPrice re-sums the adapter's data,
 * so that list is the state every path reads and writes.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.fragment

import android.os.Bundle
import android.text.InputType
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toDecimal
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentNeedBuyDetailListEditBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.FZQYaohuoDetailEditActivity
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.FZQYaohuoSelectPHActivity
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.adapter.FZQYaohuoGoodListEditAdapter
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.bean.FZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.param.FZQSelectPihaoParams
import androidx.lifecycle.MutableLiveData

class FZQYaohuoListEditFragment :
    BindingBaseFragment<FragmentNeedBuyDetailListEditBinding>(R.layout.fragment_need_buy_detail_list_edit) {
    /**
     * Holds the row list that every click handler and getTotalPrice work on. The handlers change
     * its data directly rather than going through productList.
     */
    val mAdapter = FZQYaohuoGoodListEditAdapter()

    /**
     * Only carries the loaded rows into the adapter; later edits are never posted back here.
     */
    val productList = MutableLiveData<List<FZQYaohuoDetailProductBean>>()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        // Observed with the fragment as owner. Each emitted list replaces the adapter contents,
        // and the total is then recomputed from the new rows.
        productList.observe(this) {
            mAdapter.setList(it)
            getTotalPrice()
        }
        withLoading {
            // The cast requires this fragment to be hosted by FZQYaohuoDetailEditActivity, which
            // supplies orderId. postValue hands the result to the observer above on the main
            // thread, and the observer fills the adapter.
            api.fzqGetShenpiDetailProductList((activity as FZQYaohuoDetailEditActivity).orderId).success {
                productList.postValue(it)
                getTotalPrice()
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].isOpen = !mAdapter.data[position].isOpen
            mAdapter.notifyDataSetChanged()
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val param = FZQSelectPihaoParams(
                (activity as FZQYaohuoDetailEditActivity).orderId,
                mAdapter.data[position].productId,
                mAdapter.data[position].id
            )
            when (view.id) {
                R.id.tv_count -> {
                    QMUIDialog.EditTextDialogBuilder(context).run {
                        setPlaceholder("请输入").setTitle("数量")
                            .setDefaultText(mAdapter.data[position].currentCount.toString()).setInputType(
                            InputType.TYPE_CLASS_NUMBER
                        ).addAction("取消") { dialog, index ->
                            dialog.dismiss()
                        }.addAction("确定") { dialog, index ->
                            if (editText.text.toString().length == 0) {
                                mAdapter.data[position].currentCount = 0
                                mAdapter.data[position].currentAmount = 0.0
                            } else {
                                // Input that doesn't parse as an integer ends the action early,
                                // which leaves the row unchanged and the dialog open. Example: a
                                // count of 3 at a price of 2.5 stores an amount of 7.5.
                                mAdapter.data[position].currentCount = editText.text.toString().toIntOrNull() ?: return@addAction
                                mAdapter.data[position].currentAmount = mAdapter.data[position].currentCount*mAdapter.data[position].currentPrice
                            }
                            mAdapter.notifyDataSetChanged()
                            getTotalPrice()
                            dialog.dismiss()
                        }.show()
                    }
                }
                R.id.tv_price -> {
                    QMUIDialog.EditTextDialogBuilder(context).run {
                        setPlaceholder("请输入").setTitle("金额")
                            .setDefaultText(mAdapter.data[position].currentPrice.toString()).setInputType(
                            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                        ).addAction("取消") { dialog, index ->
                            dialog.dismiss()
                        }.addAction("确定") { dialog, index ->
                            if (editText.text.toString().length == 0) {
                                mAdapter.data[position].currentPrice = 0.0
                                mAdapter.data[position].currentAmount = 0.0
                            } else {
                                // A non-numeric entry aborts in the same way as the count dialog.
                                // Otherwise the amount is recomputed with the stored count, so a
                                // price of 4.0 with a count of 2 gives 8.0.
                                mAdapter.data[position].currentPrice = editText.text.toString().toDoubleOrNull() ?: return@addAction
                                mAdapter.data[position].currentAmount = mAdapter.data[position].currentCount*mAdapter.data[position].currentPrice
                            }
                            mAdapter.notifyDataSetChanged()
                            getTotalPrice()
                            dialog.dismiss()
                        }.show()
                    }
                }
                R.id.tv_add -> {
                    FZQYaohuoSelectPHActivity.start(
                        requireContext(),
                        true,
                        mAdapter.data[position],
                        param,
                        mAdapter.data as ArrayList<FZQYaohuoDetailProductBean>
                    ) {
                        // Insert the new batch right after the clicked item
                        it?.let {
                            // When the clicked row is the last one, the new row is appended at the
                            // end. Otherwise it goes to position + 1, so clicking row 1 of 4 puts
                            // it at index 2.
                            if (position == mAdapter.data.lastIndex) {
                                mAdapter.addData(it)
                            } else {
                                mAdapter.addData(position + 1, it)
                            }
                            mAdapter.notifyDataSetChanged()
                            getTotalPrice()
                        }
                        // Runs even when the selection screen returns null.
                        LogUtils.i(it.toString())
                    }
                }
                R.id.tv_edit -> {
                    FZQYaohuoSelectPHActivity.start(
                        requireContext(),
                        false,
                        mAdapter.data[position],
                        param,
                        mAdapter.data as ArrayList<FZQYaohuoDetailProductBean>
                    ) {
                        it?.let {
                            // The returned bean overwrites the clicked row in place, and only that
                            // row is redrawn. A null result leaves the list untouched.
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
     * Adds up each row's stored currentAmount instead of recomputing count times price, so an
     * empty list gives 0.0. The result is formatted by toDecimal and shown after a yuan sign.
     */
    fun getTotalPrice() {
        var total = 0.0
        mAdapter.data.forEach {
            total += it.currentAmount
        }
        binding.tvTotalPrice.text = "合计 ${"¥".plus(
            toDecimal(
                total
            )
        )}"
    }
}
