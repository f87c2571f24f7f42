/*
 * Lists the customers that can be linked to the provider passed in the intent, and links the one
 * the user picks. The paged-list base class loads rows through getApi, which builds its query from
 * the search box text, the provider's gysid and mjid, and yhlx. The search button just triggers a
 * reload. Tapping a row opens a confirmation dialog. On confirm, onBindCustomer posts the link,
 * and on success it finishes both this screen and the provider screen through that screen's static
 * instance.
 */
package com.torvitor.zsyt.ui.link_customer.szq

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.link_customer.common.SelectCustomerBean
import com.torvitor.zsyt.ui.link_customer.common.adapter.SelectCustomerAdapter
import com.torvitor.zsyt.ui.link_customer.szq.bean.SZQSelectProviderBean
import com.torvitor.zsyt.ui.link_customer.szq.param.SZQSelectCustomerParams

/**
 * 选择客户
 */
class SZQSelectCustomerActivity : BasePageListGatActivity<SelectCustomerBean>(R.layout.zq_activity_select_customer) {

    //编辑框(搜索)
    private val etSearch: EditText by lazy { findViewById(R.id.et_search) }

    //搜索按钮
    private val btnSearch: Button by lazy { findViewById(R.id.btn_search) }

    /**
     * Read once, when the activity is constructed, from the default MMKV store, falling back to
     * "0". It is sent as ywlx both in the link request and in the list search.
     */
    private var yhlx:String = MMKV.defaultMMKV().decodeString("INTENT_YAOHUO_TYPE","0").toString()

    //传递的数据
    private var intentData: SZQSelectProviderBean? = null

    override fun onInit(savedInstanceState: Bundle?) {
        // getApi dereferences intentData with !!, so an intent without the INTENT_PROVIDER_KEY
        // extra makes the list request throw.
        super.onInit(savedInstanceState)
        //获取传递参数
        intentData = intent.getParcelableExtra("INTENT_PROVIDER_KEY")

        //搜索按钮
        btnSearch.setOnClickListener {
            // Reloads through getApi, which reads the search box text at request time, so the
            // current text becomes the filter.
            refreshData()
        }
    }


    /**
     * 点击关联
     */
    private fun onBindCustomer(params: SelectCustomerBean) {
        // gysid and mjid come from the tapped row, khid is the row's own id, and ywlx is the
        // stored yhlx.
        val map = mutableMapOf<String, String>()
        map["gysid"] = params.gysid
        map["mjid"] = params.mjid
        map["khid"] = params.id
        map["ywlx"] = yhlx
        launch {
            api.zqLinkCustomer(map).result {
                if (it.isSuccess()){
                    toast("关联成功")
                    refreshData()
                    // Finishing the provider screen as well means the user does not land back on
                    // it after linking. If that screen is already gone, instance is null and
                    // nothing happens.
                    SZQSelectProviderActivity.instance?.finish()
                    finish()
                }
            }
        }

    }

    /**
     * 是否确认关联
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<SelectCustomerBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // Nothing is linked until 确定 is pressed. 取消 only closes the dialog.
        QMUIDialog.MessageDialogBuilder(thisActivity)
            .setMessage("确认关联?")
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
            }
            .addAction("确定") { dialog, index ->
                onBindCustomer(adapter.data[position])
                dialog.dismiss()
            }
            .show()
    }


    override suspend fun getApi(page: Int, size: Int): ResultList<List<SelectCustomerBean>> {
        // Arguments in order: page, size, two empty strings, the search text, and a Search built
        // from the provider's gysid and mjid plus yhlx.
        val params = SZQSelectCustomerParams(
            page,
            size,
            "",
            "",
            etSearch.text.toString(),
            SZQSelectCustomerParams.Search(intentData!!.gysid, intentData!!.mjid, yhlx)
        )
        return api.zqUnbindCustomerList(params)
    }


    override fun getAdapter(): BaseListAdapter<SelectCustomerBean> {
        return SelectCustomerAdapter()
    }


}
