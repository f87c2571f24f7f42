/*
 * Lets the user pick a purchasing unit for the provider passed in, and hands the choice back
 * through a callback held in the companion object. A caller runs select, which stores the callback
 * and starts this screen. The paged list base class then calls getApi for each page, filtered by
 * the current search box text. Tapping a row invokes the callback, possibly after a confirmation
 * dialog, and finishes the screen; onDestroy drops the callback once the screen is finishing.
 */
package com.torvitor.zsyt.ui.work.shangcai.fast_buy.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BaseBeanPageListGatActivity
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.select.adapter.BuyUnitAdapter
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.select.bean.FZQFastSelectProviderBean
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.select.bean.FZQFastSelectUnitBean
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.select.param.BuyUnitParams
import com.torvitor.zsyt.widget.dialog.DefaultDialog

class FZQFastBuyUnitActivity : BaseBeanPageListGatActivity<FZQFastSelectUnitBean, BaseBean>(R.layout.activity_search_list) {

    companion object {
        private const val INTENT_PROVIDER_KEY = "INTENT_PROVIDER_KEY"
        private const val INTENT_BUY_UNIT_KEY = "INTENT_BUY_UNIT_KEY"

        private var select: ((item: FZQFastSelectUnitBean) -> Unit)? = null  //选择单位后的回调
        fun select(
            context: Context,
            bean: FZQFastSelectProviderBean?,
            name: String,
            action: (item: FZQFastSelectUnitBean) -> Unit
        ) {
            // Overwrites any earlier callback, because the field is shared by all instances and
            // only one pending selection is kept.
            select = action
            context.startActivity(
                Intent(
                    context, FZQFastBuyUnitActivity::class.java
                ).apply {
                    // The bean may be null here, but getApi dereferences it with !!, so callers
                    // must pass a provider or loading the list throws.
                    this.putExtra(INTENT_PROVIDER_KEY, bean)
                    this.putExtra(INTENT_BUY_UNIT_KEY, name)
                }
            )
        }
    }

    //选择的供应商
    private val intentData by lazy { intent.getParcelableExtra<FZQFastSelectProviderBean>(INTENT_PROVIDER_KEY) }

    //已选择的购货单位名称
    private val unitName by lazy { intent.getStringExtra(INTENT_BUY_UNIT_KEY) }

    private val etSearch by lazy { findViewById<EditText>(R.id.et_search) }

    private val btnSearch by lazy { findViewById<Button>(R.id.btn_search) }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        btnSearch.setOnClickListener {
            // getApi reads etSearch each time it loads, so reloading here applies the text
            // currently typed.
            refreshData()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<FZQFastSelectUnitBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Compared with the literal text "null", not with null. A name of "null" returns the
        // tapped unit at once; any other name means a unit was already chosen, so a dialog first
        // warns that the selected goods list will be cleared and the callback runs only on
        // confirmation.
        if (unitName == "null") {
            select?.invoke(getItemData(position) as FZQFastSelectUnitBean)
            finish()
        } else {
            DefaultDialog(getThisActivity() as Context,
                    "温馨提示",
                    "选择不同的购货单位将会清空已选商品列表") {
                select?.invoke(getItemData(position) as FZQFastSelectUnitBean)
                finish()
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQFastSelectUnitBean>> {
        // BuyUnitParams takes its values by position: page, size, two empty strings, the search
        // text, and a Search holding the provider's id, isDJ as text and mjid.
        return getApi().fzqGetFastBuyUnitList(
            BuyUnitParams(
                page,
                size,
                "",
                "",
                etSearch.text.toString(),
                BuyUnitParams.Search(
                    intentData!!.id,
                    intentData!!.isDJ.toString(),
                    intentData!!.mjid
                )
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<BaseBean> {
        return BuyUnitAdapter()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when finishing, so an instance recreated after a configuration change still
        // reaches the callback, while a closed screen stops holding the caller's lambda.
        if (isFinishing) select = null
    }
}
