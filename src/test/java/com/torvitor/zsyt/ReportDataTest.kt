/*
 * Drives the work tab's data report screens under Robolectric against the server TestBackend
 * starts. Each test opens a report through ReportSteps.openGridItem as one account and waits for
 * the first, unfiltered load. It then sets filters in picker activities, bottom sheets, date
 * pickers and text fields, taps btn_search and checks the texts of the rows that come back.
 * pickOrg and pickArea bundle the multi-screen pickers that several tests share, and the picks
 * must come in order: division before branch, and branch before the seller and buyer sheets. unpay
 * runs after every test.
 */
package com.torvitor.zsyt

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.melvodor.framwork.http.token.TokenManager
import com.torvitor.zsyt.ui.work_data.SelectShiyebuActivity
import com.torvitor.zsyt.TestBackend.nextStarted
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The work tab's data reports. */
@RunWith(RobolectricTestRunner::class)
class ReportDataTest {
    /**
     * Reading the lazy server starts it and sets the zsyt.base.url and zsyt.oa.url system
     * properties, so this has to happen before any activity is built.
     */
    init {
        server
    }

    /**
     * JUnit calls this after each test, whether the test passed or failed.
     */
    @After
    fun unpay() = ReportSteps.unpay()

    /**
     * Report screens and picker screens both keep their list under rv_list, so the activity passed
     * in decides which list is read.
     */
    private fun list(a: Activity): RecyclerView = a.findViewById(R.id.rv_list)

    /** Picks a division and a branch on their picker screens, as the report screens open them. */
    private fun pickOrg(a: Activity, division: String, branch: String) {
        // The division field opens its picker as a separate activity, which ReportSteps.follow
        // hands back.
        a.findViewById<View>(R.id.item_select_shiyebu).performClick()
        val divisions: Activity = ReportSteps.follow(a)
        // The picker fills its list after a network call, so the tap waits until some row holds
        // the wanted name.
        waitUntil("the divisions") { ReportSteps.rows(divisions.findViewById(R.id.rv_list)).any { division in it } }
        ReportSteps.tap(divisions.findViewById(R.id.rv_list), division)
        // A picked division must close the picker. The branch field is tapped only after that,
        // because without a division it shows the toast 请选择事业部 instead of opening.
        assertTrue(divisions.isFinishing)
        a.findViewById<View>(R.id.item_select_fenbu).performClick()
        val branches: Activity = ReportSteps.follow(a)
        waitUntil("the branches") { ReportSteps.rows(branches.findViewById(R.id.rv_list)).any { branch in it } }
        ReportSteps.tap(branches.findViewById(R.id.rv_list), branch)
        // The branch picker's closing is not checked; the branch name on the report's own field
        // shows the pick reached the report screen.
        assertTrue(ReportSteps.texts(a.findViewById(R.id.item_select_fenbu)).contains(branch))
    }

    /** Picks province, city and district in the sheets the area field opens. */
    private fun pickArea(a: Activity, vararg names: String) {
        // Only the first level is opened from tv_select_area; each later name is picked in
        // whatever sheet is on top after the previous pick.
        ReportSteps.sheet(a, R.id.tv_select_area, names[0])
        names.drop(1).forEach { ReportSteps.pick(it) }
        // The field joins the names with single spaces, so picking 上海市, 上海市 and 浦东新区 ends the wait
        // only once it reads "上海市 上海市 浦东新区".
        waitUntil("the area") { a.findViewById<TextView>(R.id.tv_select_area).text.toString() == names.joinToString(" ") }
    }

