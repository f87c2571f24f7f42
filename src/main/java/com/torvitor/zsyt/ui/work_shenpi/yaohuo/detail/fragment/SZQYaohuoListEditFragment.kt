/*
 * Shows the product lines of the order held by the host SZQYaohuoDetailEditActivity and lets the
 * user edit them, keeping a running total of line amounts. The activity's orderId is sent to the
 * API, and the result is posted into a LiveData whose observer fills the adapter and recomputes
 * the total. Tapping a row expands or collapses it. Child buttons either open a batch-selection
 * screen that replaces or inserts a line, or open dialogs that edit count or price. Each edit
 * recomputes the line amount as count times price and then the total.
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
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.SZQYaohuoDetailEditActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.adapter.SZQYaohuoGoodListEditAdapter
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.SZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.SZQYaohuoSelectPHActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.param.SZQSelectPihaoParams

class SZQYaohuoListEditFragment : BindingBaseFragment<FragmentNeedBuyDetailListEditBinding>(R.layout.fragment_need_buy_detail_list_edit) {

    /**
     * The adapter's data list is the working copy of the lines, and every edit below changes it in
     * place.
     */
    val mAdapter = SZQYaohuoGoodListEditAdapter()
    private val productList = MutableLiveData<List<SZQYaohuoDetailProductBean>>()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter

        productList.observe(this) {
            mAdapter.setList(it)
            getTotalPrice()
        }

        withLoading {
            api
                .zqGetShenpiDetailProductList((activity as SZQYaohuoDetailEditActivity).orderId)
                .success {
                    // postValue passes the list to the main thread, where the observer above
                    // installs it and computes the total.
                    productList.postValue(it)
                }

        }

        // The isOpen flag on the tapped row is flipped, and the whole list is redrawn to show the
        // change.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].isOpen = !mAdapter.data[position].isOpen
            mAdapter.notifyDataSetChanged()
        }

        // These parameters are built from the clicked row on every child click, but only the edit
        // and add branches pass them on.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val params = SZQSelectPihaoParams(
                (activity as SZQYaohuoDetailEditActivity).orderId,
                mAdapter.data[position].productNo,
                mAdapter.data[position].warehouseId,
                mAdapter.data[position].productId
            )
            when (view.id) {
                R.id.tv_edit -> {
                    // The edit branch passes false. A non-null result replaces the clicked row at
                    // the same position, and a null result leaves the list unchanged.
                    SZQYaohuoSelectPHActivity.start(
                        this.requireContext(),
                        false,
                        mAdapter.data[position],
                        params,
                        mAdapter.data as ArrayList<SZQYaohuoDetailProductBean>
                    ) {
                        it?.let {
                            mAdapter.data[position] = it
                            mAdapter.notifyItemChanged(position)
                            getTotalPrice()
                        }


                    }
                }
                R.id.tv_add -> {
                    SZQYaohuoSelectPHActivity.start(
                        this.requireContext(),
                        true,
                        mAdapter.data[position],
                        params,
                        mAdapter.data as ArrayList<SZQYaohuoDetailProductBean>
                    ) {
                        it?.let {
                            // The returned line goes directly after the clicked row. For example,
                            // with 5 rows, clicking index 2 inserts at index 3, and clicking index
                            // 4 appends.
                            if (position == mAdapter.data.lastIndex) {
                                mAdapter.addData(it)
                            } else {
                                mAdapter.addData(position + 1, it)
                            }

                            mAdapter.notifyDataSetChanged()
                            getTotalPrice()
                        }
                        // This log runs even when the result is null.
                        LogUtils.i(it.toString())
                    }
                }
                R.id.tv_count -> {

                    val builder = QMUIDialog.EditTextDialogBuilder(context)
                    builder.setPlaceholder("请输入")
                        .setTitle("数量")
                        .setDefaultText(mAdapter.data[position].currentCount.toString())
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .addAction(
                            "取消"
                        ) { dialog, _ -> dialog.dismiss() }
                        .addAction(
                            "确定"
                        ) { dialog, _ ->
                            if (builder.editText.text.toString().isEmpty()) {
                                // An empty entry sets both count and amount to zero but leaves the
                                // price unchanged.
                                mAdapter.data[position].currentCount = 0
                                mAdapter.data[position].currentAmount = 0.0
                            } else {
                                // If the text does not parse as an Int, for example because it is
                                // too large, the action returns early. The dialog stays open and
                                // the row is not changed. For example, count 3 with price 2.5
                                // gives an amount of 7.5.
                                mAdapter.data[position].currentCount =
                                    builder.editText.text.toString().toIntOrNull() ?: return@addAction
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
                    builder.setPlaceholder("请输入")
                        .setTitle("金额")
                        .setDefaultText(mAdapter.data[position].currentPrice.toString())
                        .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                        .addAction(
                            "取消"
                        ) { dialog, _ -> dialog.dismiss() }
                        .addAction(
                            "确定"
                        ) { dialog, _ ->
                            if (builder.editText.text.toString().isEmpty()) {
                                // An empty entry sets both price and amount to zero but leaves the
                                // count unchanged.
                                mAdapter.data[position].currentPrice = 0.0
                                mAdapter.data[position].currentAmount = 0.0
                            } else {
                                // An unparsable decimal also returns early, so the dialog stays
                                // open and nothing on the row changes.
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

            }
        }
    }

    /**
     * The total is the sum of currentAmount over every row, so an empty list gives 0.0. For
     * example, amounts of 7.5 and 2.0 sum to 9.5 before formatting.
     */
    private fun getTotalPrice() {
        binding.tvTotalPrice.setPrice(toDecimal(mAdapter.data.sumOf {
            it.currentAmount
        }).toString())
    }
}
