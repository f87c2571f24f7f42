/*
 * Checks the channel-binding approval screens for pharma companies and for terminals against the
 * TestBackend server. Each test enters the main screen as a seller account and opens
 * ShenpiCompanyActivity or ShenpiClientActivity. It then picks a supplier in the sheet that opens
 * by itself and works on four tab fragments, found by their type 1 to 4. The tabs hold all,
 * pending, approved and returned bindings, and waitCounts waits for their counts after each
 * action. After every test the three seller accounts are marked unpaid again.
 */
package com.torvitor.zsyt

import android.view.View
import com.torvitor.zsyt.TestBackend.clickInDialog
import com.torvitor.zsyt.TestBackend.enterMain
import com.torvitor.zsyt.TestBackend.launch
import com.torvitor.zsyt.TestBackend.openWorkItem
import com.torvitor.zsyt.TestBackend.page
import com.torvitor.zsyt.TestBackend.rows
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.tab
import com.torvitor.zsyt.TestBackend.textOf
import com.torvitor.zsyt.TestBackend.typeAndConfirm
import com.torvitor.zsyt.TestBackend.waitCounts
import com.torvitor.zsyt.TestBackend.waitShown
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.ShenpiClientActivity
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.ShenpiCompanyActivity
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.fragment.ClientFragment
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.fragment.CompanyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Channel-binding approvals of pharma companies and of terminals. */
@RunWith(RobolectricTestRunner::class)
class ApprovalBindingTest {
    /**
     * Reads server once, so that whatever set-up TestBackend ties to it runs before the first test
     * body.
     */
    init {
        server
    }

    @After
    fun unpay() {
        // Unmarks each seller account after every test, so a paid state never carries into the
        // next test.
        listOf("fzqseller", "szqseller", "szqboth").forEach { server.setPaid(it, false) }
    }

    /**
     * Waits until the fragment at index has a view and exactly n rows, then returns it. pages is
     * built in type order, so index 0 is the type 1 fragment.
     */
    private fun <T : androidx.fragment.app.Fragment> shown(pages: List<T>, index: Int, n: Int): T {
        val p = pages[index]
        waitShown("$n rows on tab $index") { p.view != null && rows(p).size == n }
        return p
    }

    /** The list and counts loaded on resume (all suppliers) have come back, so a supplier's replies can't be overtaken by them. */
    private fun firstLoadShown(screen: ShenpiCompanyActivity): Boolean {
        // Takes the all-tab count text and holds only once the type 1 fragment shows exactly that
        // many rows; an empty count text never matches.
        val all = TestBackend.counts(screen)[0]
        return screen.supportFragmentManager.fragments.filterIsInstance<CompanyFragment>()
            .any { it.type == 1 && it.view != null && all.isNotEmpty() && rows(it).size.toString() == all }
    }

    @Test
    fun companiesBySupplierAndKeywordApproveThenReturnAfterConfirm() {
        val screen = launch<ShenpiCompanyActivity>(openWorkItem(enterMain("fzqseller"), R.id.item_qudao_bangding))
        // the supplier sheet opens by itself
        waitShown("the supplier sheet") { TestBackend.dialogWith("国药控股上海有限公司") != null && firstLoadShown(screen) }
        clickInDialog("国药控股上海有限公司")
        // The counts for all, pending, approved and returned once this supplier is picked.
        waitCounts(screen, "3", "2", "1", "0")
        // Building by type means pages[i] is the fragment of type i + 1, whatever order the
        // fragment manager keeps them in.
        val pages = (0..3).map { i -> screen.supportFragmentManager.fragments.filterIsInstance<CompanyFragment>().first { it.type == i + 1 } }
        shown(pages, 0, 3)

        screen.findViewById<android.widget.EditText>(R.id.et_search).setText("华润")
        screen.findViewById<View>(R.id.btn_search).performClick()
        // The keyword leaves one row on the all tab, whose text holds the company name, the
        // pending state and its code.
        val hit = textOf(shown(pages, 0, 1).let { rows(it)[0] })
        assertTrue(hit, hit.contains("1、华润医药商业集团") && hit.contains("待审批") && hit.contains("GH200"))
        screen.findViewById<android.widget.EditText>(R.id.et_search).setText("")

        // approve one pending binding
        tab(screen, 1)
        val pending = shown(pages, 1, 2)
        rows(pending)[0].performClick()
        screen.findViewById<View>(R.id.btn_shenpi).performClick()
        // Confirms the approval in the dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()
        // One binding moves from pending to approved: 3, 2, 1, 0 becomes 3, 1, 2, 0.
        waitCounts(screen, "3", "1", "2", "0")
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())

