/*
 * Runs the want-goods application approval screens for the FZQ and SZQ sides against a test
 * backend. The list screens have four tabs, and each test reads their counts with waitCounts,
 * opens each tab's fragment with page and acts on its rows. Pending rows open an edit screen where
 * the request is approved or cancelled. The FZQ approval requires a batch picked for every goods
 * line before it is accepted. The finished request's detail screen is then read through its info
 * fragment and through the view model behind its Compose goods list. Paid flags are reset after
 * each test because the backend state is shared.
 */
package com.torvitor.zsyt

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torvitor.zsyt.TestBackend.confirm
import com.torvitor.zsyt.TestBackend.content
import com.torvitor.zsyt.TestBackend.enterMain
import com.torvitor.zsyt.TestBackend.launch
import com.torvitor.zsyt.TestBackend.nextStarted
import com.torvitor.zsyt.TestBackend.openWorkItem
import com.torvitor.zsyt.TestBackend.page
import com.torvitor.zsyt.TestBackend.rows
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.tab
import com.torvitor.zsyt.TestBackend.textOf
import com.torvitor.zsyt.TestBackend.typeAndConfirm
import com.torvitor.zsyt.TestBackend.waitCounts
import com.torvitor.zsyt.TestBackend.waitRows
import com.torvitor.zsyt.TestBackend.waitShown
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.FZQYaohuoDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.FZQYaohuoDetailEditActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.SZQYaohuoDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.SZQYaohuoDetailEditActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.fragment.FZQYaohuoInfoFragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.fragment.FZQYaohuoListEditFragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.fragment.SZQYaohuoInfoEditFragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.fragment.SZQYaohuoInfoFragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.fragment.SZQYaohuoListEditFragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.fragment.YaohuoListFragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.vm.YaohuoListViewModel
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.FZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.SZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment.FZQYaohuo2Fragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment.FZQYaohuo3Fragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment.SZQYaohuo1Fragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment.SZQYaohuo2Fragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment.SZQYaohuo3Fragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.FZQYaohuoSelectPHActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Want-goods application approval: tabs, keyword (SZQ dates), batch operate, edit-approve with batches, cancel, detail. */
@RunWith(RobolectricTestRunner::class)
class ApprovalGoodsRequestTest {
    /**
     * Reading server in the constructor forces the backend to be set up before each test; the
     * value is discarded.
     */
    init {
        server
    }

    /**
     * Clears the paid flag of the accounts used here, so each test starts from the same backend
     * state.
     */
    @After
    fun unpay() {
        listOf("fzqseller", "szqseller", "szqboth").forEach { server.setPaid(it, false) }
    }

    /**
     * FZQ flow: one request is approved after every goods line gets a batch and a count, and the
     * remaining pending request is then cancelled in a batch.
     */
    @Test
    fun fzqEditApproveWithBatchesThenDetailGoodsAndBatchCancel() {
        val list = launch<FZQYaohuoShenpiActivity>(openWorkItem(enterMain("fzqseller"), R.id.item_need_buy_apply_shenpi))
        // All four tabs start with 2 requests each.
        waitCounts(list, "2", "2", "2", "2")
        tab(list, 1)
        // Tab 1 is the pending tab, and its fragment is held for the rest of the test.
        val pending = page<FZQYaohuo2Fragment>(list)
        waitRows(pending, 2)
        // Searching by one request number cuts the pending tab from 2 rows to 1.
        list.findViewById<EditText>(R.id.et_search).setText("YH202510020003")
        list.findViewById<View>(R.id.btn_search).performClick()
        waitRows(pending, 1)

        rows(pending)[0].performClick()
        val edit = launch<FZQYaohuoDetailEditActivity>(nextStarted(list))
        val goods = page<FZQYaohuoListEditFragment>(edit)
        waitRows(goods, 2)
        // Approving before any batch is chosen is refused: the toast names a goods line that lacks
        // a batch, and the edit screen stays open.
        edit.findViewById<View>(R.id.btn_shenpi).performClick()
        confirm()
        waitShown("the refusal") { ShadowToast.getTextOfLatestToast()?.endsWith("的批号") == true }
        assertFalse(edit.isFinishing)
        for (i in 0..1) {
            rows(goods)[i].findViewById<View>(R.id.tv_edit).performClick()
            // The batch picker is started from the edit screen, so its intent is taken from the
            // edit activity rather than from the list.
            val pick = launch<FZQYaohuoSelectPHActivity>(nextStarted(edit))
            waitShown("the batches") { rows(pick.findViewById(R.id.rv_list)).size == 2 }
            rows(pick.findViewById(R.id.rv_list))[1].performClick()
            rows(goods)[i].findViewById<View>(R.id.tv_count).performClick()
            typeAndConfirm("${i + 3}")
        }
        // With every line given a batch, the same approve and confirm now finish the edit screen.
        edit.findViewById<View>(R.id.btn_shenpi).performClick()
        confirm()
        waitShown("the approval") { edit.isFinishing }
        // The keyword is cleared before returning, so the later pending wait sees the other
        // request instead of a filter that no longer matches anything.
        list.findViewById<EditText>(R.id.et_search).setText("")
        TestBackend.comeBack(list)
        // Counts 2, 1, 3, 2: pending dropped from 2 to 1 and approved rose from 2 to 3.
        waitCounts(list, "2", "1", "3", "2")

        tab(list, 2)
        val approved = page<FZQYaohuo3Fragment>(list)
        waitShown("the approved request") { rows(approved).any { textOf(it).contains("YH202510020003") } }
        // The row is chosen by its request number, so the test does not rely on where the approved
        // request sits in the list.
        rows(approved).first { textOf(it).contains("YH202510020003") }.performClick()
        val detail = launch<FZQYaohuoDetailActivity>(nextStarted(list))
        val info = page<FZQYaohuoInfoFragment>(detail)
        waitShown("the info") { content(info.requireView().findViewById<View>(R.id.item_order_state)) == "已审核" }
        // Tab 1 of the detail screen is the goods list.
        tab(detail, 1)
        val goodsTab = page<YaohuoListFragment>(detail)
        // the Compose list shows what its view model holds
        val shownGoods = androidx.lifecycle.ViewModelProvider(goodsTab)[YaohuoListViewModel::class.java].resultList
        // Both lines must carry a batch whose number starts 2025051. This is matched on each
        // item's toString output, so it depends on that text containing ph=.
        waitShown("the goods list") { shownGoods.value?.size == 2 && shownGoods.value!!.all { it.toString().contains("ph=2025051") } }

        // batch cancel of the remaining pending request
        waitRows(pending, 1)
        rows(pending)[0].findViewById<View>(R.id.img_check).performClick()
        pending.requireView().findViewById<View>(R.id.btn_cancel).performClick()
        confirm()
        // Counts 2, 0, 3, 3: pending is empty, and the fourth count, which grows on a cancel, rose
        // from 2 to 3.
        waitCounts(list, "2", "0", "3", "3")
    }

