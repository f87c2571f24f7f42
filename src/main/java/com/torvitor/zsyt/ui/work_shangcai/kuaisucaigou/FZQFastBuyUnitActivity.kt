/*
 * Shows a paged, searchable list of purchasing units for one provider and hands the tapped unit
 * back to whoever opened the screen. The companion's select() stores a callback and starts the
 * activity with the provider and the current unit name as extras. getApi then builds each page
 * request from the search box text and that provider's fields. A tap passes the item to the stored
 * callback and finishes the screen. The callback lives in shared static state until onDestroy
 * clears it.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou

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
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.adapter.BuyUnitAdapter
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastSelectUnitBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param.SelectCustomerParams

class FZQFastBuyUnitActivity: BaseBeanPageListGatActivity<FZQFastSelectUnitBean, BaseBean>(R.layout.activity_search_list) {


    companion object{
        /**
         * Static, so each call to select() replaces the previous callback and only the latest
         * caller receives a result.
         */
        private var select: ((FZQFastSelectUnitBean) -> Unit)? = null

        fun select(context: Context, bean:FZQFastSelectProviderBean?,name:String,action:(FZQFastSelectUnitBean) -> Unit){
            select = action
            context.startActivity(Intent(context, FZQFastBuyUnitActivity::class.java).apply {
                putExtra("INTENT_PROVIDER_KEY",bean)
                putExtra("INTENT_BUY_UNIT_KEY",name)
            })
        }
    }



    /**
     * getApi dereferences this with !!, so the screen must be started with a non-null provider
     * extra, as select() does.
     */
    private val intentData by lazy{
        intent.getParcelableExtra<FZQFastSelectProviderBean>("INTENT_PROVIDER_KEY")
    }

    private val unitName by lazy {
        intent.getStringExtra("INTENT_BUY_UNIT_KEY")
    }


    private val etSearch by lazy { findViewById<EditText>(R.id.et_search)  }
    private val btnSearch by lazy { findViewById<Button>(R.id.btn_search)  }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        // The search text is read only inside getApi, so the button reloads the list instead of
        // filtering rows already loaded.
        btnSearch.setOnClickListener { refreshData() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when the activity is really finishing, so a recreation such as a rotation
        // keeps the pending callback.
        if (isFinishing) {
            select = null
        }
    }

    override fun getAdapter(): BaseListAdapter<BaseBean> = BuyUnitAdapter()

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQFastSelectUnitBean>> {
        // isDJ is passed as text, so a value of 1 is sent as "1".
        val params = SelectCustomerParams(page, size, "", "", etSearch.text.toString(),
            SelectCustomerParams.Search(intentData!!.id,intentData!!.isDJ.toString(),intentData!!.mjid))
        return getApi().fzqGetFastBuyUnitList(params)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<FZQFastSelectUnitBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // No unit chosen yet: select directly, otherwise confirm that the goods list will be cleared
        if(unitName == "null"){
            select?.invoke(getItemData(position) as FZQFastSelectUnitBean)
            finish()
        }else{
            // The callback and finish run only from the dialog's confirm action, so backing out of
            // the dialog leaves this list open with nothing returned.
            DefaultDialog(getThisActivity(),"温馨提示", "选择不同的购货单位将会清空已选商品列表"){
                select?.invoke(getItemData(position) as FZQFastSelectUnitBean)
                finish()
            }
        }


    }

}
