/*
 * Drives two end-to-end flows under Robolectric against the shared test backend. Each flow runs
 * once for the FZQ accounts and once for the SZQ accounts listed in the test. In the first flow, a
 * buyer submits a cart as a purchase order and the seller edit-approves it. The buyer then pays by
 * remittance with two uploaded vouchers, and the seller's detail must show them. In the second
 * flow, an applicant submits a new want-goods application plus a seeded draft, the approver
 * approves the new one, and the applicant's list must count it as approved. Each step depends on
 * server state left by the step before it, so the steps must run in the order written, and the tab
 * counts they check build on each other.
 */
package com.torvitor.zsyt

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.torvitor.zsyt.PurchaseSteps.chooseAddress
import com.torvitor.zsyt.PurchaseSteps.click
import com.torvitor.zsyt.PurchaseSteps.clickRow
import com.torvitor.zsyt.PurchaseSteps.dialogClick
import com.torvitor.zsyt.PurchaseSteps.dialogInput
import com.torvitor.zsyt.PurchaseSteps.enter
import com.torvitor.zsyt.PurchaseSteps.enterBuyer
import com.torvitor.zsyt.PurchaseSteps.follow
import com.torvitor.zsyt.PurchaseSteps.open
import com.torvitor.zsyt.PurchaseSteps.pickImages
import com.torvitor.zsyt.PurchaseSteps.pickInSheet
import com.torvitor.zsyt.PurchaseSteps.sheetHas
import com.torvitor.zsyt.PurchaseSteps.text
import com.torvitor.zsyt.PurchaseSteps.waitRows
import com.torvitor.zsyt.TestBackend.comeBack
import com.torvitor.zsyt.TestBackend.confirm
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
import com.torvitor.zsyt.TestBackend.waitShown
import com.torvitor.zsyt.TestBackend.waitUntil
import com.torvitor.zsyt.YaohuoSteps.confirm
import com.torvitor.zsyt.YaohuoSteps.counted
import com.torvitor.zsyt.YaohuoSteps.fillApplication
import com.torvitor.zsyt.YaohuoSteps.openList
import com.torvitor.zsyt.YaohuoSteps.root
import com.torvitor.zsyt.YaohuoSteps.row
import com.torvitor.zsyt.YaohuoSteps.submit
import com.torvitor.zsyt.YaohuoSteps.toast
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.adapter.IncomeAdapter
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment.FZQXiaoshouDetailInfoFragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment.FZQXiaoshouDetailListEditFragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment.SZQXiaoshouDetailInfoFragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment.SZQXiaoshouDetailListEditFragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.FZQXiaoshou1Fragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.FZQXiaoshou3Fragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.SZQXiaoshou1Fragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.SZQXiaoshou3Fragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment.FZQYaohuo2Fragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment.SZQYaohuo2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import javax.imageio.ImageIO

/** One record from both sides: purchase orders and sales orders; want-goods applications and their approval. */
@RunWith(RobolectricTestRunner::class)
class BothSidesTest {
    /**
     * Referencing TestBackend's server when each test instance is built forces that object to
     * initialize before any step uses it.
     */
    init {
        server
    }

    /** The row of a list page that shows [what], once it is there. */
    private fun rowWith(page: androidx.fragment.app.Fragment, what: String): View {
        // The predicate is rechecked on every poll. The rows are read again after the wait, so the
        // view returned is the one bound now.
        waitShown("a row with $what") { rows(page).any { textOf(it).contains(what) } }
        return rows(page).first { textOf(it).contains(what) }
    }

