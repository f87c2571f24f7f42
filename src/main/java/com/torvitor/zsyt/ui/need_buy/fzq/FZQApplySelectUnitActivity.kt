/*
 * Shows a paged, searchable list of purchasing units filtered by the provider passed in, and
 * returns the tapped unit to the caller under INTENT_BUY_UNIT_KEY. getApi builds each request from
 * the search box and the provider extra, and the search button reloads the list through
 * refreshData. A tap must pass a chain of status checks before the unit is returned, with a
 * confirmation dialog first when a unit name was passed in. Child buttons on a row open screens to
 * edit or add that unit's invoice or receipt details.
 */
package com.torvitor.zsyt.ui.need_buy.fzq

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
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.address.fzq.FZQAddAddressActivity
import com.torvitor.zsyt.ui.address.fzq.FZQAddFapiaoActivity
import com.torvitor.zsyt.ui.address.fzq.FZQEditAddressActivity
import com.torvitor.zsyt.ui.address.fzq.FZQEditFapiaoActivity
import com.torvitor.zsyt.ui.need_buy.fzq.adapter.FZQApplySelectUnitAdapter
import com.torvitor.zsyt.ui.need_buy.fzq.bean.FZQApplySelectProviderBean
import com.torvitor.zsyt.ui.need_buy.fzq.bean.FZQApplySelectUnitBean
import com.torvitor.zsyt.ui.need_buy.fzq.param.FZQApplySelectUnitParams

/**
 * 描述： 取选择购买单位
 */
class FZQApplySelectUnitActivity : BasePageListGatActivity<FZQApplySelectUnitBean>(R.layout.activity_apply_buy_unit) {

    private val etSearch by lazy { findViewById<EditText>(R.id.et_search) }
    private val btnSearch by lazy { findViewById<Button>(R.id.btn_search) }
    /**
     * A non-empty value sends every accepted tap through the clearing-warning dialog, and no
     * comparison with the tapped row is made.
     */
    private var unitName = ""
    /**
     * Must be present before the first page loads, since getApi dereferences it with !!.
     */
    private var intentData: FZQApplySelectProviderBean? = null

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        unitName = intent.getStringExtra("INTENT_BUY_UNIT_KEY") ?: ""
        intentData = intent.getParcelableExtra("INTENT_PROVIDER_KEY")
        // getApi reads the search box on every call, so refreshData sends whatever text is in it
        // at the moment of the click.
        btnSearch.setOnClickListener {
            refreshData()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<FZQApplySelectUnitBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Branches are checked top to bottom and the first match wins, so a row with gspFlag 0 and
        // tsyphz 1 shows only the gspFlag toast. Each refusal toasts and returns without setting a
        // result, leaving the screen open.
        when {
            adapter.data[position].gspFlag == 0 -> {
                toast("该客户已被 【 取选择供应商名称 】 冻结 ， 停止使用 ！")
                return
            }
            adapter.data[position].tsyphz == 1 -> {
                toast("该客户尚有含麻药品订单未回执或订单未回款 ， 请尽快回执回款 ！")
                return
            }
            adapter.data[position].khhkty == 1 -> {
                toast("该客户未回款已停用 ！")
                return
            }
            adapter.data[position].receiptID == "00000000-0000-0000-0000-000000000000" -> {
                toast("请新建收货信息 ！")
                return
            }
            adapter.data[position].invoiceID == "00000000-0000-0000-0000-000000000000" -> {
                toast("请选择发票收件信息")
                return
            }

            else -> {
                if (unitName.isNotEmpty()) {
                    QMUIDialog.MessageDialogBuilder(getThisActivity())
                            .setMessage("选择不同的供货单位或仓库将会清空已选商品列表")
                            .addAction("取消") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .addAction("确定") { dialog, _ ->
                                dialog.dismiss()
                                // Replacing intent drops the launch extras, but unitName and
                                // intentData were already copied out in onInit.
                                intent = Intent()
                                intent.putExtra("INTENT_BUY_UNIT_KEY", adapter.data[position])
                                getThisActivity().setResult(RESULT_OK, intent)
                                finish()
                            }
                            .show()
                } else {
                    intent = Intent()
                    intent.putExtra("INTENT_BUY_UNIT_KEY", adapter.data[position])
                    getThisActivity().setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<FZQApplySelectUnitBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        // View ids not listed here are ignored. Each screen receives the row's id as the customer
        // id. The edit screens also get the current invoiceID or receiptID, and the new screens
        // get only the id.
        when (view.id) {
            R.id.tv_fapiao_edit -> {
                val intent = Intent(getThisActivity(), FZQEditFapiaoActivity::class.java)
                intent.putExtra("INTENT_KEHU_ID_KEY", adapter.data[position].id)
                intent.putExtra("INTENT_ADDRESS_ID_KEY", adapter.data[position].invoiceID)
                startActivity(intent)
            }
            R.id.tv_fapiao_new -> {
                val intent = Intent(getThisActivity(), FZQAddFapiaoActivity::class.java)
                intent.putExtra("INTENT_KEHU_ID_KEY", adapter.data[position].id)
                startActivity(intent)
            }

            R.id.tv_receiver_edit -> {
                val intent = Intent(getThisActivity(), FZQEditAddressActivity::class.java)
                intent.putExtra("INTENT_KEHU_ID_KEY", adapter.data[position].id)
                intent.putExtra("INTENT_ADDRESS_ID_KEY", adapter.data[position].receiptID)
                startActivity(intent)
            }
            R.id.tv_receiver_new -> {
                val intent = Intent(getThisActivity(), FZQAddAddressActivity::class.java)
                intent.putExtra("INTENT_KEHU_ID_KEY", adapter.data[position].id)
                startActivity(intent)
            }
        }
    }


    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQApplySelectUnitBean>> {
        // The search object combines the provider's id, its isDJ() value as text and its mjid. The
        // search-box text is passed alongside the fixed empty strings.
        val params = FZQApplySelectUnitParams(page, size, "", "", etSearch.text.toString(),
                FZQApplySelectUnitParams.Search(intentData!!.id, intentData!!.isDJ().toString(), intentData!!.mjid))
        return api.fzqGetNeedBuyUnitList(params)
    }

    override fun getAdapter(): BaseListAdapter<FZQApplySelectUnitBean> = FZQApplySelectUnitAdapter()


}
