/*
 * Shows a sales order for editing on two pages, order info and product lines, and lets the user
 * approve or cancel it. The order id arrives as an intent extra set by start. Each button first
 * shows a confirmation dialog. It then reads values from the two fragments' views and adapter,
 * sends them through api inside launch, and on success shows a toast and closes the screen.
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
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment.FZQXiaoshouDetailInfoEditFragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment.FZQXiaoshouDetailListEditFragment

class FZQXiaoshouDetailEditActivity :
    BindingBaseActivity<ActivityXiaoshouOrderDetailEditBinding>(R.layout.activity_xiaoshou_order_detail_edit) {

    companion object {

        /**
         * @param context Activity
         * @param orderId 订单号
         */
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, FZQXiaoshouDetailEditActivity::class.java)
            // The key must match the one orderId reads, since this extra is how the id reaches the
            // screen.
            intent.putExtra("INTENT_ORDER_ID", orderId)

            context.startActivity(intent)
        }
    }

    /** 订单号 */
    val orderId by lazy { intent.getStringExtra("INTENT_ORDER_ID") }

    override var enableAdaptStatusBar = true

    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }

    /**
     * Held as single instances so the buttons read from the same fragments the pager shows.
     */
    internal val infoFragment by lazy { FZQXiaoshouDetailInfoEditFragment() }
    internal val listFragment by lazy { FZQXiaoshouDetailListEditFragment() }

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()


        binding.btnShenpi.setOnClickListener {
            DefaultDialog(
                thisActivity, "温馨提示", "请确定要审核么?",

                ) {

                // Runs only after the user confirms. Approval sends the id under "order", while
                // cancel uses "order_id".
                val params = mutableMapOf<String, Any?>()
                params["order"] = orderId
                params["custom_no"] = infoFragment.binding.etZibianhao.text.toString()
                params["remark"] = infoFragment.binding.etRemark.text.toString()

                // One map per product row, taking the edited count and price as they stand when
                // the user confirms.
                params["products"] = listFragment.mAdapter.data.map {
                    mapOf(
                        "count" to it.currentCount,
                        "price" to it.currentPrice,
                        "stock_id" to it.stockId,
                        "product_id" to it.productId
                    )
                }

                launch {
                    api.fzqXiaoshouSingleShenhe(
                        params as Map<String, Any>
                    )
                        .success {
                            toast("审批成功")

                            // Only the success branch closes the screen, so after any other
                            // outcome the user stays on the edit form.
                            finish()
                        }
                }
            }
        }

        binding.btnCancel.setOnClickListener {
            DefaultDialog(
                thisActivity, "温馨提示", "您确定要取消吗?",

                ) {

                val params = mutableMapOf<String, Any?>()
                // Cancel sends only the id and the remark, not the product lines or the custom
                // number.
                params["order_id"] = orderId
                params["remark"] = infoFragment.binding.etRemark.text.toString()

                launch {
                    api.fzqXiaoshouSingleCancel(params as Map<String, Any>)
                        .success {
                            toast("取消成功")

                            finish()
                        }
                }

            }
        }
    }

    private fun initViewPager() {
        // Only the first two titles have pages, because the adapter holds two fragments.
        binding.tabView.setTitle("订单信息", "商品明细", "", "", "", "")

        mAdapter.addFragment(infoFragment)
        mAdapter.addFragment(listFragment)

        binding.vpMain.let {
            // Swiping is off, so pages change only through the tab click handler below.
            it.isUserInputEnabled = false
            // With two pages this keeps both loaded, so both fragments' views stay available to
            // the button handlers.
            it.offscreenPageLimit = 2
            it.adapter = mAdapter

            it.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    // Keeps the tab highlight in step with the page, while the tab click handler
                    // drives the other direction.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        binding.tabView.setSelect(position)
                    }
                }
            )

            binding.tabView.setTabClick { position ->
                binding.vpMain.currentItem = position
            }
        }
    }
}