    @Test
    fun purchaseOrderGoesToTheSupplierSellerAndBack() {
        // Each inner list is destructured by position, so its order must stay buyer, seller,
        // supplier, unit. The whole flow below runs once per side.
        for ((buyer, seller, supplier, unit) in listOf(
            listOf("fzqbuyer", "fzqseller", "恒安医药有限公司", "康宁大药房浦东店"),
            listOf("szqboth", "szqseller", "博泰医药有限公司", "济民医药天河店"))) {
            // The side is told apart only by the buyer account name. Every if (fzq) below picks
            // the FZQ or SZQ screen, fragment or expected value.
            val fzq = buyer == "fzqbuyer"
            // A lambda, so that each call enters the app again as the buyer: once for the cart and
            // once later for the orders.
            val enterBuyer = { if (fzq) enter(buyer) else enterBuyer(buyer) }
            // the buyer submits the cart's goods of the seller's company
            val cart = open(openWorkItem(enterBuyer(), R.id.item_income))
            click(cart, R.id.item_provider)
            clickRow(follow(cart), supplier)
            click(cart, R.id.item_buy_unit)
            clickRow(follow(cart), unit)
            // Waits for three cart lines bound by IncomeAdapter. The seller later expects exactly
            // these three lines and edits the first.
            waitRows(cart, IncomeAdapter::class.java, 3)
            cart.findViewById<CheckBox>(R.id.cb_all).isChecked = true
            click(cart, R.id.btn_commit)
            dialogInput(R.id.et_zibianhao, "BS-1")
            // Captured before the FZQ branch opens its buy-unit sheet. After that, the latest
            // dialog would no longer be the submit dialog whose commit button is pressed below.
            val submit = ShadowDialog.getLatestDialog()
            if (fzq) {
                dialogClick(R.id.tv_buy_unit)
                pickInSheet("王磊")
            }
            submit.findViewById<View>(R.id.tv_commit).performClick()
            follow(cart)

            // the seller's 待确认 list shows it, counted; the seller edit-approves it: the first line's count 3
            val list = launch<FragmentActivity>(openWorkItem(enterMain(seller), R.id.item_sell_order_shenpi))
            // Five tab counts of the seller's list. The first, 待确认, reads 3 once this order is
            // included.
            waitCounts(list, "3", "2", "2", "2", "2")
            val pending = if (fzq) page<FZQXiaoshou1Fragment>(list) else page<SZQXiaoshou1Fragment>(list)
            rowWith(pending, unit).performClick()
            val edit = launch<FragmentActivity>(nextStarted(list))
            val lines = if (fzq) page<FZQXiaoshouDetailListEditFragment>(edit) else page<SZQXiaoshouDetailListEditFragment>(edit)
            waitShown("the lines") { rows(lines).size == 3 }
            rows(lines)[0].findViewById<View>(R.id.tv_count).performClick()
            typeAndConfirm("3")
            edit.findViewById<View>(R.id.btn_shenpi).performClick()
            confirm()
            // The edit screen finishing is the sign that the approval went through.
            waitShown("the approval") { edit.isFinishing }
            comeBack(list)
            // Approval moves the order from the first tab to the second: the first count drops
            // from 3 to 2 and the second rises from 2 to 3.
            waitCounts(list, "2", "3", "2", "2", "2")

            // the buyer's 待付款 tab and detail show it at the edited amount, its goods (SZQ: a line amount with cents);
            // the buyer pays by remittance with two vouchers
            val amount = if (fzq) "336.00" else "565.50"
            val orders = open(openWorkItem(enterBuyer(), R.id.item_buy_order))
            click(orders, R.id.ll_item_2)
            // The row is found by its amount text, so no other 待付款 row may show the same amount.
            clickRow(orders, amount)
            val detail = follow(orders)
            waitUntil("the approved order") { text(detail, R.id.tv_order_state) == "待付款" }
            // The detail shows a space after the yuan sign; the screen shown after paying has
            // none.
            assertEquals("¥ $amount", text(detail, R.id.tv_order_price))
            // The title bar's right button opens the goods list, which must show three lines
            // whatever adapter it uses.
            click(detail, com.melvodor.framework.R.id.tv_right)
            waitRows(follow(detail), null, 3)
            click(detail, R.id.btn_pay)
            val pay = follow(detail)
            // The pay-type row is tapped again on each poll until its sheet offers remittance, so
            // a tap made before the pay types arrive is retried.
            waitUntil("pay types") { click(pay, R.id.ll_pay_type); sheetHas("银行电汇") }
            pickInSheet("银行电汇")
            click(pay, R.id.ll_fapiao_type)
            pickInSheet("增值税专用发票")
            chooseAddress(pay, R.id.ll_receive_address, unit)
            chooseAddress(pay, R.id.ll_fapiao_address, if (fzq) "康宁大药房财务部" else "济民医药财务部")
            pay.findViewById<EditText>(R.id.et_push_account).setText("HK-$buyer")
            pickImages(pay, 2)
            // The upload label counting two images shows that both vouchers finished uploading
            // before payment.
            waitUntil("the vouchers") { text(pay, R.id.tv_upload) == "已上传2张" }
            click(pay, R.id.btn_pay)
            dialogClick(R.id.btn_positive)
            assertEquals("¥$amount", text(follow(pay), R.id.tv_order_price))

            // the seller's 待收款 detail shows the buyer's vouchers
            val again = launch<FragmentActivity>(openWorkItem(enterMain(seller), R.id.item_sell_order_shenpi))
            // Paying moves the order to the third tab, 待收款, whose count rises from 2 to 3. Tab
            // index 2 is that third tab.
            waitCounts(again, "2", "2", "3", "2", "2")
            tab(again, 2)
            rowWith(if (fzq) page<FZQXiaoshou3Fragment>(again) else page<SZQXiaoshou3Fragment>(again), unit).performClick()
            val sale = launch<FragmentActivity>(nextStarted(again))
            val info = (if (fzq) page<FZQXiaoshouDetailInfoFragment>(sale) else page<SZQXiaoshouDetailInfoFragment>(sale)).requireView()
            waitShown("the pay info") { info.findViewById<TextView>(R.id.tv_pay_type).text == "银行电汇" }
            info.findViewById<View>(R.id.ll_pay_type).performClick()
            // Tapping the pay type starts an activity whose intent carries the voucher URLs under
            // INTENT_IMG_ARRAY.
            val vouchers = nextStarted(sale).getStringArrayListExtra("INTENT_IMG_ARRAY")!!
            // Each URL is fetched and decoded. The widths 40 and 80 tell the two pictures apart,
            // so this checks both that they are there and their order.
            assertEquals(listOf(40, 80), vouchers.map { ImageIO.read(URL(it)).width })
        }
    }

