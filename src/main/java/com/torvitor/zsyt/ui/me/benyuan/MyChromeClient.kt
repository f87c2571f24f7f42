/*
 * Lets a WebView page's file input be answered by taking a photo, picking a gallery image or
 * picking files, and hands the chosen Uris back through the callback the WebView supplied.
 * onShowFileChooser stores that callback, builds a bottom sheet for the photo and gallery choices,
 * and picks a mode from the accepted MIME types. Each launch first goes through
 * applyForPermission. The host activity must forward its activity results to
 * onActivityResultFileChooser, which delivers the Uris or null and then clears the stored
 * callback.
 */
package com.torvitor.zsyt.ui.me.benyuan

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

/**
 * The given activity both launches the pickers and receives their results, so it must be the one
 * that forwards them here.
 */
class MyChromeClient(var activity : FragmentActivity) : WebChromeClient() {

    companion object {
        //图片类型
        const val TAG_IMAGE_TYPE = "image/*"

        //任意类型文件
        const val TAG_FILE_TYPE = "*/*"

        //空类型
        const val EMPTY_TYPE = 99

        //拍照请求
        const val CAMERA_REQUEST_CODE = 0x00

        //相册请求
        const val GALLERY_REQUEST_CODE = 0x01

        //选择文件
        const val FILE_REQUEST_CODE = 0x02
    }

