/*
 * Covers the sales-order approval screens for the FZQ and SZQ sides against a test backend with
 * five tabs per list. The counts show how each action moves orders. An approval moves an order
 * from the first count to the second. A receipt moves it from the third count to the fourth. A
 * cancel adds to the fifth. Tests filter by keyword and by date with pickDate, edit lines and
 * batches before approving, open payment vouchers in the gallery and single-image screens, and
 * check the toasts that refuse bad input. Paid flags of the three accounts are reset after each
 * test.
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
import com.torvitor.zsyt.ui.common.gallery.GalleryActivity
import com.torvitor.zsyt.ui.common.image.ImageViewSingleActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.FZQXiaoshouDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.FZQXiaoshouDetailEditActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.SZQXiaoshouDetailEditActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment.FZQXiaoshouDetailInfoEditFragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment.FZQXiaoshouDetailInfoFragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment.FZQXiaoshouDetailListEditFragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment.SZQXiaoshouDetailInfoEditFragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment.SZQXiaoshouDetailListEditFragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.FZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.SZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.FZQXiaoshou1Fragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.FZQXiaoshou2Fragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.FZQXiaoshou3Fragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.SZQXiaoshou1Fragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.SZQXiaoshou3Fragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.FZQSelectXiaoshouPHActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Sales-order approval: tabs, keyword and dates, batch actions, edit-approve, receipt and vouchers. */
@RunWith(RobolectricTestRunner::class)
class ApprovalSalesOrderTest {
    /**
     * Reading server in the constructor makes the backend get set up before each test; the value
     * is discarded.
     */
    init {
        server
    }

    /**
     * Clears the paid flag of the accounts used here, so the shared backend does not carry payment
     * state from one test into the next.
     */
    @After
    fun unpay() {
        listOf("fzqseller", "szqseller", "szqboth").forEach { server.setPaid(it, false) }
    }

