/*
 * Drives the notice screens in Robolectric against the shared TestBackend server. Each test logs
 * in with TestBackend.enterMain, opens screens by tapping their views, and polls with waitUntil
 * for answers that arrive asynchronously. The bell test follows the expiring-qualification count
 * from the main screen to the notice screen and into the searchable message list. The OA tests
 * check the summary, the URL handed to InitialWebviewActivity, that page's bridge methods and its
 * file chooser. The paid flag set on the server outlives a test instance, so unpay resets it after
 * every test.
 */
package com.torvitor.zsyt

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import com.melvodor.framwork.http.token.TokenManager
import com.torvitor.zsyt.TestBackend.enterMain
import com.torvitor.zsyt.TestBackend.nextStarted
import com.torvitor.zsyt.TestBackend.open
import com.torvitor.zsyt.TestBackend.pick
import com.torvitor.zsyt.TestBackend.rows
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.waitUntil
import com.torvitor.zsyt.ui.account.login.LoginActivity
import com.torvitor.zsyt.ui.me.benyuan.InitialWebviewActivity
import com.torvitor.zsyt.ui.work_message.MessageActivity
import com.torvitor.zsyt.ui.work_message.NoticeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Notices: the bell, expiring qualifications, and the OA summary and web page of an account with the OA. */
@RunWith(RobolectricTestRunner::class)
class MoreNoticeTest {

    /**
     * Reading server when the test instance is built makes TestBackend set up the shared server
     * before any test body touches the app.
     */
    init {
        server
    }

    /**
     * Runs after every test: the server is shared, so a paid flag left on by one test would change
     * what the next test sees for these accounts.
     */
    @After
    fun unpay() {
        listOf("fzqbuyer", "fzqseller", "szqseller", "szqboth").forEach { server.setPaid(it, false) }
    }

    /**
     * Titles of the rows that TestBackend.rows picks by R.id.tv_zhengshu, in screen order, so a
     * comparison with a list also checks order.
     */
    private fun messages(a: android.app.Activity) =
        rows(a.findViewById(R.id.rv_list), R.id.tv_zhengshu).map { it.findViewById<TextView>(R.id.tv_title).text.toString() }

    @Test
    fun bellShowsExpiringQualificationsAndSearchesThem() {
        // Each seller account is paired with its qualifications in the order the list shows them,
        // and the bell count must equal that list's size, e.g. 3 for the first account.
        for ((account, vips) in listOf(
            "fzqseller" to listOf("益丰大药房", "康宁大药房", "仁和堂药店"),
            "szqseller" to listOf("金象大药房", "同仁堂药店"),
        )) {
            val main = enterMain(account)
            // The count loads asynchronously, so it is polled; the safe call keeps a missing view
            // from throwing while polling.
            waitUntil("the bell's count") { main.findViewById<TextView>(R.id.tv_unread)?.text == "${vips.size}" }
            val notice = open(main, R.id.img_message, NoticeActivity::class.java)
            assertEquals("您有${vips.size}个资质快过期啦", notice.findViewById<TextView>(R.id.tv_message).text.toString())

            val list = open(notice, R.id.ll_message, MessageActivity::class.java)
            waitUntil("$account's qualifications") { messages(list) == vips }
            // The first row must carry the already-expired label, with a day count of digits
            // inside the brackets.
            val expired = rows(list.findViewById(R.id.rv_list), R.id.tv_zhengshu)[0]
            assertEquals(View.VISIBLE, expired.findViewById<View>(R.id.tv_already_expire_time).visibility)
            assertTrue(expired.findViewById<TextView>(R.id.tv_already_expire_time).text.matches(Regex("已经到期【\\d+】天")))

            // Searching by the first two characters of the second name must narrow the list to
            // exactly that one entry.
            list.findViewById<TextView>(R.id.et_search).text = vips[1].take(2)
            list.findViewById<View>(R.id.btn_search).performClick()
            waitUntil("the keyword's qualification") { messages(list) == listOf(vips[1]) }
        }
    }

