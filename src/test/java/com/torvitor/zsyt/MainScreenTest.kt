/*
 * Checks what the main screen offers each seeded role: bottom tabs, work items, badges, and the
 * activity each item starts. enterMain signs in and returns the MainActivity, and work() waits for
 * the work fragment's view. nextStarted reads the intent a tap started without running it, so each
 * test checks only the target class name. For szqboth, a role dialog has to be answered, the
 * choice is stored in MMKV, and MainActivity is then rebuilt from the intent that the choice
 * starts. The paid flag of all four accounts is cleared after each test.
 */
package com.torvitor.zsyt

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.TestBackend.enterMain
import com.torvitor.zsyt.TestBackend.nextStarted
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.waitUntil
import com.torvitor.zsyt.ui.main.MainActivity
import com.torvitor.zsyt.ui.main.fragment.CustomerFragment
import com.torvitor.zsyt.ui.main.fragment.WorkFragment
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.FZQIncomeCartActivity
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.ShenpiClientActivity
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.ShenpiActivityFZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.ShenpiActivitySZQ
import com.torvitor.zsyt.ui.work_data.XiaoshouDingdanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen: base info and menus, bottom tabs, the work items and the role choice. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    init {
        server
    }

    @After
    fun unpay() {
        listOf("fzqbuyer", "fzqseller", "szqseller", "szqboth").forEach { server.setPaid(it, false) }
    }

    private fun work(main: MainActivity): View {
        // The fragment's view appears asynchronously, so the helper polls until the fragment found
        // under vp_main has a view.
        waitUntil("the work tab") { main.supportFragmentManager.findFragmentById(R.id.vp_main)?.view != null }
        val f = main.supportFragmentManager.findFragmentById(R.id.vp_main)
        // Fails the test if the fragment found there is any other tab.
        assertTrue(f is WorkFragment)
        return f!!.requireView()
    }

    private fun shown(root: View, id: Int) = root.findViewById<View>(id).visibility == View.VISIBLE

    private fun title(root: View, id: Int) = root.findViewById<View>(id).findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun sellerSeesSellerTabsAndItemsThatOpenTheirModesScreens() {
        val main = enterMain("fzqseller")
        val tabs = main.findViewById<View>(R.id.tab_main)
        // A seller sees all four bottom menus, while a buyer has no ll_menu_2, as the buyer test
        // checks.
        assertTrue(listOf(R.id.ll_menu_1, R.id.ll_menu_2, R.id.ll_menu_3, R.id.ll_menu_4).all { shown(tabs, it) })
        val work = work(main)
        assertTrue(shown(work, R.id.ll_tag_shenpi_cell) && !shown(work, R.id.ll_tag_up_buy) && !shown(work, R.id.item_provider))
        assertEquals("审批单据", title(work, R.id.item_shenpi))
        val badge = work.findViewById<View>(R.id.item_qudao_client).findViewById<TextView>(R.id.tv_badge)
        // The badge must be visible and must carry the count the backend's seed data gives for
        // this item, which is 3.
        assertTrue(badge.visibility == View.VISIBLE && badge.text == "3")
        // The date arrives in a later response, so it is polled instead of read once.
        waitUntil("the last-data date") { work.findViewById<TextView>(R.id.tv_data_hz).text.contains("2025-06-30") }

        work.findViewById<View>(R.id.item_shenpi).performClick()
        assertEquals(ShenpiActivityFZQ::class.java.name, nextStarted(main).component!!.className)
        work.findViewById<View>(R.id.item_qudao_client).performClick()
        assertEquals(ShenpiClientActivity::class.java.name, nextStarted(main).component!!.className)
        val grid = work.findViewById<RecyclerView>(R.id.rv_data_group)
        // Measuring the grid and laying it out in a 1000 by 1000 box creates its view holders.
        // Without this, findViewHolderForAdapterPosition would return null and the !! would throw.
        grid.measure(0, 0); grid.layout(0, 0, 1000, 1000)
        assertEquals("销售订单", grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_menu_name).text)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(XiaoshouDingdanActivity::class.java.name, nextStarted(main).component!!.className)

        // the customer tab
        tabs.findViewById<View>(R.id.ll_menu_2).performClick()
        // ll_menu_2 is the customer tab, which swaps the fragment under vp_main for a
        // CustomerFragment.
        waitUntil("the customer tab") { main.supportFragmentManager.findFragmentById(R.id.vp_main) is CustomerFragment }
    }

    @Test
    fun buyerHasNoCustomerTabAndOpensPurchaseScreens() {
        val main = enterMain("fzqbuyer")
        val tabs = main.findViewById<View>(R.id.tab_main)
        assertTrue(!shown(tabs, R.id.ll_menu_2) && shown(tabs, R.id.ll_menu_3))
        val work = work(main)
        assertTrue(shown(work, R.id.ll_tag_up_buy) && !shown(work, R.id.ll_tag_shenpi_cell) && !shown(work, R.id.ll_sjbb))
        assertEquals("进货单", title(work, R.id.item_income))
        work.findViewById<View>(R.id.item_income).performClick()
        assertEquals(FZQIncomeCartActivity::class.java.name, nextStarted(main).component!!.className)
    }

    @Test
    fun szqSellerOpensTheSzqScreen() {
        // The also block taps the approval item through a first call to work(). A second call on
        // the same activity then returns the work view that is checked for ll_kchz.
        val work = work(enterMain("szqseller").also { main ->
            work(main).findViewById<View>(R.id.item_shenpi).performClick()
            assertEquals(ShenpiActivitySZQ::class.java.name, nextStarted(main).component!!.className)
        })
        assertTrue(shown(work, R.id.ll_kchz))
    }

    @Test
    fun bothRoleAccountChoosesFirstThenGetsThatRolesMenus() {
        val main = enterMain("szqboth")
        var dialog: android.app.Dialog? = null
        // The lambda stores the latest dialog in the variable, so the dialog can be used after the
        // wait ends.
        waitUntil("the role choice") { dialog = ShadowDialog.getLatestDialog(); dialog?.isShowing == true }
        val buttons = TestBackend.views(dialog!!.window!!.decorView, TextView::class.java)
        // If the title is missing, the failure message lists every text in the dialog.
        assertTrue(buttons.map { it.text }.toString(), buttons.any { it.text.toString() == "请选择登录身份" })
        buttons.first { it.text.toString() == "进入买家版" }.performClick()
        // Choosing the buyer version stores "0" under ROLE_TYPE in the default MMKV store.
        assertEquals("0", MMKV.defaultMMKV().decodeString("ROLE_TYPE"))
        // The choice starts MainActivity again, and a fresh activity built from that intent reads
        // the stored role and shows the buyer's menus.
        val again = Robolectric.buildActivity(MainActivity::class.java, nextStarted(main)).setup().get()
        val work = work(again)
        assertTrue(shown(work, R.id.ll_tag_up_buy) && !shown(work, R.id.ll_tag_shenpi_cell))
        assertTrue(!shown(again.findViewById(R.id.tab_main), R.id.ll_menu_2))
    }

    @Test
    fun backKeepsTheRoleChoiceOpen() {
        enterMain("szqboth")
        var dialog: android.app.Dialog? = null
        waitUntil("the role choice") { dialog = ShadowDialog.getLatestDialog(); dialog?.isShowing == true }
        // The dialog must still be showing after back is pressed, so the role cannot be skipped.
        dialog!!.onBackPressed()
        assertTrue(dialog!!.isShowing)
    }
}
