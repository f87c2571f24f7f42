/*
 * Fills each single-line row of the provider list with a unit's vipName, accepting either of two
 * bean types through their shared BaseBean type.
 */
package com.torvitor.zsyt.ui.work.jichu.provider.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.ui.work.jichu.provider.bean.FZQWorkProviderBean
import com.torvitor.zsyt.ui.work.jichu.provider.bean.SZQWorkProviderBean

/**
 * <pre>
 *     desc   : 供能单位名称列表
 * </pre>
 */
class ProviderAdapter :  BaseListAdapter<BaseBean>(R.layout.item_single){
    /**
     * The title is set only for the two provider bean types; an item of any other BaseBean type
     * gets no title.
     */
    override fun convert(holder: BaseViewHolder, item: BaseBean) {
        if (item is FZQWorkProviderBean) {
            holder.setText(R.id.tv_title, item.vipName)
        }else if (item is SZQWorkProviderBean){
            holder.setText(R.id.tv_title, item.vipName)
        }
    }

}
