/*
 * Checks the Me tab's profile and the Data tab's web dashboard against TestBackend's server. tab()
 * first waits until MainActivity has its menus, then taps the bottom tab and polls until a
 * fragment of the requested class has a view under vp_main. fetch requests the dashboard URL
 * directly, so the tests can check what the server renders for a given token and role, including a
 * 403 page for an unknown token. After each test the paid flag of the three seller-capable
 * accounts is cleared.
 */
package com.torvitor.zsyt

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.melvodor.framwork.http.token.TokenManager
import com.torvitor.zsyt.TestBackend.enterMain
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.waitUntil
import com.torvitor.zsyt.global.Event
import com.torvitor.zsyt.ui.main.MainActivity
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.main.fragment.DataFragment
import com.torvitor.zsyt.ui.main.fragment.MeFragment
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Me tab's profile and its refresh; the Data tab's dashboard. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    init {
        server
    }

    @After
    fun unpay() {
        listOf("fzqseller", "szqseller", "szqboth").forEach { server.setPaid(it, false) }
    }

    private fun tab(main: MainActivity, tab: Int, type: Class<*>): View {
        // Tabs are tapped only once main.menuBean is set.
        waitUntil("the menus") { main.menuBean != null }
        main.findViewById<View>(tab).performClick()
        var v: View? = null
        waitUntil("the ${type.simpleName}") {
            // takeIf leaves v null while the fragment is still another tab, so the wait goes on
            // until the requested type is shown.
            v = main.supportFragmentManager.findFragmentById(R.id.vp_main)?.takeIf { type.isInstance(it) }?.view
            v != null
        }
        return v!!
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun meTabShowsTheProfileFromTheBackendAndRefreshes() {
        val main = enterMain("fzqseller")
        // a stale saved profile is replaced by the backend's
        BaseInfoBean.save(BaseInfoBean.get().copy(vipName = "旧名称"))
        val me = tab(main, R.id.ll_menu_4, MeFragment::class.java)
        waitUntil("the fetched profile") { text(me, R.id.tv_name) == "恒安医药有限公司" }
        assertEquals("fzqseller", text(me, R.id.tv_account))
        assertEquals("华东事业部上海分部", text(me, R.id.tv_department))
        assertEquals("上海市上海市徐汇区", text(me, R.id.tv_city))
        assertEquals(View.VISIBLE, me.findViewById<View>(R.id.ll_bumen).visibility)

        // Clearing the name first means the wait can only pass after the refresh event has filled
        // it in again.
        me.findViewById<TextView>(R.id.tv_name).text = ""
        EventBus.getDefault().post(Event.EventRefreshUserInfo())
        waitUntil("the refreshed profile") { text(me, R.id.tv_name) == "恒安医药有限公司" }
    }

    /** The status and body of the page the URL names, as the WebView would get it. */
    private fun fetch(url: String) = (java.net.URL(url).openConnection() as java.net.HttpURLConnection).let { c ->
        c.responseCode to (if (c.responseCode < 400) c.inputStream else c.errorStream).readBytes().toString(Charsets.UTF_8)
    }

    @Test
    fun dataTabLoadsTheDashboardWithTokenAndRole() {
        val main = enterMain("szqseller")
        val data = tab(main, R.id.ll_menu_1, DataFragment::class.java)
        val url = shadowOf(data.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        // The WebView loads data.html from the server with the current token and type=1, which is
        // the value for szqseller's seller role.
        assertEquals("${server.baseUrl()}files/data.html?token=${TokenManager.getToken()}&type=1", url)

        // the page is written for the token's account and the role: its orders by state
        val (status, seller) = fetch(url)
        assertEquals(200, status)
        assertTrue(seller, seller.contains("<h3>数据</h3><p>博泰医药有限公司（szqseller） 卖家</p><table><tr><th>订单状态</th>"))
        // szqboth enters through 进入买家版, so its page should name it as a buyer.
        val both = tab(enterMain("szqboth", "进入买家版"), R.id.ll_menu_1, DataFragment::class.java)
        val buyer = fetch(shadowOf(both.findViewById<WebView>(R.id.webview)).lastLoadedUrl).second
        assertTrue(buyer, buyer.contains("<p>济民医药连锁（szqboth） 买家</p>"))
        // Comparing everything after <table> shows that the order-state rows differ between the
        // seller's page and the buyer's page.
        assertNotEquals(seller.substringAfter("<table>"), buyer.substringAfter("<table>"))
        // as seller, szqboth's page counts its own sales orders (the ones its sales-order approval lists show)
        val sells = tab(enterMain("szqboth", "进入卖家版"), R.id.ll_menu_1, DataFragment::class.java)
        val sales = fetch(shadowOf(sells.findViewById<WebView>(R.id.webview)).lastLoadedUrl).second
        // As seller, szqboth's table has five order states with two orders each, and the amounts
        // are those of its seeded sales orders.
        assertTrue(sales, sales.contains("卖家</p><table><tr><th>订单状态</th><th>订单数</th><th>金额</th></tr><tr><td>待确认</td><td>2</td><td>879.5</td></tr>"
            + "<tr><td>待付款</td><td>2</td><td>547.3</td></tr><tr><td>待收款</td><td>2</td><td>880.8</td></tr>"
            + "<tr><td>待发货</td><td>2</td><td>1038.5</td></tr><tr><td>已取消</td><td>2</td><td>715.9</td></tr></table>"))
        // The same URL with token=unknown must be refused with 403 and a page containing 无权访问.
        val (refused, page) = fetch(url.substringBefore("token=") + "token=unknown&type=1")
        assertEquals(403, refused)
        assertTrue(page, page.contains("无权访问"))
    }
}
