/*
 * Shows a paged, searchable list of buyer units filtered by a supplier, and passes the tapped unit
 * to a callback given by the caller. `select` stores the callback in the companion and starts the
 * screen with the supplier bean and the current unit name as extras. `getApi` reads those extras
 * and the search box each time the base class loads a page, and the search button reloads through
 * `refreshData`. The callback is cleared when the screen finishes, so `select` must be called
 * again before each launch.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BaseBeanPageListGatActivity
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.adapter.BuyUnitAdapter
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSelectUnitBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param.SelectCustomerParams

class SZQFastBuyUnitActivity : BaseBeanPageListGatActivity<SZQFastSelectUnitBean, BaseBean>(R.layout.activity_search_list) {
    companion object {
        /**
         * This lives in the companion, so a second call to `select` before the first screen
         * finishes replaces the callback for both screens.
         */
        private var select: ((SZQFastSelectUnitBean) -> Unit)? = null
        fun select(context: Context,bean:SZQFastSelectProviderBean?, name:String, action: (SZQFastSelectUnitBean) -> Unit) {
            select = action
            val intent = Intent(context, SZQFastBuyUnitActivity::class.java)
            intent.putExtra("INTENT_PROVIDER_KEY",bean)//查询供应商，
            intent.putExtra("INTENT_BUY_UNIT_KEY",name)
            context.startActivity(intent)
        }
    }
    /**
     * This is nullable, but `getApi` dereferences it with `!!`, so the screen must be started with
     * a supplier bean or loading the first page throws.
     */
    private val intentData by lazy {
        intent.getParcelableExtra<SZQFastSelectProviderBean>("INTENT_PROVIDER_KEY")
    }
    private val unitName by lazy {
        intent.getStringExtra("INTENT_BUY_UNIT_KEY")
    }
    private val etSearch by lazy {
        findViewById<EditText>(R.id.et_search)
    }
    private val btnSearch by lazy {
        findViewById<Button>(R.id.btn_search)
    }
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        btnSearch.setOnClickListener {
            refreshData()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<SZQFastSelectUnitBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Any name other than the empty string, null included, goes through a confirmation dialog
        // warning that the selected goods list will be cleared. The callback and `finish` run only
        // if the user confirms.
        if(unitName!=""){
            DefaultDialog(thisActivity, "温馨提示", "选择不同的购货单位将会清空已选商品列表") {
                select?.invoke(getItemData(position) as SZQFastSelectUnitBean)
                finish()
            }
        }else{
            select?.invoke(getItemData(position) as SZQFastSelectUnitBean)
            finish()
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQFastSelectUnitBean>> {
        // The search text is read when each page is requested, so pressing search after editing
        // reloads with the new keyword. `isDJ` is sent as a string.
        val params = SelectCustomerParams(page,size, "", "", etSearch.text.toString(), SelectCustomerParams.Search(
                gysid = intentData!!.gysid,
                isDJ = intentData!!.isDJ.toString(),mjid = intentData!!.mjid))
        return api.zqGetFastBuyUnitList(params)
    }

    override fun getAdapter()= BuyUnitAdapter()

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared only on a real finish, not when the screen is recreated after a
        // configuration change, so a recreated screen can still deliver its result.
        if (isFinishing) {
            select = null
        }
    }
}