    /**
     * Opens the date field's picker, sets a day in 2025 and confirms it. The month is 1-based, so
     * pickDate(list, id, 6, 2) calls updateDate(2025, 5, 2), and the field then reads 2025-6-2.
     */
    private fun pickDate(activity: android.app.Activity, id: Int, month: Int, day: Int) {
        activity.findViewById<View>(id).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(2025, month - 1, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Settling lets the date callback update the field before the caller reads it or searches.
        TestBackend.settle()
    }

    /**
     * FZQ flow: keyword and date filters, an edit-approve that changes a count, a price and a
     * batch, then the payment vouchers and receipt of a paid order.
     */
    @Test
    fun fzqSearchDatesEditApproveWithBatchThenReceiptAndVouchers() {
        val list = launch<FZQXiaoshouOrderActivity>(openWorkItem(enterMain("fzqseller"), R.id.item_sell_order_shenpi))
        // All five tabs start at 2 orders.
        waitCounts(list, "2", "2", "2", "2", "2")
        val pending = page<FZQXiaoshou1Fragment>(list)
        waitRows(pending, 2)
        // The newer order, ending 0002, is listed first.
        assertTrue(textOf(rows(pending)[0]).contains("XS202510020002"))

        list.findViewById<EditText>(R.id.et_search).setText("XS202510020001")
        list.findViewById<View>(R.id.btn_search).performClick()
        waitRows(pending, 1)
        // The keyword is cleared without searching, so the next search applies the start date
        // alone.
        list.findViewById<EditText>(R.id.et_search).setText("")
        pickDate(list, R.id.dp_start_date, 6, 2)
        assertEquals("2025-6-2", list.findViewById<TextView>(R.id.dp_start_date).text.toString())
        list.findViewById<View>(R.id.btn_search).performClick()
        // A start date of 2 June leaves only the order ending 0002.
        waitShown("the date filter") { rows(pending).size == 1 && textOf(rows(pending)[0]).contains("XS202510020002") }
        list.findViewById<View>(R.id.img_clear_start).performClick()
        list.findViewById<View>(R.id.btn_search).performClick()
        // Clearing the start date and searching again brings back both pending orders.
        waitRows(pending, 2)

        // edit-approve the older pending order: a count, a price, another batch
        rows(pending)[1].performClick()
        val edit = launch<FZQXiaoshouDetailEditActivity>(nextStarted(list))
        val info = page<FZQXiaoshouDetailInfoEditFragment>(edit)
        waitShown("the order info") { info.requireView().findViewById<TextView>(R.id.tv_order_number).text == "XS202510020001" }
        assertEquals("待确认", content(info.requireView().findViewById<View>(R.id.item_order_state)))
        val goods = page<FZQXiaoshouDetailListEditFragment>(edit)
        waitRows(goods, 2)
        rows(goods)[0].findViewById<View>(R.id.tv_count).performClick()
        typeAndConfirm("15")
        rows(goods)[1].findViewById<View>(R.id.tv_edit).performClick()
        val pick = launch<FZQSelectXiaoshouPHActivity>(nextStarted(edit))
        waitShown("the batches") { rows(pick.findViewById(R.id.rv_list)).size == 1 }
        val batch = textOf(rows(pick.findViewById(R.id.rv_list))[0])
        assertTrue(batch, batch.contains("可发数量：120"))
        rows(pick.findViewById(R.id.rv_list))[0].performClick()
        // Choosing a batch closes the picker at once.
        assertTrue(pick.isFinishing)
        rows(goods)[1].findViewById<View>(R.id.tv_count).performClick()
        typeAndConfirm("6")
        rows(goods)[1].findViewById<View>(R.id.tv_price).performClick()
        typeAndConfirm("20")
        // The remark typed here is expected back on the approved order's detail.
        info.requireView().findViewById<EditText>(R.id.et_remark).setText("按新批号发货")
        edit.findViewById<View>(R.id.btn_shenpi).performClick()
        confirm()
        waitShown("the approval") { edit.isFinishing }
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast())

        // the approved order waits for payment, with the new lines
        TestBackend.comeBack(list)
        // Counts 1, 3, 2, 2, 2: the approved order moved from the first tab to the second, the
        // unpaid one.
        waitCounts(list, "1", "3", "2", "2", "2")
        tab(list, 1)
        val unpaid = page<FZQXiaoshou2Fragment>(list)
        waitShown("the approved order") { rows(unpaid).any { textOf(it).contains("XS202510020001") } }
        rows(unpaid).first { textOf(it).contains("XS202510020001") }.performClick()
        val approved = launch<FZQXiaoshouDetailActivity>(nextStarted(list))
        val approvedInfo = page<FZQXiaoshouDetailInfoFragment>(approved)
        waitShown("the approved info") { content(approvedInfo.requireView().findViewById<View>(R.id.item_order_state)) == "待付款" }
        assertEquals("按新批号发货", approvedInfo.requireView().findViewById<TextView>(R.id.tv_remark).text.toString())
        // The checker shown is the name the backend gives the fzqseller account.
        assertEquals("张敏", content(approvedInfo.requireView().findViewById<View>(R.id.item_checker)))

        // receipt of payment, with the buyer's vouchers
        tab(list, 2)
        val unreceived = page<FZQXiaoshou3Fragment>(list)
        waitRows(unreceived, 2)
        // The order is picked by number from the 2 awaiting receipt.
        rows(unreceived).first { textOf(it).contains("XS202510020005") }.performClick()
        val detail = launch<FZQXiaoshouDetailActivity>(nextStarted(list))
        val detailInfo = page<FZQXiaoshouDetailInfoFragment>(detail)
        // The pay type is filled in asynchronously, so the test waits for it before tapping the
        // pay row.
        waitShown("the pay info") { detailInfo.requireView().findViewById<TextView>(R.id.tv_pay_type).text == "对公转账" }
        detailInfo.requireView().findViewById<View>(R.id.ll_pay_type).performClick()
        val gallery = launch<GalleryActivity>(nextStarted(detail))
        // The gallery gets its image paths from the intent extra, and the adapter is expected to
        // show both of the order's 2 vouchers.
        val vouchers = gallery.intent.getStringArrayListExtra("INTENT_IMG_ARRAY")!!
        assertEquals(2, gallery.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_image).adapter!!.itemCount)
        assertTrue(vouchers[0], vouchers[0].endsWith("voucher/XS1002005-1.png"))
        // a tapped voucher opens in the single-image screen, as the gallery's click builds it
        val image = launch<ImageViewSingleActivity>(
            android.content.Intent(gallery, ImageViewSingleActivity::class.java).putExtra(ImageViewSingleActivity.IMAGE_KEY, vouchers[0]))
        // The info text is hidden when the screen only gets an image path.
        assertEquals(View.GONE, image.findViewById<View>(R.id.tv_info).visibility)

