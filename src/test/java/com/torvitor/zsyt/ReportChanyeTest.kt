/*
 * Tests the industry-marketing screens of the work tab. Each test enters the app as a seeded
 * account, opens a grid item by its shown name and waits for the unfiltered first load. It then
 * narrows the list through selector sheets, date pickers or a keyword and checks the rows that
 * come back. Rows are compared as the texts each one shows, so labels such as "简称：" appear as
 * separate entries. The shared test backend serves every request, and each test's licence payments
 * are taken back afterwards.
 */
package com.torvitor.zsyt

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvodor.framwork.http.token.TokenManager
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.views
import com.torvitor.zsyt.TestBackend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The work tab's industry-marketing lists and the production-sales web report. */
@RunWith(RobolectricTestRunner::class)
class ReportChanyeTest {
    /**
     * Reading the property initialises TestBackend, and with it the server, before any test step
     * runs.
     */
    init {
        server
    }

    /**
     * Runs after every test, including failing ones, because ReportSteps.enter marks the account
     * as paid on the shared server.
     */
    @After
    fun unpay() = ReportSteps.unpay()

    /**
     * openGridItem waits until the grid binds an item showing the name, taps it and returns the
     * activity it starts.
     */
    private fun open(account: String, name: String): Activity = ReportSteps.openGridItem(account, R.id.rv_stock_group, name)

    /**
     * Each of these screens has one list, so the first view with this id is the one checked.
     */
    private fun list(a: Activity): RecyclerView = a.findViewById(R.id.rv_list)

    /**
     * Results arrive asynchronously, so callers follow this with rowsOf or waitUntil, never a
     * direct read.
     */
    private fun search(a: Activity, text: String) {
        a.findViewById<EditText>(R.id.et_search).setText(text)
        a.findViewById<View>(R.id.btn_search).performClick()
    }

    /** Property units with their state, narrowed by keyword. */
    @Test
    fun propertyUnitsByKeyword() {
        val a = open("fzqseller", "产权单位")
        // The three rows of the unfiltered load must be present before searching, so the single
        // row that follows belongs to the keyword request.
        val rows = ReportSteps.rowsOf(list(a), 3)
        assertEquals(listOf("天润药业股份有限公司", "简称：", "天润药业", "启用中"), rows[0].take(4))
        assertTrue(rows[2].contains("已停用"))
        views(ReportSteps.root(a), EditText::class.java)[0].setText("华康")
        a.findViewById<View>(R.id.btn_search).performClick()
        assertEquals("华康制药有限公司", ReportSteps.rowsOf(list(a), 1)[0][0])
    }

    /** Department varieties by division and keyword. */
    @Test
    fun departmentVarietiesByDivisionAndKeyword() {
        val a = open("szqseller", "部门品种")
        // Waiting for all six unfiltered rows first means the later count of two can only come
        // from the division filter.
        ReportSteps.rowsOf(list(a), 6)
        // sheet keeps reopening the selector until its options have loaded and include the
        // division.
        ReportSteps.sheet(a, R.id.ll_selector1, "华北事业部")
        val rows = ReportSteps.rowsOf(list(a), 2)
        assertTrue(rows[0].toString(), rows[0].containsAll(listOf("布洛芬缓释胶囊", "华北事业部", "编号：SP0102", "件装量(盒)：300")))
        search(a, "奥美")
        assertEquals("奥美拉唑肠溶胶囊", ReportSteps.rowsOf(list(a), 1)[0][0])
    }

    /** Stock detail by property unit and stock type, rows that expand, keyword. */
    @Test
    fun stockDetailByUnitAndStockTypeExpands() {
        val a = open("szqboth", "库存明细")
        ReportSteps.rowsOf(list(a), 10)
        ReportSteps.sheet(a, R.id.ll_selector1, "华康制药")
        // The unit filter must settle at four rows before the stock type is picked, so both
        // filters apply to the final two rows.
        ReportSteps.rowsOf(list(a), 4)
        ReportSteps.sheet(a, R.id.ll_selector3, "待验品")
        val rows = ReportSteps.rowsOf(list(a), 2)
        assertTrue(rows[0].toString(), rows[0].containsAll(listOf("布洛芬缓释胶囊", "批号：241108", "待验数量(盒)：300", "待验数量(件)：1", "库存类型：待验品")))
        // Only the given view is searched, which keeps the tap off the "展开" of other rows.
        ReportSteps.tap(list(a).getChildAt(0), "展开")
        assertTrue(ReportSteps.texts(list(a).getChildAt(0)).containsAll(listOf("收起", "产权单位：华康制药有限公司")))
        search(a, "奥美")
        ReportSteps.rowsOf(list(a), 1)
    }

    /** Stock summary: the batches summed per goods, by division, rows that expand. */
    @Test
    fun stockSummarySumsBatchesByDivision() {
        val a = open("fzqseller", "库存汇总")
        ReportSteps.rowsOf(list(a), 6)
        ReportSteps.sheet(a, R.id.ll_selector2, "华东事业部")
        val row = ReportSteps.rowsOf(list(a), 2)[0]
        assertTrue(row.toString(), row.containsAll(listOf("阿莫西林胶囊", "可放行数量(盒)：600", "可申请数量(盒)：800", "库存总数量(盒)：1600", "库存总数量(件)：8")))
        // Expanding the first row reveals fields that stay hidden while the row is collapsed, such
        // as the property unit.
        ReportSteps.tap(list(a).getChildAt(0), "展开")
        assertTrue(ReportSteps.texts(list(a).getChildAt(0)).contains("产权单位：天润药业股份有限公司"))
    }

