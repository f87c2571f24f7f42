package com.torvitor.zsyt.ui.account.baidu

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torvitor.zsyt.R

/**
 * 人脸验证协议, opened from the agreement link of the Face* screens.
 */
class FaceHomeAgreementActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.baidu_face_home_agreement)
        findViewById<View>(R.id.agreement_return).setOnClickListener { finish() }
    }
}
