/*
 * Lets the user pick a buying unit for the supply unit chosen in the previous step and returns it
 * as an activity result. onInit reads the provider bean and any earlier unit name from the intent
 * and wires the search button. getApi then scopes each page by the typed keyword and the
 * provider's ids. onItemClick runs a chain of checks before returning a row, and the child-click
 * handler opens screens to add or edit a customer's receiving and invoice info.
 */
package com.torvitor.zsyt.ui.need_buy.szq

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.address.szq.SZQAddAddressActivity
import com.torvitor.zsyt.ui.address.szq.SZQAddFapiaoActivity
import com.torvitor.zsyt.ui.address.szq.SZQEditAddressActivity
import com.torvitor.zsyt.ui.address.szq.SZQEditFapiaoActivity
import com.torvitor.zsyt.ui.need_buy.szq.adapter.SZQApplySelectUnitAdapter
import com.torvitor.zsyt.ui.need_buy.szq.bean.SZQApplySelectProviderBean
import com.torvitor.zsyt.ui.need_buy.szq.bean.SZQApplySelectUnitBean
import com.torvitor.zsyt.ui.need_buy.szq.param.SZQApplySelectUnitParams

class SZQApplySelectUnitActivity : BasePageListGatActivity<SZQApplySelectUnitBean>(R.layout.activity_apply_buy_unit){

    /**
     * Provider bean from the previous step; getApi dereferences it with !!, so this screen must be
     * started with the INTENT_PROVIDER_KEY extra.
     */
    private var intentData: SZQApplySelectProviderBean? = null
    private val etSearch: EditText by lazy { findViewById(R.id.et_search) }
    private val btnSearch: Button by lazy { findViewById(R.id.btn_search) }

    /**
     * Earlier chosen unit name; when it is non-empty, a confirm dialog is shown before a unit is
     * returned.
     */
    private var unitName: String = ""

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        intentData = intent.getParcelableExtra("INTENT_PROVIDER_KEY")
        unitName = intent.getStringExtra("INTENT_BUY_UNIT_KEY").orEmpty()
        // The button only triggers refreshData; the keyword itself is read from etSearch when
        // getApi builds the request.
        btnSearch.setOnClickListener { refreshData() }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<SZQApplySelectUnitBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Checks run in this order and the first failing one shows its toast and returns, so a row
        // with several problems reports only the first: gspFlag 0 means the customer is frozen,
        // tsyphz 1 means unreceipted or unpaid orders, khhkty 1 means stopped for non-payment.
        if (adapter.data[position].gspFlag == 0) {
            toast("该客户已被 【 取选择供应商名称 】 冻结 ， 停止使用 ！")
            return
        }

        val tsyphz = adapter.data[position].tsyphz
        if (tsyphz == 1) {
            toast("该客户尚有含麻药品订单未回执或订单未回款 ， 请尽快回执回款 ！")
            return
        }

        if (adapter.data[position].khhkty == 1) {
            toast("该客户未回款已停用 ！")
            return
        }

        // An all-zero GUID in receiptID or invoiceID is treated as receiving or invoice info not
        // yet set, and such a row cannot be picked.
        if (adapter.data[position].receiptID == "00000000-0000-0000-0000-000000000000") {
            toast("请新建收货信息 ！")
            return
        }

        if (adapter.data[position].invoiceID == "00000000-0000-0000-0000-000000000000") {
            toast("请选择发票收件信息")
            return
        }

        // Reached only when every check passes; the row is returned under INTENT_BUY_UNIT_KEY, and
        // with an earlier unit the user confirms first, while cancelling leaves this screen open.
        if(unitName.isNotEmpty()){
            QMUIDialog.MessageDialogBuilder(getThisActivity())
                .setMessage("选择不同的供货单位或仓库将会清空已选商品列表")
                .addAction("取消"){dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("确定"){dialog, _ ->
                    dialog.dismiss()
                    intent = Intent()
                    intent.putExtra("INTENT_BUY_UNIT_KEY", adapter.data[position])
                    getThisActivity().setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                .show()
        }else{
            intent = Intent()
            intent.putExtra("INTENT_BUY_UNIT_KEY", adapter.data[position])
            getThisActivity().setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<SZQApplySelectUnitBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        // Row buttons open the add or edit screens without waiting for a result. Each passes the
        // row id as INTENT_KEHU_ID_KEY. The edit screens also pass the current receiptID or
        // invoiceID, both under INTENT_ADDRESS_ID_KEY.
        when(view.id){
            R.id.tv_receiver_new -> {
                val intent = Intent(getThisActivity(), SZQAddAddressActivity::class.java)
                intent.putExtra("INTENT_KEHU_ID_KEY", adapter.data[position].id)
                startActivity(intent)
            }
            R.id.tv_receiver_edit -> {
                val intent = Intent(getThisActivity(), SZQEditAddressActivity::class.java)
                intent.putExtra("INTENT_KEHU_ID_KEY", adapter.data[position].id)
                intent.putExtra("INTENT_ADDRESS_ID_KEY", adapter.data[position].receiptID)
                startActivity(intent)
            }
            R.id.tv_fapiao_new -> {
                val intent = Intent(getThisActivity(), SZQAddFapiaoActivity::class.java)
                intent.putExtra("INTENT_KEHU_ID_KEY", adapter.data[position].id)
                startActivity(intent)
            }
            R.id.tv_fapiao_edit -> {
                val intent = Intent(getThisActivity(), SZQEditFapiaoActivity::class.java)
                intent.putExtra("INTENT_KEHU_ID_KEY", adapter.data[position].id)
                intent.putExtra("INTENT_ADDRESS_ID_KEY", adapter.data[position].invoiceID)
                startActivity(intent)
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<MutableList<SZQApplySelectUnitBean>> {
        // The search box keyword, plus the provider's gysid, isDJ as a string and mjid, scope the
        // unit list; the two other string fields stay empty.
        val params = SZQApplySelectUnitParams(
            page,
            size,
            "",
            "",
            etSearch.text.toString(),
            SZQApplySelectUnitParams.Search(
                intentData!!.gysid,
                intentData!!.isDJ.toString(),
                intentData!!.mjid
            )
        )
        return getApi().zqGetNeedBuyUnitList(params)
    }

    override fun getAdapter(): BaseListAdapter<SZQApplySelectUnitBean> {
        return SZQApplySelectUnitAdapter()
    }
}
