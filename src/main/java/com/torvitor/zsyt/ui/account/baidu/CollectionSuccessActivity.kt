/*
 * Screen shown after a face scan: it takes the captured face image as a base64 string from the
 * shared IntentUtils instance and, on commit, posts it to the face-login endpoint. The shared
 * instance is read in init and released in onDestroy. Helpers decode base64 into a Bitmap and
 * write a Bitmap to a JPEG path on a background thread.
 */
package com.torvitor.zsyt.ui.account.baidu

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.baidu.idl.face.platform.ui.utils.IntentUtils
import com.baidu.idl.face.platform.utils.Base64Utils
import com.baidu.idl.face.platform.utils.BitmapUtils
import com.baidu.idl.face.platform.utils.FileUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.BaiduCollectSuccessBinding
import com.torvitor.zsyt.http.api
import java.io.File

/**
 * 扫脸之后的图片和信息
 */
class CollectionSuccessActivity : BindingBaseActivity<BaiduCollectSuccessBinding>(R.layout.baidu_collect_success) {
    /*头像的base64*/
    private var uploadPicBase64 = ""

    override fun init(savedInstanceState: Bundle?) {
        if (null != intent) {
            // The image comes from the shared IntentUtils instance, not from the intent's extras;
            // an empty value leaves uploadPicBase64 as an empty string.
            val base64 = IntentUtils.getInstance().bitmap
            if (TextUtils.isEmpty(base64)) {
                return;
            }
            uploadPicBase64 = base64
        }
    }

    fun onCommit(v: View) {
        val map = mutableMapOf<String, String>()
        // Sent under the key base64 even when it is still empty.
        map["base64"] = uploadPicBase64

        launch {
            // The response handler ignores the result.
            api.faceLoginResult(map).result { }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the image kept by the shared instance so it is not held after this screen closes.
        IntentUtils.getInstance().release()
    }

    /**
     * base64转为bitmap
     */
    private fun base64ToBitmap(base64Data: String): Bitmap {
        val bytes = Base64Utils.decode(base64Data, 2)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * 保存bitmap到本地
     */
    private fun saveImage(bitmap: Bitmap) {
        val runnable = Runnable {
            try {
                // 保存的路径
                val savePath = getFrameSavePath("1")
                        ?: // 保存失败
                        return@Runnable
                // 保存Bitmap
                BitmapUtils.saveBitmap(File(savePath), bitmap)
                // Recycled after writing, so the Bitmap can't be drawn afterwards.
                bitmap.recycle()
            } catch (e: Exception) {
                System.err.print(e.message)
            }
        }

        // File IO runs off the main thread; any failure is only printed to stderr.
        Thread(runnable).start()
    }

    /**
     * 获取保存frame路径
     */
    private fun getFrameSavePath(code: String): String? { // 获取SD卡根路径
        val rootFile = FileUtils.getSDRootFile() ?: return null
        val file = File("$rootFile/image")
        if (!file.exists()) {
            file.mkdir()
        }
        // For code "1" this gives <SD root>/image/1.jpg; mkdir creates only the image folder, not
        // missing parents.
        return "$file/$code.jpg"
    }
}
