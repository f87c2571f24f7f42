/*
 * Wraps one shared TextToSpeech engine built from the application context: init must run first,
 * then speak queues text at raised pitch and rate on a background pool, and stop or destroy shuts
 * the engine down. The Chinese locale is set only after the engine reports successful
 * initialization.
 */
package com.melvodor.framwork.tools

import android.speech.tts.TextToSpeech
import com.melvodor.framwork.FrameWorkApp
import com.melvodor.framwork.ext.ifFalse
import com.melvodor.framwork.ext.ifTrue
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object TTSUtils {
    private var textToSpeech: TextToSpeech? = null
    private val ttsExecutorService: ExecutorService = Executors.newFixedThreadPool(5)
    fun init() {
        textToSpeech = TextToSpeech(FrameWorkApp.frameWorkApp) {
            if (it == TextToSpeech.SUCCESS) {
                textToSpeech?.language = Locale.CHINA
            }
        }
    }

    fun stop() {
        textToSpeech?.stop()
        textToSpeech?.shutdown()
    }

    fun destroy(){
        textToSpeech?.let { tts ->
            tts.isSpeaking.ifTrue {
                textToSpeech?.stop()
            }
            tts.shutdown()
        }
    }

    fun speak(text: String) {
        textToSpeech?.let { tts ->
            tts.isSpeaking.ifFalse {
                // Text is dropped, not queued, while the engine is already speaking; QUEUE_ADD
                // only affects calls that arrive before speech starts.
                ttsExecutorService.execute {
                    textToSpeech?.setPitch(1.5f)
                    textToSpeech?.setSpeechRate(1.5f)
                    textToSpeech?.speak(text, TextToSpeech.QUEUE_ADD, null, "1")
                }
            }
        }
    }
}
