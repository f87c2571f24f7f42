/*
 * Shows a paged list of channel-binding companies that are already bound (isBinded "1"), filtered
 * by a tab type and by a keyword and provider. The tab type lives in the fragment arguments, while
 * the keyword and provider come from a caller-supplied lambda. Each load in getApi reads that
 * lambda again, and the same type value picks both the server type code and the row adapter.
 * isAutoLoad returns false, so the base class is told not to load on its own. Tapping a row flips
 * that row's isSelected flag.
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

/**
 * 客户
 */
class ClientFragment() : BasePageListGatFragment<ShenpiCompanyBean>(R.layout.fragment_shenpi_company_all) {
    // type goes in the arguments, so a fragment the system re-creates keeps its tab; the lambda
    // can't, so a re-created one loads with an empty keyword and provider.
    constructor(type: Int, getParams: (() -> ClientParams)? = null) : this() {
        arguments = bundleOf("type" to type)
        this.getParams = getParams
    }

    /**
     * Read from the arguments on every access. A fragment built with the no-arg constructor and
     * never given arguments makes requireArguments throw here.
     */
    val type: Int get() = requireArguments().getInt("type")
    private var getParams: (() -> ClientParams)? = null

    override
    fun onItemClick(adapter: BaseQuickAdapter<ShenpiCompanyBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The selection state lives on the bean itself. notifyDataSetChanged then redraws every
        // row, not only the tapped one.
        getItemData(position).isSelected = !getItemData(position).isSelected
        // Until the first tap, adapterData stays the empty list it was created with.
        adapterData = adapter.data
        adapter.notifyDataSetChanged()

    }
    ///原来数据
    var adapterData :MutableList<ShenpiCompanyBean> = arrayListOf()
    data class ClientParams(
            var keyword:String = "",//关键字
            var selectProviderBean:ShenpiCompanyProviderBean? = null      //供应商
    )

    /**
     * The lambda is invoked per page, so each page uses the current keyword and provider. With no
     * lambda, the keyword and gysid are both sent as "".
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<ShenpiCompanyBean>> {
        val params = getParams?.invoke()
        val keyword = params?.keyword
        val selectProviderBean = params?.selectProviderBean
        // Types 1 and any unknown value both send "". For example, type 3 sends "20".
        val type = when(type){
            1-> {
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
                                isBinded = "1"
                        )
                )
        )
    }

    override fun getAdapter(): BaseListAdapter<ShenpiCompanyBean> {

        // Uses the same type switch as getApi, so the row layout matches the filter; an unknown
        // type falls back to Shenpi1Adapter.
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
        // Drops the lambda, so the destroyed fragment no longer holds the caller's closure.
        getParams = null
    }

}
