/*
 * Gives the same paged "0"-flag listing as the FZQ variant, but for SZQFastBuyActivity. It calls
 * zqGetFastBuyList, passes the provider's gysid rather than id, and adds the activity's selected
 * sell type id as the last search field. The total count becomes tab2Count on that activity, and
 * loading waits to be started elsewhere.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.SZQFastBuyActivity
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.adapter.SZQFastSellOutAdapter
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastBuyBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param.FastBuyParams

class SZQCanNotSellFragment : BasePageListGatFragment<SZQFastBuyBean>(R.layout.fragment_fresh_list)
{
    override fun getListCount(maxCount: Int)
    {
        // Forwards to the base, then stores the count as tab2Count and refreshes the activity's
        // tab labels.
        super.getListCount(maxCount)
        (activity as SZQFastBuyActivity).tab2Count = maxCount
        (activity as SZQFastBuyActivity).updateTabCount()
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQFastBuyBean>>
    {
        val selectProvider = (activity as SZQFastBuyActivity).selectProvider
        val selectUnit = (activity as SZQFastBuyActivity).selectUnit
        val keywords = (activity as SZQFastBuyActivity).keywords
        // The provider and unit are asserted non-null with !! below and throw when unset, whereas
        // the sell type bean is read directly.
        val sellTypeId = (activity as SZQFastBuyActivity).selectSellTypeBean.id
        // "0" requests the items that cannot be sold
        return getApi().zqGetFastBuyList(
            FastBuyParams(
                page,
                size,
                "",
                "",
                keywords, FastBuyParams.Search(
                    selectProvider!!.mjid, selectProvider.gysid, selectProvider.ckid, selectUnit!!.id,
                    "0", sellTypeId
                )
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<SZQFastBuyBean>
    {
        return SZQFastSellOutAdapter()
    }

    override fun isAutoLoad(): Boolean = false
}
