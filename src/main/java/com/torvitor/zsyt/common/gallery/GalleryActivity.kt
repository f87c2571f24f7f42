/*
 * Shows a four-column grid of image paths and opens the single-image viewer for a tapped cell.
 * start stores the list in a shared companion field and also passes it as an intent extra, and
 * init prefers the extra over the field.
 */
package com.torvitor.zsyt.common.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.gallery.adapter.GalleryAdapter
import com.torvitor.zsyt.common.image.ImageViewSingleActivity
import com.torvitor.zsyt.databinding.ActivityGalleryBinding

class GalleryActivity : BindingBaseActivity<ActivityGalleryBinding>(R.layout.activity_gallery) {

    companion object {
        /**
         * Holds the list from the latest start call; init fills the grid from the intent extra,
         * and from this only when the extra is missing.
         */
        private var imgList = arrayListOf<String>()
        private const val INTENT_IMG_ARRAY = "INTENT_IMG_ARRAY"

        /**
         * Overwrites the shared imgList on every call, so it holds the most recent list even while
         * an earlier gallery is still open.
         */
        fun start(context: Context, list: ArrayList<String>) {
            imgList = list
            val intent = Intent(context, GalleryActivity::class.java)
            intent.putStringArrayListExtra(INTENT_IMG_ARRAY, list)
            context.startActivity(intent)
        }
    }

    private val galleryAdapter by lazy { GalleryAdapter() }
    override fun init(savedInstanceState: Bundle?) {
        binding.rvImage.layoutManager = GridLayoutManager(this, 4)
        binding.rvImage.adapter = galleryAdapter

        // Clearing first keeps the grid from holding items left over from an earlier init before
        // the new list is added.
        galleryAdapter.data.clear()
        galleryAdapter.addData(intent.getStringArrayListExtra(INTENT_IMG_ARRAY) ?: imgList)
        galleryAdapter.setOnItemClickListener { _, view, position ->
            ImageViewSingleActivity.start(this, galleryAdapter.getItem(position))
        }
    }
}
