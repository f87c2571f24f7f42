/*
 * Shows a paged, searchable list of buy units for one provider and returns the tapped unit to the
 * caller as the activity result. onInit reads the provider bean and any previously chosen unit
 * name from the launching intent, and getApi builds each page request from the provider's gysid,
 * isDJ and mjid plus the current search text. If a unit name was passed in, a tap must first be
 * confirmed, since choosing a different unit clears the selected goods list.
 */
package com.torvitor.zsyt.ui.fast_buy.szq

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.fast_buy.common.BuyUnitParams
import com.torvitor.zsyt.ui.fast_buy.szq.adapter.SZQBuyUnitAdapter
import com.torvitor.zsyt.ui.fast_buy.szq.bean.SZQFastSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSelectUnitBean

class SZQFastBuyUnitActivity : BasePageListGatActivity<SZQFastSelectUnitBean>(R.layout.activity_buy_unit) {

    private val  etSearch by lazy { findViewById<EditText>(R.id.et_search) }
    private val btnSearch by lazy { findViewById<Button>(R.id.btn_search) }
    /**
     * Non-empty when the caller already has a unit; it only decides whether onItemClick asks for
     * confirmation.
     */
    private var unitName = ""

    private var intentData : SZQFastSelectProviderBean ?= null

    /**
     * The search field is read at fetch time, so each page uses whatever text it holds then;
     * intentData must have been set by onInit or the !! throws.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQFastSelectUnitBean>> {
        return api.zqGetFastBuyUnitList(BuyUnitParams(page,size ,"","", etSearch.text.toString(),
            BuyUnitParams.Search(intentData!!.gysid,intentData!!.isDJ.toString(), intentData!!.mjid)))
    }

    override fun getAdapter(): BaseListAdapter<SZQFastSelectUnitBean> {
        return SZQBuyUnitAdapter()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        intentData =  intent.getParcelableExtra(INTENT_PROVIDER_KEY)
        unitName = intent.getStringExtra(INTENT_BUY_UNIT_KEY).toString()
        // A search just reloads the list, and getApi picks up the new text.
        btnSearch.setOnClickListener {
            refreshData()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<SZQFastSelectUnitBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        if (unitName.isNotEmpty()){
            QMUIDialog.MessageDialogBuilder(getThisActivity()).apply {
                setMessage("选择不同的购货单位将会清空已选商品列表")
                addAction("取消"){dialog,_ ->
                    dialog.dismiss()
                }
                addAction("确定"){dialog,_ ->
                    dialog.dismiss()
                    // The activity's own intent is replaced by a fresh one that carries only the
                    // chosen unit back as the result.
                    intent = Intent()
                    intent.putExtra(INTENT_BUY_UNIT_KEY, adapter.data[position])
                    getThisActivity().setResult(RESULT_OK, intent)
                    finish()
                }
            }.show()
        }else{
            intent = Intent()
            intent.putExtra(INTENT_BUY_UNIT_KEY, adapter.data[position])
            getThisActivity().setResult(RESULT_OK, intent)
            finish()
        }

    }

}

/**
 * The same key carries the previous unit name into this screen and the chosen unit bean back out.
 */
const  val INTENT_BUY_UNIT_KEY = "INTENT_BUY_UNIT_KEY"
