/*
 * Shows a list of image strings in a four-column grid and opens ImageViewSingleActivity for the
 * tapped one. Callers go through start(), which stores the list under INTENT_IMG_ARRAY. imgList is
 * read lazily, on first use inside init.
 */
package com.torvitor.zsyt.ui.common.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityGalleryBinding
import com.torvitor.zsyt.ui.common.gallery.adapter.GalleryAdapter
import com.torvitor.zsyt.ui.common.image.ImageViewSingleActivity

class GalleryActivity : BindingBaseActivity<ActivityGalleryBinding>(R.layout.activity_gallery) {
    private val galleryAdapter by lazy { GalleryAdapter() }

    /**
     * This is null when the extra is absent, and the grid then stays empty.
     */
    private val imgList by lazy {
        intent.getStringArrayListExtra(INTENT_IMG_ARRAY)
    }

    companion object {
        private const val INTENT_IMG_ARRAY = "INTENT_IMG_ARRAY"
        fun start(context: Context, list: ArrayList<String>) {
            val intent = Intent(context, GalleryActivity::class.java)
            intent.putStringArrayListExtra(INTENT_IMG_ARRAY, list)
            context.startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        //为RecyclerView设置适配器
        binding.rvImage.layoutManager = GridLayoutManager(this, 4)
        binding.rvImage.adapter = galleryAdapter

        // Clearing first leaves the adapter holding only this intent's list, with no leftover
        // items.
        galleryAdapter.data.clear()
        imgList?.let { galleryAdapter.addData(it) }

        // The position i maps back to its string. That string goes to ImageViewSingleActivity,
        // which loads strings starting with "http" directly and fetches any other string through
        // the api.
        galleryAdapter.setOnItemClickListener { _, view, i ->
            ImageViewSingleActivity.start(this, galleryAdapter.getItem(i))
        }
    }
}
