/*
 * Pages through a list of images passed in the intent, with one ImageFragment per path, inside a
 * ViewPager2.
 */
package com.torvitor.zsyt.common.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityCommonImageBinding

class ImageViewActivity : BindingBaseActivity<ActivityCommonImageBinding>(R.layout.activity_common_image) {

    companion object {
        const val IMAGE_KEY = "IMAGE_KEY"

        fun start(context: Context, imageList: ArrayList<String>) {
            val intent = Intent(context, ImageViewActivity::class.java)
            intent.putExtra(IMAGE_KEY, imageList)
            context.startActivity(intent)
        }
    }

    private val imageList by lazy { intent.getStringArrayListExtra(IMAGE_KEY) }
    private val viewPager2Adapter by lazy { ViewPager2Adapter<Fragment>(this) }

    override fun init(savedInstanceState: Bundle?) {
        // A missing extra leaves imageList null, so no fragments are added and the pager stays
        // empty.
        imageList?.forEach {
            viewPager2Adapter.addFragment(ImageFragment(it))
        }
        // The adapter is attached only after all fragments are added, so the pager starts with the
        // full list.
        binding.vpImage.adapter = viewPager2Adapter
    }
}
