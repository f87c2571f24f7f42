/*
 * Starts a download through Downloader and, on success, passes the target File to the caller's
 * callback inside a ui block; errors show a toast and are logged. The callback and the file are
 * held in singleton fields, so each downFile call replaces those from any earlier call.
 */
package com.torvitor.zsyt.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.ext.ui
import java.io.File
import java.lang.ref.WeakReference

object DownFileTools {

    private var mContext: WeakReference<Context>? = null
    private var downThread: Downloader.FileDownloadRun? = null

    private var action: ((File) -> Unit)? = null

    private var apkFile: File? = null

    fun downFile(context:Context,url: String, file: File, action: (File) -> Unit) {
        DownFileTools.action = action
        mContext = WeakReference(context)
        Downloader.downFileHttp(url, file, mListener)
        apkFile = file
    }

    private val mListener =
        object : Downloader.DownloadApkListener {
            override fun onStart() {
            }

            override fun onProgress(percent: Int) {
            }

            override fun onFinish() {
            }

            // The run object arrives here and is stored in downThread before start is called, so
            // the transfer begins only once this callback runs.
            override fun ready(thread: Downloader.FileDownloadRun) {
                downThread = thread
                downThread?.start()
            }

            // Delivers apkFile, not the path argument.
            override fun onSuccess(path: String) {
                ui {
                    apkFile?.let {
                        action?.invoke(it)
                    }
                }

            }

            override fun onError(msg: String) {
                ui {
                    toast("下载失败，请重试")
                    LogUtils.i("下载失败，$msg")
                }
            }
        }

}