    /**
     * SZQ flow for an account with both sides: an end-date filter on drafts, then cancel and batch
     * approve of the two pending requests, and hidden buttons on approved ones.
     */
    @Test
    fun szqDatesBatchAuditEditCancelAndDetails() {
        // szqboth's MainActivity first asks for the buyer or seller side: open the screen as the work item builds it
        val list = launch<SZQYaohuoShenpiActivity>(android.content.Intent(enterMain("szqboth"), SZQYaohuoShenpiActivity::class.java))
        waitCounts(list, "2", "2", "2", "2")
        val drafts = page<SZQYaohuo1Fragment>(list)
        waitRows(drafts, 2)
        // DatePickerDialog months start at 0, so updateDate(2025, 5, 11) picks 11 June 2025.
        list.findViewById<View>(R.id.dp_end_date).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(2025, 5, 11)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The date is only applied once the dialog's callbacks have run, so the test settles
        // before pressing search.
        TestBackend.settle()
        list.findViewById<View>(R.id.btn_search).performClick()
        // With that end date, only 1 of the 2 drafts remains.
        waitRows(drafts, 1)
        rows(drafts)[0].performClick()
        val draft = launch<SZQYaohuoDetailActivity>(nextStarted(list))
        val draftInfo = page<SZQYaohuoInfoFragment>(draft)
        // The draft opens in the read-only detail screen, and its state field shows the
        // not-yet-submitted status.
        waitShown("the draft") { content(draftInfo.requireView().findViewById<View>(R.id.item_order_state)) == "待提交" }
        // Clearing the end date on the list keeps the date filter from narrowing the pending and
        // approved tabs checked next.
        list.findViewById<View>(R.id.img_clear_end).performClick()

        tab(list, 1)
        val pending = page<SZQYaohuo2Fragment>(list)
        waitRows(pending, 2)
        // The batch buttons are shown on the pending tab and, as checked further down, hidden on
        // the approved tab.
        assertTrue("pending tab's buttons", pending.requireView().findViewById<View>(R.id.btn_shenpi).isShown)
        rows(pending)[0].performClick()
        val edit = launch<SZQYaohuoDetailEditActivity>(nextStarted(list))
        waitRows(page<SZQYaohuoListEditFragment>(edit), 2)
        val editInfo = page<SZQYaohuoInfoEditFragment>(edit).requireView()
        // The order number appears asynchronously, so the test waits for it before checking the
        // checker row.
        waitShown("the edit screen's number") { editInfo.findViewById<TextView>(R.id.tv_order_number).text.isNotEmpty() }
        // For an auditor, the checker row in the edit info is not shown.
        assertFalse("no number as auditor", editInfo.findViewById<View>(R.id.item_checker).isShown)
        edit.findViewById<View>(R.id.btn_cancel).performClick()
        confirm()
        waitShown("the cancel") { edit.isFinishing }
        TestBackend.comeBack(list)
        // The cancel leaves 1 pending request, which is then approved in a batch.
        waitRows(pending, 1)
        rows(pending)[0].findViewById<View>(R.id.img_check).performClick()
        pending.requireView().findViewById<View>(R.id.btn_shenpi).performClick()
        confirm()
        // Counts 2, 0, 3, 3: one pending request went to approved and one to cancelled.
        waitCounts(list, "2", "0", "3", "3")

        tab(list, 2)
        val approved = page<SZQYaohuo3Fragment>(list)
        waitRows(approved, 3)
        assertFalse("approved tab's buttons", approved.requireView().findViewById<View>(R.id.btn_shenpi).isShown)
        rows(approved)[0].performClick()
        val detail = launch<SZQYaohuoDetailActivity>(nextStarted(list))
        // A detail opened from the approved tab does not show the approve button.
        assertFalse("detail's buttons", detail.findViewById<View>(R.id.btn_shenpi).isShown)
        tab(detail, 1)
        val goodsTab = page<YaohuoListFragment>(detail)
        val shownGoods = androidx.lifecycle.ViewModelProvider(goodsTab)[YaohuoListViewModel::class.java].resultList
        // The goods tab is checked through its view model, looking for an item whose toString
        // contains the expected product name.
        waitShown("the goods list") { shownGoods.value?.any { it.toString().contains("阿莫西林胶囊") } == true }
    }
}
