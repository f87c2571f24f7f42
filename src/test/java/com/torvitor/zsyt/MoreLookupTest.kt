/*
 * Checks the e-invoice and logistics lookups, which both search by a sales order number typed into
 * et_search. search fills the field and taps the button, and column reads one TextView from each
 * listed row. The invoice test follows the view intent and fetches the linked PDF from the server.
 * The logistics test copies a tracking number and follows the carrier link. Each lookup refuses an
 * empty number with an immediate toast, and reports not found for an order that belongs to the
 * other account group. After each test the paid flags of the four accounts are cleared.
 */
package com.torvitor.zsyt

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.torvitor.zsyt.TestBackend.enterMain
import com.torvitor.zsyt.TestBackend.nextStarted
import com.torvitor.zsyt.TestBackend.open
import com.torvitor.zsyt.TestBackend.rows
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.waitUntil
import com.torvitor.zsyt.ui.work_more.FapiaoActivity
import com.torvitor.zsyt.ui.work_more.KuaidiActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** E-invoice lookup and logistics tracking, both by sales order number. */
@RunWith(RobolectricTestRunner::class)
class MoreLookupTest {

    init {
        server
    }

    @After
    fun unpay() {
        listOf("fzqbuyer", "fzqseller", "szqseller", "szqboth").forEach { server.setPaid(it, false) }
    }

    /**
     * Sets the order number and starts the search.
     */
    private fun search(a: android.app.Activity, orderNo: String) {
        a.findViewById<TextView>(R.id.et_search).text = orderNo
        a.findViewById<View>(R.id.btn_search).performClick()
    }

    /**
     * rowId picks out the rows and id names the TextView read from each row; by default both are
     * the same.
     */
    private fun column(a: android.app.Activity, rowId: Int, id: Int = rowId) =
        rows(a.findViewById(R.id.rv_list), rowId).map { it.findViewById<TextView>(id).text.toString() }

    @Test
    fun invoiceLookupOpensTheLinkedFile() {
        for ((account, orderNo, numbers) in listOf(
            Triple("fzqbuyer", "XS202506010001", listOf("24001001", "24001002")),
            Triple("szqboth", "XS202506060101", listOf("24002001")),
        )) {
            // szqboth has to enter through its buyer role to use the invoice lookup as a buyer.
            val main = if (account == "szqboth") enterMain(account, "进入买家版") else enterMain(account)
            val page = open(main, R.id.item_dzfp, FapiaoActivity::class.java)
            search(page, orderNo)
            waitUntil("$account's invoices of $orderNo") { column(page, R.id.tv_haoma) == numbers }
            val row = rows(page.findViewById(R.id.rv_list), R.id.tv_haoma)[0]
            assertTrue(row.findViewById<TextView>(R.id.tv_price).text.isNotEmpty())
            assertTrue(row.findViewById<TextView>(R.id.tv_taitou).text.isNotEmpty())

            row.findViewById<View>(R.id.tv_chakan).performClick()
            val view = nextStarted(page)
            assertEquals(Intent.ACTION_VIEW, view.action)
            // The view intent's URL is served by the test server, so it is fetched directly to
            // check the PDF's content type and body.
            val pdf = URL(view.data.toString()).openConnection() as HttpURLConnection
            assertEquals(200, pdf.responseCode)
            assertEquals("application/pdf", pdf.contentType)
            val text = pdf.inputStream.readBytes().toString(Charsets.UTF_8)
            // The body has to start with %PDF and must name both the first invoice number and the
            // order number that was searched.
            assertTrue(text, text.startsWith("%PDF") && text.contains(numbers[0]) && text.contains(orderNo))
        }
    }

    @Test
    fun invoiceLookupNeedsAnOrderOfTheAccount() {
        val page = open(enterMain("fzqseller"), R.id.item_dzfp, FapiaoActivity::class.java)
        search(page, "")
        // The empty-number toast is read right after the click with no wait, so it has to be shown
        // before any request is made.
        assertEquals("请填写销售订单号", ShadowToast.getTextOfLatestToast())
        // an SZQ account's order
        search(page, "XS202506060101")
        waitUntil("the not-found notice") { ShadowToast.getTextOfLatestToast() == "未查到此订单的发票信息！" }
        // After the not-found notice the list must stay empty.
        assertEquals(emptyList<String>(), column(page, R.id.tv_haoma))
    }

    @Test
    fun logisticsListCopiesTheNumberAndOpensTheCarrier() {
        for ((account, orderNo, numbers) in listOf(
            Triple("fzqseller", "XS202506010001", listOf("SF1402250601001", "JDVA25060100101")),
            Triple("szqseller", "XS202506110102", listOf("DPK250611010201")),
        )) {
            val page = open(enterMain(account), R.id.item_wuliu, KuaidiActivity::class.java)
            search(page, orderNo)
            waitUntil("$account's shipments of $orderNo") { column(page, R.id.tv_order_number) == numbers }
            val row = rows(page.findViewById(R.id.rv_list), R.id.tv_order_number)[0]

            row.findViewById<View>(R.id.btn_copy).performClick()
            assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
            val clip = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)
            // The copy button puts the row's tracking number on the system clipboard as the first
            // clip item.
            assertEquals(numbers[0], clip.primaryClip!!.getItemAt(0).text.toString())

            row.findViewById<View>(R.id.tv_url).performClick()
            val site = nextStarted(page)
            assertEquals(Intent.ACTION_VIEW, site.action)
            // The opened URI must equal the link text shown in the row, and that link has to be an
            // https address.
            assertEquals(row.findViewById<TextView>(R.id.tv_url).text.toString(), site.data.toString())
            assertTrue(site.data.toString().startsWith("https://"))
        }
    }

    @Test
    fun aCarrierLinkNoAppOpensLeavesTheListOpen() {
        val page = open(enterMain("fzqseller"), R.id.item_wuliu, KuaidiActivity::class.java)
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException when no activity
        // resolves an intent. The link tap then takes the failure path, which shows 无法打开链接 while
        // the list stays open.
        shadowOf(page.application).checkActivities(true)
        search(page, "XS202506010001")
        waitUntil("the shipments") { column(page, R.id.tv_order_number).size == 2 }
        rows(page.findViewById(R.id.rv_list), R.id.tv_order_number)[0].findViewById<View>(R.id.tv_url).performClick()
        assertEquals("无法打开链接", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logisticsLookupNeedsAnOrderOfTheAccount() {
        // szqboth enters as seller, so an order of an FZQ account must not be found.
        val page = open(enterMain("szqboth", "进入卖家版"), R.id.item_wuliu, KuaidiActivity::class.java)
        search(page, "")
        assertEquals("请填写销售订单号", ShadowToast.getTextOfLatestToast())
        // an FZQ account's order
        search(page, "XS202506050002")
        waitUntil("the not-found notice") { ShadowToast.getTextOfLatestToast() == "未查询到此订单的物流单号！" }
        assertEquals(emptyList<String>(), column(page, R.id.tv_order_number))
    }
}