    @Test
    fun oaSummaryOpensTheOaPageWhoseBridgeReturnsToTheApp() {
        val notice = open(enterMain("fzqseller"), R.id.img_message, NoticeActivity::class.java)
        // The OA summary arrives after the screen opens, so the title is polled before the content
        // and unread count are read directly.
        waitUntil("the OA summary") { notice.findViewById<TextView>(R.id.tv_oa_title).text == "关于6月份季度盘点的通知" }
        assertEquals("请各部门于6月28日前完成库存盘点", notice.findViewById<TextView>(R.id.tv_oa_content).text.toString())
        assertEquals("2", notice.findViewById<TextView>(R.id.tv_unread).text.toString())

        notice.findViewById<View>(R.id.ll_benyuan).performClick()
        // Tapping the OA row starts InitialWebviewActivity; its URL_KEY extra must point at the
        // middleware page and carry type=notice and the current login token.
        val intent = nextStarted(notice)
        val url = intent.getStringExtra("URL_KEY")!!
        assertTrue(url, url.startsWith(server.baseUrl() + "files/oa/middlewarePage?"))
        assertTrue(url, url.contains("type=notice") && url.contains("access_token=${TokenManager.getToken()}"))
        // Building the activity from that same intent checks that the web view loads the URL
        // unchanged.
        val web = Robolectric.buildActivity(InitialWebviewActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        // the page's bridge "android"
        web.toDownloadFile(server.baseUrl() + "files/oa/middlewarePage")
        // The download call shows up as an ACTION_VIEW start rather than a download inside the
        // page.
        assertEquals(Intent.ACTION_VIEW, nextStarted(web).action)
        web.backToApp()
        assertTrue(web.isFinishing)
        // backToLogin must both start LoginActivity and log out, leaving isLogin false and the
        // token cleared.
        web.backToLogin()
        assertEquals(LoginActivity::class.java.name, nextStarted(web).component!!.className)
        assertFalse(TokenManager.isLogin())
        assertEquals("", TokenManager.getToken())
    }

    @Test
    fun anAccountWithoutTheOaShowsNoOaSummary() {
        // The buyer-and-seller account, in the seller version, has one expiring qualification and
        // no OA.
        val notice = open(enterMain("szqboth", "进入卖家版"), R.id.img_message, NoticeActivity::class.java)
        assertEquals("您有1个资质快过期啦", notice.findViewById<TextView>(R.id.tv_message).text.toString())
        // Idling the main looper lets any pending OA answer land, so the empty title is not empty
        // only because nothing has run yet.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("", notice.findViewById<TextView>(R.id.tv_oa_title).text.toString())
        notice.findViewById<View>(R.id.ll_benyuan).performClick()
        assertNull(shadowOf(notice).nextStartedActivity)
    }

    @Test
    fun oaPageFileChooserHandsATakenPhotoToThePage() {
        val main = enterMain("fzqseller")
        // start only records the intent on main; the activity is then built from that intent.
        InitialWebviewActivity.start(main, "", false, false, server.baseUrl() + "files/oa/middlewarePage?type=notice")
        val web = Robolectric.buildActivity(InitialWebviewActivity::class.java, nextStarted(main)).setup().get()
        val page = web.findViewById<WebView>(R.id.webview)
        val chooser = shadowOf(page).webChromeClient!!
        // Each read pops one record, so this drains every for-result start made while the page set
        // up, and the later null check sees only what the chooser does.
        while (shadowOf(web).nextStartedActivityForResult != null) Unit
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent(): Intent? = null
        }
        // Starts as an empty array, not null, so the later assertNull proves the callback was
        // invoked with null.
        var picked: Array<Uri?>? = arrayOf()

        // without the storage and camera permissions nothing opens, and closing the sheet answers the page
        chooser.onShowFileChooser(page, { picked = it }, params)
        pick("拍照")
        assertEquals("请先允许文件访问权限", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(web).nextStartedActivityForResult)
        ShadowDialog.getLatestDialog().dismiss()
        // Dismissing the sheet must answer the page with null; idling runs anything the dismiss
        // posted before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(picked)

        // the camera (the gallery's result goes through the device's WebView provider, which Robolectric lacks)
        shadowOf(web.application).grantPermissions(Manifest.permission.CAMERA, "android.permission.MANAGE_EXTERNAL_STORAGE")
        chooser.onShowFileChooser(page, { picked = it }, params)
        pick("拍照")
        val camera = shadowOf(web).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The capture's output URI comes from the app's FileProvider authority.
        assertEquals("com.torvitor.zsyt.fileprovider", photo.authority)
        // The result carries no data Intent, since the camera writes to EXTRA_OUTPUT, yet the page
        // must still receive exactly the output URI.
        shadowOf(web).receiveResult(camera.intent, Activity.RESULT_OK, null)
        assertEquals(listOf(photo), picked?.toList())
    }
}
