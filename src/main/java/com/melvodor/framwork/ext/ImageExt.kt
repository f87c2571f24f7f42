/*
 * Image helpers: selectMultiImage picks images with the system picker and hands back their Uris.
 * compression decodes each Uri on a background thread and writes a downscaled JPEG to the cache
 * directory. It then returns the files on the main thread.
 */
package com.melvodor.framwork.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import java.io.IOException

/**
 * 压缩后图片长边的最大像素
 */
private const val MAX_SIDE = 1280

/**
 * 打开系统图片选择器，最多选 max 张（max 需大于 1）；选中后回调图片 Uri，取消不回调
 */
fun ComponentActivity.selectMultiImage(max: Int, block: (List<Uri>) -> Unit) {
    // Registered straight on the registry rather than through registerForActivityResult, so it can
    // be called after onCreate. The var lets the callback unregister this one-shot launcher.
    var launcher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    launcher = activityResultRegistry.register(
        "selectMultiImage",
        ActivityResultContracts.PickMultipleVisualMedia(max)
    ) {
        launcher?.unregister()
        // The fallback document picker does not enforce the limit.
        if (it.isNotEmpty()) block(it.take(max))
    }
    launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
}

/**
 * 在后台把图片压缩成 JPEG（长边不超过 1280px，质量 80）存入缓存目录，完成后在主线程回调文件，
 * 顺序与 list 一致，读不出的图片跳过
 */
fun Context.compression(list: List<Uri>, block: (List<File>) -> Unit) {
    // The application context, so background work does not hold on to an activity.
    val context = applicationContext
    task {
        // Failed images are dropped, but each file keeps its original index in its name. For
        // example, with three Uris where the second fails, the result has files _0 and _2.
        val files = list.mapIndexedNotNull { index, uri ->
            try {
                compressImage(context, uri, index)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // Called even when every image failed, with an empty list.
        ui { block(files) }
    }
}

private fun compressImage(context: Context, uri: Uri, index: Int): File {
    val resolver = context.contentResolver
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    // Reads only the size, without allocating pixels.
    resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
    var sampleSize = 1
    // The sample size doubles until the long side fits. For example, 4000x3000 gives 4000/1 and
    // 4000/2 over 1280, and 4000/4 = 1000, so it is 4. When the bounds are unreadable, outWidth is
    // -1 and the size stays 1.
    while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
        sampleSize *= 2
    }
    val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
    val bitmap = resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
        ?: throw IOException("cannot decode $uri")
    // The timestamp plus the index keeps names distinct within one call.
    val file = File(context.cacheDir, "compress_${System.currentTimeMillis()}_$index.jpg")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
    // The bitmap is freed right after writing, since many images may be processed in a row.
    bitmap.recycle()
    return file
}
