/*
 * Checks the quality-inspection report screens in Robolectric against the shared TestBackend
 * server. A test opens ZhijiandanActivity from the main screen and changes supplier through
 * ZjdSelectProviderActivity with pickSupplier. It then searches a sales order number and follows
 * the first goods row to ZhijiandanDetailActivity and on to ImageViewSingleActivity. The supplier
 * shown on the page scopes the search, so the pick must be confirmed before search runs. Two more
 * tests start the image screens directly: one with a report path of another zone's goods, one
 * recreating the multi-image pager.
 */
package com.torvitor.zsyt

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torvitor.zsyt.TestBackend.enterMain
import com.torvitor.zsyt.TestBackend.nextStarted
import com.torvitor.zsyt.TestBackend.open
import com.torvitor.zsyt.TestBackend.rows
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.waitUntil
import com.torvitor.zsyt.ui.common.image.ImageFragment
import com.torvitor.zsyt.ui.common.image.ImageViewActivity
import com.torvitor.zsyt.ui.common.image.ImageViewSingleActivity
import com.torvitor.zsyt.ui.work_more.ZhijiandanActivity
import com.torvitor.zsyt.ui.work_more.ZhijiandanDetailActivity
import com.torvitor.zsyt.ui.work_more.ZjdSelectProviderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Quality-inspection reports: supplier, sales order number, detail, report image. */
@RunWith(RobolectricTestRunner::class)
class MoreQualityTest {

    /**
     * Reading server when the instance is built makes TestBackend set up the shared server before
     * any test body runs.
     */
    init {
        server
    }

    /**
     * The server is shared across tests, so paid flags are reset for these accounts after each
     * one.
     */
    @After
    fun unpay() {
        listOf("fzqbuyer", "fzqseller", "szqseller", "szqboth").forEach { server.setPaid(it, false) }
    }

    /**
     * Fills the order-number box and taps search; results arrive asynchronously, so callers poll
     * goods afterwards.
     */
    private fun search(a: android.app.Activity, orderNo: String) {
        a.findViewById<TextView>(R.id.et_search).text = orderNo
        a.findViewById<View>(R.id.btn_search).performClick()
    }

    /**
     * Names of the goods rows in list order, so comparisons check order as well.
     */
    private fun goods(a: android.app.Activity) =
        rows(a.findViewById(R.id.rv_list), R.id.tv_name).map { it.findViewById<TextView>(R.id.tv_name).text.toString() }

    /** Picks a supplier on the picker the supplier row opens and confirms the change. */
    private fun pickSupplier(page: ZhijiandanActivity, name: String) {
        val picker = open(page, R.id.ll_provider, ZjdSelectProviderActivity::class.java)
        var row: View? = null
        // The supplier list loads asynchronously; the matching row is kept in row so the click
        // after the wait acts on the row found.
        waitUntil("the supplier $name") {
            row = rows(picker.findViewById(R.id.rv_list), R.id.tv_title).firstOrNull { it.findViewById<TextView>(R.id.tv_title).text == name }
            row != null
        }
        row!!.performClick()
        // The pick asks for confirmation, and only after the positive button does the picker
        // finish and the page show the new supplier.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()
        assertTrue(picker.isFinishing)
        assertEquals(name, page.findViewById<TextView>(R.id.tv_provider).text.toString())
    }

