package com.torvitor.zsyt

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvitor.zsyt.ui.account.login.LoginActivity
import com.torvitor.zsyt.ui.account.splash.SplashActivity
import com.melvodor.framwork.tools.dialog.LoadDialog
import com.torvitor.zsyt.TestBackend.nextStarted
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.views
import com.torvitor.zsyt.TestBackend.waitUntil
import com.torvitor.zsyt.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Steps the report area's tests share: laying out screens, reading rows, tapping texts and sheet items. */
internal object ReportSteps {
    /** Lays the view out on a tall screen, so every row of its lists gets bound. */
    fun layout(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, 1080, v.measuredHeight)
    }

    fun root(a: Activity): View = a.window.decorView

    /** Every view under the root (groups included) of the type, in layout order. */
    fun <T : View> all(root: View, type: Class<T>): List<T> =
        listOfNotNull(root.takeIf { type.isInstance(it) }?.let { type.cast(it) }) +
            if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it), type) } else emptyList()

    /** The texts of the visible TextViews under the view. */
    fun texts(v: View): List<String> = views(v, TextView::class.java).filter { it.isShown || it.parent == null }.map { it.text.toString() }

    /** The bound data rows of a list (not its empty, loading or footer views), each as the texts it shows. */
    fun rows(rv: RecyclerView): List<List<String>> {
        layout(rv.rootView)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { rv.getChildViewHolder(it).itemViewType < 0x10000000 }.map { texts(it) }
    }

    /** Waits until the list shows [n] rows and returns them. */
    fun rowsOf(rv: RecyclerView, n: Int): List<List<String>> {
        var r = listOf<List<String>>()
        waitUntil("$n rows") { r = rows(rv); r.size == n }
        return r
    }

    /** Taps the first shown text under the view that equals (or, if none does, contains) [text]. */
    fun tap(root: View, text: String) {
        layout(root)
        val all = views(root, TextView::class.java).filter { it.isShown }
        var v: View? = all.firstOrNull { it.text.toString() == text } ?: all.firstOrNull { it.text.toString().contains(text) }
        checkNotNull(v) { "no \"$text\" in ${all.map { it.text }}" }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks an item of the bottom sheet (or list dialog) now showing. */
    fun pick(text: String) {
        var d: android.app.Dialog? = null
        waitUntil("a sheet with \"$text\"") {
            d = ShadowDialog.getLatestDialog()
            d != null && d!!.isShowing && d!!.window!!.decorView.let { layout(it); texts(it).contains(text) }
        }
        tap(d!!.window!!.decorView, text)
    }

    /**
     * Taps the view until the sheet it opens offers the item (a sheet opened before its items loaded is closed
     * again, as a user would), then picks the item.
     */
    fun sheet(a: Activity, view: Int, text: String) {
        waitUntil("the sheet of ${a.resources.getResourceEntryName(view)} with \"$text\"") {
            val d = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            val root = d?.window?.decorView?.also { layout(it) }
            when {
                root != null && texts(root).contains(text) -> true
                d is com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet -> { d.dismiss(); false }
                d == null -> { a.findViewById<View>(view).performClick(); false }
                else -> false
            }
        }
        pick(text)
    }

    /** Picks a day in the date picker the view opens. */
    fun pickDate(a: Activity, view: Int, y: Int, m: Int, d: Int) {
        a.findViewById<View>(view).performClick()
        val dialog = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        dialog.updateDate(y, m - 1, d)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Follows the next activity [from] starts and returns it, set up. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(from: Activity): T {
        val intent = nextStarted(from)
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val a = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return a as T
    }

    /**
     * Enters the app as the account, like [TestBackend.enterMain], also when an earlier login of the same test has
     * already agreed to the privacy dialog; an account of both roles picks [role] ("进入买家版" / "进入卖家版") in
     * the dialog the app asks with, and the app restarts the main screen. Waits for the work tab.
     */
    fun enter(account: String, role: String = "进入卖家版"): MainActivity {
        server.setPaid(account, true)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tv_protocol)?.performClick()
        TestBackend.login(login, account)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, nextStarted(login)).setup().get()
        var main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(splash)).setup().get()
        val asked = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it).contains(role) } == true }
        waitUntil("the work tab or the role dialog") { main.findViewById<View>(R.id.rv_data_group) != null || asked() }
        if (main.findViewById<View>(R.id.rv_data_group) == null) {
            tap(ShadowDialog.getLatestDialog()!!.window!!.decorView, role)
            main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(main)).setup().get()
            waitUntil("the work tab") { main.findViewById<View>(R.id.rv_data_group) != null }
        }
        return main
    }

    /** Enters the app as the account and taps a work item (by its view id) of the work tab. */
    fun <T : Activity> openWorkItem(account: String, id: Int, role: String = "进入卖家版"): T {
        val main = enter(account, role)
        main.findViewById<View>(id).performClick()
        return follow(main)
    }

    /** Enters the app as the account and taps an item of a work-tab grid (data reports or industry marketing). */
    fun <T : Activity> openGridItem(account: String, grid: Int, name: String): T {
        val main = enter(account)
        val rv = main.findViewById<RecyclerView>(grid)
        waitUntil("the work item $name") { rows(rv).any { name in it } }
        tap(rv, name)
        return follow(main)
    }

    /** Takes back the test's licence payments, so other test classes meet the gate again. */
    fun unpay() = listOf("fzqbuyer", "fzqseller", "szqseller", "szqboth").forEach { server.setPaid(it, false) }

    fun toast(): String = ShadowToast.getTextOfLatestToast()?.toString() ?: ""
}

