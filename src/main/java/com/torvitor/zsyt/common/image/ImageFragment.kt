/*
 * Displays one image taken from the fragment arguments and finishes the hosting activity when the
 * photo is tapped.
 */
package com.torvitor.zsyt.common.image

import android.os.Bundle
import androidx.core.os.bundleOf
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.load
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentCommonImageBinding

class ImageFragment() :
    BindingBaseFragment<FragmentCommonImageBinding>(R.layout.fragment_common_image) {
    // The image goes in the arguments, so a fragment the system re-creates still has it.
    constructor(image: String) : this() {
        arguments = bundleOf("image" to image)
    }

    /**
     * Throws if the fragment was made with the no-argument constructor, because then there are no
     * arguments or no "image" key.
     */
    private val image: String get() = requireArguments().getString("image")!!

    override fun init(savedInstanceState: Bundle?) {
        binding.ivImage.load(image)

        binding.ivImage.setOnPhotoTapListener { _, _, _ ->
            activity?.finish()
        }
    }

}
