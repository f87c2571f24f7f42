/*
 * Drives the channel-document approval screens for the FZQ and SZQ sides through a test backend
 * and checks what each action changes. Each test launches the list screen as a given account,
 * waits for rows and tab counts, and then acts the way a user would: it searches, ticks rows,
 * presses batch buttons and opens detail screens. Tab counts are checked in the order pending,
 * approved, cancelled. An approval or cancel should move one document between those counts.
 * Because server state carries over between tests, every test clears the paid flag of the three
 * accounts when it ends.
 */
package com.torvitor.zsyt

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torvitor.zsyt.TestBackend.enterMain
import com.torvitor.zsyt.TestBackend.launch
import com.torvitor.zsyt.TestBackend.nextStarted
import com.torvitor.zsyt.TestBackend.openWorkItem
import com.torvitor.zsyt.TestBackend.rowsOf
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.settle
import com.torvitor.zsyt.TestBackend.textOf
import com.torvitor.zsyt.TestBackend.views
import com.torvitor.zsyt.TestBackend.waitShown
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.ShenpiActivityFZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.ShenpiActivitySZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.ShenpiDetailActivityFZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.ShenpiDetailActivitySZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment.ShenpiQudaoDanju1FragmentFZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment.ShenpiQudaoDanju1FragmentSZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment.ShenpiQudaoDanju2FragmentFZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment.ShenpiQudaoDanju3FragmentFZQ
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Channel documents: tabs with counts, search, batch approve and cancel, detail approve or cancel. */
@RunWith(RobolectricTestRunner::class)
class ApprovalDocumentTest {
    /**
     * Reading server while each test instance is built forces the backend to be set up before the
     * test body runs; the value itself is thrown away.
     */
    init {
        server
    }

    /**
     * Resets the paid flag of the three accounts these tests log in as, so a later test does not
     * start from a state left behind by an earlier one.
     */
    @After
    fun unpay() {
        listOf("fzqseller", "szqseller", "szqboth").forEach { server.setPaid(it, false) }
    }

    /**
     * FZQ seller flow: it starts with 3 pending, 2 approved and 2 cancelled, then approves one in
     * a batch and cancels another with a reason.
     */
    @Test
    fun fzqTabsSearchBatchApproveAndDetailCancel() {
        val list = launch<ShenpiActivityFZQ>(openWorkItem(enterMain("fzqseller"), R.id.item_shenpi))
        val pending = TestBackend.page<ShenpiQudaoDanju1FragmentFZQ>(list)
        TestBackend.waitRows(pending, 3)
        TestBackend.waitCounts(list, "3", "2", "2")
        val first = textOf(TestBackend.rows(pending)[0])
        // The assertion message is the row text, so a failure shows what the first pending row
        // actually held.
        assertTrue(first, first.contains("康宁大药房渠道采购单") && first.contains("待审核") && first.contains("供应商：国药控股上海有限公司"))

        // search: the keyword reaches every tab
        TestBackend.clickTitleRight(list)
        // The keyword entered in the title-bar search narrows the pending tab from 3 rows to the
        // single matching document.
        TestBackend.typeAndConfirm("仁和堂")
        TestBackend.waitRows(pending, 1)
        TestBackend.clickTitleRight(list)
        // An empty keyword clears the filter, so all 3 pending rows come back.
        TestBackend.typeAndConfirm("")
        TestBackend.waitRows(pending, 3)

        // batch approve the first pending row
        TestBackend.rows(pending)[0].findViewById<View>(R.id.img_check).performClick()
        // The batch approve button acts only on ticked rows, and the confirm dialog's positive
        // button must be pressed before anything is sent.
        pending.requireView().findViewById<View>(R.id.btn_shenpi).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()
        TestBackend.waitRows(pending, 2)
        // Only the pending count is checked here: it falls from 3 to 2 once the approval lands.
        TestBackend.waitCounts(list, "2")
        TestBackend.tab(list, 1)
        // After switching to the approved tab, the counts read 2, 3, 2 because the approved
        // document moved from pending to approved.
        TestBackend.waitCounts(list, "2", "3", "2")
        val approved = TestBackend.page<ShenpiQudaoDanju2FragmentFZQ>(list)
        assertTrue(TestBackend.rows(approved).any { textOf(it).contains("康宁大药房渠道采购单") && textOf(it).contains("已审核") })
        TestBackend.tab(list, 0)
        TestBackend.waitRows(pending, 2)

        // detail of the next pending row: cancel with a reason
        TestBackend.rows(pending)[0].performClick()
        val detail = launch<ShenpiDetailActivityFZQ>(nextStarted(list))
        // The order number is filled in asynchronously, so the test waits for it before reading
        // the other fields.
        waitShown("the detail") { TestBackend.content(detail, R.id.item_order_id).startsWith("QD2025") }
        assertEquals("仁和堂药店", TestBackend.content(detail, R.id.item_kehu))
        assertEquals("待审核", TestBackend.content(detail, R.id.item_shenpi_state))
        assertEquals(2, TestBackend.rows(detail.findViewById(R.id.rv_product_list)).size)
        detail.findViewById<View>(R.id.btn_cancel).performClick()
        // The FZQ cancel asks for a reason in a text prompt, and this text is later expected back
        // on the cancelled detail.
        TestBackend.typeAndConfirm("客户要求取消")
        waitShown("the cancel") { detail.isFinishing }
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        TestBackend.comeBack(list)
        TestBackend.tab(list, 2)
        // Counts 1, 3, 3: the cancel took pending from 2 to 1 and cancelled from 2 to 3, and
        // approved keeps the 3 from the batch approve.
        TestBackend.waitCounts(list, "1", "3", "3")
        val cancelled = TestBackend.page<ShenpiQudaoDanju3FragmentFZQ>(list)
        // The test expects the document it just cancelled to sit first on the cancelled tab.
        TestBackend.rows(cancelled)[0].performClick()
        val shown = launch<ShenpiDetailActivityFZQ>(nextStarted(list))
        waitShown("the cancelled detail") { TestBackend.content(shown, R.id.item_cancel_reson).isNotEmpty() }
        assertEquals("客户要求取消", TestBackend.content(shown, R.id.item_cancel_reson))
        // The cancel person is the name the backend gives the fzqseller account.
        assertEquals("张敏", TestBackend.content(shown, R.id.item_cancel_person))
    }