        // Confirming receipt finishes the detail screen.
        detail.findViewById<View>(R.id.btn_get_pay).performClick()
        confirm()
        waitShown("the receipt") { detail.isFinishing }
        TestBackend.comeBack(list)
        // Counts 1, 3, 1, 3, 2: the receipt moved one order from the third tab to the fourth.
        waitCounts(list, "1", "3", "1", "3", "2")
    }

    /**
     * SZQ flow: a batch cancel, an edit-approve that needs an own number, then a batch receipt of
     * both unpaid-receipt orders.
     */
    @Test
    fun szqBatchCancelEditApproveWithOwnNumberAndBatchReceipt() {
        val list = launch<SZQXiaoshouOrderActivity>(openWorkItem(enterMain("szqseller"), R.id.item_sell_order_shenpi))
        waitCounts(list, "2", "2", "2", "2", "2")
        val pending = page<SZQXiaoshou1Fragment>(list)
        waitRows(pending, 2)
        rows(pending)[0].findViewById<View>(R.id.img_check).performClick()
        pending.requireView().findViewById<View>(R.id.btn_cancel).performClick()
        confirm()
        // Counts 1, 2, 2, 2, 3: the cancel took one from pending and added one to the fifth tab.
        waitCounts(list, "1", "2", "2", "2", "3")

        rows(pending)[0].performClick()
        val edit = launch<SZQXiaoshouDetailEditActivity>(nextStarted(list))
        val info = page<SZQXiaoshouDetailInfoEditFragment>(edit)
        waitShown("the order info") { info.requireView().findViewById<TextView>(R.id.tv_order_number).text.startsWith("XS2025") }
        waitRows(page<SZQXiaoshouDetailListEditFragment>(edit), 2)
        edit.findViewById<View>(R.id.btn_shenpi).performClick()
        confirm()
        // showedToast checks every toast shown so far, not just the latest, so it still passes if
        // another toast came after this one.
        waitShown("the refusal") { ShadowToast.showedToast("请填写自编号") }
        assertFalse(edit.isFinishing)
        // With the own number filled in, the same approve and confirm finish the edit screen.
        info.requireView().findViewById<EditText>(R.id.et_zibianhao).setText("ZB-88")
        edit.findViewById<View>(R.id.btn_shenpi).performClick()
        confirm()
        waitShown("the approval") { edit.isFinishing }
        TestBackend.comeBack(list)
        // Counts 0, 3, 2, 2, 3: the last pending order moved to the second tab.
        waitCounts(list, "0", "3", "2", "2", "3")

        tab(list, 2)
        val unreceived = page<SZQXiaoshou3Fragment>(list)
        waitRows(unreceived, 2)
        unreceived.requireView().findViewById<View>(R.id.btn_check_pay).performClick()
        // With no row ticked, the batch receipt button only shows a toast.
        assertEquals("请先选择", ShadowToast.getTextOfLatestToast())
        // Both rows of the receipt tab are ticked, so one confirm acts on both orders.
        for (i in 0..1) rows(unreceived)[i].findViewById<View>(R.id.img_check).performClick()
        unreceived.requireView().findViewById<View>(R.id.btn_check_pay).performClick()
        confirm()
        // Counts 0, 3, 0, 4, 3: the two received orders moved from the third count to the fourth.
        waitCounts(list, "0", "3", "0", "4", "3")
    }

    /**
     * Checks two edit cases: a price of a lone dot leaves the price as it was, and picking a batch
     * still updates the line after the picker screen has been recreated.
     */
    @Test
    fun priceOfLoneDotAndBatchPickedAfterTurningTheScreen() {
        val list = launch<FZQXiaoshouOrderActivity>(openWorkItem(enterMain("fzqseller"), R.id.item_sell_order_shenpi))
        val pending = page<FZQXiaoshou1Fragment>(list)
        waitRows(pending, 2)
        rows(pending)[1].performClick()
        val edit = launch<FZQXiaoshouDetailEditActivity>(nextStarted(list))
        val goods = page<FZQXiaoshouDetailListEditFragment>(edit)
        waitRows(goods, 2)
        // The price is read from the adapter's data before editing, to compare with afterwards.
        val price = goods.mAdapter.data[0].currentPrice
        rows(goods)[0].findViewById<View>(R.id.tv_price).performClick()
        typeAndConfirm(".")
        // A delta of 0.0 demands the exact same value, so the lone dot must not change the price
        // at all.
        assertEquals(price, goods.mAdapter.data[0].currentPrice, 0.0)

        rows(goods)[1].findViewById<View>(R.id.tv_edit).performClick()
        // Calling recreate after setup rebuilds the picker as if the screen had turned, and the
        // test then uses the new instance from get().
        val picker = Robolectric.buildActivity(FZQSelectXiaoshouPHActivity::class.java, nextStarted(edit)).setup().recreate()
        val pick = picker.get()
        waitShown("the batches") { rows(pick.findViewById(R.id.rv_list)).size == 1 }
        val batch = textOf(rows(pick.findViewById(R.id.rv_list))[0])
        rows(pick.findViewById(R.id.rv_list))[0].performClick()
        assertTrue(batch, batch.contains(goods.mAdapter.data[1].ph!!))
    }

    /**
     * Checks two refusals: the batch approve with nothing ticked, and an approval with a line
     * whose count was left empty.
     */
    @Test
    fun approvingWithoutCountOrNothingSelectedIsRefused() {
        val list = launch<FZQXiaoshouOrderActivity>(openWorkItem(enterMain("fzqseller"), R.id.item_sell_order_shenpi))
        val pending = page<FZQXiaoshou1Fragment>(list)
        waitShown("a pending order") { rows(pending).isNotEmpty() }
        pending.requireView().findViewById<View>(R.id.btn_shenpi).performClick()
        assertEquals("请先选择", ShadowToast.getTextOfLatestToast())

        rows(pending)[0].performClick()
        val edit = launch<FZQXiaoshouDetailEditActivity>(nextStarted(list))
        val goods = page<FZQXiaoshouDetailListEditFragment>(edit)
        waitRows(goods, 2)
        rows(goods)[0].findViewById<View>(R.id.tv_count).performClick()
        // An empty count is accepted by the prompt but rejected when approving.
        typeAndConfirm("")
        edit.findViewById<View>(R.id.btn_shenpi).performClick()
        confirm()
        // The refusal comes after the confirm, as a toast about the count, and the edit screen
        // stays open.
        waitShown("the refusal") { ShadowToast.getTextOfLatestToast()?.contains("数量必须大于0") == true }
        assertFalse(edit.isFinishing)
    }
}
