/*
 * Paged, searchable list of customers for one provider and buyer unit, used when unbinding from
 * the provider; tapping a row and confirming the dialog links that customer. The base class asks
 * getApi(pageNum, pageCount) for each page, and that method builds the request from the search box
 * and the intent extras written by start(). After a successful link the screen refreshes the list,
 * closes SZQSelectProviderActivity through its FreeSync key and finishes itself. Another screen
 * can finish this one through close().
 */
package com.torvitor.zsyt.ui.customer.link_customer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.autoInvisible
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.melvodor.framwork.tools.FreeSync
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.customer.link_customer.adapter.SelectCustomerAdapter
import com.torvitor.zsyt.ui.customer.link_customer.bean.SelectCustomerBean
import com.torvitor.zsyt.ui.customer.link_customer.param.SZQSelectCustomerParams

//势总供应商解绑的地方选择客户
class SZQSelectCustomerActivity : BasePageListGatActivity<SelectCustomerBean>(R.layout.activity_select_customer) {

    /**
     * Read once from MMKV when the activity is created; if the key is missing, toString() gives
     * the text "null".
     */
    private var yhlx = MMKV.defaultMMKV().decodeString("INTENT_YAOHUO_TYPE").toString()

    private val etSearch: EditText by lazy { findViewById(R.id.et_search) }
    private val btnSearch: Button by lazy { findViewById(R.id.btn_search) }
    private val btnCreate: Button by lazy { findViewById(R.id.btn_create_customer) }

    /**
     * The extras are read lazily, under the same keys that start() writes.
     */
    val gysId by lazy { intent.getStringExtra("INTENT_PROVIDER_KEY").toString() }
    val maijiaId by lazy { intent.getStringExtra("INTENT_BUY_UNIT_KEY").toString() }
    /**
     * Defaults to 0 when the extra is missing.
     */
    val isDJ by lazy { intent.getIntExtra("INTENT_IS_DJ_KEY",0) }

    companion object {
        fun start(context: Context, gysId: String,maijiaId:String,isDJ:Int) {
            val intent = Intent(context, SZQSelectCustomerActivity::class.java)
            intent.putExtra("INTENT_PROVIDER_KEY", gysId)
            intent.putExtra("INTENT_BUY_UNIT_KEY", maijiaId)
            intent.putExtra("INTENT_IS_DJ_KEY", isDJ)
            context.startActivity(intent)
        }
        fun close(){
            FreeSync.default().call(FREE_FINISH_KEY)
        }

        const val FREE_FINISH_KEY="SZQSelectCustomerActivity"
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        FreeSync.default().addCall<Any?>(FREE_FINISH_KEY){
            finish()
        }
        // Whether the create button shows depends on isDJ being 0.
        btnCreate.autoInvisible(isDJ == 0)
        btnCreate.setOnClickListener {
            AddCustomerActivity.start(thisActivity, gysId, maijiaId)
        }

        btnSearch.setOnClickListener {
            refreshData()
        }
    }


    //绑定客户
    private fun onBindCustomer(customer: SelectCustomerBean) {
        // linkedMapOf gives a LinkedHashMap, so it fits the HashMap type and keeps the order the
        // keys are put in.
        val map: HashMap<String, String> = linkedMapOf()
        map["gysid"] = customer.gysid
        map["mjid"] = customer.mjid
        map["khid"] = customer.id
        map["ywlx"] = yhlx
        // Nothing is done here when the call does not succeed, so the user stays on the list.
        launch {
            getApi().zqLinkCustomer(map)
                .result {
                    if (it.isSuccess()) {
                        toast("关联成功")
                        refreshData()
                        // Closes the provider screen first, then finishes this one, so the user
                        // goes back past both screens.
                        SZQSelectProviderActivity.close()
                        finish()
                    }
                }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<SelectCustomerBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // onBindCustomer runs only after the user confirms the dialog.
        DefaultDialog(thisActivity, "温馨提示", "确认关联?") {
            onBindCustomer(getItemData(position))
        }
    }

    /**
     * The search text is read on every page request, so refreshData from the search button uses
     * whatever is in the box at that moment.
     */
    override suspend fun getApi(
        pageNum: Int,
        pageCount: Int
    ): ResultList<List<SelectCustomerBean>> {
        //势总供应商
        val params = SZQSelectCustomerParams(
            pageNum,
            pageCount,
            orderKey = "",
            orderType = "",
            key = etSearch.text.toString(),
            SZQSelectCustomerParams.Search(gysId, maijiaId,yhlx)
        )
        // This getApi() takes no arguments, so it calls the imported API accessor and not this
        // two-argument override.
        return getApi().zqUnbindCustomerList(params)
    }

    //实现adapter
    override fun getAdapter(): BaseListAdapter<SelectCustomerBean> {
        return SelectCustomerAdapter()
    }


}
