package com.torvitor.zsyt.ui.account.baidu

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Liveness capture screen, started by the Face* screens once the face SDK has initialised. The
 * capture runs in the device face SDK, which this build lacks (its init always fails, so this is
 * not reached from the app); started anyway, it returns RESULT_CANCELED with no image.
 */
class FaceLivenessExpActivityKt : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
