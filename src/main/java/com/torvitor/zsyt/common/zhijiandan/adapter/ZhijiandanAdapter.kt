/*
 * Shows one ZhijiandanBean per item_zhijiandan row: spbh, spmc, gg and sccs go into tv_id,
 * tv_name, tv_gg and tv_changshang, and spid is not displayed.
 */
package com.torvitor.zsyt.common.zhijiandan.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.zhijiandan.bean.ZhijiandanBean

class ZhijiandanAdapter : BaseListAdapter<ZhijiandanBean>(R.layout.item_zhijiandan) {
    /**
     * All four texts are set on every bind, so a recycled row never keeps text from its previous
     * item.
     */
    override fun convert(helper: BaseViewHolder, item: ZhijiandanBean) {
        helper.setText(R.id.tv_id, item.spbh)
        helper.setText(R.id.tv_name, item.spmc)
        helper.setText(R.id.tv_gg, item.gg)
        helper.setText(R.id.tv_changshang, item.sccs)
    }
}