        // return an approved one: the backend asks to confirm, then stores the reason
        tab(screen, 2)
        val approved = shown(pages, 2, 2)
        rows(approved)[0].performClick()
        screen.findViewById<View>(R.id.btn_reject).performClick()
        // Enters the return reason and confirms it.
        typeAndConfirm("资质证照不全")
        waitShown("the confirm-again question") {
            ShadowDialog.getLatestDialog()?.isShowing == true && textOf(ShadowDialog.getLatestDialog().window!!.decorView).contains("所选记录中有已审批通过的绑定，确定要退回吗？")
        }
        clickInDialog("确定")
        // The approved binding is now returned: 3, 1, 2, 0 becomes 3, 1, 1, 1.
        waitCounts(screen, "3", "1", "1", "1")
        tab(screen, 3)
        val returned = textOf(rows(shown(pages, 3, 1))[0])
        assertTrue(returned, returned.contains("已退回") && returned.contains("原因：资质证照不全"))
    }

    @Test
    fun returnReasonEditedAtTheConfirmIsStored() {
        // Opens the screen with a direct intent from the main activity instead of through the work
        // item.
        val screen = launch<ShenpiCompanyActivity>(android.content.Intent(enterMain("szqseller"), ShenpiCompanyActivity::class.java))
        waitShown("the supplier sheet") { TestBackend.dialogWith("上海医药分销中心") != null && firstLoadShown(screen) }
        clickInDialog("上海医药分销中心")
        waitCounts(screen, "3", "1", "1", "1")
        val pages = (0..3).map { i -> screen.supportFragmentManager.fragments.filterIsInstance<CompanyFragment>().first { it.type == i + 1 } }
        // Finds the row of the given company on a tab by its text, or null while that row has not
        // loaded.
        val row = { page: Int -> rows(pages[page]).firstOrNull { textOf(it).contains("重药控股") } }
        tab(screen, 2)
        waitShown("the approved binding") { row(2) != null }
        row(2)!!.performClick()
        screen.findViewById<View>(R.id.btn_reject).performClick()
        typeAndConfirm("资质证照不全")
        waitShown("the confirm-again question") { textOf(ShadowDialog.getLatestDialog().window!!.decorView).contains("确定要退回吗") }
        // The confirm-again dialog takes a reason too, and the reason typed there is the one
        // stored.
        typeAndConfirm("营业执照已变更")
        // 3, 1, 1, 1 becomes 3, 1, 0, 2: the approved binding joins the returned ones.
        waitCounts(screen, "3", "1", "0", "2")
        tab(screen, 3)
        waitShown("the returned binding") { row(3) != null }
        val returned = textOf(row(3)!!)
        assertTrue(returned, returned.contains("原因：营业执照已变更"))
    }

    @Test
    fun terminalsApproveAndReapproveReturnedAfterConfirm() {
        val screen = launch<ShenpiClientActivity>(openWorkItem(enterMain("szqseller"), R.id.item_qudao_client))
        waitShown("the supplier sheet") { TestBackend.dialogWith("全部供应商") != null }
        clickInDialog("全部供应商")
        // Six terminals in all: 3 pending, 2 approved, 1 returned.
        waitCounts(screen, "6", "3", "2", "1")
        val pages = (0..3).map { i -> screen.supportFragmentManager.fragments.filterIsInstance<ClientFragment>().first { it.type == i + 1 } }
        val all = shown(pages, 0, 6)
        assertTrue(textOf(rows(all)[0]).contains("海王星辰药店"))

        tab(screen, 3)
        val returned = shown(pages, 3, 1)
        rows(returned)[0].performClick()
        screen.findViewById<View>(R.id.btn_shenpi).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()
        waitShown("the confirm-again question") {
            textOf(ShadowDialog.getLatestDialog().window!!.decorView).contains("所选记录中有已退回的绑定，确定要重新审批通过吗？")
        }
        clickInDialog("确定")
        // Reapproving the returned terminal: 6, 3, 2, 1 becomes 6, 3, 3, 0.
        waitCounts(screen, "6", "3", "3", "0")
    }

    @Test
    fun refusedSelectionsAndEmptyReturnReason() {
        // szqboth's MainActivity first asks for the buyer or seller side: open the screen as the work item builds it
        val screen = launch<ShenpiClientActivity>(android.content.Intent(enterMain("szqboth"), ShenpiClientActivity::class.java))
        waitShown("the supplier sheet") { TestBackend.dialogWith("全部供应商") != null }
        clickInDialog("全部供应商")
        val pages = (0..3).map { i -> screen.supportFragmentManager.fragments.filterIsInstance<ClientFragment>().first { it.type == i + 1 } }
        val all = shown(pages, 0, 6)
        screen.findViewById<View>(R.id.btn_shenpi).performClick()
        // Approving with nothing selected is refused.
        assertEquals("请选择", ShadowToast.getTextOfLatestToast())

        rows(all).first { textOf(it).contains("已通过") }.performClick()
        screen.findViewById<View>(R.id.btn_shenpi).performClick()
        // An approved row cannot be approved again; only pending or returned rows are accepted.
        assertEquals("只能选择待审批或已退回记录", ShadowToast.getTextOfLatestToast())

        tab(screen, 1)
        val pending = shown(pages, 1, 3)
        rows(pending)[0].performClick()
        screen.findViewById<View>(R.id.btn_reject).performClick()
        // An empty reason is refused, and the counts stay as they were.
        typeAndConfirm("")
        waitShown("the refusal") { ShadowToast.getTextOfLatestToast() == "请输入退回原因" }
        waitCounts(screen, "6", "3", "2", "1")
    }

    @Test
    fun recreatedScreensKeepTheirTabs() {
        val main = enterMain("szqseller")
        val client = Robolectric.buildActivity(ShenpiClientActivity::class.java, android.content.Intent(main, ShenpiClientActivity::class.java)).setup()
        val company = Robolectric.buildActivity(ShenpiCompanyActivity::class.java, android.content.Intent(main, ShenpiCompanyActivity::class.java)).setup()
        // as on a rotation: the system re-creates the tab fragments itself
        client.recreate()
        company.recreate()
        // After recreation each screen holds each of the four types exactly once, with none
        // duplicated and none missing.
        assertEquals(listOf(1, 2, 3, 4), client.get().supportFragmentManager.fragments.filterIsInstance<ClientFragment>().map { it.type }.sorted())
        assertEquals(listOf(1, 2, 3, 4), company.get().supportFragmentManager.fragments.filterIsInstance<CompanyFragment>().map { it.type }.sorted())
    }
}
