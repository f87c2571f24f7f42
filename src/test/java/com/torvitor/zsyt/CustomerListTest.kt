/*
 * Holds the shared steps for the customer tab and the list tests that use them. CustomerSteps
 * enters the app, waits for the menus and the customer fragment, and reads rows by forcing a
 * RecyclerView to lay out tall enough that every loaded row exists as a child view. The sheet and
 * dialog helpers poll Robolectric's shown dialogs. The picked set remembers which sheets were
 * already used, so a sheet that is still closing is not searched again. CustomerListTest drives
 * search, the month filter, the date range and the sort tabs for FZQ, and the purchase-type switch
 * for SZQ, checking names in order.
 */
package com.torvitor.zsyt

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.torvitor.zsyt.TestBackend.enterMain
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.views
import com.torvitor.zsyt.TestBackend.waitUntil
import com.torvitor.zsyt.ui.main.MainActivity
import com.torvitor.zsyt.ui.main.fragment.CustomerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Steps of the customer tab shared by the Customer*Test classes. */
object CustomerSteps {
    /** Enters the app as the account and opens the customer tab. */
    fun open(account: String): Pair<MainActivity, View> {
        val main = enterMain(account)
        // The menu tab is tapped only after the menus have loaded.
        waitUntil("the menus") { main.menuBean != null }
        main.findViewById<View>(R.id.ll_menu_2).performClick()
        var root: View? = null
        waitUntil("the customer tab") {
            // Safe cast: while another fragment occupies the pager the result is null and the wait
            // goes on.
            root = (main.supportFragmentManager.findFragmentById(R.id.vp_main) as? CustomerFragment)?.view
            root != null
        }
        return main to root!!
    }

    /** The rows the list shows (laid out tall enough to bind them all). */
    fun rows(root: View): List<View> {
        val rv = root.findViewById<RecyclerView>(R.id.rv_list)
        // A RecyclerView creates views only for the height it has, so a 40000-pixel layout binds
        // every loaded row. Rows without a name view are then dropped.
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(40000, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 40000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_name) != null }
    }

    fun names(root: View) = rows(root).map { it.findViewById<TextView>(R.id.tv_name).text.toString() }

    fun waitForNames(root: View, expected: List<String>) {
        try {
            waitUntil("the list $expected") { names(root) == expected }
        } catch (e: IllegalStateException) {
            throw AssertionError("${e.message}, showing ${names(root)}")
        }
    }

    /**
     * Exact name match; throws if no row has it.
     */
    fun row(root: View, name: String) = rows(root).first { it.findViewById<TextView>(R.id.tv_name).text.toString() == name }

    /**
     * Lives in the object, so it carries across calls and tests. A dialog picked from is never
     * searched again, so each pick needs a newly shown sheet.
     */
    private val picked = mutableSetOf<Dialog>()

    /** Taps the row with the text in the bottom sheet that shows (QMUIBottomSheet). */
    fun pick(text: String) {
        var row: View? = null
        waitUntil("the sheet row $text") {
            // a sheet picked from still shows while it animates away
            val d = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it !in picked }
            // With no unused showing dialog the poll returns false; otherwise the dialog is marked
            // before it is searched.
            picked.add(d ?: return@waitUntil false)
            d.window?.decorView?.let { decor ->
                views(decor, RecyclerView::class.java).forEach { items(it) }
                row = views(decor, TextView::class.java).firstOrNull { it.text.toString() == text }
            }
            if (row == null) {
                // Unmarked when the text is missing, so the next poll can search the same sheet
                // once its rows arrive.
                picked.remove(d)
            }
            row != null
        }
        var v: View = row!!
        // Climbs from the text to the RecyclerView's direct child, which is the row that takes the
        // click. The text must sit inside a RecyclerView, or the climb fails at the window root.
        while (v.parent !is RecyclerView) {
            v = v.parent as View
        }
        v.performClick()
    }

    /** The rows of a list, laid out. */
    fun items(rv: RecyclerView): List<View> {
        // Shorter than in rows: children below 5000 pixels are not bound or returned.
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** The latest shown dialog that holds the view. */
    fun dialogWith(id: Int): Dialog {
        var d: Dialog? = null
        waitUntil("a dialog with ${id}") {
            // The latest showing dialog that holds the view, so an older dialog with the same view
            // is passed over.
            d = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
            d != null
        }
        return d!!
    }
}

/** The customer list, its search, filters, sort tabs and paging; the SZQ purchase type. */
@RunWith(RobolectricTestRunner::class)
class CustomerListTest {
    init {
        server
    }

    @After
    fun unpay() {
        listOf("fzqseller", "szqseller").forEach { server.setPaid(it, false) }
    }