    @Test
    fun wantGoodsApplicationGoesToItsApproverAndBack() {
        // Five strings per side, by position: applicant, approver, supplier, unit, product. For
        // FZQ, one account both applies and approves.
        for ((applicant, approver, supplier, unit, product) in listOf(
            listOf("fzqseller", "fzqseller", "华润医药商业集团有限公司", "康宁大药房", "布洛芬缓释胶囊"),
            listOf("szqboth", "szqseller", "上药控股有限公司", "同仁堂药店", "阿莫西林胶囊"))) {
            val fzq = applicant == "fzqseller"
            // Quantity times price as filled in below: 3 × 20 = 60.00 for FZQ and 3 × 12.5 = 37.50
            // for SZQ. Rows of the new application are found later by this text.
            val amount = if (fzq) "60.00" else "37.50"
            // the applicant creates and submits an application, and submits its seeded draft (no approver's row yet)
            val own = openList(applicant)
            // Counts per tab taken before anything is submitted, so the later check holds whatever
            // earlier tests left behind.
            val before = counted(own)
            own.findViewById<View>(com.melvodor.framework.R.id.tv_right).performClick()
            val create = YaohuoSteps.open<Activity>(nextStarted(own))
            // Only the FZQ form gets a warehouse; SZQ passes null for it.
            fillApplication(create, supplier, if (fzq) "上海二号仓" else null, unit, product, "3", if (fzq) "20" else "12.5")
            val detail = YaohuoSteps.open<Activity>(submit(create, "BS-2"))
            // Opens the seeded draft by its date text. The activity this tap starts becomes the
            // draft's detail in the loop below.
            row(root(own), if (fzq) "2025-06-02" else "2025-06-01").performClick()
            // Both the new application and the draft go through the same submit: wait for the
            // application number to load, commit, confirm, expect the success toast, then wait for
            // the screen to close.
            for (d in listOf(detail, YaohuoSteps.open<Activity>(nextStarted(own)))) {
                waitUntil("the application") { d.findViewById<TextView>(R.id.tv_sqbh).text.isNotEmpty() }
                d.findViewById<View>(R.id.btn_commit).performClick()
                confirm("您确定要提交吗?")
                toast("提交成功")
                waitUntil("the submit") { d.isFinishing }
            }

            // the approver's 待审核 list shows both, counted; the approver approves the new one
            val list = launch<FragmentActivity>(openWorkItem(enterMain(approver), R.id.item_need_buy_apply_shenpi))
            // Four tab counts of the approver's list. The second, 待审核, holds 4 once both
            // submissions are in.
            waitCounts(list, "2", "4", "2", "2")
            tab(list, 1)
            val pending = if (fzq) page<FZQYaohuo2Fragment>(list) else page<SZQYaohuo2Fragment>(list)
            // Called only for its wait: the draft, found by its application number, must show as
            // pending as well.
            rowWith(pending, if (fzq) "FYH202506020002" else "SYH202506010017")
            // Ticks the new application by its amount. The page's approve button then acts on the
            // ticked rows.
            rowWith(pending, amount).findViewById<View>(R.id.img_check).performClick()
            pending.requireView().findViewById<View>(R.id.btn_shenpi).performClick()
            confirm()
            // One application leaves 待审核 for the third tab: 4 drops to 3 and 2 rises to 3.
            waitCounts(list, "2", "3", "3", "2")

            // the applicant's list shows it approved: 待发货
            val mine = openList(applicant)
            // The applicant's third count must be exactly one above its value before the run.
            waitUntil("the approved count") { counted(mine)[2] == before[2] + 1 }
            mine.findViewById<View>(R.id.ll_item_3).performClick()
            // The row holding the amount must name the unit. Its text is used as the failure
            // message.
            val shown = textOf(row(root(mine), amount))
            assertTrue(shown, shown.contains(unit))
        }
    }
}
