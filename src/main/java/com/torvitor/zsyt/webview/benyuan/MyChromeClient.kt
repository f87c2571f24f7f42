/*
 * Answers a web page's file input by offering a camera or gallery sheet for images, or the system
 * document chooser for other files, and hands the chosen URIs back to the page. onShowFileChooser
 * stores the page's callback in uploadFiles, picks a mode from the accepted MIME types and then
 * either shows the sheet or launches the chooser, each launch going through applyForPermission
 * first. The hosting activity must forward its results to onActivityResultFileChooser, which
 * delivers them. Every path that answers the page also sets uploadFiles to null, so later dismiss
 * or cancel handlers find nothing left to answer.
 */
package com.torvitor.zsyt.webview.benyuan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import java.io.File

class MyChromeClient(var activity: FragmentActivity): WebChromeClient() {
    /**
     * 文件上传回调
     */
    private var uploadFiles: ValueCallback<Array<Uri>>? = null

    //图片类型
    @JvmField
    var imageUri:Uri ?= null

    /**
     * Reset on each chooser request from the accepted types; onDenied reads it to decide whether
     * the page must be answered there.
     */
    private var uploadMode =  0 // 本地文件上传方式 0-图片  1-视频  2-其他

    /**
     * Built anew for each request; the result handler dismisses it if it is still showing.
     */
    var bottomSelect: QMUIBottomSheet? = null


