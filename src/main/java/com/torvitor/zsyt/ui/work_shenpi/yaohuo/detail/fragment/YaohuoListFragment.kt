/*
 * Loads the product list for an approval order and shows it with Compose. Init picks the request
 * by business type and reads orderId from the host activity, so it must run before any data
 * arrives. The view model's resultList LiveData then drives YaohuoListView.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.fragment

import android.os.Bundle
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import com.melvodor.framwork.base.BindingBaseFragment
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentComposeBinding
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.main.bean.BUSINESS_TYPE
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.FZQYaohuoDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.SZQYaohuoDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.compose.YaohuoListView
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.vm.YaohuoListViewModel

class YaohuoListFragment: BindingBaseFragment<FragmentComposeBinding>(R.layout.fragment_compose)  {
    private val baseInfo by lazy { BaseInfoBean.get() }

    internal val viewModel: YaohuoListViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        //isZQGL决定宿主Activity及数据来源
        if (baseInfo.isZQGL()==BUSINESS_TYPE.FZQ){
            // The cast assumes an FZQ business type is always hosted by FZQYaohuoDetailActivity;
            // another host throws ClassCastException.
            viewModel.getFzqDataList((activity as FZQYaohuoDetailActivity).orderId.toString())
        }
        else{
            // Any non-FZQ type takes this branch and needs an SZQYaohuoDetailActivity host.
            viewModel.getSzqDataList((activity as SZQYaohuoDetailActivity).orderId)
        }

        binding.fragmentCompose.setContent {
            MyMaterialTheme {
                // Shows an empty list until the first post, then recomposes on each new value.
                val data = viewModel.resultList.observeAsState(emptyList()).value
                YaohuoListView(data)
            }
        }
    }
}
