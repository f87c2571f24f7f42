/*
 * Shows a dialog with a progress bar while Downloader saves a file from a URL, then offers an
 * install button. downApk builds or reuses the dialog, then starts Downloader.downFileHttp with
 * mListener. The listener receives the worker in ready(), starts it, and posts progress and result
 * updates through ui {}. The state lives in this singleton, so only one dialog and download are
 * tracked at a time, and each new call replaces action and apkFile.
 */
package com.torvitor.zsyt.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.melvodor.framwork.ext.GONE
import com.melvodor.framwork.ext.VISIBLE
import com.melvodor.framwork.ext.autoInvisible
import com.melvodor.framwork.ext.getWidth
import com.melvodor.framwork.ext.ui
import com.torvitor.zsyt.R
import java.io.File
import java.lang.ref.WeakReference

object DownApkTools {
    private lateinit var mContext: WeakReference<Context>
    private lateinit var dialogView: View

    private lateinit var tvCancel: TextView

    private lateinit var tvInstall: TextView

    private lateinit var progressBar: ProgressBar

    private lateinit var tvProgress: TextView

    private var downDialog: Dialog? = null

    private var downThread: Downloader.FileDownloadRun? = null

    private var action:((File)->Unit)? = null

    fun  downApk(context: Context,cancelable: Boolean, url: String, file: File, action:((File)->Unit)) {
        this.action = action
        // Views are inflated again only when no context is stored yet or a different one is
        // passed, so repeated calls from the same screen reuse one dialog.
        if (!::mContext.isInitialized || mContext.get() !== context) {
            dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_download, null)
            tvCancel = dialogView.findViewById(R.id.tv_cancel)
            tvInstall = dialogView.findViewById(R.id.tv_install)
            progressBar = dialogView.findViewById(R.id.progress_down)
            tvProgress = dialogView.findViewById(R.id.tv_progress)
            downDialog = Dialog(context).apply { this.setContentView(dialogView) }
        }
        // A WeakReference keeps this singleton from holding the context in memory.
        mContext = WeakReference(context)
        downDialog?.setCancelable(cancelable)
        tvCancel.autoInvisible(cancelable)
        // The listener is set again on each call, and cancelling stops the running worker before
        // closing the dialog.
        tvCancel.setOnClickListener {
            downThread?.stopDown()
            downDialog?.dismiss()
        }
        downDialog?.show()
        ui {
            progressBar.setProgress(0)
            tvProgress.text = "0 %"
        }
        downDialog?.window?.apply {
            val layoutParams = attributes
            // The width is 95% of getWidth(), so 1080 gives 1026.
            layoutParams.width = (getWidth() * 0.95).toInt()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            attributes = layoutParams
        }
        Downloader.downFileHttp(url, file, mListener)
        // Any dismissal, including a back press when cancelable, also stops the download.
        downDialog?.setOnDismissListener { downThread?.stopDown() }
        apkFile = file
    }

    private val mListener = object : Downloader.DownloadApkListener {
        // Downloader hands over the worker instead of starting it, so it is stored first and
        // stopDown can reach it.
        override fun ready(thread: Downloader.FileDownloadRun) {
            downThread = thread
            downThread?.start()
        }

        override fun onStart() {
           ui {
               progressBar.setProgress(0)
               tvProgress.text = "0 %"
           }
        }

        override fun onProgress(percent: Int) {
            ui {
                progressBar.setProgress(percent)
                tvProgress.text = "$percent %"
            }
        }

        override fun onFinish() {
            ui {
            }
        }

        // action receives the stored apkFile, while the install button uses the path reported by
        // Downloader.
        override fun onSuccess(path: String) {
            ui {
                if(null != apkFile){
                    action?.invoke(apkFile!!)
                }
                tvCancel.GONE()
                tvInstall.VISIBLE()
                tvInstall.setOnClickListener { AppUtils.installApp(path)  }
            }
        }

        // After an error the progress resets to zero, but the dialog stays open.
        override fun onError(msg: String) {
            ui {
                progressBar.setProgress(0)
                tvProgress.text = "0 %"
            }
        }
    }

    /**
     * Holds the target file of the latest downApk call. While it is null, onSuccess skips action.
     */
    private var apkFile:File? = null


}
