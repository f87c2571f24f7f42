/*
 * Shows one image. A path starting with "http" is loaded directly, and any other path is sent to
 * getQualityImg, whose returned base64 content is shown in the view. tvInfo is hidden on success
 * and shows an error message when the returned content is empty.
 */
package com.torvitor.zsyt.common.image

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
import com.torvitor.zsyt.http.getApi

class ImageViewSingleActivity : BindingBaseActivity<ActivityCommonImageSingleBinding>(R.layout.activity_common_image_single) {

    companion object {
        const val IMAGE_KEY = "IMAGE_KEY"

        fun start(context: Context, imagePath: String) {
            val intent = Intent(context, ImageViewSingleActivity::class.java)
            intent.putExtra(IMAGE_KEY, imagePath)
            context.startActivity(intent)
        }
    }

    /**
     * Defaults to an empty string when the extra is missing, and that does not start with "http",
     * so it takes the request path.
     */
    private val imagePath by lazy { intent.getString(IMAGE_KEY, "") }

    override fun init(savedInstanceState: Bundle?) {
        loadImage()
    }

    private fun loadImage(){
        if (imagePath.startsWith("http")){
            binding.tvInfo.GONE()
            binding.ivImage.load(imagePath)
        }else{
            withLoading {
                getApi().getQualityImg(imagePath).success {
                    loadBase64(it.fileContents)
                }
            }
        }
    }

    private fun loadBase64(content: String?){
        if (!content.isNullOrEmpty()){
            binding.tvInfo.GONE()
            // The content is wrapped as a data URI so Glide decodes the base64 string itself.
            Glide.with(this)
                .load("data:image/jpg;base64,$content")
                .into(binding.ivImage)
        }else{
            binding.tvInfo.VISIBLE()
            binding.tvInfo.text = "图片损坏"
        }
    }
}
