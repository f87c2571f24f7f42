/*
 * Shows a paged list of channel-binding companies not yet bound (isBinded "0"), with the same tab
 * and filter logic as the bound list. The tab type is stored in the arguments, and the keyword and
 * provider are pulled from a lambda each time a page loads. getApi and getAdapter both switch on
 * type, so the server code and the row adapter stay paired. Loading is not automatic, because
 * isAutoLoad returns false. A tap toggles the tapped bean's isSelected and keeps adapterData
 * pointing at the adapter's list.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoBangding.fragment

import android.view.View
import androidx.core.os.bundleOf
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.adapter.Shenpi1Adapter
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.adapter.Shenpi2Adapter
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.adapter.Shenpi3Adapter
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.adapter.Shenpi4Adapter
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean.ShenpiCompanyBean
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean.ShenpiCompanyProviderBean
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.param.ShenpiCompanyParams

class CompanyFragment() : BasePageListGatFragment<ShenpiCompanyBean>(R.layout.fragment_shenpi_company_all) {
    // type goes in the arguments, so a fragment the system re-creates keeps its tab; the lambda
    // can't, so a re-created one loads with an empty keyword and provider.
    constructor(type: Int, getParams: (() -> ClientParams)? = null) : this() {
        arguments = bundleOf("type" to type)
        this.getParams = getParams
    }

    /**
     * Goes through requireArguments on each read, so it throws on an instance created without
     * arguments.
     */
    val type: Int get() = requireArguments().getInt("type")
    private var getParams: (() -> ClientParams)? = null

    override
    fun onItemClick(adapter: BaseQuickAdapter<ShenpiCompanyBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Toggles the flag directly on the bean, so the selection persists only as long as that
        // bean stays in the list.
        getItemData(position).isSelected = !getItemData(position).isSelected
        // adapterData is only reassigned on a tap; before any tap it remains the initial empty
        // list.
        adapterData = adapter.data
        adapter.notifyDataSetChanged()
    }
    ///原来数据
    var adapterData :MutableList<ShenpiCompanyBean> = arrayListOf()

    data class ClientParams(
            var keyword:String = "",//关键字
            var selectProviderBean:ShenpiCompanyProviderBean? = null      //供应商
    )

    override suspend fun getApi(page: Int, size: Int): ResultList<List<ShenpiCompanyBean>> {
        // Calling the lambda here, rather than once at construction, means a later page or refresh
        // sees edits to the keyword or provider.
        val params = getParams?.invoke()
        val keyword = params?.keyword
        val selectProviderBean = params?.selectProviderBean
        // Maps tab 2 to "10", 3 to "20" and 4 to "30". Tab 1 and any other value send "", which is
        // the same as no type filter.
        val type = when(type) {
            1->{
                ""
            }//"全部"
            2->{
                "10"
            }//"客户"
            3->{
                "20"
            }//"供应" o
            4->{
                "30"
            }//"客户,供应"
            else->{
                ""
            }
        }

        return getApi().getChannelBindingCompanyList(
                ShenpiCompanyParams(
                        page,
                        size,
                        "",
                        "",
                        keyword ?: "",
                        ShenpiCompanyParams.Search(
                                gysid = selectProviderBean?.gysid ?: "",
                                type = type,
                                isBinded = "0"
                        )
                )
        )
    }

    override fun getAdapter(): BaseListAdapter<ShenpiCompanyBean> {

        // An unknown type gets Shenpi1Adapter, matching the "" type code that getApi sends for it.
        return  when(type){
            1-> {
                Shenpi1Adapter()
            }//"全部"
            2->{
                Shenpi2Adapter()
            }//"客户"
            3->{
                Shenpi3Adapter()
            }//"供应" o
            4->{
                Shenpi4Adapter()
            }//"客户,供应"
            else->{
                Shenpi1Adapter()
            }
        }

    }
    override fun isAutoLoad(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the lambda at destroy so the caller's closure is not retained past this point.
        getParams = null
    }
}
