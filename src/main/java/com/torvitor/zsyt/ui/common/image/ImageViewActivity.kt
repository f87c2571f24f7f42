/*
 * Pages through a list of images in a ViewPager2, with one ImageFragment per string in list order.
 * start() stores the list under IMAGE_KEY, and init turns it into fragments. Tapping an image in
 * any fragment finishes this activity.
 */
package com.torvitor.zsyt.ui.common.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityCommonImageBinding

class ImageViewActivity : BindingBaseActivity<ActivityCommonImageBinding>(R.layout.activity_common_image) {
    /**
     * This is null when the extra is absent, and the pager then has no pages.
     */
    private val imageList by lazy {
        intent.getStringArrayListExtra(IMAGE_KEY)
    }

    private val viewPager2Adapter by lazy { ViewPager2Adapter<Fragment>(this) }

    override fun init(savedInstanceState: Bundle?) {
        imageList?.let {
            for (image in it) {
                viewPager2Adapter.addFragment(ImageFragment(image))
            }
        }
        // The adapter is attached only after every fragment has been added, so the pager sees the
        // full list at once.
        binding.vpImage.adapter = viewPager2Adapter
    }

    companion object {
        const val IMAGE_KEY = "IMAGE_KEY"

        fun start(context: Context, imageList: ArrayList<String>) {
            val intent = Intent(context, ImageViewActivity::class.java)
            intent.putExtra(IMAGE_KEY, imageList)
            context.startActivity(intent)
        }
    }
}