    /**
     * SZQ seller flow: one pending document is cancelled in a batch, and another is approved from
     * its detail once an own number is filled in.
     */
    @Test
    fun szqTabsBatchCancelAndDetailApproveWithOwnNumber() {
        val list = launch<ShenpiActivitySZQ>(openWorkItem(enterMain("szqseller"), R.id.item_shenpi))
        val pending = TestBackend.page<ShenpiQudaoDanju1FragmentSZQ>(list)
        TestBackend.waitRows(pending, 3)
        TestBackend.waitCounts(list, "3", "2", "2")

        // batch cancel the last pending row
        TestBackend.rows(pending)[2].findViewById<View>(R.id.img_check).performClick()
        pending.requireView().findViewById<View>(R.id.btn_cancel).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()
        TestBackend.waitRows(pending, 2)
        TestBackend.tab(list, 2)
        // Counts 2, 2, 3: pending lost one row and cancelled gained one.
        TestBackend.waitCounts(list, "2", "2", "3")
        TestBackend.tab(list, 0)
        TestBackend.waitRows(pending, 2)

        // detail: the own number is required, then approving stores it
        TestBackend.rows(pending)[0].performClick()
        val detail = launch<ShenpiDetailActivitySZQ>(nextStarted(list))
        waitShown("the detail") { TestBackend.content(detail, R.id.item_order_id).startsWith("QD2025") }
        assertEquals("待审核", TestBackend.content(detail, R.id.item_order_state))
        val own = detail.findViewById<EditText>(R.id.et_zbh)
        assertTrue(own.isEnabled)
        // Pressing approve with the own-number field empty only shows a toast and opens no dialog,
        // so no confirm is needed here.
        detail.findViewById<View>(R.id.btn_pass).performClick()
        assertEquals("请填写自编号", ShadowToast.getTextOfLatestToast())
        own.setText("ZB-0001")
        detail.findViewById<View>(R.id.btn_pass).performClick()
        // Once the own number is set, the approval goes through the confirm dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()
        waitShown("the approval") { detail.isFinishing }
        TestBackend.comeBack(list)
        TestBackend.tab(list, 1)
        // Counts 1, 3, 3: this approval adds one to approved, and the earlier batch cancel still
        // shows in cancelled.
        TestBackend.waitCounts(list, "1", "3", "3")
    }

    /**
     * Checks two refusals: the batch approve with no rows ticked, and approving a document that
     * another screen has already cancelled.
     */
    @Test
    fun refusedWhenNothingSelectedOrAlreadyHandled() {
        // szqboth's MainActivity first asks for the buyer or seller side: open the screen as the work item builds it
        val list = launch<ShenpiActivitySZQ>(android.content.Intent(enterMain("szqboth"), ShenpiActivitySZQ::class.java))
        val pending = TestBackend.page<ShenpiQudaoDanju1FragmentSZQ>(list)
        TestBackend.waitRows(pending, 3)
        // No row is ticked, so the batch approve stops at a toast.
        pending.requireView().findViewById<View>(R.id.btn_shenpi).performClick()
        assertEquals("请先选择", ShadowToast.getTextOfLatestToast())

        // two screens of one document: cancelled in one, the other's approval is refused
        TestBackend.rows(pending).last().performClick()
        // The same intent is launched twice, which opens two detail screens on one document.
        val intent = nextStarted(list)
        val first = launch<ShenpiDetailActivitySZQ>(intent)
        val second = launch<ShenpiDetailActivitySZQ>(intent)
        waitShown("the details") { TestBackend.content(second, R.id.item_order_id).isNotEmpty() }
        // Unlike the FZQ flow, the SZQ cancel here goes straight to a confirm dialog without
        // asking for a reason.
        first.findViewById<View>(R.id.btn_cancel).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()
        waitShown("the cancel") { first.isFinishing }
        second.findViewById<View>(R.id.btn_pass).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()
        // The second screen still shows the document as pending, so its approval has to be turned
        // down by the backend, and the toast reports the document as cancelled.
        waitShown("the refusal") { ShadowToast.getTextOfLatestToast()?.contains("已取消") == true }
        // The screen stays open after the refusal rather than finishing as it does after a
        // successful approval.
        assertTrue(!second.isFinishing)
    }
}