    /** Goods-accompanying documents by state and date range, amounts computed, rows that expand. */
    @Test
    fun accompanyingDocumentsByStateAndDates() {
        val a = open("szqseller", "随货通行单")
        ReportSteps.rowsOf(list(a), 10)
        // pickDate takes a month from one, so this passes updateDate(2025, 0, 1) to the date
        // picker.
        ReportSteps.pickDate(a, R.id.dp_start_date, 2025, 1, 1)
        ReportSteps.pickDate(a, R.id.dp_end_date, 2025, 3, 31)
        ReportSteps.sheet(a, R.id.ll_selector3, "已审核")
        val rows = ReportSteps.rowsOf(list(a), 2)
        assertTrue(rows[0].toString(), rows[0].containsAll(listOf("TXD20251001", "已审核", "布洛芬缓释胶囊", "数量(盒)：300", "开票总金额(元)：4950", "结算总金额(元)：3900")))
        assertEquals("创建时间：2025-02-14 09:00:00", rows[1].first { it.startsWith("创建时间") })
        ReportSteps.tap(list(a).getChildAt(0), "展开")
        assertTrue(ReportSteps.texts(list(a).getChildAt(0)).contains("收货单位：北京医药股份有限公司"))
    }

    /** A start date after the end date is refused with the backend's message. */
    @Test
    fun accompanyingDocumentsDatesOutOfOrderAreRefused() {
        val a = open("szqseller", "随货通行单")
        ReportSteps.rowsOf(list(a), 10)
        ReportSteps.pickDate(a, R.id.dp_start_date, 2025, 6, 1)
        ReportSteps.pickDate(a, R.id.dp_end_date, 2025, 1, 1)
        // Clearing earlier toasts makes the count below hold only what the search produced.
        ShadowToast.reset()
        a.findViewById<View>(R.id.btn_search).performClick()
        waitUntil("the refusal") { ReportSteps.toast() == "开始日期不能晚于结束日期" }
        // Exactly one toast means the refusal was not joined by a second message.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    /** Return tickets by state and date range. */
    @Test
    fun returnTicketsByStateAndDates() {
        val a = open("fzqseller", "随货冲退票")
        ReportSteps.rowsOf(list(a), 6)
        ReportSteps.sheet(a, R.id.ll_selector2, "待审核")
        // The state filter settles at three rows first, so the date search below narrows that set
        // to two.
        ReportSteps.rowsOf(list(a), 3)
        ReportSteps.pickDate(a, R.id.dp_start_date, 2025, 2, 1)
        ReportSteps.pickDate(a, R.id.dp_end_date, 2025, 4, 30)
        a.findViewById<View>(R.id.btn_search).performClick()
        val rows = ReportSteps.rowsOf(list(a), 2)
        assertTrue(rows[0].toString(), rows[0].containsAll(listOf("冲票", "CTP2025001", "待审核", "阿莫西林胶囊", "冲退数量(盒)：100", "冲退数量(件)：0.5")))
        assertTrue(rows[1].contains("头孢克肟片"))
    }

    /** Shipment reconciliation: shipments summed per goods over the date range, by property unit. */
    @Test
    fun shipmentReconciliationSumsOverDates() {
        val a = open("szqboth", "发货对账汇总")
        ReportSteps.rowsOf(list(a), 6)
        ReportSteps.sheet(a, R.id.ll_selector1, "天润药业")
        assertTrue(ReportSteps.rowsOf(list(a), 2)[0].containsAll(listOf("阿莫西林胶囊", "发货盒数：600", "发货件数：3", "结算总金额：7200")))
        ReportSteps.pickDate(a, R.id.dp_end_date, 2025, 3, 31)
        a.findViewById<View>(R.id.btn_search).performClick()
        // The narrowed list may keep its length, so the wait checks the first row's sum instead of
        // a row count.
        waitUntil("the narrowed sums") { ReportSteps.rows(list(a)).firstOrNull()?.contains("发货盒数：200") == true }
    }

    /** Production-sales analysis opens the base info's web page with the token and role, served by the backend. */
    @Test
    fun productionSalesWebReport() {
        val a = open("szqseller", "产销数据分析")
        // The Robolectric shadow records the last URL passed to the WebView.
        val url = shadowOf(a.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        // The token is read at assertion time, so it must be the one the login stored.
        assertEquals(server.baseUrl() + "files/cxsjfx.html?token=${TokenManager.getToken()}&type=1", url)
        assertEquals("产销数据分析", a.findViewById<TextView>(com.melvodor.framework.R.id.tv_center).text.toString())
        // Fetching the URL over HTTP shows the test backend actually serves the page.
        assertTrue(URL(url).readText().contains("产销数据分析"))
    }
}
