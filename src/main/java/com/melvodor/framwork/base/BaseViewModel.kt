/*
 * Base ViewModel that runs work in viewModelScope coroutines with shared error handling. The
 * launch overloads wrap the block in try/catch: one shows a server-error toast, the other hands
 * the exception to a callback. Whatever escapes those catches goes to a shared handler that only
 * logs it. The withLoading overloads run through the one-argument launch and wrap the block in the
 * app-wide load dialog from FrameWorkApp.lifecycleCallbacks, hiding it on success and on each
 * caught path. The coroutines stop when viewModelScope is cancelled as the ViewModel is cleared.
 */
package com.melvodor.framwork.base

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvodor.framwork.FrameWorkApp
import com.melvodor.framwork.ext.toast
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {


    /**
     * Reached only by throwables the try blocks do not catch, such as Errors or exceptions thrown
     * from an error callback; they are logged at info level, not rethrown.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Log.i("CoroutineExceptionHandler", exception.toString())
            }
        }

    /**
     * 启动协程，若遇到异常，则提示服务器异常
     */
    fun launch(block: suspend () -> Unit): Job {
        return viewModelScope.launch(coroutineExceptionHandler) {
            try {
                block()
            } catch (e: CancellationException) {
                // Rethrown so cancellation finishes as cancellation, with no error toast.
                throw e
            } catch (e: java.lang.Exception) {
                // Every other caught Exception shows this same toast, whatever its cause.
                toast("服务器异常")
                e.printStackTrace()
            }
        }
    }


    /**
     * 启动协程
     * @param error 若遇到异常回调此函数
     */
    fun launch(block: suspend () -> Unit, error: (Exception) -> Unit): Job {
        return viewModelScope.launch(coroutineExceptionHandler) {
            try {
                block()
            } catch (e: java.lang.Exception) {
                error(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * 启动新的协程，若遇到异常，则弹出服务器异常
     * @param block 异步执行的代码块
     */
    fun withLoading(block: suspend () -> Unit): Job {
        // The inner catch handles failures first, so the outer launch's toast does not fire a
        // second time.
        return launch {
            try {
                FrameWorkApp.lifecycleCallbacks.showLoadDialog()
                block()
                FrameWorkApp.lifecycleCallbacks.hideLoadDialog()
            } catch (e: CancellationException) {
                // Hidden before rethrowing so a cancelled job does not leave the dialog on screen.
                FrameWorkApp.lifecycleCallbacks.hideLoadDialog()
                throw e
            } catch (e: java.lang.Exception) {
                toast("服务器异常")
                FrameWorkApp.lifecycleCallbacks.hideLoadDialog()
                e.printStackTrace()
            }
        }
    }

    /**
     * Manual show and hide calls for callers that run their own work; each show needs a matching
     * hide.
     */
    fun showLoad() {
        FrameWorkApp.lifecycleCallbacks.showLoadDialog()
    }

    fun hideLoad() {
        FrameWorkApp.lifecycleCallbacks.hideLoadDialog()
    }


    /**
     * 启动新的协程
     * @param block 异步执行的代码块
     * @param error 若遇到异常回调此函数
     */
    fun withLoading(block: suspend () -> Unit, error: () -> Unit): Job {
        return launch {
            try {
                FrameWorkApp.lifecycleCallbacks.showLoadDialog()
                block()
                FrameWorkApp.lifecycleCallbacks.hideLoadDialog()
            } catch (e: java.lang.Exception) {
                error()
                FrameWorkApp.lifecycleCallbacks.hideLoadDialog()
                e.printStackTrace()
            }
        }
    }
}
