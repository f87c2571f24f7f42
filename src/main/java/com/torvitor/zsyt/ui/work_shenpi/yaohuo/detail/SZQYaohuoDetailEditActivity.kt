/*
 * Shows one order in two tabs, an order-info fragment and a product-list fragment, and lets the
 * user approve or cancel it. Each button opens a confirmation dialog, then reads the current
 * values straight from the fragments' views, sends them through the api, and closes the activity
 * on success. The order id arrives in the launching intent written by start.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toJson
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityYaohuoShenpiDetailBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.fragment.SZQYaohuoInfoEditFragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.fragment.SZQYaohuoListEditFragment

class SZQYaohuoDetailEditActivity :
    BindingBaseActivity<ActivityYaohuoShenpiDetailBinding>(R.layout.activity_yaohuo_shenpi_detail) {

    override var enableAdaptStatusBar = true

    /**
     * If the extra is missing, getStringExtra gives null and toString turns it into the text
     * "null", so the requests would carry that string.
     */
    val orderId by lazy {
        intent.getStringExtra("INTENT_ORDER_ID").toString()
    }
    val orderState by lazy {
        // start never writes this extra, so an activity opened through start always sees the
        // default 1.
        intent.getIntExtra("INTENT_DETAIL_STATE", 1)
    }
    private val mAdapter by lazy {
        ViewPager2Adapter<Fragment>(this)
    }

    val infoFragment by lazy { SZQYaohuoInfoEditFragment() }
    val listFragment by lazy { SZQYaohuoListEditFragment() }

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
        binding.apply {
            btnShenpi.setOnClickListener {
                DefaultDialog(thisActivity, "温馨提示", "请确定要审核么") {
                    val map = mutableMapOf<String, Any>()
                    map["order"] = orderId
                    // Reading the fragments' bindings needs their views to exist, which the
                    // offscreen page limit below ensures even if a tab was never opened.
                    map["custom_no"] = infoFragment.binding.etZibianhao.text.toString()
                    map["remark"] = infoFragment.binding.etRemark.text.toString()
                    // Each adapter row becomes one map holding the count and price as edited now,
                    // plus its stock, product and yhlx ids.
                    map["products"] = listFragment.mAdapter.data.map {
                        mapOf(
                            "count" to it.currentCount,
                            "price" to it.currentPrice,
                            "stock_id" to it.stockId,
                            "product_id" to it.productId,
                            "yhlx" to it.yhlxId
                        )
                    }
                    LogUtils.i(map.toJson())
                    // Only a successful response shows the toast and finishes; on failure the
                    // activity stays open with its edits.
                    launch {
                        api.zqNeedBuyShenpiSingleShenhe(map)
                            .success {
                                toast("审批成功")
                                finish()
                            }
                    }
                }
            }

            btnCancel.setOnClickListener {
                DefaultDialog(thisActivity, "温馨提示", "您确定要取消吗") {
                    val map = mutableMapOf<String, Any>()
                    // The cancel endpoint takes the id under "order_id", while approval sends it
                    // as "order".
                    map["order_id"] = orderId
                    map["remark"] = infoFragment.binding.etRemark.text.toString()
                    launch {
                        api.zqNeedBuyShenpiSingleCancel(map)
                            .success {
                                toast("取消成功")
                                finish()
                            }
                    }
                }
            }
        }
    }

    private fun initViewPager() {
        binding.apply {
            // Six titles are passed, but only the first two are filled, matching the two fragments
            // added below.
            tabView.setTitle(
                "订单信息",
                "商品明细",
                "", "", "", ""
            )
            mAdapter.addFragment(infoFragment)
            mAdapter.addFragment(listFragment)


            llFuncGroup.visibility = View.VISIBLE

            // Swiping is turned off, so pages change only through tab clicks, and this callback
            // keeps the tab highlight in step.
            vpMain.isUserInputEnabled = false
            // A limit of 2 keeps both pages created, so the approve and cancel handlers can read
            // either fragment.
            vpMain.offscreenPageLimit = 2
            vpMain.adapter = mAdapter
            vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    tabView.setSelect(position)
                }
            })
        }
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }
    }

    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, SZQYaohuoDetailEditActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            context.startActivity(intent)
        }
    }

}
