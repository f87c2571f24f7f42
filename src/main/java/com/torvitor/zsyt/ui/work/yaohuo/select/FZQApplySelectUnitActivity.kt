/*
 * Shows a paged, searchable list of buying units for one provider and hands the tapped unit back
 * to whoever opened the screen. A caller goes through select, which stores the callback in the
 * companion and starts the screen with the provider and unit name as extras. The base list class
 * then calls getApi for each page, using the current search text and the provider's fields. A tap
 * runs the item checks and then invokes the stored callback, while taps on child views open
 * address screens for that customer.
 */
package com.torvitor.zsyt.ui.work.yaohuo.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.torvitor.zsyt.R
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.melvodor.framwork.widget.TitleView
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.customer.address.AddAddressActivity
import com.torvitor.zsyt.ui.customer.address.EditAddressActivity
import com.torvitor.zsyt.ui.work.yaohuo.select.adapter.FZQApplySelectUnitAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectGysBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectDanweiBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoDanweiParams
import com.torvitor.zsyt.dialog.DefaultDialog

class FZQApplySelectUnitActivity :
    BasePageListGatActivity<YaohuoSelectDanweiBeanFZQ>(R.layout.activity_search_list) {
    /**
     * Lazy, so each view is looked up on first use, after the base class has inflated
     * activity_search_list.
     */
    private val etSearch by lazy { findViewById(R.id.et_search) as EditText }
    private val btnSearch by lazy { findViewById(R.id.btn_search) as Button }
    private val title by lazy { findViewById(R.id.title) as TitleView }
    private val unitName: String? by lazy { intent.getStringExtra("INTENT_BUY_UNIT_KEY") }
    /**
     * Stays null if the caller passed no provider, and getApi would then throw on its first page
     * load.
     */
    private val intentData: YaohuoSelectGysBeanFZQ? by lazy { intent.getParcelableExtra("INTENT_PROVIDER_KEY") as YaohuoSelectGysBeanFZQ? }

    companion object {
        /**
         * Held statically so the chosen unit can be handed back to the caller. Each select call
         * replaces it, and it is cleared when this screen finishes, so only the latest action receives the result.
         */
        private var selectFinish: ((YaohuoSelectDanweiBeanFZQ) -> Unit)? = null

        /**
         * The provider must be non-null, because getApi dereferences it with !!. Passing unitName as the
         * literal text "null" lets a pick return without the confirmation dialog.
         */
        fun select(context: Context, provider: YaohuoSelectGysBeanFZQ?, unitName: String, action: (YaohuoSelectDanweiBeanFZQ) -> Unit) {
            selectFinish = action
            val intent = Intent(context, FZQApplySelectUnitActivity::class.java)
            intent.putExtra("INTENT_PROVIDER_KEY", provider)
            intent.putExtra("INTENT_BUY_UNIT_KEY", unitName)
            context.startActivity(intent)
        }
    }

    /**
     * Reloads the list whenever the screen returns from the stopped state, for example after the
     * address screens opened below, so changed receipt or invoice ids are shown.
     */
    override fun onRestart() {
        super.onRestart()
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when Android destroys the screen for a configuration change, so the
        // callback survives the re-creation and is dropped only when the screen really closes.
        if (isFinishing) {
            selectFinish = null
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        title.setTitle("选择客户")
        // The search text is read inside getApi, so refreshing reloads from the first page with
        // whatever is typed now.
        btnSearch.setOnClickListener { refreshData() }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<YaohuoSelectDanweiBeanFZQ, *>,
        view: View,
        position: Int,
    ) {
        super.onItemClick(adapter, view, position)
        // The five checks run in order, and the first one that matches shows its message and
        // leaves the pick unreturned. These three flags block a frozen customer, one with
        // unreturned or unpaid orders, and one suspended for non-payment.
        if (getItemData(position).gspFlag == 0) {
            toast("该客户已被 【 取选择供应商名称 】 冻结 ， 停止使用 ！")
            return
        }
        if (getItemData(position).tsyphz == 1) {
            toast("该客户尚有含麻药品订单未回执或订单未回款 ， 请尽快回执回款 ！")
            return
        }
        if (getItemData(position).khhkty == 1) {
            toast("该客户未回款已停用 ！")
            return
        }
        // The customer must have both a receipt address and an invoice address linked before it
        // can be picked.
        if (getItemData(position).receiptID == "00000000-0000-0000-0000-000000000000") {
            toast("请新建收货信息 ！")
            return
        }
        if (getItemData(position).invoiceID == "00000000-0000-0000-0000-000000000000") {
            toast("请选择发票收件信息")
            return
        }

        if (unitName == "null") {
            selectFinish?.invoke(getItemData(position))
            finish()
        } else {
            // Here the callback and finish run only inside the lambda given to the dialog, never
            // straight away. The message warns that changing the supply unit clears the selected
            // goods.
            DefaultDialog(getThisActivity(), "温馨提示", "选择不同的供货单位或仓库将会清空已选商品列表") {
                selectFinish?.invoke(getItemData(position))
                finish()
            }
        }

    }

    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<YaohuoSelectDanweiBeanFZQ, *>,
        view: View,
        position: Int,
    ) {
        super.onItemChildClickListener(adapter, view, position)
        when (view.id) {
            // Both edit actions pass the customer id together with the existing address id. Both
            // create actions pass only the customer id. The title text tells the target screen
            // which address kind it handles.
            R.id.tv_fapiao_edit -> {
                EditAddressActivity.start(
                    getThisActivity(),
                    "发票收件地址",
                    getItemData(position).id,
                    getItemData(position).invoiceID,
                    ""
                )
            }

            R.id.tv_fapiao_new -> {
                AddAddressActivity.start(
                    getThisActivity(),
                    "发票收件地址",
                    getItemData(position).id,
                    ""
                )
            }

            R.id.tv_receiver_edit -> {
                EditAddressActivity.start(
                    getThisActivity(),
                    "收货地址",
                    getItemData(position).id,
                    getItemData(position).receiptID,
                    ""
                )
            }

            R.id.tv_receiver_new -> {
                AddAddressActivity.start(
                    getThisActivity(),
                    "收货地址",
                    getItemData(position).id,
                    ""
                )
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoSelectDanweiBeanFZQ>> {
        val params = YaohuoDanweiParams(
            page,
            size,
            "",
            "",
            etSearch.text.toString(),
            YaohuoDanweiParams.Search(
                intentData!!.id,
                intentData!!.isDJ.toString(),
                intentData!!.mjid
            )
        )
        return getApi().fzqGetNeedBuyUnitList(params)
    }

    override fun getAdapter(): BaseListAdapter<YaohuoSelectDanweiBeanFZQ> {
        return FZQApplySelectUnitAdapter()
    }
}