    /** Channel sales orders filtered by division, branch, roles, dates and area; the detail's info and goods tabs. */
    @Test
    fun salesOrderStatisticsWithFiltersAndDetail() {
        // Each pair holds an account and its org names: division and branch for pickOrg, then
        // province, city and district for pickArea.
        for ((account, org) in listOf(
            "fzqseller" to listOf("华东事业部", "上海分部", "上海市", "上海市", "浦东新区"),
            "szqseller" to listOf("华北事业部", "北京分部", "北京市", "北京市", "朝阳区"),
        )) {
            val a: Activity = ReportSteps.openGridItem(account, R.id.rv_data_group, "销售订单")
            // Waiting for the unfiltered rows first keeps the first load apart from the filtered
            // result checked below.
            ReportSteps.rowsOf(list(a), 5)
            pickOrg(a, org[0], org[1])
            // The seller and buyer sheets come after pickOrg because, with no branch picked,
            // tv_seller only shows the toast 请选择分部.
            ReportSteps.sheet(a, R.id.tv_seller, "代理商")
            ReportSteps.sheet(a, R.id.tv_buyer, "终端门店")
            ReportSteps.pickDate(a, R.id.dp_start_date, 2025, 2, 1)
            ReportSteps.pickDate(a, R.id.dp_end_date, 2025, 4, 30)
            pickArea(a, org[2], org[3], org[4])
            a.findViewById<View>(R.id.btn_search).performClick()
            // Exactly two rows must come back; the first two texts of the first row are its store
            // name and its date.
            val rows = ReportSteps.rowsOf(list(a), 2)
            assertEquals(listOf("康宁大药房", "2025-02-10"), rows[0].take(2))
            assertEquals("益丰大药房", rows[1][0])

            ReportSteps.tap(list(a), "康宁大药房")
            val detail: Activity = ReportSteps.follow(a)
            ReportSteps.layout(ReportSteps.root(detail))
            // The detail fills in after its request returns, so the test waits for the person's
            // name and then reads the amount without waiting again.
            waitUntil("the order info") { ReportSteps.texts(ReportSteps.root(detail)).contains("李强") }
            assertTrue(ReportSteps.texts(ReportSteps.root(detail)).contains("¥ 357.50"))
            ReportSteps.tap(ReportSteps.root(detail), "商品明细")
            // The detail holds more than one list with id rv_list; the last one ReportSteps.all
            // returns is taken as the goods tab's list.
            val goods = ReportSteps.all(ReportSteps.root(detail), RecyclerView::class.java).last { it.id == R.id.rv_list }
            val lines = ReportSteps.rowsOf(goods, 2)
            // The list's parent shows 暂无数据 when there are no goods, so the text's absence confirms
            // that goods were loaded.
            assertTrue("暂无数据" !in ReportSteps.texts(goods.parent as View))
            assertEquals(listOf("阿莫西林胶囊", "下单数量：", "10"), lines[0].take(3))
        }
    }

    /** A start date after the end date is refused with the backend's message; the type pickers need a branch first. */
    @Test
    fun salesOrderDatesOutOfOrderAreRefused() {
        val a: Activity = ReportSteps.openGridItem("fzqseller", R.id.rv_data_group, "销售订单")
        ReportSteps.rowsOf(list(a), 5)
        ReportSteps.pickDate(a, R.id.dp_start_date, 2025, 5, 1)
        ReportSteps.pickDate(a, R.id.dp_end_date, 2025, 4, 1)
        a.findViewById<View>(R.id.btn_search).performClick()
        // The refusal arrives as a toast, and the five rows loaded above are gone afterwards.
        waitUntil("the refusal") { ReportSteps.toast() == "开始日期不能晚于结束日期" }
        assertEquals(0, ReportSteps.rows(list(a)).size)
        // These clicks are checked without a wait, so each toast must already be showing when the
        // click returns: the seller sheet needs a branch, and the branch picker needs a division.
        a.findViewById<View>(R.id.tv_seller).performClick()
        assertEquals("请选择分部", ReportSteps.toast())
        a.findViewById<View>(R.id.item_select_fenbu).performClick()
        assertEquals("请选择事业部", ReportSteps.toast())
    }

    /** Buyer-bound customers by division, branch, buyer type, dates and customer name. */
    @Test
    fun buyerBoundCustomersWithFilters() {
        // The same flow runs for two accounts, each with its own division and a branch other than
        // the one in the sales order test.
        for ((account, org) in listOf("fzqseller" to listOf("华东事业部", "杭州分部"), "szqseller" to listOf("华北事业部", "天津分部"))) {
            val a: Activity = ReportSteps.openGridItem(account, R.id.rv_data_group, "买家绑定客户")
            ReportSteps.rowsOf(list(a), 4)
            pickOrg(a, org[0], org[1])
            ReportSteps.sheet(a, R.id.tv_buyer, "经销商")
            ReportSteps.pickDate(a, R.id.dp_start_date, 2025, 1, 1)
            a.findViewById<View>(R.id.btn_search).performClick()
            val rows = ReportSteps.rowsOf(list(a), 2)
            // containsAll checks the texts regardless of their order within the row, and the row
            // itself becomes the failure message.
            assertTrue(rows[0].toString(), rows[0].containsAll(listOf("仁和堂药店", "2025-02-06", org[0], org[1], "同济医药")))
            // The name filter is added on top of the filters already set, and the second search
            // narrows the list to one row whose first text is the full store name.
            a.findViewById<EditText>(R.id.et_customer_name).setText("老百姓")
            a.findViewById<View>(R.id.btn_search).performClick()
            assertEquals("老百姓大药房", ReportSteps.rowsOf(list(a), 1)[0][0])
        }
    }