    private fun pickDate(view: View, date: LocalDate) {
        view.performClick()
        val d = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months start at 0, so June, whose monthValue is 6, is passed as 5.
        d.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun fzqListSearchFiltersSortsAndPages() {
        val (_, root) = CustomerSteps.open("fzqseller")
        // newest order first; the first page of 10 and then the rest; customers without orders last
        CustomerSteps.waitForNames(root, listOf("仁心大药房", "陆家嘴药房", "徐家汇中西药店", "张江社区卫生服务中心", "百草堂药店", "龙华药店",
            "浦东人民医院", "金桥大药房", "惠民药店", "漕河泾药房", "益康药房", "华山社区卫生服务中心"))
        val first = CustomerSteps.row(root, "仁心大药房")
        assertEquals("已启用", first.findViewById<TextView>(R.id.tv_state).text)
        assertEquals("编号：2001", first.findViewById<TextView>(R.id.tv_id).text)
        assertEquals("累计金额：12800.00", first.findViewById<TextView>(R.id.tv_total_amount).text)
        assertEquals("国药控股上海有限公司", first.findViewById<TextView>(R.id.tv_provider).text)

        // sort by amount, then the last month only
        root.findViewById<TabLayout>(R.id.tab_list).getTabAt(1)!!.select()
        waitUntil("the amount order") { CustomerSteps.names(root).firstOrNull() == "浦东人民医院" }
        val months = root.findViewById<RecyclerView>(R.id.rv_month)
        // Measured without constraints, then laid out 200 pixels high so the month chips exist as
        // children.
        months.measure(0, 0); months.layout(0, 0, 1080, 200)
        assertEquals("一个月", months.getChildAt(0).findViewById<TextView>(R.id.tv_item).text)
        months.getChildAt(0).performClick()
        root.findViewById<View>(R.id.btn_search).performClick()
        CustomerSteps.waitForNames(root, listOf("仁心大药房", "陆家嘴药房", "徐家汇中西药店"))

        // name search
        months.getChildAt(0).performClick()
        root.findViewById<TextView>(R.id.et_search).text = "百草"
        root.findViewById<View>(R.id.btn_search).performClick()
        CustomerSteps.waitForNames(root, listOf("百草堂药店"))

        // last-order dates, by count
        root.findViewById<TextView>(R.id.et_search).text = ""
        pickDate(root.findViewById(R.id.dp_start_date), LocalDate.now().minusDays(45))
        pickDate(root.findViewById(R.id.dp_end_date), LocalDate.now().minusDays(30))
        root.findViewById<TabLayout>(R.id.tab_list).getTabAt(2)!!.select()
        // Last orders between 45 and 30 days ago, sorted by order count, leave two customers.
        CustomerSteps.waitForNames(root, listOf("张江社区卫生服务中心", "百草堂药店"))
        root.findViewById<View>(R.id.img_clear_start).performClick()
        root.findViewById<View>(R.id.img_clear_end).performClick()
        root.findViewById<View>(R.id.btn_search).performClick()
        // With both dates cleared and the count sort kept, ten customers are expected.
        CustomerSteps.waitForNames(root, listOf("浦东人民医院", "仁心大药房", "张江社区卫生服务中心", "陆家嘴药房", "百草堂药店", "龙华药店",
            "徐家汇中西药店", "惠民药店", "金桥大药房", "漕河泾药房"))
    }

    @Test
    fun szqListFollowsThePurchaseTypePicked() {
        val (_, root) = CustomerSteps.open("szqseller")
        // no default type: the type is picked first
        val pick = CustomerSteps.dialogWith(R.id.tv_fast_buy)
        assertEquals(View.VISIBLE, pick.findViewById<View>(R.id.tv_need_apply).visibility)
        pick.findViewById<View>(R.id.tv_fast_buy).performClick()
        CustomerSteps.waitForNames(root, listOf("同仁堂朝阳店", "金象大药房", "海淀医院"))
        assertEquals("快速采购", root.findViewById<TextView>(R.id.tv_change).text)

        root.findViewById<View>(R.id.ll_change).performClick()
        CustomerSteps.dialogWith(R.id.tv_need_apply).findViewById<View>(R.id.tv_need_apply).performClick()
        CustomerSteps.waitForNames(root, listOf("嘉事堂药店", "同仁堂朝阳店", "望京社区医院"))
        assertEquals("要货申请", root.findViewById<TextView>(R.id.tv_change).text)
        // this line's supplier needs no approval: a disabled customer is enabled directly
        val row = CustomerSteps.row(root, "同仁堂朝阳店")
        // This supplier needs no approval, so the direct enable button shows and the
        // apply-to-enable one is hidden.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.btn_open).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.btn_apply_open).visibility)
    }
}
