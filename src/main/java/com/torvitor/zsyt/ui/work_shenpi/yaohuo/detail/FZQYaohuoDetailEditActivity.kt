/*
 * Shows one order for review in two pages, an editable order-info page and a product-list page,
 * with buttons that approve or cancel the order on the server. The order id and state come from
 * the intent extras written by start. init builds the pager first, then gives each button a
 * confirmation dialog. Its positive action reads the fragments' current inputs at click time,
 * builds a request map and calls the API inside launch.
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
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.fragment.FZQYaohuoInfoEditFragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.fragment.FZQYaohuoListEditFragment

class FZQYaohuoDetailEditActivity : BindingBaseActivity<ActivityYaohuoShenpiDetailBinding>(R.layout.activity_yaohuo_shenpi_detail) {
    companion object {
        /**
         * Writes the two extras under the same keys that orderId and orderState read back.
         */
        fun start(context: Context, orderId: String, state: Int) {
            val intent = Intent(context, FZQYaohuoDetailEditActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            intent.putExtra("INTENT_DETAIL_STATE", state)
            context.startActivity(intent)
        }
    }

    /**
     * A missing extra gives the string "null" here, because toString is called on a nullable
     * String.
     */
    val orderId by lazy { intent.getStringExtra("INTENT_ORDER_ID").toString() }
    /**
     * Falls back to 1 when the extra is absent.
     */
    val orderState by lazy { intent.getIntExtra("INTENT_DETAIL_STATE", 1) }

    override var enableAdaptStatusBar: Boolean = true

    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }
    val infoFragment by lazy { FZQYaohuoInfoEditFragment() }
    val listFragment by lazy { FZQYaohuoListEditFragment() }

    override fun init(savedInstanceState: Bundle?) {

        initViewPager()

        binding.btnShenpi.setOnClickListener {
            DefaultDialog(thisActivity, "温馨提示", "请确定要审核么", positiveAction = {
                val map = mutableMapOf<String, Any>()
                map["order"] = orderId
                map["custom_no"] = infoFragment.binding.etZibianhao.text.toString()
                map["remark"] = infoFragment.binding.etRemark.text.toString()
                val products = listFragment.mAdapter.data.map {
                    // Each list row becomes one product entry, so three rows send a three-element
                    // products list.
                    return@map mapOf("count" to it.currentCount, "price" to it.currentPrice, "stock_id" to it.stockId, "product_id" to it.productId)
                }
                map["products"] = products
                LogUtils.i(map.toJson())
                launch {
                    // The toast and finish sit inside the success block, so the screen closes only
                    // through that path.
                    api.fzqNeedBuyShenpiSingleShenhe(map).success {
                        toast("审批成功")
                        finish()
                    }
                }

            })
        }
        binding.btnCancel.setOnClickListener {
            DefaultDialog(thisActivity, "温馨提示", "您确定要取消吗", positiveAction = {
                val map = mutableMapOf<String, Any>()
                map["order_id"] = orderId
                map["remark"] = infoFragment.binding.etRemark.text.toString()
                launch {
                    // Cancel sends the id under order_id rather than order, and sends only the
                    // remark.
                    api.fzqNeedBuyShenpiSingleCancel(map).success {
                        toast("取消成功")
                        finish()
                    }
                }

            })
        }


    }

    private fun initViewPager() {
        // Six titles are passed but only the first two are non-empty, matching the two fragments
        // added below.
        binding.tabView.setTitle("订单信息", "商品明细", "", "", "", "")
        mAdapter.addFragment(infoFragment)
        mAdapter.addFragment(listFragment)

        binding.llFuncGroup.visibility = View.VISIBLE

        // Swiping is off, so pages change only through the tab click handler set below.
        binding.vpMain.isUserInputEnabled = false

        // With two pages, this limit keeps both fragments' views created, so the dialogs can read
        // both bindings.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter
        // Keeps the tab highlight in sync when the page changes programmatically.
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
