package com.torvitor.zsyt.ui.account.baidu

import android.content.Intent
import android.graphics.Bitmap
import android.util.Base64
import com.baidu.idl.face.platform.FaceStatusNewEnum
import com.baidu.idl.face.platform.model.ImageInfo
import com.baidu.idl.face.platform.ui.FaceLivenessActivity
import com.baidu.idl.face.platform.ui.utils.IntentUtils
import java.io.ByteArrayOutputStream

/**
 * Liveness capture screen, started by the Face* screens once the face SDK has initialised. When
 * the check succeeds it keeps the best frame as base64 in IntentUtils and returns RESULT_OK with
 * "result" true; a timed-out check returns "result" false.
 */
class FaceLivenessExpActivityKt : FaceLivenessActivity() {

    override fun onLivenessCompletion(
        status: FaceStatusNewEnum,
        message: String?,
        imageCropMap: HashMap<String, ImageInfo>?,
        imageSrcMap: HashMap<String, ImageInfo>?,
        currentLivenessCount: Int
    ) {
        super.onLivenessCompletion(status, message, imageCropMap, imageSrcMap, currentLivenessCount)
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            // 获取最优图片
            IntentUtils.getInstance().setBitmap(getBestImage(imageCropMap, imageSrcMap))
            setResult(RESULT_OK, Intent().putExtra("result", true))
            finish()
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            setResult(RESULT_OK, Intent().putExtra("result", false))
            finish()
        }
    }

    /**
     * The crop with the highest quality score (the last part of its key), else the best source
     * frame, as JPEG base64.
     */
    private fun getBestImage(
        imageCropMap: HashMap<String, ImageInfo>?,
        imageSrcMap: HashMap<String, ImageInfo>?
    ): String {
        val best = (imageCropMap?.takeIf { it.isNotEmpty() } ?: imageSrcMap)
            ?.maxByOrNull { it.key.substringAfterLast("_").toFloatOrNull() ?: 0f }
            ?.value?.bitmap ?: return ""
        val out = ByteArrayOutputStream()
        best.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