    /**
     * 打开文件选择器
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams
    ): Boolean {

        this.uploadFiles = filePathCallback
        val builder: QMUIBottomSheet.BottomListSheetBuilder = QMUIBottomSheet.BottomListSheetBuilder(activity)
        builder.addItem("拍照")
        builder.addItem("选择相册")
        builder.setAddCancelBtn(true)
        builder.setGravityCenter(true)
        // Answers the page with null when the sheet closes; after a result has been delivered
        // uploadFiles is already null, so a later dismissal sends nothing.
        builder.setOnBottomDialogDismissListener { dialog ->
            if (uploadFiles != null) {
                uploadFiles?.onReceiveValue(null)
                uploadFiles = null
            }
        }
        builder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            if (position == 0) {
                applyForPermission {

                    val intent = Intent("android.media.action.IMAGE_CAPTURE")

                    // Every capture goes to the same cache file and overwrites the previous one;
                    // getUriForFile throws unless this authority's provider is configured to cover
                    // that path.
                    val file = File(activity.cacheDir, "paizhao.jpg")
                    file.parentFile?.mkdirs()
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    imageUri = FileProvider.getUriForFile(activity, "com.torvitor.zsyt.fileprovider", file)
                    // The camera writes the image to imageUri, so the returned intent may be
                    // empty; the result handler therefore sends imageUri instead of reading the
                    // intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    activity.startActivityForResult(intent, CAMERA_REQUEST_CODE)
                }


            }
            if (position ==1){
                applyForPermission {
                    val intent = Intent(Intent.ACTION_PICK, null)
                    // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg")

                    // Its result is read from the returned intent's data under
                    // GALLERY_REQUEST_CODE.
                    activity.startActivityForResult(intent, GALLERY_REQUEST_CODE)
                }
            }
        }
        bottomSelect = builder.build()
        val acceptTypes  = fileChooserParams.acceptTypes

        for (type in acceptTypes) {
            LogUtils.i(type)
            uploadMode = if(type== TAG_IMAGE_TYPE) 0 else if (type== TAG_FILE_TYPE) 2 else EMPTY_TYPE
        }
        when(uploadMode) {
            0,1 -> {
                bottomSelect?.run {
                    bottomSelect!!.show()
                }
            }

            2 -> {
                applyForPermission {

                    // The type is widened to any file and multiple selection is allowed, so
                    // results may come back either as intent data or as ClipData.
                    val intent = fileChooserParams.createIntent()
                    intent?.type = "*/*"
                    intent?.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    intent?.addCategory(Intent.CATEGORY_OPENABLE)
                    activity.startActivityForResult(Intent.createChooser(intent, "选择附件"), FILE_REQUEST_CODE)
                }
            }
            // Unrecognised types answer the page at once with null so the input can be used again.
            EMPTY_TYPE->{

                toast("未设置文件类型")
                if (uploadFiles != null) {
                    uploadFiles?.onReceiveValue(null);
                }
                uploadFiles = null
            }
        }
        // Returning true tells WebView that this client will call filePathCallback itself.
        return true
    }
    private fun applyForPermission(action:() -> Unit ){
        // Both storage management and camera are requested for every kind of pick; onGranted runs
        // the action without checking all, so a partial grant still proceeds.
        XXPermissions.with(activity)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE,Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    action.invoke()
                }
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    toast("请先允许文件访问权限")
                    // Only the file mode has no sheet whose dismissal answers the page, and only a
                    // refusal of every permission leaves the chooser unopened.
                    val noneGranted = permissions.containsAll(
                        listOf(Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA)
                    )
                    // permissions lists the refused permissions, so containsAll is true only when
                    // both were refused.
                    if (uploadMode == 2 && noneGranted) {
                        uploadFiles?.onReceiveValue(null)
                        uploadFiles = null
                    }
                }
            })
    }

    /**
     * WebView回调处理
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    fun onActivityResultFileChooser(requestCode: Int, resultCode: Int, intent: Intent?) {

        // 根据resultCode进行判断，当选择文件为空时，resultCode是0，当选择文件时，resultCode才是Activity.RESULT_OK
        // 因为选择文件是拍照、拍视频时，data这个intent可能为空
        // 文件为空时直接调用onReceiveValue
        if (uploadFiles == null || resultCode != Activity.RESULT_OK) {
            // uploadFiles is cleared before the sheet is dismissed, so the sheet's dismiss
            // listener cannot send the page a second value.
            if (uploadFiles != null) {
                uploadFiles?.onReceiveValue(null)
            }
            uploadFiles = null
            bottomSelect?.run {
                if (bottomSelect!!.isShowing) {
                    bottomSelect?.dismiss()
                }
            }

            return
        }
        // 回传给页面上传的文件路径
        when(requestCode) {
            // Camera results ignore the intent and return the URI prepared before launch; if
            // imageUri is null, nothing is sent and uploadFiles stays set.
            CAMERA_REQUEST_CODE->{
                // 拍照
                if (null != imageUri) {
                    if (uploadFiles != null) {
                        uploadFiles?.onReceiveValue(arrayOf(imageUri!!))
                    }
                    uploadFiles = null
                    bottomSelect?.run {
                        if (bottomSelect!!.isShowing) {
                            bottomSelect?.dismiss()
                        }
                    }

                }
            }
            GALLERY_REQUEST_CODE->{
                // 相册
                if (uploadFiles != null) {
                    // parseResult turns the picked item's data URI into the array the page
                    // expects.
                    uploadFiles?.onReceiveValue(
                        FileChooserParams.parseResult(
                            resultCode,
                            intent
                        )
                    )
                }
                uploadFiles = null
                bottomSelect?.run {
                    if (bottomSelect!!.isShowing) {
                        bottomSelect?.dismiss()
                    }
                }
            }

            // A single pick arrives as intent.data with no ClipData and is handled first; multiple
            // picks arrive as ClipData below, so only one of the two branches can send.
            FILE_REQUEST_CODE->{
                // 文件管理目录
                if (intent != null && intent.data != null && intent.clipData == null) {
                    // 回传给页面的选择的文件
                    if (uploadFiles != null) {
                        uploadFiles?.onReceiveValue(
                            FileChooserParams.parseResult(
                                resultCode,
                                intent
                            )
                        )
                    }
                    uploadFiles = null
                }
                intent?.run {
                    // 多选时附件Uri通过ClipData传递
                    if (clipData != null) {
                        // Example: picking three attachments gives itemCount 3, indices 0 to 2,
                        // and one call with a three-element array.
                        val count = clipData!!.itemCount
                        val uris: MutableList<Uri> = ArrayList()
                        for (i in 0 until count) {
                            val uri = clipData!!.getItemAt(i).uri
                            uris.add(uri)
                        }
                        uploadFiles!!.onReceiveValue(uris.toTypedArray())
                        uploadFiles = null
                    }
                }
            }
            else -> {
                // 必须回调，否则选择器无法再次打开
                if (uploadFiles != null) {
                    uploadFiles?.onReceiveValue(null)
                }
                uploadFiles = null
                bottomSelect?.run {
                    if (bottomSelect!!.isShowing) {
                        bottomSelect?.dismiss()
                    }
                }
                return
            }

        }
    }



    companion object{
        const val TAG_IMAGE_TYPE  = "image/*"

        const val TAG_FILE_TYPE  = "*/*"

        /**
         * 99 is outside the mode values 0 to 2, so it cannot collide with a real mode.
         */
        const val EMPTY_TYPE  = 99

        /**
         * The hosting activity checks results against these same constants, so the three codes
         * must stay distinct.
         */
        const val CAMERA_REQUEST_CODE = 0

        const val GALLERY_REQUEST_CODE = 1

        const val FILE_REQUEST_CODE = 2
    }
}
