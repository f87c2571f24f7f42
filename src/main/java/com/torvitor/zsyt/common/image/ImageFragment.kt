package com.torvitor.zsyt.common.image

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.load
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentCommonImageBinding

class ImageFragment(private val image: String) :
    BindingBaseFragment<FragmentCommonImageBinding>(R.layout.fragment_common_image) {

    override fun init(savedInstanceState: Bundle?) {
        binding.ivImage.load(image)

        // Any tap on the photo closes the whole host activity, not just this page.
        binding.ivImage.setOnPhotoTapListener { _, _, _ ->
            activity?.finish()
        }
    }

}