    /** A new branch clears the picked buyer type, and the search stops filtering by it. */
    @Test
    fun buyerBoundCustomersForgetTheBuyerTypeOfAnotherBranch() {
        val a: Activity = ReportSteps.openGridItem("fzqseller", R.id.rv_data_group, "买家绑定客户")
        ReportSteps.rowsOf(list(a), 4)
        pickOrg(a, "华东事业部", "杭州分部")
        ReportSteps.sheet(a, R.id.tv_buyer, "经销商")
        // pickOrg taps the division field again as well. The new branch must drop 经销商, so the
        // search returns both Shanghai stores that the sales order report also lists.
        pickOrg(a, "华东事业部", "上海分部")
        a.findViewById<View>(R.id.btn_search).performClick()
        assertEquals(listOf("康宁大药房", "益丰大药房"), ReportSteps.rowsOf(list(a), 2).map { it[0] })
    }

    /** A division picked after its picker is recreated (a rotation) still reaches the report. */
    @Test
    fun divisionPickedAfterPickerRecreated() {
        val a: Activity = ReportSteps.openGridItem("fzqseller", R.id.rv_data_group, "买家绑定客户")
        a.findViewById<View>(R.id.item_select_shiyebu).performClick()
        // The picker is built from the intent that a started. recreate() then destroys it and
        // builds a new instance, as a configuration change would, and get() returns that new
        // instance, which receives the taps below.
        val divisions = Robolectric.buildActivity(SelectShiyebuActivity::class.java, nextStarted(a)).setup().recreate().get()
        waitUntil("the divisions") { ReportSteps.rows(divisions.findViewById(R.id.rv_list)).any { "华东事业部" in it } }
        ReportSteps.tap(divisions.findViewById(R.id.rv_list), "华东事业部")
        // The division must still reach a's field, even though the picker that took the tap is not
        // the instance a started.
        assertTrue(ReportSteps.texts(a.findViewById(R.id.item_select_shiyebu)).contains("华东事业部"))
    }

    /** Agent stock summary by division, branch, pharma company, expiry bucket and goods name. */
    @Test
    fun agentStockSummaryWithFilters() {
        val a: Activity = ReportSteps.openGridItem("szqboth", R.id.rv_data_group, "代理库存汇总")
        ReportSteps.rowsOf(list(a), 5)
        a.findViewById<View>(R.id.item_select_shiyebu).performClick()
        val divisions: Activity = ReportSteps.follow(a)
        // Exactly three divisions, and below exactly three companies, must be listed before a pick
        // is made.
        waitUntil("the divisions") { ReportSteps.rows(divisions.findViewById(R.id.rv_list)).size == 3 }
        ReportSteps.tap(divisions.findViewById(R.id.rv_list), "华南事业部")
        a.findViewById<View>(R.id.item_select_yiyaogongsi).performClick()
        val companies: Activity = ReportSteps.follow(a)
        waitUntil("the companies") { ReportSteps.rows(companies.findViewById(R.id.rv_list)).size == 3 }
        ReportSteps.tap(companies.findViewById(R.id.rv_list), "国药控股股份有限公司")
        ReportSteps.sheet(a, R.id.tv_xiaoqi, "12个月以上")
        a.findViewById<View>(R.id.btn_search).performClick()
        val rows = ReportSteps.rowsOf(list(a), 1)
        // The one row carries the picked division and company along with its branch, its goods
        // name and a figure.
        assertTrue(rows[0].toString(), rows[0].containsAll(listOf("华南事业部", "深圳分部", "国药控股股份有限公司", "复方丹参滴丸", "180")))
        // Switching the expiry bucket to 已过期 keeps the division and company filters and returns a
        // different single row.
        ReportSteps.sheet(a, R.id.tv_xiaoqi, "已过期")
        a.findViewById<View>(R.id.btn_search).performClick()
        assertTrue(ReportSteps.rowsOf(list(a), 1)[0].containsAll(listOf("阿莫西林胶囊", "广州分部")))
        a.findViewById<EditText>(R.id.et_spmc).setText("布洛芬")
        a.findViewById<View>(R.id.btn_search).performClick()
        // With a goods name added to those filters, the wait is for the list to show no rows.
        ReportSteps.rowsOf(list(a), 0)
    }

    /** The department summary opens the menu's web page with the token and role, served by the backend. */
    @Test
    fun departmentSummaryWebReport() {
        val a: Activity = ReportSteps.openGridItem("fzqseller", R.id.rv_data_group, "部门使用情况")
        // The Robolectric shadow records the URL the WebView was asked to load, without rendering
        // the page.
        val url = shadowOf(a.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        // The URL is the server's base URL plus files/bmsyqk.html, with the current token and
        // type=1 as query parameters. No slash is added here because the base URL keeps its
        // trailing slash.
        assertEquals(server.baseUrl() + "files/bmsyqk.html?token=${TokenManager.getToken()}&type=1", url)
        assertEquals("部门使用情况", a.findViewById<TextView>(com.melvodor.framework.R.id.tv_center).text.toString())
        // The same URL is fetched over HTTP from the server, to check that it serves a page
        // carrying that title.
        assertTrue(URL(url).readText().contains("部门使用情况"))
    }
}
