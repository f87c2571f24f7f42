/*
 * Adapter for the gallery grid whose items are plain image strings.
 */
package com.torvitor.zsyt.ui.common.gallery.adapter

import android.widget.ImageView
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.load
import com.torvitor.zsyt.R

class GalleryAdapter : BaseListAdapter<String>(R.layout.item_gallery) {
    /**
     * Each item is loaded into the item_gallery layout's image view through the framework's load
     * extension.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.image).load(item)
    }
}
