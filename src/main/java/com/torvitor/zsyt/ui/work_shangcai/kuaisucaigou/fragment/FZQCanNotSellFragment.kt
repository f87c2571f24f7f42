/*
 * Lists, page by page, the fast-buy items requested with the "0" search flag for
 * FZQFastBuyActivity. Each request reads the provider, unit and keywords from that activity, and
 * the total count goes back to it for its second tab. Loading is not automatic, so the activity's
 * selections must be set before any page is fetched.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.FZQFastBuyActivity
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.adapter.FZQFastSellOutAdapter
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastBuyBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param.FastBuyParams

class FZQCanNotSellFragment : BasePageListGatFragment<FZQFastBuyBean>(R.layout.fragment_fresh_list)
{
    override fun getListCount(maxCount: Int)
    {
        // Runs the base handling first, then stores the count as tab2Count and has the activity
        // refresh its tab labels. The cast throws ClassCastException if the host is any other
        // activity.
        super.getListCount(maxCount)
        (activity as FZQFastBuyActivity).tab2Count = maxCount
        (activity as FZQFastBuyActivity).updateTabCount()
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQFastBuyBean>>
    {
        // Both selectProvider and selectUnit are dereferenced with !! below, so a null selection
        // makes the request throw NullPointerException.
        val selectProvider = (activity as FZQFastBuyActivity).selectProvider
        val selectUnit = (activity as FZQFastBuyActivity).selectUnit
        val keywords = (activity as FZQFastBuyActivity).keywords
        // "0" requests the items that cannot be sold
        return getApi().fzqGetFastBuyList(
            FastBuyParams(
                page,
                size,
                "",
                "",
                keywords, FastBuyParams.Search(
                    selectProvider!!.mjid, selectProvider.id, selectProvider.ckid, selectUnit!!.id,
                    "0", ""
                )
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<FZQFastBuyBean>
    {
        return FZQFastSellOutAdapter()
    }

    override fun isAutoLoad(): Boolean = false
}
