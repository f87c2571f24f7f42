/*
 * Checks the downstream-document screens: the list with its four state tabs and their counts, the
 * search page and the detail page. Each test reaches the list from the work tab through
 * TestBackend.open. orderNos and counts read what the screen currently shows, and waitUntil polls
 * because every value comes from the server asynchronously. Row taps are followed by building the
 * detail activity from the captured intent, and in the search test by picking states and dates
 * from dialogs. The paid flags of the four accounts are cleared after each test.
 */
package com.torvitor.zsyt

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvitor.zsyt.TestBackend.enterMain
import com.torvitor.zsyt.TestBackend.open
import com.torvitor.zsyt.TestBackend.pick
import com.torvitor.zsyt.TestBackend.rows
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.texts
import com.torvitor.zsyt.TestBackend.waitUntil
import com.torvitor.zsyt.ui.work_more.XiajiDanjuDetailActivity
import com.torvitor.zsyt.ui.work_more.XiajiDanjuListActivity
import com.torvitor.zsyt.ui.work_more.XiajiDanjuSearchActivity
import com.torvitor.zsyt.widget.MenuItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Downstream documents: state tabs with counts, search, detail. */
@RunWith(RobolectricTestRunner::class)
class MoreDocumentsTest {

    init {
        server
    }

    @After
    fun unpay() {
        listOf("fzqbuyer", "fzqseller", "szqseller", "szqboth").forEach { server.setPaid(it, false) }
    }

    /**
     * Rows are the list children that contain tv_order_number, and their order numbers are read in
     * display order.
     */
    private fun orderNos(a: android.app.Activity) =
        rows(a.findViewById(R.id.rv_list), R.id.tv_order_number).map { it.findViewById<TextView>(R.id.tv_order_number).text.toString() }

    /**
     * The four tab counts, in tab order.
     */
    private fun counts(a: android.app.Activity) =
        listOf(R.id.tv_count_1, R.id.tv_count_2, R.id.tv_count_3, R.id.tv_count_4).map { a.findViewById<TextView>(it).text.toString() }

    @Test
    fun tabsShowCountsAndRowsAndOpenTheDetail() {
        // Each entry gives an account, its expected counts for the four tabs, and the order
        // numbers expected under the fourth tab. For fzqseller, the fourth count is 2 and two
        // numbers are expected. For szqseller, the fourth count is 1 and one number is expected.
        for ((account, tabCounts, received) in listOf(
            Triple("fzqseller", listOf("2", "2", "1", "2"), listOf("XJ202506150007", "XJ202506120006")),
            Triple("szqseller", listOf("1", "2", "1", "1"), listOf("XJ202506140105")),
        )) {
            val list = open(enterMain(account), R.id.item_xiajidanju, XiajiDanjuListActivity::class.java)
            waitUntil("$account's tab counts") { counts(list) == tabCounts }
            // The list opens on its first tab, so that tab's row count must equal the first count.
            waitUntil("$account's 待提交 rows") { orderNos(list).size == tabCounts[0].toInt() }

            // ll_item_4 is the fourth tab, whose rows are expected to be shipped documents.
            list.findViewById<android.view.View>(R.id.ll_item_4).performClick()
            waitUntil("$account's 待收货 rows") { orderNos(list) == received }
            val row = rows(list.findViewById(R.id.rv_list), R.id.tv_order_number)[0]
            assertEquals("已发货", row.findViewById<TextView>(R.id.tv_order_state).text.toString())
            assertTrue(row.findViewById<android.view.View>(R.id.llyifahuo).visibility == android.view.View.VISIBLE)
            // No text in the row may contain "null". The message lists the row's texts when the
            // check fails.
            assertFalse(texts(row).toString(), texts(row).any { it.contains("null") })

            row.performClick()
            val intent = TestBackend.nextStarted(list)
            // The row tap is captured as an intent and the detail activity is built from it, since
            // Robolectric does not run the started activity by itself.
            val detail = Robolectric.buildActivity(XiajiDanjuDetailActivity::class.java, intent).setup().get()
            waitUntil("the detail of ${received[0]}") { detail.findViewById<MenuItemView>(R.id.item_danjubianhao).getContent() == received[0] }
            assertEquals("已发货", detail.findViewById<MenuItemView>(R.id.item_danjuzhuangtai).getContent())
            val products = rows(detail.findViewById(R.id.rv_list), R.id.tv_product_name)
            assertTrue(products.isNotEmpty())
            // a product row opens its counts, batch and expiry
            products[0].findViewById<android.view.View>(R.id.ll_extend).performClick()
            // The row is looked up again after the tap, because expanding it rebinds the list.
            val opened = rows(detail.findViewById(R.id.rv_list), R.id.tv_product_name)[0]
            assertEquals("收起", opened.findViewById<TextView>(R.id.tv_extend_state).text.toString())
            assertTrue(opened.findViewById<TextView>(R.id.tv_item4).text.startsWith("B2505"))
        }
    }

