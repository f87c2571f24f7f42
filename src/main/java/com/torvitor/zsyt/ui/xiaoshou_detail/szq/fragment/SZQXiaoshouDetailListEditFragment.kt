/*
 * Shows the product rows of one order in an editable list and keeps a running total of their
 * amounts. On start it loads the rows for the host activity's orderId and posts them to
 * productList, whose observer fills the adapter and recomputes the total. Tapping a row toggles
 * its expanded flag. Child views open a selection screen that adds or replaces a row, or dialogs
 * that change a row's count or price. Each applied edit changes the adapter's data, refreshes the
 * list and then calls getTotalPrice, so the total follows the rows.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.szq.fragment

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
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.SZQSelectXiaoshouPHActivity
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.SZQXiaoshouDetailEditActivity
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.adapter.SZQXiaoshouListEditAdapter
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.bean.SZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.param.SZQXiaoshouSelectPHParams

class SZQXiaoshouDetailListEditFragment :
    BindingBaseFragment<FragmentXiaoshouDetailListEditBinding>(R.layout.fragment_xiaoshou_detail_list_edit) {

    /**
     * The adapter's data list is the working copy that every edit changes and that getTotalPrice
     * sums.
     */
    val mAdapter = SZQXiaoshouListEditAdapter()
    /**
     * Holds the loaded rows. The network result reaches the adapter only through the observer in
     * init.
     */
    val productList = MutableLiveData<List<SZQXiaoshouDetailProductBean>>()


    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        // Uses the fragment as lifecycle owner, so each posted list replaces the adapter's rows
        // and recomputes the total while the fragment is active.
        productList.observe(this) {
            mAdapter.setList(it)
            getTotalPrice()
        }

        withLoading {
            // The host must be SZQXiaoshouDetailEditActivity, because its orderId is read through
            // this cast here and in the child click handler.
            api.zqGetXiaoshouDetailProductList(
                (activity as SZQXiaoshouDetailEditActivity).orderId
            ).success {
                // postValue hands the result to the observer above instead of touching the adapter
                // directly.
                productList.postValue(it)
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].isOpen = !mAdapter.data[position].isOpen
            // A full refresh redraws every row after one row's isOpen flag is flipped.
            mAdapter.notifyDataSetChanged()
        }

        // Builds the selection parameters from the clicked row's order, product, warehouse and
        // product ids before branching on which child view was clicked.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val params = SZQXiaoshouSelectPHParams(
                (activity as SZQXiaoshouDetailEditActivity).orderId,
                mAdapter.data[position].productNo,
                mAdapter.data[position].warehouseId,
                mAdapter.data[position].productId
            )
            when (view.id) {
                R.id.tv_add -> {
                    SZQSelectXiaoshouPHActivity.start(
                        requireContext(),
                        true,
                        mAdapter.data[position],
                        params,
                        mAdapter.data as ArrayList
                    ) {
                        // the new entry goes right after the clicked row
                        it?.let {
                            // Appends when the clicked row is last and otherwise inserts at the
                            // next index. With three rows, clicking index 1 puts the new row at
                            // index 2, and clicking index 2 appends it at index 3.
                            if (position == mAdapter.data.lastIndex) {
                                mAdapter.addData(it)
                            } else {
                                mAdapter.addData(position + 1, it)
                            }
                            LogUtils.i(mAdapter.data.toJson())
                            mAdapter.notifyDataSetChanged()
                            getTotalPrice()
                        }
                    }
                }

                R.id.tv_edit -> {
                    SZQSelectXiaoshouPHActivity.start(
                        requireContext(),
                        false,
                        mAdapter.data[position],
                        params,
                        mAdapter.data as ArrayList
                    ) {
                        // A null result leaves the list and the total unchanged.
                        it?.let {
                            // Replaces the row in place, so only that position needs redrawing.
                            mAdapter.data[position] = it
                            mAdapter.notifyItemChanged(position)
                            getTotalPrice()
                        }
                    }
                }

                R.id.tv_count -> {
                    val builder = QMUIDialog.EditTextDialogBuilder(context)
                    builder.setPlaceholder("请输入").setTitle("数量")
                        .setDefaultText(mAdapter.data[position].currentCount.toString())
                        .setInputType(InputType.TYPE_CLASS_NUMBER).addAction("取消") { dialog, _ ->
                            dialog.dismiss()
                        }.addAction("确定") { dialog, _ ->
                            if (builder.editText.text.toString().isEmpty()) {
                                // Clearing the field zeroes both count and amount and keeps the
                                // price.
                                mAdapter.data[position].currentCount = 0
                                mAdapter.data[position].currentAmount = 0.0
                            } else {
                                // Text that does not parse as an Int, for example a value too
                                // large for Int, keeps the previous count. The amount is still
                                // recomputed from count times price.
                                mAdapter.data[position].currentCount =
                                    builder.editText.text.toString().toIntOrNull() ?: mAdapter.data[position].currentCount
                                // The amount must be updated here because getTotalPrice sums
                                // currentAmount rather than count times price. For example, count
                                // 3 at price 2.5 gives 7.5.
                                mAdapter.data[position].currentAmount =
                                    mAdapter.data[position].currentCount * mAdapter.data[position].currentPrice
                            }
                            mAdapter.notifyDataSetChanged()
                            getTotalPrice()
                            dialog.dismiss()
                        }.show()
                }

                R.id.tv_price -> {
                    val builder = QMUIDialog.EditTextDialogBuilder(context)
                    builder.setPlaceholder("请输入").setTitle("金额")
                        .setDefaultText(mAdapter.data[position].currentPrice.toString())
                        .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                        .addAction("取消") { dialog, _ ->
                            dialog.dismiss()
                        }.addAction("确定") { dialog, _ ->
                            if (builder.editText.text.toString().isEmpty()) {
                                // Clearing the field zeroes price and amount and keeps the count.
                                mAdapter.data[position].currentPrice = 0.0
                                mAdapter.data[position].currentAmount = 0.0
                            } else {
                                // Unparsable text keeps the previous price. The amount is still
                                // rebuilt from the current count.
                                mAdapter.data[position].currentPrice =
                                    builder.editText.text.toString().toDoubleOrNull() ?: mAdapter.data[position].currentPrice
                                mAdapter.data[position].currentAmount =
                                    mAdapter.data[position].currentCount * mAdapter.data[position].currentPrice
                            }
                            mAdapter.notifyDataSetChanged()
                            getTotalPrice()
                            dialog.dismiss()
                        }.show()
                }
            }
        }
    }

    /**
     * Sums currentAmount over all rows. For example, amounts 7.5 and 2.0 give 9.5, which is passed
     * through toDecimal into the total label. With no rows the total is 0.0.
     */
    fun getTotalPrice() {
        var totalPrice = 0.0
        mAdapter.data.forEach {
            totalPrice += it.currentAmount
        }
        binding.tvTotalPrice.text = "合计 ¥${toDecimal(totalPrice)}"
    }
}
