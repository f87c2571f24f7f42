/*
 * Binds each KuaidiBean to an item_kuaidi row, filling the website, company and number text views
 * from the bean's three fields.
 */
package com.torvitor.zsyt.common.kuaidi.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.kuaidi.bean.KuaidiBean

class KuaidiAdapter : BaseListAdapter<KuaidiBean>(R.layout.item_kuaidi) {

    init {
        // Taps on the copy button and the URL text are reported as child clicks, not item clicks.
        addChildClickViewIds(R.id.btn_copy,R.id.tv_url)
    }

    override fun convert(holder: BaseViewHolder, item: KuaidiBean) {
        holder.setText(R.id.tv_url,item.wlgswz)
        holder.setText(R.id.tv_wuliu_company,item.wlgs)
        holder.setText(R.id.tv_order_number,item.wldh)
    }
}
