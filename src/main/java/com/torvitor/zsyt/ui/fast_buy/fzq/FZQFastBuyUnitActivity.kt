/*
 * Shows a paged, searchable list of buying units for a provider passed in by the caller, and
 * returns the tapped unit as an activity result. Each page request is built from the provider
 * extra and the current search text. If the caller passed a unit name, a tap waits for a
 * confirmation dialog first.
 */
package com.torvitor.zsyt.ui.fast_buy.fzq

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
import com.torvitor.zsyt.ui.fast_buy.fzq.adapter.FZQBuyUnitAdapter
import com.torvitor.zsyt.ui.fast_buy.fzq.bean.FZQFastSelectProviderBean
import com.torvitor.zsyt.ui.fast_buy.fzq.bean.FZQFastSelectUnitBean

class FZQFastBuyUnitActivity : BasePageListGatActivity<FZQFastSelectUnitBean>(R.layout.activity_buy_unit) {
    private var intentData: FZQFastSelectProviderBean? = null
    private val etSearch by lazy { findViewById<EditText>(R.id.et_search) }
    private val btnSearch by lazy { findViewById<Button>(R.id.btn_search) }
    private var unitName = ""

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // Read with !! in getApi, so the caller must put a provider under this key before any page
        // loads.
        intentData = intent.getParcelableExtra("INTENT_PROVIDER_KEY")
        // toString turns a missing extra into the text "null", which is non-empty and so still
        // brings up the confirmation dialog.
        unitName = intent.getStringExtra("INTENT_BUY_UNIT_KEY").toString()
        // Reloads through the base list, and getApi reads whatever is typed at that moment.
        btnSearch.setOnClickListener {
            refreshData()
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<FZQFastSelectUnitBean, *>,
        view: View,
        position: Int,
    ) {
        super.onItemClick(adapter, view, position)
        // With a current name, the result is sent only from the confirm action. Cancel just closes
        // the dialog and leaves the list open.
        if (unitName.isNotEmpty()) {
            QMUIDialog.MessageDialogBuilder(getThisActivity())
                .setMessage("选择不同的购货单位将会清空已选商品列表")
                .addAction(
                    "取消"
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("确定"
                ) { dialog, _ ->
                    dialog.dismiss()
                    // Replaces the activity's intent with a fresh one that carries the tapped bean
                    // back under the same key the caller used for the unit name.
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

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQFastSelectUnitBean>> {
        // The two empty strings are fixed and the keyword comes from the search box. The
        // provider's id, its isDJ flag as text and its mjid go into Search.
        return api.fzqGetFastBuyUnitList(BuyUnitParams(page, size, "", "", etSearch.text.toString(), BuyUnitParams.Search(intentData!!.id, intentData!!.isDJ.toString(), intentData!!.mjid)))
    }

    /**
     * The getter builds a new FZQBuyUnitAdapter on each read.
     */
    override val adapter: BaseListAdapter<FZQFastSelectUnitBean>
        get() = FZQBuyUnitAdapter()
}
