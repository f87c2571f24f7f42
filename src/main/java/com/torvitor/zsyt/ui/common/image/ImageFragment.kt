package com.torvitor.zsyt.ui.common.image

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.load
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentCommonImageBinding

class ImageFragment(private val image: String) : BindingBaseFragment<FragmentCommonImageBinding>(R.layout.fragment_common_image) {
    override fun init(savedInstanceState: Bundle?) {
        binding.ivImage.load(image)

        // Tapping the photo finishes the hosting activity, so one tap closes the whole viewer.
        binding.ivImage.setOnClickListener { activity?.finish() }
    }

}
