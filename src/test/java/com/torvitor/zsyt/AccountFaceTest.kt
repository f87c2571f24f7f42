/*
 * Drives the face-verification flows end to end under Robolectric against the shared TestBackend
 * server: real-name entry with an SMS code, face enrolment, turning face login on and off from the
 * Me tab, and face login as a second step after the password. Tests move between screens by
 * reading the intent each one started and building the next with open, and they wait on backend
 * replies with waitUntil. faceCheck stands in for the camera step, and the person set through
 * FaceLivenessActivity.setPerson decides whether the check matches the enrolled face.
 */
package com.torvitor.zsyt

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.baidu.idl.face.platform.ui.FaceLivenessActivity
import com.torvitor.zsyt.TestBackend.enterMain
import com.torvitor.zsyt.TestBackend.loginAs
import com.torvitor.zsyt.TestBackend.nextStarted
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.views
import com.torvitor.zsyt.TestBackend.waitUntil
import com.torvitor.zsyt.ui.account.baidu.FaceLivenessExpActivityKt
import com.torvitor.zsyt.ui.account.baidu.FaceLoginActivity
import com.torvitor.zsyt.ui.account.baidu.FaceLoginChangeActivity
import com.torvitor.zsyt.ui.account.baidu.FaceLoginRealNameActivity
import com.torvitor.zsyt.ui.account.login.LoginActivity
import com.torvitor.zsyt.ui.account.realname.RealNameActivity
import com.torvitor.zsyt.ui.account.splash.SplashActivity
import com.torvitor.zsyt.ui.main.MainActivity
import com.torvitor.zsyt.ui.main.fragment.WorkFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Real-name verification with face enrolment, face login on/off, and face login. */
@RunWith(RobolectricTestRunner::class)
class AccountFaceTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * Reading server makes the shared backend exist before any test step needs it.
     */
    init {
        server
    }

    @Before
    fun camera() {
        // Granted before every test, so face screens find the camera permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun owner() {
        // Runs even when a test fails, so a test that switched faces cannot leave another person
        // set for the next test.
        FaceLivenessActivity.setPerson("owner")
    }

    /**
     * Asserts that the last intent started from `from` targets type, then creates, starts and
     * resumes that activity with that very intent.
     */
    private fun <T : Activity> open(from: Activity, type: Class<T>): T {
        val next = nextStarted(from)
        assertEquals(type.name, next.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** Agrees on a face screen, starts the check and hands the liveness screen's result back. */
    private fun faceCheck(screen: Activity) {
        // The agreement box must be ticked first; without it the start button only shows a toast.
        screen.findViewById<CheckBox>(R.id.is_check_box).isChecked = true
        screen.findViewById<View>(R.id.but_start_gather).performClick()
        val start = nextStarted(screen)
        assertEquals(FaceLivenessExpActivityKt::class.java.name, start.component!!.className)
        // The liveness screen is built on its own, so its result never reaches the calling screen
        // by itself. Once it finishes, its result code and intent are read from its shadow and
        // passed in along with the original request intent.
        val check = Robolectric.buildActivity(FaceLivenessExpActivityKt::class.java, start).setup().get()
        waitUntil("the liveness check") { check.isFinishing }
        shadowOf(screen).receiveResult(start, shadowOf(check).resultCode, shadowOf(check).resultIntent)
    }

    /** Fills the real-name form, asks the backend for the SMS code and returns it. */
    private fun fillRealName(form: Activity, name: String, idCard: String, mobile: String): String {
        // The first three EditTexts in layout order are taken as name, ID number and mobile;
        // reordering the form would fill the wrong fields.
        val (tvName, tvId, tvMobile) = views(form.findViewById(android.R.id.content), EditText::class.java)
        tvName.setText(name)
        tvId.setText(idCard)
        tvMobile.setText(mobile)
        // The first Button other than the submit button is taken as the one that sends the code.
        views(form.findViewById(android.R.id.content), Button::class.java).first { it.id != R.id.btn_commit }.performClick()
        // The code is read from the backend, which records one per mobile number once it is sent.
        waitUntil("the SMS code") { server.smsCode(mobile) != null }
        return server.smsCode(mobile)
    }

    /**
     * The fourth EditText, after name, ID and mobile, holds the code.
     */
    private fun codeField(form: Activity) = views(form.findViewById(android.R.id.content), EditText::class.java)[3]

    private fun meOf(main: MainActivity): MainActivity {
        // The fourth tab is clicked only after menuBean is set, and Me counts as shown once the
        // badge image has a drawable.
        waitUntil("the tabs") { main.menuBean != null }
        main.findViewById<View>(R.id.ll_menu_4).performClick()
        waitUntil("the Me tab") { main.findViewById<ImageView>(R.id.img_real_name)?.drawable != null }
        return main
    }

    @Test
    fun forcedRealNameVerifiesBySmsThenEnrolsTheFace() {
        try {
            // Marked paid for this test only; finally undoes it because the same server serves
            // every test.
            server.setPaid("szqnew", true)
            // The splash screen that the login started is built from its intent. For this account
            // it shows an AlertDialog whose positive button leads to the real-name form.
            val splash = Robolectric.buildActivity(SplashActivity::class.java, nextStarted(loginAs("szqnew"))).setup().get()
            waitUntil("the real-name dialog") { ShadowDialog.getLatestDialog() is android.app.AlertDialog }
            (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
            val form = open(splash, RealNameActivity::class.java)

            form.findViewById<View>(R.id.btn_commit).performClick()
            assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
            val code = fillRealName(form, "周明", "110105199003071234", "13800000014")
            form.findViewById<View>(R.id.rb_male).performClick()
            // A five-digit code counts as no code at all and gets the same toast as an empty
            // field.
            codeField(form).setText("12345")
            form.findViewById<View>(R.id.btn_commit).performClick()
            assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
            // This is a six-digit wrong code sure to differ from the real one: 000000, or 000001
            // when the real code is 000000. Only the backend can refuse it, so its toast is
            // awaited.
            codeField(form).setText(if (code == "000000") "000001" else "000000")
            form.findViewById<View>(R.id.btn_commit).performClick()
            waitUntil("the wrong code refused") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
            codeField(form).setText(code)
            form.findViewById<View>(R.id.btn_commit).performClick()
            // The right code moves on to the face enrolment screen and closes the form.
            val face = open(form, FaceLoginRealNameActivity::class.java)
            assertTrue(form.isFinishing)

            face.findViewById<View>(R.id.but_start_gather).performClick()
            assertEquals("请先同意《人脸验证协议》", ShadowToast.getTextOfLatestToast())
            faceCheck(face)
            waitUntil("the enrolment") { face.isFinishing }

            // the gate passes now; Me shows the face-verified badge, face login still off
            val main = Robolectric.buildActivity(SplashActivity::class.java, android.content.Intent(app, SplashActivity::class.java)
                .putExtra(SplashActivity.SHOW_GONGGAO, false)).setup().get().let { open(it, MainActivity::class.java) }
            val me = meOf(main)
            assertEquals(R.mipmap.img_renzheng2, shadowOf(me.findViewById<ImageView>(R.id.img_real_name).drawable).createdFromResId)
            assertEquals("人脸认证已关闭", me.findViewById<TextView>(R.id.tv_face_state).text.toString())
            me.findViewById<View>(R.id.img_real_name).performClick()
            val detail = open(me, com.torvitor.zsyt.ui.account.realname.RealNameDetailActivity::class.java)
            assertEquals("周明", detail.findViewById<TextView>(R.id.tv_name).text.toString())
            assertEquals("男", detail.findViewById<TextView>(R.id.tv_sex).text.toString())
            assertEquals("110105199003071234", detail.findViewById<TextView>(R.id.tv_id_card).text.toString())
        } finally {
            server.setPaid("szqnew", false)
        }
    }

    @Test
    fun faceLoginTurnsOnThroughEnrolmentAndOffWithTheSameFace() {
        try {
            // Me → Work → Me first: the Me tab keeps refreshing after a switch
            val me = meOf(enterMain("fzqface")).also { it.findViewById<View>(R.id.ll_menu_3).performClick() }
            // The wait ends when the fragment in vp_main is WorkFragment; meOf then goes back to
            // Me on the same activity.
            waitUntil("the Work tab") { me.supportFragmentManager.findFragmentById(R.id.vp_main) is WorkFragment }
            meOf(me)
            assertEquals("人脸认证未开启", me.findViewById<TextView>(R.id.tv_face_state).text.toString())
            // Without enrolment, the switch asks first, and its positive button leads to the
            // real-name form.
            me.findViewById<View>(R.id.ll_face_switch).performClick()
            val ask = ShadowDialog.getLatestDialog()
            assertEquals("您还没有进行人脸实名，请先去验证！", ask.findViewById<TextView>(R.id.tv_message).text.toString())
            ask.findViewById<View>(R.id.btn_positive).performClick()
            val form = open(me, RealNameActivity::class.java)
            assertTrue(form.intent.getBooleanExtra(RealNameActivity.AUTO_OPEN_FACE, false))
            // the form comes filled from the account's real-name data
            assertEquals("陈静", views(form.findViewById(android.R.id.content), EditText::class.java)[0].text.toString())
            // The code fetched by fillRealName goes straight into the code field, after the
            // prefilled name is typed over.
            codeField(form).setText(fillRealName(form, "陈静", "310105199204045528", "13800000015"))
            form.findViewById<View>(R.id.btn_commit).performClick()
            val enrol = open(form, FaceLoginRealNameActivity::class.java)
            faceCheck(enrol)
            waitUntil("the enrolment and the switch") { enrol.isFinishing }
            waitUntil("Me refreshed") { me.findViewById<TextView>(R.id.tv_face_state).text.toString() == "人脸认证已开启" }
            assertEquals(R.mipmap.ic_face_open, shadowOf(me.findViewById<ImageView>(R.id.img_face).drawable).createdFromResId)

            // turning it off needs the same face
            fun switchOff(): FaceLoginChangeActivity {
                me.findViewById<View>(R.id.ll_face_switch).performClick()
                val d = ShadowDialog.getLatestDialog()
                assertEquals("即将进行人脸认证，并关闭人脸识别登录！", d.findViewById<TextView>(R.id.tv_message).text.toString())
                d.findViewById<View>(R.id.btn_positive).performClick()
                return open(me, FaceLoginChangeActivity::class.java)
            }
            // Another person makes the liveness result differ from the enrolled face.
            FaceLivenessActivity.setPerson("someone else")
            val refused = switchOff()
            assertEquals("关闭人脸识别登录需要进行人脸认证，你确定要继续", refused.findViewById<TextView>(R.id.tv_title).text.toString())
            faceCheck(refused)
            // A mismatch ends with a toast and the change screen closing, with face login still
            // on.
            waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "人脸比对不一致，请本人操作" }
            assertTrue(refused.isFinishing)
            FaceLivenessActivity.setPerson("owner")
            faceCheck(switchOff())
            waitUntil("Me refreshed") { me.findViewById<TextView>(R.id.tv_face_state).text.toString() == "人脸认证已关闭" }
        } finally {
            server.setPaid("fzqface", false)
        }
    }

    @Test
    fun faceLoginAsSecondStepPassesOnlyWithTheEnrolledFace() {
        try {
            // enrol and turn face login on, as the real-name form hands on to the face screen
            val main = enterMain("szqface")
            // Built directly rather than through the form, so no SMS step is needed here.
            val enrol = Robolectric.buildActivity(FaceLoginRealNameActivity::class.java,
                android.content.Intent(main, FaceLoginRealNameActivity::class.java).putExtra(RealNameActivity.AUTO_OPEN_FACE, true)).setup().get()
            faceCheck(enrol)
            waitUntil("the enrolment") { enrol.isFinishing }

            val login = loginAs("szqface")
            val face = open(login, FaceLoginActivity::class.java)
            // For an enrolled account the face screen is given the action list 1, 3, 5; the
            // unenrolled account in the last test gets 1, 2.
            assertEquals(arrayListOf(1, 3, 5), face.intent.getIntegerArrayListExtra("BAIDU_ACTION"))
            FaceLivenessActivity.setPerson("someone else")
            faceCheck(face)
            waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "人脸比对失败，请本人登录" }
            assertTrue(face.isFinishing)
            // the token saved before the face step serves nothing: a relaunch ends on the login screen
            val relaunched = nextStarted(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
            // A splash built without an intent starts another splash first; the asserts follow
            // that second one to the login screen.
            assertEquals(SplashActivity::class.java.name, relaunched.component!!.className)
            val splash = Robolectric.buildActivity(SplashActivity::class.java, relaunched).setup().get()
            assertEquals(LoginActivity::class.java.name, nextStarted(splash).component!!.className)

            FaceLivenessActivity.setPerson("owner")
            val again = open(loginAs("szqface"), FaceLoginActivity::class.java)
            faceCheck(again)
            val next = nextStarted(again)
            assertEquals(SplashActivity::class.java.name, next.component!!.className)
            assertFalse(next.getBooleanExtra(SplashActivity.SHOW_GONGGAO, true))
            val entered = open(Robolectric.buildActivity(SplashActivity::class.java, next).setup().get(), MainActivity::class.java)
            waitUntil("the main screen's menus") { entered.menuBean != null }
        } finally {
            server.setPaid("szqface", false)
        }
    }

    @Test
    fun faceLoginBeforeEnrolmentIsRefused() {
        // An account with no face enrolled still reaches the face screen after its password, and
        // only the check itself refuses it.
        val face = open(loginAs("fzqnoface"), FaceLoginActivity::class.java)
        assertEquals(arrayListOf(1, 2), face.intent.getIntegerArrayListExtra("BAIDU_ACTION"))
        faceCheck(face)
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "您还没有进行人脸实名认证" }
        assertTrue(face.isFinishing)
    }
}