    @Test
    fun reportsBySupplierAndOrderOpenTheDetailAndImage() {
        data class Case(val account: String, val first: String, val other: String, val orderNo: String, val goods: List<String>)
        for ((account, first, other, orderNo, expected) in listOf(
            Case("fzqbuyer", "恒安医药有限公司", "国药控股上海有限公司", "XS202506050002", listOf("复方丹参滴丸")),
            Case("szqboth", "博泰医药有限公司", "华润医药商业集团", "XS202506110102", listOf("阿莫西林胶囊")),
        )) {
            /**
             * The buyer-and-seller account is asked which version to enter and takes the buyer
             * one; the others enter directly.
             */
            val main = if (account == "szqboth") enterMain(account, "进入买家版") else enterMain(account)
            val page = open(main, R.id.item_zjd, ZhijiandanActivity::class.java)
            /**
             * The page opens with a default supplier, which is waited for before it is changed.
             */
            waitUntil("the first supplier") { page.findViewById<TextView>(R.id.tv_provider).text == first }
            pickSupplier(page, other)
            search(page, orderNo)
            waitUntil("$other's goods of $orderNo") { goods(page) == expected }

            rows(page.findViewById(R.id.rv_list), R.id.tv_name)[0].performClick()
            /**
             * Tapping the first goods row starts the detail screen, which is built from the
             * started intent.
             */
            val detail = Robolectric.buildActivity(ZhijiandanDetailActivity::class.java, nextStarted(page)).setup().get()
            waitUntil("the inspection reports") { rows(detail.findViewById(R.id.rv_list), R.id.tv_pihao).isNotEmpty() }
            assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.ll_list_title).visibility)
            /**
             * The licence groups in pj_list must appear in exactly this order.
             */
            val groups = rows(detail.findViewById(R.id.pj_list), R.id.tv_title).map { it.findViewById<TextView>(R.id.tv_title).text.toString() }
            assertEquals(listOf("药品注册批件", "生产许可证"), groups)

            val report = rows(detail.findViewById(R.id.rv_list), R.id.tv_pihao)[0]
            report.findViewById<View>(R.id.tv_look).performClick()
            val image = Robolectric.buildActivity(ImageViewSingleActivity::class.java, nextStarted(detail)).setup().get()
            /**
             * A hidden tv_info is the sign this test takes for the report image having been shown.
             */
            waitUntil("the report image") { image.findViewById<View>(R.id.tv_info).visibility == View.GONE }
            assertEquals(View.GONE, image.findViewById<View>(R.id.tv_info).visibility)
        }
    }

    @Test
    fun searchNeedsAnOrderNumberAndKeepsToTheSupplier() {
        val page = open(enterMain("fzqseller"), R.id.item_zjd, ZhijiandanActivity::class.java)
        waitUntil("the first supplier") { page.findViewById<TextView>(R.id.tv_provider).text == "恒安医药有限公司" }
        // An empty order number is refused with a toast before any search.
        search(page, "")
        assertEquals("请填写销售订单号", ShadowToast.getTextOfLatestToast())
        search(page, "XS202506010001")
        waitUntil("the supplier's goods of the order") { goods(page) == listOf("阿莫西林胶囊", "布洛芬缓释胶囊") }
        // the order holds no goods of the other supplier
        pickSupplier(page, "国药控股上海有限公司")
        // The same order number after the supplier change returns nothing, so the search is scoped
        // to the supplier on the page.
        search(page, "XS202506010001")
        waitUntil("no goods") { goods(page).isEmpty() }
    }

    @Test
    fun anImageOutsideTheAccountsReportsIsRefused() {
        val main = enterMain("szqseller")
        // a report path of an FZQ supplier's goods, as the detail screen hands it on
        val intent = android.content.Intent(main, ImageViewSingleActivity::class.java)
            .putExtra(ImageViewSingleActivity.IMAGE_KEY, "/upload/zjd/SP001-B250501.png")
        // The image screen gets a path the detail screen could hand on, but for goods of another
        // zone; it must answer with the not-found toast and set no drawable.
        val image = Robolectric.buildActivity(ImageViewSingleActivity::class.java, intent).setup().get()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "文件不存在" }
        assertEquals(null, image.findViewById<ImageView>(R.id.iv_image).drawable)
    }

    @Test
    fun theImagePagerComesBackWhenRecreated() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ImageViewActivity::class.java)
            .putStringArrayListExtra(ImageViewActivity.IMAGE_KEY, arrayListOf("/upload/zjd/SP001-B250501.png"))
        // setup drives the pager through creation, and recreate then destroys and rebuilds it as a
        // configuration change would.
        val pager = Robolectric.buildActivity(ImageViewActivity::class.java, intent).setup()
        pager.recreate()
        // Exactly one ImageFragment for the one path: a restored fragment and a freshly added one
        // must not both remain.
        assertEquals(1, pager.get().supportFragmentManager.fragments.filterIsInstance<ImageFragment>().size)
    }
}
