package com.melvodor.framwork.adapter.viewholder

import android.view.View
import android.widget.ImageView
import com.melvodor.framwork.ext.load

/**
 * 列表通用 ViewHolder：BRVAH 的 BaseViewHolder，另可按地址加载图片
 */
open class BaseViewHolder(view: View) : com.chad.library.adapter.base.viewholder.BaseViewHolder(view) {

    /**
     * 用 Glide 把 url 的图片加载到 viewId 的 ImageView，空地址不加载
     */
    fun setImageSource(viewId: Int, url: String): BaseViewHolder {
        getView<ImageView>(viewId).load(url)
        return this
    }
}
