package com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment

import android.view.View

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.FZQYaohuoDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.FZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.adapter.YaohuoUnSelectAdapter
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.bean.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.param.YaohuoShenpiParams

/**
 * 待购申请列表，不带选择，点击条目查看详情
 */
class FZQYaohuo1Fragment :
    BasePageListGatFragment<YaohuoShenpiListBean>(R.layout.fragment_need_buy_daishenpi) {

    override fun onResume() {
        super.onResume()
        refreshData()
    }


    override suspend fun getApi(page: Int, size: Int): ResultList<MutableList<YaohuoShenpiListBean>> {

        // The host must be FZQYaohuoShenpiActivity or this cast throws. Its dates and keyword are
        // read on each page request, so every page uses the current filters.
        val params = (activity as FZQYaohuoShenpiActivity).let {
            YaohuoShenpiParams(
                _items = page,
                _page = 50 ,
                _filterExtension = "0",
                _sortOrder = "",
                _sortName = "",
                params = YaohuoShenpiParams.Search(
                    search_status = "10",
                    search_orderid = 0,
                    start_date = it.selectStartDate,
                    end_date = it.selectEndDate,
                    keyword = it.searchKeyword
                )
            )
        }

        return getApi().fzqGetNeedBuyApplyShenpiList(params)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Opens FZQYaohuoDetailActivity with 0, while FZQYaohuo2Fragment opens the edit screen
        // with 1.
        FZQYaohuoDetailActivity.start(requireContext(), getItemData(position).orderId, 0)
    }

    override fun getAdapter(): BaseListAdapter<YaohuoShenpiListBean> {
        return YaohuoUnSelectAdapter() as BaseListAdapter<YaohuoShenpiListBean>
    }

}
