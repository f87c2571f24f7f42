/*
 * Loads images into an ImageView through Glide. It skips empty URLs and logs exceptions thrown
 * while the request is built; load failures that Glide reports later are not caught here.
 */
package com.melvodor.framwork.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

fun ImageView.load(url: String) {
    try {
        ifFalse(url.isEmpty()) {
            Glide.with(this)
                .load(url)
                .into(this)
        }
    } catch (e: Exception) {
        logI(e.message)
    }
}

fun ImageView.load(resId: Int) {
    try {
        Glide.with(this)
            .load(resId)
            .into(this)
    } catch (e: Exception) {
        logI(e.message)
    }
}

fun ImageView.loadCircle(url: String) {
    try {
        ifFalse(url.isEmpty()) {
            Glide.with(this)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(this)
        }
    } catch (e: Exception) {
        logI(e.message)
    }
}
