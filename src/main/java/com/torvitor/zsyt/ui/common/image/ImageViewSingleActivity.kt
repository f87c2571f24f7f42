/*
 * Shows one image given by a string passed through start(). A string starting with "http" is
 * loaded directly. Any other string is sent to api.getQualityImg, and the returned fileContents is
 * shown as base64 JPEG data. Empty or null content hides the image path and shows a damaged-image
 * message in tvInfo instead.
 */
package com.torvitor.zsyt.ui.common.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.GONE
import com.melvodor.framwork.ext.VISIBLE
import com.melvodor.framwork.ext.getString
import com.melvodor.framwork.ext.load
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityCommonImageSingleBinding
import com.torvitor.zsyt.http.api

class ImageViewSingleActivity : BindingBaseActivity<ActivityCommonImageSingleBinding>(R.layout.activity_common_image_single) {

    private val imagePath by lazy {
        intent.getString(IMAGE_KEY, "")
    }

    companion object {
        const val IMAGE_KEY = "IMAGE_KEY"

        fun start(context: Context, imagePath: String) {
            val intent = Intent(context, ImageViewSingleActivity::class.java)
            intent.putExtra(IMAGE_KEY, imagePath)
            context.startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        loadImage()
    }

    private fun loadImage() {
        if (imagePath.startsWith("http")) {
            binding.tvInfo.GONE()
            binding.ivImage.load(imagePath)
        } else {
            withLoading {
                // loadBase64 runs only from the success callback, while withLoading wraps the
                // request.
                api.getQualityImg(imagePath).success {
                    loadBase64(it.fileContents)
                }
            }
        }

    }

    fun loadBase64(content: String?) {
        if (!content.isNullOrEmpty()) {
            binding.tvInfo.GONE()
            // This builds a data URI of the form "data:image/jpg;base64,<content>", which Glide
            // decodes as inline image bytes.
            Glide.with(this).load("data:image/jpg;base64" + "," + content).into(binding.ivImage)
        } else {
            // tvInfo serves as the error display when there are no bytes to decode.
            binding.tvInfo.VISIBLE()
            binding.tvInfo.text = "图片损坏"
        }
    }
}
