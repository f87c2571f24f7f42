/*
 * Fills each item_kuaidi row from a KuaidiBean, showing wlgswz, wlgs and wldh as text.
 */
package com.torvitor.zsyt.ui.work_more.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_more.bean.KuaidiBean

class KuaidiAdapter : BaseListAdapter<KuaidiBean>(R.layout.item_kuaidi) {
    init {
        // Both btn_copy and tv_url report child clicks, and tv_url is the same view that shows
        // wlgswz.
        addChildClickViewIds(R.id.btn_copy,R.id.tv_url)
    }

    override fun convert(holder: BaseViewHolder, item: KuaidiBean) {
        with(holder){
            setText(R.id.tv_url,item.wlgswz)
            setText(R.id.tv_wuliu_company,item.wlgs)
            setText(R.id.tv_order_number,item.wldh)

        }
    }
}
