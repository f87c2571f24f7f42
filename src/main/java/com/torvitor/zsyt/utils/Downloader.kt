package com.torvitor.zsyt.utils

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads a URL into a file on its own thread, reporting progress in percent.
 */
object Downloader {

    private val client by lazy { OkHttpClient() }

    /**
     * Download events. All but [ready] arrive on the download thread.
     */
    interface DownloadApkListener {
        /** The download thread is built but not started; the listener starts it. */
        fun ready(thread: FileDownloadRun)
        fun onStart()
        fun onProgress(percent: Int)
        /** Last event, after success, error or stop. */
        fun onFinish()
        fun onSuccess(path: String)
        /** Not called when the download was stopped with [FileDownloadRun.stopDown]. */
        fun onError(msg: String)
    }

    fun downFileHttp(url: String, file: File, listener: DownloadApkListener) {
        listener.ready(FileDownloadRun(url, file, listener))
    }

    class FileDownloadRun(
        private val url: String,
        private val file: File,
        private val listener: DownloadApkListener,
    ) : Thread() {
        @Volatile
        private var stopped = false

        @Volatile
        private var call: Call? = null

        /** Cancels the download; the partial file is deleted. */
        fun stopDown() {
            stopped = true
            call?.cancel()
        }

        override fun run() {
            listener.onStart()
            try {
                val c = client.newCall(Request.Builder().url(url).build())
                call = c
                if (stopped) c.cancel()
                c.execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) {
                        throw IOException("HTTP ${response.code}")
                    }
                    val total = body.contentLength()
                    file.parentFile?.mkdirs()
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var done = 0L
                            var last = 0
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                // Without a content length only the final 100 is reported.
                                val percent = if (total > 0) (done * 100 / total).toInt() else 0
                                if (percent != last) {
                                    last = percent
                                    listener.onProgress(percent)
                                }
                            }
                        }
                    }
                }
                listener.onProgress(100)
                listener.onSuccess(file.absolutePath)
            } catch (e: Exception) {
                file.delete()
                if (!stopped) listener.onError(e.message ?: "下载失败")
            } finally {
                listener.onFinish()
            }
        }
    }
}