/** Suppliers, authorised goods and stock of the work tab's base information. */
@RunWith(RobolectricTestRunner::class)
class ReportBaseTest {
    init {
        server
    }

    @After
    fun unpay() = ReportSteps.unpay()

    /** The supplier list shows the caller's suppliers, FZQ and SZQ. */
    @Test
    fun suppliersListsMySuppliers() {
        for ((account, names) in listOf(
            "fzqbuyer" to listOf("恒安医药有限公司", "华润医药商业集团有限公司"),
            "szqboth" to listOf("广州医药股份有限公司", "康美药业股份有限公司"),
        )) {
            val a: Activity = ReportSteps.openWorkItem(account, R.id.item_provider, "进入买家版")
            val rows = ReportSteps.rowsOf(a.findViewById(R.id.rv_list), 2)
            assertEquals(names, rows.map { it.single() })
        }
    }

    /**
     * Opens a work item's screen as a slow first frame meets it: the screen's supplier list answers, and its sheet
     * shows, before the screen is first laid out (its pager then selects its first page with the list loaded).
     */
    @Suppress("UNCHECKED_CAST")
    private fun openAfterSheet(account: String, item: Int): Activity {
        val main = ReportSteps.enter(account)
        main.findViewById<View>(item).performClick()
        val intent = nextStarted(main)
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).create()
        waitUntil("the supplier sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return screen.start().postCreate(null).resume().visible().get()
    }

    /** Opens the goods screen, picks the supplier in the sheet it opens and returns the screen. */
    private fun openGoods(account: String, supplier: String): Activity {
        val goods = openAfterSheet(account, R.id.item_goods)
        ReportSteps.layout(ReportSteps.root(goods))
        ReportSteps.pick(supplier)
        return goods
    }

    /** The list of a page of the pager (the first or the second), once the pager has made it. */
    private fun list(a: Activity, page: Int = 0): RecyclerView {
        var rv: RecyclerView? = null
        waitUntil("page $page") {
            ReportSteps.layout(ReportSteps.root(a))
            rv = ReportSteps.all(ReportSteps.root(a), RecyclerView::class.java).filter { it.id == R.id.rv_list }.getOrNull(page)
            rv != null
        }
        return rv!!
    }

