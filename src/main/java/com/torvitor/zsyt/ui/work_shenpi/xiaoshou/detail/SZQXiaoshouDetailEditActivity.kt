/*
 * Shows an editable sales order on two fixed pages, order info and product lines, and lets the
 * user approve it with edits or cancel it. Each action asks for confirmation in a dialog, then
 * reads the current text from the info fragment's binding and, for approval, the rows in the list
 * fragment's adapter. It sends these through the api, then toasts and finishes on success. The
 * fragments are lazy single instances shared by the pager and the click handlers, so the handlers
 * need both fragment views to exist. The order id comes from the intent extra written by start.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityXiaoshouOrderDetailEditBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment.SZQXiaoshouDetailInfoEditFragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment.SZQXiaoshouDetailListEditFragment

class SZQXiaoshouDetailEditActivity : BindingBaseActivity<ActivityXiaoshouOrderDetailEditBinding>(R.layout.activity_xiaoshou_order_detail_edit) {

    companion object {
        /**
         * The extra key here must match the one read by orderId.
         */
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, SZQXiaoshouDetailEditActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            context.startActivity(intent)
        }
    }
    /**
     * Null if the activity was launched without the extra, and that null is put into both request
     * maps as is.
     */
    val orderId by lazy {
        intent.getStringExtra("INTENT_ORDER_ID")
    }
    override var enableAdaptStatusBar: Boolean = true
    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }

    val infoFragment by lazy { SZQXiaoshouDetailInfoEditFragment() }
    val listFragment by lazy { SZQXiaoshouDetailListEditFragment() }

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
        binding.btnShenpi.setOnClickListener {
            DefaultDialog(thisActivity, "温馨提示", "请确定要审核么?") {
                val map = mutableMapOf<String,Any?>()
                map["order"] = orderId
                map["custom_no"] = infoFragment.binding.etZibianhao.text.toString()
                map["remark"] = infoFragment.binding.etRemark.text.toString()
                // One product entry is built per adapter row, from the row's current count and
                // price as edited on the list page; with no rows the list is empty.
                val data = listFragment.mAdapter.data

                val products = data.map {
                    mapOf("count" to it.currentCount,
                        "price" to it.currentPrice,
                        "stock_id" to it.stockId,
                        "product_id" to it.productId,
                        "yhlx" to it.yhlxId)
                }
                map["products"] = products
                launch {
                    // The cast is unchecked, so null values stay in the map.
                    api.zqXiaoshouSingleShenhe(map as Map<String, Any>).success {
                        toast("审批成功")
                        finish()
                    }
                }
            }
        }
        binding.btnCancel.setOnClickListener {
            DefaultDialog(thisActivity, "温馨提示", "您确定要取消吗?") {
                val map = mutableMapOf<String,Any?>()
                // Cancel sends the id under order_id, while approval uses order, and sends only
                // the remark besides it.
                map["order_id"] = orderId
                map["remark"] = infoFragment.binding.etRemark.text.toString()
                launch {
                    api.zqXiaoshouSingleCancel(map as Map<String, Any>).success {
                        toast("取消成功")
                        finish()
                    }
                }
            }
        }
    }

    private fun initViewPager() {
        // Six titles are set with the last four empty, while only two pages are added below.
        binding.tabView.setTitle("订单信息", "商品明细", "", "", "", "")
        mAdapter.addFragment(infoFragment)
        mAdapter.addFragment(listFragment)
        // With swiping off, pages change only through tab clicks, and the page callback keeps the
        // tab highlight in step.
        binding.vpMain.setUserInputEnabled(false)
        // A limit of 2 with two pages keeps both fragments loaded, so their bindings can be read
        // from either page.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
            }
        })
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }
    }


}