    @Test
    fun searchFiltersByKeywordStateAndDates() {
        val list = open(enterMain("fzqseller"), R.id.item_xiajidanju, XiajiDanjuListActivity::class.java)
        val search = open(list, com.melvodor.framework.R.id.tv_right, XiajiDanjuSearchActivity::class.java)
        // 7 is the sum of fzqseller's four tab counts, 2 + 2 + 1 + 2, so an empty search lists
        // every document of the account.
        waitUntil("all of the account's documents") { orderNos(search).size == 7 }

        search.findViewById<TextView>(R.id.et_search).text = "仁和堂"
        search.findViewById<android.view.View>(R.id.btn_search).performClick()
        waitUntil("the keyword's documents") { orderNos(search) == listOf("XJ202506100005", "XJ202506030002") }

        search.findViewById<android.view.View>(R.id.item_state).performClick()
        // pick chooses the option with that text in the dialog the state item opened, and the item
        // then shows the chosen text.
        pick("待发货")
        assertEquals("待发货", search.findViewById<MenuItemView>(R.id.item_state).getContent())
        search.findViewById<android.view.View>(R.id.btn_search).performClick()
        waitUntil("the keyword's 待发货 documents") { orderNos(search) == listOf("XJ202506100005") }

        // dates: 2025-6-11 .. 2025-6-15, no keyword, no state (重置)
        search.findViewById<TextView>(R.id.et_search).text = ""
        search.findViewById<android.view.View>(R.id.item_state).performClick()
        // 重置 clears the state filter, so the date search below runs without a keyword or a state.
        pick("重置")
        for ((id, day) in listOf(R.id.dp_start_date to 11, R.id.dp_end_date to 15)) {
            search.findViewById<android.view.View>(id).performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePicker months count from zero, so 5 is June. The fields then read 2025-6-11 and
            // 2025-6-15.
            picker.updateDate(2025, 5, day)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Idling the main looper runs the dialog's callback before the field is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("2025-6-$day", search.findViewById<TextView>(id).text.toString())
        }
        search.findViewById<android.view.View>(R.id.btn_search).performClick()
        waitUntil("the documents of 11 to 15 June") { orderNos(search) == listOf("XJ202506150007", "XJ202506120006") }
    }

    @Test
    fun documentsAreTheAccountsOwn() {
        // a buyer's work tab has no downstream documents
        val main = enterMain("fzqbuyer")
        // The invoice item being shown signals that the buyer's work tab is laid out, before the
        // missing downstream item is checked.
        waitUntil("the work tab") { main.findViewById<android.view.View>(R.id.item_dzfp)?.isShown == true }
        assertFalse(main.findViewById<android.view.View>(R.id.item_xiajidanju).isShown)

        // another account's document is refused
        val other = enterMain("szqseller")
        // X1001 is taken as another account's document: opening it as szqseller gives 单据不存在 and
        // leaves the number field empty.
        val intent = android.content.Intent(other, XiajiDanjuDetailActivity::class.java).putExtra("INTENT_ORDER_ID", "X1001")
        val detail = Robolectric.buildActivity(XiajiDanjuDetailActivity::class.java, intent).setup().get()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "单据不存在" }
        assertEquals("", detail.findViewById<MenuItemView>(R.id.item_danjubianhao).getContent())
    }
}