    /** Buy-side goods by supplier and approval tab, sell side, keyword search and the detail with its price mask. */
    @Test
    fun authorisedGoodsBySupplierTabKeywordAndDetail() {
        for ((account, supplier, found) in listOf(
            Triple("fzqbuyer", "恒安医药有限公司", "布洛芬缓释胶囊"),
            Triple("szqseller", "北京医药股份有限公司", "布洛芬缓释胶囊"),
        )) {
            val goods = openGoods(account, supplier)
            assertEquals(supplier, goods.findViewById<TextView>(com.melvodor.framework.R.id.tv_center).text.toString())
            val up = ReportSteps.rowsOf(list(goods), 4)
            assertEquals(1, up.count { "未审批" in it })

            ReportSteps.all(ReportSteps.root(goods), com.google.android.material.tabs.TabLayout::class.java)[0].getTabAt(2)!!.select()
            assertTrue(ReportSteps.rowsOf(list(goods), 1)[0].contains("未审批"))
            ReportSteps.all(ReportSteps.root(goods), com.google.android.material.tabs.TabLayout::class.java)[0].getTabAt(0)!!.select()
            ReportSteps.rowsOf(list(goods), 4)

            ReportSteps.tap(ReportSteps.root(goods), "授权销售商品")
            assertEquals(3, ReportSteps.rowsOf(list(goods, 1), 3).size)
            ReportSteps.tap(ReportSteps.root(goods), "授权上采商品")
            // The tab's own refresh answers before the search, whose list is the one checked.
            waitUntil("the tab's refresh") { ShadowDialog.getShownDialogs().none { it is LoadDialog && it.isShowing } }

            goods.findViewById<View>(com.melvodor.framework.R.id.iv_right).performClick()
            val search: Activity = ReportSteps.follow(goods)
            search.findViewById<android.widget.EditText>(R.id.et_search).setText("blf")
            search.findViewById<View>(R.id.tv_search).performClick()
            val row = ReportSteps.rowsOf(list(goods), 1)[0]
            assertEquals(found, row[0])

            ReportSteps.tap(list(goods), found)
            val detail: Activity = ReportSteps.follow(goods)
            val shown = ReportSteps.texts(ReportSteps.root(detail))
            assertTrue(shown.toString(), shown.containsAll(listOf(supplier, "SP0102", "0.3g*20粒", "国药准字H10900089")))
            val price = detail.findViewById<TextView>(R.id.tv_shouquan_price)
            assertTrue(price.text.isNotEmpty() && price.transformationMethod !is android.text.method.PasswordTransformationMethod)
            detail.findViewById<View>(R.id.ll_visible).performClick()
            assertTrue(price.transformationMethod is android.text.method.PasswordTransformationMethod)
        }
    }

    /** Stock of a supplier's warehouse (FZQ) or of a supplier (SZQ), tab counts, batch rows, out of stock, keyword. */
    @Test
    fun stockInAndOutWithWarehouseBatchesAndKeyword() {
        for ((account, picks) in listOf(
            "fzqseller" to listOf("上药控股有限公司", "苏州分仓"),
            "szqseller" to listOf("北京医药股份有限公司"),
        )) {
            val stock = openAfterSheet(account, R.id.item_stock)
            ReportSteps.layout(ReportSteps.root(stock))
            picks.forEach { ReportSteps.pick(it) }
            val rows = ReportSteps.rowsOf(list(stock), 3)
            waitUntil("the tab counts") { listOf(R.id.tv_count_1, R.id.tv_count_2).map { stock.findViewById<TextView>(it).text.toString() } == listOf("3", "1") }
            assertTrue(rows[0].toString(), rows[0].containsAll(listOf("展开", "200盒")))

            ReportSteps.tap(list(stock), "展开")
            val batches = list(stock).getChildAt(0).findViewById<RecyclerView>(R.id.rv_item)
            val lots = ReportSteps.rowsOf(batches, 2)
            assertEquals(listOf("120", "80"), lots.map { it[2] })
            assertTrue(ReportSteps.texts(list(stock).getChildAt(0)).contains("收起"))

            ReportSteps.tap(ReportSteps.root(stock), "缺货")
            val empty = ReportSteps.rowsOf(list(stock, 1), 1)[0]
            stock.findViewById<View>(com.melvodor.framework.R.id.iv_right).performClick()
            val search: Activity = ReportSteps.follow(stock)
            search.findViewById<android.widget.EditText>(R.id.et_search).setText("no such goods")
            search.findViewById<View>(R.id.tv_search).performClick()
            ReportSteps.rowsOf(list(stock, 1), 0)
            assertEquals("0", stock.findViewById<TextView>(R.id.tv_count_2).text.toString())
            assertTrue(empty.toString(), empty.contains("0盒"))
        }
    }

    /** With the supplier sheet closed unpicked, a keyword lists the stock of every supplier and a row opens its batches. */
    @Test
    fun stockWithoutASupplierOpensARowsBatches() {
        val stock = openAfterSheet("fzqseller", R.id.item_stock)
        ReportSteps.layout(ReportSteps.root(stock))
        ShadowDialog.getLatestDialog().cancel()
        stock.findViewById<View>(com.melvodor.framework.R.id.iv_right).performClick()
        val search: Activity = ReportSteps.follow(stock)
        search.findViewById<android.widget.EditText>(R.id.et_search).setText("阿莫西林")
        search.findViewById<View>(R.id.tv_search).performClick()
        ReportSteps.rowsOf(list(stock), 1)

        ReportSteps.tap(list(stock), "展开")
        val batches = list(stock).getChildAt(0).findViewById<RecyclerView>(R.id.rv_item)
        assertEquals(listOf("120", "80"), ReportSteps.rowsOf(batches, 2).map { it[2] })
    }
}