    /**
     * Holds CAMERA_REQUEST_CODE, FILE_REQUEST_CODE or EMPTY_TYPE after the accept types are read;
     * onDenied also reads it.
     */
    private var uploadMode: Int = 0//文件类型标识
    /**
     * Non-null while a page request is still waiting for its answer; every answering path sets it
     * back to null.
     */
    private var uploadFiles: ValueCallback<Array<Uri?>?>? = null//文件对象
    /**
     * Content Uri of the cache file the camera writes into; the camera result is answered with it.
     */
    private var imageUri: Uri? = null//拍照请求中所需的uri
    var bottomSelect : QMUIBottomSheet? = null//底部显示栏

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: FileChooserParams
    ): Boolean {
        uploadFiles = filePathCallback

        val createBuilder = QMUIBottomSheet.BottomListSheetBuilder(activity)
        createBuilder.addItem("拍照")
        createBuilder.addItem("选择相册")
        createBuilder.setAddCancelBtn(true)
        createBuilder.setGravityCenter(true)
        // A successful result clears the callback before dismissing the sheet, so this then does
        // nothing; a plain cancel answers null here.
        createBuilder.setOnBottomDialogDismissListener { //dismiss事件
            if (uploadFiles != null) {
                uploadFiles?.onReceiveValue(null)
                uploadFiles = null
            }
        }

        // Positions 0 and 1 match the two items in the order they were added; the cancel button
        // matches neither.
        createBuilder.setOnSheetItemClickListener { bottomSheet, itemView, position, tag ->
            if (position == 0) { //拍照
                applyForPermission {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // A fixed name, so each new photo overwrites the previous one in the cache
                    // directory.
                    val file = File(activity.cacheDir, "paizhao.jpg")
                    file.parentFile?.mkdirs()

                    //添加这一句表示对目标应用临时授权该Uri所代表的文件
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    //通过FileProvider创建一个content类型的Uri，进行封装
                    imageUri = FileProvider.getUriForFile(
                        activity,
                        "com.torvitor.zsyt.fileprovider",
                        file//图片路径
                    )

                    //设置拍照后图片保存到文件中
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    // The camera writes to imageUri, so the result intent's data is not read for
                    // this request code.
                    activity.startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE)
                }
            }
            if (position == 1) { //选择相册
                applyForPermission {
                    val photoIntent = Intent(Intent.ACTION_PICK, null)
                    photoIntent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/jpeg"
                    )
                    // Limited to JPEG images from external media; the pick comes back under
                    // GALLERY_REQUEST_CODE.
                    activity.startActivityForResult(photoIntent, GALLERY_REQUEST_CODE)
                }
            }
        }

        bottomSelect = createBuilder.build()


        //根据input标签中accept类型进行不同的请求
        //可接收的文件类型，多个类型之间用逗号分隔
        fileChooserParams.acceptTypes.forEach {
            LogUtils.i(it)
            uploadMode = when (it) {
                TAG_IMAGE_TYPE -> {
                    //图片类型
                    CAMERA_REQUEST_CODE
                }
                TAG_FILE_TYPE -> {
                    //是否支持文件列表
                    FILE_REQUEST_CODE
                }
                else -> EMPTY_TYPE
            }
        }
        // For images the sheet is shown, and the tapped item then decides whether the camera or
        // gallery request code is used.
        when (uploadMode) {
            CAMERA_REQUEST_CODE, GALLERY_REQUEST_CODE -> {
                //调起拍照或选择相册
                bottomSelect?.show()
            }
            FILE_REQUEST_CODE -> {
                applyForPermission {
                    // The intent starts from the page's own params, but its type is widened to any
                    // file and multiple selection is allowed.
                    val readImages = fileChooserParams.createIntent()
                    readImages?.setType(TAG_FILE_TYPE)
                    readImages?.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    readImages?.addCategory(Intent.CATEGORY_OPENABLE)
                    activity.startActivityForResult(
                        Intent.createChooser(
                            readImages,
                            "选择附件"
                        ), FILE_REQUEST_CODE
                    )
                }
            }
            EMPTY_TYPE -> {
                toast("未设置文件类型")
                //不处理当次请求  必须每次相应请求都给与处理，否则本次上传通道会一直被阻塞
                uploadFiles?.onReceiveValue(null)
                uploadFiles = null
            }
        }
        // Returning true tells the WebView that this client will answer the callback itself.
        return true
    }

    //请求权限
    private fun applyForPermission(
        action : ()->Unit
    ){
        // The same two permissions are requested for the camera, gallery and file paths alike.
        XXPermissions.with(activity) // 申请多个权限
            .permission(
                Permission.MANAGE_EXTERNAL_STORAGE,
                Permission.CAMERA
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {
                    // The action runs only after the permissions are granted. On denial the
                    // toast is shown.
                    action()
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    super.onDenied(permissions, never)
                    toast("请先允许文件访问权限")
                    // Only the file mode has no sheet whose dismissal answers the page, and only a
                    // refusal of every permission leaves the chooser unopened.
                    val noneGranted = permissions.containsAll(
                        listOf(Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA)
                    )
                    // For example, if only CAMERA is refused, the list holds just that one entry,
                    // noneGranted is false and the callback is left pending.
                    if (uploadMode == FILE_REQUEST_CODE && noneGranted) {
                        uploadFiles?.onReceiveValue(null)
                        uploadFiles = null
                    }
                }
            })
    }

    //文档领取操作回应
    fun onActivityResultFileChooser(requestCode: Int, resultCode: Int, data: Intent?) {
        // A missing callback or a cancelled or failed result answers null and closes the sheet if
        // it is open.
        if (uploadFiles == null || resultCode != Activity.RESULT_OK) {
            uploadFiles?.onReceiveValue(null)
            uploadFiles = null
            if (bottomSelect?.isShowing == true) bottomSelect?.dismiss()
            return
        }
        when (requestCode) {
            // When imageUri is null this branch answers nothing.
            CAMERA_REQUEST_CODE -> {
                //拍照上传
                if (imageUri != null) {
                    uploadFiles?.onReceiveValue(arrayOf(imageUri))
                    uploadFiles = null
                    if (bottomSelect?.isShowing == true) bottomSelect?.dismiss()
                }
            }
            // parseResult takes the picked image Uri from the result intent.
            GALLERY_REQUEST_CODE -> {
                uploadFiles?.onReceiveValue(
                    FileChooserParams.parseResult(
                        resultCode, data
                    )
                )
                uploadFiles = null
                if (bottomSelect?.isShowing == true) bottomSelect?.dismiss()
            }
            // A single pick arrives in data.data with no clipData; a multiple pick arrives in
            // clipData. When both are set, only the clipData branch answers.
            FILE_REQUEST_CODE -> {
                //文件上传
                if (data != null && data.data != null && data.clipData == null) {
                    //单个文件
                    uploadFiles?.onReceiveValue(
                        FileChooserParams.parseResult(
                            resultCode, data
                        )
                    )
                    uploadFiles = null
                }

                //多个文件
                val clipData = data?.clipData
                // Copies each clip item's Uri in order, so three chosen files give an array of
                // three.
                if (clipData != null) {
                    //选择的文件列表
                    val list : MutableList<Uri> = ArrayList()
                    for (j in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(j)
                        list.add(item.uri)
                    }
                    // The callback is still set here, because the check above returned early when
                    // it was null and the single-file branch runs only when clipData is null.
                    uploadFiles!!.onReceiveValue(list.toTypedArray())
                    uploadFiles = null
                }
            }
            else -> {
                //不处理当次请求  必须每次相应请求都给与处理，否则本次上传通道会一直被阻塞
                uploadFiles?.onReceiveValue(null)
                // Request codes this client never started still answer null so the page is not
                // left waiting.
                uploadFiles = null
                if (bottomSelect?.isShowing == true) bottomSelect?.dismiss()
            }
        }
    }
}
