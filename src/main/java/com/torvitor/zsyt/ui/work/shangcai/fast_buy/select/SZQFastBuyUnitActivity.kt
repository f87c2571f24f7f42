/*
 * Shows a paged, searchable list of purchasing units for one provider and hands the tapped unit
 * back to the caller through a callback. The companion's select stores the callback in a static
 * field, then starts the activity with the provider bean and the current unit name as extras.
 * getApi builds each page request from the search box text plus that provider's gysid, isDJ and
 * mjid. onItemClick returns the tapped unit and finishes, going through a DefaultDialog first when
 * a unit name was passed in.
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
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.select.bean.SZQFastSelectProviderBean
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.select.bean.SZQFastSelectUnitBean
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.select.param.BuyUnitParams
import com.torvitor.zsyt.widget.dialog.DefaultDialog

class SZQFastBuyUnitActivity:
    BaseBeanPageListGatActivity<SZQFastSelectUnitBean, BaseBean>(R.layout.activity_search_list) {

    /**
     * Provider chosen earlier, read on first use; getApi dereferences it with !!, so every launch
     * must carry this extra.
     */
    private val intentData by lazy {
        intent.getParcelableExtra<SZQFastSelectProviderBean>("INTENT_PROVIDER_KEY")
    }

    /**
     * Name of the unit already chosen; an empty string means none, and that is what lets
     * onItemClick skip the confirmation dialog.
     */
    private val unitName by lazy {
        intent.getStringExtra("INTENT_BUY_UNIT_KEY")
    }

    private val etSearch by lazy { findViewById<EditText>(R.id.et_search) }
    private val btnSearch by lazy { findViewById<Button>(R.id.btn_search) }

    companion object {

        /**
         * Static, so each call to select replaces it and only the most recent launcher gets the
         * result.
         */
        private var select:((SZQFastSelectUnitBean) -> Unit)? = null

        fun select(context: Context, bean: SZQFastSelectProviderBean?, name: String, action: (SZQFastSelectUnitBean) -> Unit) {
            this.select = action
            val intent = Intent(context, SZQFastBuyUnitActivity::class.java)
            intent.putExtra("INTENT_PROVIDER_KEY", bean)
            intent.putExtra("INTENT_BUY_UNIT_KEY", name)
            context.startActivity(intent)
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        // getApi reads etSearch at request time, so reloading is enough to apply the new text.
        btnSearch.setOnClickListener { refreshData() }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<SZQFastSelectUnitBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)

        // Only an exact empty string skips the dialog; a missing extra gives null, which is not
        // equal to "", so it takes the dialog path.
        if (unitName == "") {
            select?.invoke(getItemData(position) as SZQFastSelectUnitBean)
            finish()
        } else {
            // The dialog warns that another unit clears the goods already selected; the callback
            // and finish sit in its action, so they run only through it.
            DefaultDialog(getThisActivity(), "温馨提示", "选择不同的购货单位将会清空已选商品列表") {
                select?.invoke(getItemData(position) as SZQFastSelectUnitBean)
                finish()
            }
        }
    }

    /**
     * Example: typing abc sends abc as the keyword together with this page and size, the
     * provider's gysid and mjid, and isDJ converted with toString.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQFastSelectUnitBean>> {
        return getApi().zqGetFastBuyUnitList(
            BuyUnitParams(page, size, "", "", etSearch.text.toString(), BuyUnitParams.Search(
                intentData!!.gysid, intentData!!.isDJ.toString(), intentData!!.mjid
            )))
    }

    override fun getAdapter(): BaseListAdapter<BaseBean> {
        return BuyUnitAdapter() as BaseListAdapter<BaseBean>
    }

}
