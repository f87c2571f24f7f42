/*
 * Walks the buyer's purchase screens in Robolectric against the shared TestBackend server,
 * checking both what the screens show and, through PurchaseRoutes, what the server stored for
 * buyer ids 1001 and 1004. PurchaseSteps opens each activity from its started intent and lays it
 * out on a fixed 1080 by 6000 canvas so its RecyclerViews bind rows. It also polls through
 * waitUntil for rows, sheet items, dialog views and toasts. Most steps follow one order: tap a
 * view, open what it started with follow, then wait for asynchronous data before reading it. Every
 * dialog and sheet helper acts on ShadowDialog's latest dialog, so a test must keep a reference to
 * a dialog before another opens over it.
 */
package com.torvitor.zsyt

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.torvitor.zsyt.PurchaseSteps.chooseAddress
import com.torvitor.zsyt.PurchaseSteps.click
import com.torvitor.zsyt.PurchaseSteps.clickRow
import com.torvitor.zsyt.PurchaseSteps.dialogClick
import com.torvitor.zsyt.PurchaseSteps.dialogInput
import com.torvitor.zsyt.PurchaseSteps.dialogView
import com.torvitor.zsyt.PurchaseSteps.enter
import com.torvitor.zsyt.PurchaseSteps.enterBuyer
import com.torvitor.zsyt.PurchaseSteps.find
import com.torvitor.zsyt.PurchaseSteps.follow
import com.torvitor.zsyt.PurchaseSteps.open
import com.torvitor.zsyt.PurchaseSteps.pickImages
import com.torvitor.zsyt.PurchaseSteps.pickInSheet
import com.torvitor.zsyt.PurchaseSteps.sheetHas
import com.torvitor.zsyt.PurchaseSteps.text
import com.torvitor.zsyt.PurchaseSteps.texts
import com.torvitor.zsyt.PurchaseSteps.waitRow
import com.torvitor.zsyt.PurchaseSteps.waitRows
import com.torvitor.zsyt.TestBackend.content
import com.torvitor.zsyt.TestBackend.nextStarted
import com.torvitor.zsyt.TestBackend.openWorkItem
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.views
import com.torvitor.zsyt.TestBackend.waitUntil
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.FZQOrderDetailActivity
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter.FZQBuyOrderAdapter
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter.FZQProductListAdapter
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter.ProcessListAdapter
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter.SZQBuyOrderAdapter
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter.SZQProductListAdapter
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.adapter.IncomeAdapter
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.adapter.FZQFastSellAdapter
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.adapter.FZQFastSellOutAdapter
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.adapter.SZQFastSellAdapter
import com.torvitor.zsyt.ui.main.MainActivity
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.SuccessPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.tencent.mmkv.MMKV
import standin.PurchaseRoutes
import java.io.File

/** The work tab's purchase jobs: quick purchase, cart, purchase orders, order detail and cancel, pay. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    /**
     * Reading server when the instance is built makes TestBackend set up the shared server before
     * any test body runs.
     */
    init {
        server
    }

    @Test
    fun quickPurchaseAddsGoodsToCart() {
        // FZQ: a supplier with warehouses, then its buyer unit; the tabs list that warehouse's goods
        val fast = open(openWorkItem(enter("fzqbuyer"), R.id.item_fast_buy))
        // The supplier picker is its own activity; after the supplier row, a warehouse must be
        // picked from a sheet before the provider text is checked.
        click(fast, R.id.ll_provider)
        clickRow(follow(fast), "华润医药商业集团")
        pickInSheet("华润上海一号仓")
        assertEquals("华润医药商业集团", text(fast, R.id.tv_provider))
        click(fast, R.id.ll_buy_unit)
        clickRow(follow(fast), "康宁大药房浦东店")
        // Each tab lists one goods row; waitRows needs exactly one, so a duplicated load would
        // fail here.
        val row = waitRows(fast, FZQFastSellAdapter::class.java, 1)[0]
        assertTrue(texts(row), texts(row).contains("硝苯地平控释片") && texts(row).contains("30mg*7片"))
        waitRows(fast, FZQFastSellOutAdapter::class.java, 1)
        waitUntil("tab counts") { text(fast, R.id.tv_count_1) == "1" && text(fast, R.id.tv_count_2) == "1" }

        // quantity and price in the dialog: quantity, stock and price limit are checked first
        row.performClick()
        // The row tap opens the quantity dialog; 120 is the stock that the later 121 exceeds.
        assertEquals("120", dialogText(R.id.tv_stock))
        // Zero counts as no quantity and gets the same toast as an empty field.
        dialogInput(R.id.et_count, "0")
        expectToast("请输入采购数量") { dialogClick(R.id.tv_commit) }
        // a quantity beyond Int is refused the same way, not a crash in the text watcher
        dialogInput(R.id.et_count, "99999999999")
        expectToast("请输入采购数量") { dialogClick(R.id.tv_commit) }
        // 121 is one over the stock of 120, the smallest quantity that trips the stock check.
        dialogInput(R.id.et_count, "121")
        expectToast("可售库存不足") { dialogClick(R.id.tv_commit) }
        dialogInput(R.id.et_count, "10")
        // 40 lies above the 30.0 to 36.0 range in the toast, while 31.5 inside it is accepted.
        dialogInput(R.id.et_price, "40")
        expectToast("商品硝苯地平控释片 限价30.0 ~ 36.0") { dialogClick(R.id.tv_commit) }
        dialogInput(R.id.et_price, "31.5")
        dialogClick(R.id.tv_commit)
        // The selected count is reached through the commit button's parent rather than by id on
        // the whole activity.
        assertEquals("1", (find<View>(fast, R.id.btn_commit).parent as View).findViewById<TextView>(R.id.tv_count).text.toString())
        // The total is quantity times price: 10 × 31.5 = 315.00.
        assertEquals("¥ 315.00", text(fast, R.id.tv_total))
        expectToast("添加成功") { click(fast, R.id.btn_commit) }
        // single fails on none or several, so buyer 1001's cart must hold exactly one line for
        // this product at this price, with the quantity and warehouse picked above.
        val line = PurchaseRoutes.cart(server, "1001").single { it["product"].asString == "P1021" && it["price"].asDouble == 31.5 }
        assertEquals(10, line["count"].asInt)
        assertEquals("华润上海一号仓", line["ck"].asString)

        // SZQ: sale type and keyword narrow the goods; a fixed-price item goes in at its price
        val szq = open(openWorkItem(enterBuyer("szqboth"), R.id.item_fast_buy))
        click(szq, R.id.ll_provider)
        clickRow(follow(szq), "博泰医药有限公司")
        click(szq, R.id.ll_buy_unit)
        clickRow(follow(szq), "济民医药越秀店")
        // Three goods before any filter; finding three again after choosing all sale types shows
        // the filter was undone.
        waitRows(szq, SZQFastSellAdapter::class.java, 3)
        // The sale types load after the page opens, so the sheet is reopened on each poll until it
        // lists the wanted type.
        waitUntil("sale types") { click(szq, R.id.ll_sell_type); sheetHas("处方药") }
        pickInSheet("处方药")
        assertEquals("处方药", text(szq, R.id.tv_sell_type))
        // One goods row per tab for that type, read from the tab counts.
        waitUntil("the 处方药 goods") { text(szq, R.id.tv_count_1) == "1" && text(szq, R.id.tv_count_2) == "1" }
        click(szq, R.id.ll_sell_type)
        pickInSheet("全部销售类别")
        waitRows(szq, SZQFastSellAdapter::class.java, 3)
        szq.findViewById<EditText>(R.id.et_search).setText("奥美拉唑")
        click(szq, R.id.btn_search)
        val item = waitRows(szq, SZQFastSellAdapter::class.java, 1)[0]
        assertTrue(texts(item), texts(item).contains("销售类别：处方药"))
        item.performClick()
        // Only a quantity is entered for this item, yet the cart line must carry its fixed price
        // 21.0.
        dialogInput(R.id.et_count, "28")
        dialogClick(R.id.tv_commit)
        expectToast("添加成功") { click(szq, R.id.btn_commit) }
        val added = PurchaseRoutes.cart(server, "1004").single { it["cgsid"].asString == "U2012" }
        // All four fields are read as strings, so the count 28 compares as "28" and the price as
        // "21.0".
        assertEquals(listOf("P2002", "28", "21.0", "处方药"), listOf("product", "count", "price", "xslxmc").map { added[it].asString })
    }

    @Test
    fun cartSubmitsSelectedLinesIntoPurchaseOrder() {
        // FZQ: pick supplier and unit, delete a line, submit two with own number and a picked 提货人
        val main = enter("fzqbuyer")
        val cart = open(openWorkItem(main, R.id.item_income))
        // Both pickers start on the placeholder that content reads.
        assertEquals(listOf("选择", "选择"), listOf(content(cart, R.id.item_provider), content(cart, R.id.item_buy_unit)))
        // The unit picker needs a supplier first; tapping it earlier only gives a toast.
        expectToast("请选择供应商") { click(cart, R.id.item_buy_unit) }
        click(cart, R.id.item_provider)
        clickRow(follow(cart), "恒安医药有限公司")
        click(cart, R.id.item_buy_unit)
        clickRow(follow(cart), "康宁大药房浦东店")
        // Three lines for this supplier and unit; the first shows quantity 20 at 12.0.
        val lines = waitRows(cart, IncomeAdapter::class.java, 3)
        assertTrue(texts(lines[0]), texts(lines[0]).contains("阿莫西林胶囊") && texts(lines[0]).contains("数量：20盒x12.0元"))
        expectToast("请选择商品") { click(cart, R.id.btn_commit) }
        // Deleting the third line asks for confirmation, and the cart then reloads to two lines.
        lines[2].findViewById<View>(R.id.btn_delete).performClick()
        expectToast("删除成功") { dialogClick(R.id.btn_positive) }
        // Rows are looked up again before each tap, so the taps act on the rows bound after the
        // reload.
        waitRows(cart, IncomeAdapter::class.java, 2)[0].performClick()
        waitRows(cart, IncomeAdapter::class.java, 2)[1].performClick()
        assertEquals("已选(2)", cart.findViewById<TextView>(R.id.cb_all).text.toString())
        click(cart, R.id.btn_commit)
        // The submit dialog is polled for by its own-number field, since it is not there right
        // after the tap.
        waitUntil("the submit dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_zibianhao) != null }
        expectToast("请输入自编号") { dialogClick(R.id.tv_commit) }
        dialogInput(R.id.et_zibianhao, "ZB-9")
        expectToast("请选择采购商(提货)人") { dialogClick(R.id.tv_commit) }
        // Kept now because the person sheet that opens next becomes the latest dialog, and every
        // dialog helper would then search that sheet instead.
        val submit = ShadowDialog.getLatestDialog()
        dialogClick(R.id.tv_buy_unit)
        pickInSheet("赵敏")
        submit.findViewById<EditText>(R.id.et_remark).setText("加急")
        // Pressed on the kept dialog, since the latest dialog is no longer this one.
        submit.findViewById<View>(R.id.tv_commit).performClick()
        val list = follow(cart)
        // waitRow matches by substring, so the row showing 420.00 is found among the listed
        // orders.
        assertTrue(texts(waitRow(list, "420.00")).contains("恒安医药有限公司"))
        val order = PurchaseRoutes.orders(server, "1001").single { it["customNo"].asString == "ZB-9" }
        // The stored order must keep the own number, the chosen person, the remark and the amount
        // the list showed.
        assertEquals(listOf("0", "赵敏", "加急", "420.00"), listOf("state", "cgr", "orderRemark", "orderAmount").map { order[it].asString })
        // The string comparison keeps ids sorting before "C9"; e.g. C104 passes because '1' < '9',
        // while ids from C9 upward are left out of the check.
        assertEquals(listOf("C104", "C105"), PurchaseRoutes.cart(server, "1001").map { it["id"].asString }.filter { it < "C9" }.sorted())

        // delete all empties the cart
        val again = open(openWorkItem(main, R.id.item_income))
        // Clearing asks for confirmation; afterwards buyer 1001's cart on the server is empty.
        expectToast("删除成功") { click(again, R.id.btn_clear); dialogClick(R.id.btn_positive) }
        assertEquals(emptyList<Any>(), PurchaseRoutes.cart(server, "1001"))

        // SZQ: sale-type filter, select all, the required own number goes into the order
        val szq = open(openWorkItem(enterBuyer("szqboth"), R.id.item_income))
        click(szq, R.id.item_provider)
        clickRow(follow(szq), "博泰医药有限公司")
        click(szq, R.id.item_buy_unit)
        clickRow(follow(szq), "济民医药天河店")
        waitRows(szq, IncomeAdapter::class.java, 3)
        click(szq, R.id.item_sell_type)
        val types = follow(szq)
        // The sale-type filter is its own screen; tapping this row and committing leaves two of
        // the three lines, the first of a different type.
        clickRow(types, "普药")
        click(types, R.id.btn_commit)
        val kept = waitRows(szq, IncomeAdapter::class.java, 2)
        assertTrue(texts(kept[0]), texts(kept[0]).contains("销售类别:处方药"))
        // Checking cb_all selects every shown line before submitting.
        szq.findViewById<android.widget.CheckBox>(R.id.cb_all).isChecked = true
        click(szq, R.id.btn_commit)
        // Waits until the own-number field is shown, not merely present, before pressing commit.
        waitUntil("the submit dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_zibianhao)?.isShown == true }
        expectToast("请输入自编号") { dialogClick(R.id.tv_commit) }
        dialogInput(R.id.et_zibianhao, "JM-77")
        expectToast("提交成功") { dialogClick(R.id.tv_commit) }
        // The new order's 522.00 total must appear in the list, and the stored order must hold two
        // products.
        waitRow(follow(szq), "522.00")
        val szqOrder = PurchaseRoutes.orders(server, "1004").single { it["customNo"].asString == "JM-77" }
        assertEquals(2, szqOrder["products"].asJsonArray.size())
    }

    @Test
    fun cartSupplierChangeClearsTheTotal() {
        val cart = open(openWorkItem(enterBuyer("szqboth"), R.id.item_income))
        click(cart, R.id.item_provider)
        clickRow(follow(cart), "上药控股有限公司")
        click(cart, R.id.item_buy_unit)
        clickRow(follow(cart), "济民医药天河店")
        waitRows(cart, IncomeAdapter::class.java, 1)[0].performClick()
        // texts joins the visible TextViews under tv_total with spaces, so an amount split into
        // integer and decimal views reads "480 .00".
        assertEquals(listOf("已选(1)", "480 .00"), listOf(text(cart, R.id.cb_all), texts(find(cart, R.id.tv_total))))
        // Picking a supplier again, even the same one, resets the selection label and the total.
        click(cart, R.id.item_provider)
        clickRow(follow(cart), "上药控股有限公司")
        assertEquals(listOf("全选", "0 .00"), listOf(text(cart, R.id.cb_all), texts(find(cart, R.id.tv_total))))
    }

    @Test
    fun purchaseOrdersByStateTab() {
        // FZQ: counts per tab; the 待收货 tab lists its order
        val list = open(openWorkItem(enter("fzqbuyer"), R.id.item_buy_order))
        // The tab counts come from the server; tv_5 is the fifth tab's label.
        waitUntil("tab counts") { text(list, R.id.tv_count_4) == "1" && text(list, R.id.tv_count_5) == "1" }
        assertEquals("待收货", text(list, R.id.tv_5))
        // The first tab's own page answers before another is asked for: two refreshes in flight
        // both add their rows.
        waitRows(list, FZQBuyOrderAdapter::class.java, text(list, R.id.tv_count_1).toInt())
        click(list, R.id.ll_item_5)
        val row = waitRows(list, FZQBuyOrderAdapter::class.java, 1)[0]
        // texts joins supplier, time and amount in view order.
        assertEquals("恒安医药有限公司 2026-11-10 09:00:00 750.00", texts(row))

        // SZQ: keyword and dates narrow a tab
        val szq = open(openWorkItem(enterBuyer("szqboth"), R.id.item_buy_order))
        waitUntil("tab counts") { text(szq, R.id.tv_count_4) == "1" && text(szq, R.id.tv_count_5) == "1" }
        waitRows(szq, SZQBuyOrderAdapter::class.java, text(szq, R.id.tv_count_1).toInt())
        // Months are passed 1-based here; pickDate converts them for DatePicker.
        pickDate(szq, R.id.dp_start_date, 2026, 11, 1)
        pickDate(szq, R.id.dp_end_date, 2026, 11, 30)
        assertEquals("2026-11-30", text(szq, R.id.dp_end_date))
        // With both dates set, the first tab lists only the one order in that range.
        click(szq, R.id.ll_item_1)
        val nov = waitRows(szq, SZQBuyOrderAdapter::class.java, 1)[0]
        assertTrue(texts(nov), texts(nov).contains("2026-11-05"))
        // Both dates are cleared first, so only the keyword and the second tab narrow the next
        // search.
        click(szq, R.id.img_clear_start)
        click(szq, R.id.img_clear_end)
        szq.findViewById<EditText>(R.id.et_search).setText("CG20261203101")
        click(szq, R.id.ll_item_2)
        val found = waitRows(szq, SZQBuyOrderAdapter::class.java, 1)[0]
        assertTrue(texts(found), texts(found).contains("2026-12-03"))
    }

    @Test
    fun orderDetailShowsGoodsAndCancels() {
        // FZQ: detail, copy the number, goods list, cancel with a reason
        val list = open(openWorkItem(enter("fzqbuyer"), R.id.item_buy_order))
        // The row is found by its date text and tapped before the started detail is followed.
        val detail = follow(list.also { clickRow(it, "2026-12-02") })
        waitUntil("the detail") { text(detail, R.id.tv_order_number) == "CG20261202001" }
        assertEquals(listOf("恒安医药有限公司", "康宁大药房徐汇店", "待确认", "¥ 250.00"),
            listOf(R.id.tv_gys, R.id.tv_customer, R.id.tv_order_state, R.id.tv_order_price).map { text(detail, it) })
        // The pay button stays hidden for an order in this state.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.btn_pay).visibility)
        // Copy puts the order number on the system clipboard, which clipboard reads back.
        expectToast("复制成功") { click(detail, R.id.btn_copy) }
        assertEquals("CG20261202001", clipboard())
        // tv_right of the framework's title bar opens the goods list.
        click(detail, com.melvodor.framework.R.id.tv_right)
        val goods = waitRows(follow(detail), FZQProductListAdapter::class.java, 1)[0]
        assertTrue(texts(goods), texts(goods).contains("头孢克肟分散片") && texts(goods).contains("含量  0.1g*6片"))
        click(detail, R.id.btn_cancel)
        // Confirming the cancel dialog must store canceled "1" and a reason on order PO1002.
        expectToast("取消成功") { dialogClick(R.id.btn_positive) }
        assertEquals(listOf("1", "reason"), PurchaseRoutes.orders(server, "1001").single { it["id"].asString == "PO1002" }
            .let { o -> listOf(o["canceled"].asString, o["cancelReason"].asString) })

        // SZQ: process timeline and goods with sale type, then cancel
        val szq = open(openWorkItem(enterBuyer("szqboth"), R.id.item_buy_order))
        val zq = follow(szq.also { clickRow(it, "2026-12-01") })
        waitUntil("the detail") { text(zq, R.id.tv_order_number) == "CG20261201101" }
        assertEquals("JM-001", text(zq, R.id.tv_self_number))
        // The process timeline holds four steps.
        waitRows(zq, ProcessListAdapter::class.java, 4)
        click(zq, com.melvodor.framework.R.id.tv_right)
        val zqGoods = waitRows(follow(zq), SZQProductListAdapter::class.java, 2)
        assertTrue(texts(zqGoods[0]), texts(zqGoods[0]).contains("销售类别  普药"))
        click(zq, R.id.btn_cancel)
        expectToast("取消成功") { dialogClick(R.id.btn_positive) }
        assertEquals("1", PurchaseRoutes.orders(server, "1004").single { it["id"].asString == "PO2001" }["canceled"].asString)
    }

    @Test
    fun payByBankRemittanceWithVouchers() {
        // FZQ 待付款 order: remittance prefilled from fetch_info, two voucher images, success page
        val list = open(openWorkItem(enter("fzqbuyer"), R.id.item_buy_order))
        // The second tab holds the order awaiting payment.
        click(list, R.id.ll_item_2)
        val detail = follow(list.also { clickRow(it, "2026-12-03") })
        // The pay button and the price load asynchronously, so they are polled together.
        waitUntil("the pay button") { detail.findViewById<View>(R.id.btn_pay).visibility == View.VISIBLE && text(detail, R.id.tv_order_price) == "¥ 600.00" }
        click(detail, R.id.btn_pay)
        val pay = follow(detail)
        // Paying with no method chosen is refused.
        expectToast("请选择支付方式") { click(pay, R.id.btn_pay) }
        // The pay types load after the screen opens, so the sheet is reopened on each poll until
        // the remittance type is listed.
        waitUntil("pay types") { click(pay, R.id.ll_pay_type); sheetHas("银行电汇") }
        pickInSheet("银行电汇")
        // Choosing remittance fills the payer form from the server; the bank name is polled as the
        // sign it arrived.
        waitUntil("the remittance form") { text(pay, R.id.et_push_bank_name) == "招商银行上海浦东支行" }
        assertEquals(listOf("康宁大药房", "6214830001001001", "13800000001"),
            listOf(R.id.tv_push_unit, R.id.et_push_bank_account, R.id.et_link_mobile).map { text(pay, it) })
        click(pay, R.id.ll_fapiao_type)
        pickInSheet("增值税专用发票")
        // chooseAddress also checks that the picker finishes; the receiver line then shows name
        // and phone.
        chooseAddress(pay, R.id.ll_receive_address, "康宁大药房徐汇店")
        assertEquals("陈晓 13900000011", text(pay, R.id.tv_receiver_address))
        chooseAddress(pay, R.id.ll_fapiao_address, "康宁大药房财务部")
        pay.findViewById<EditText>(R.id.et_push_account).setText("HK20261216001")
        pay.findViewById<EditText>(R.id.et_remark).setText("已电汇")
        // With the form filled, payment still waits for voucher images.
        expectToast("请上传支付凭证") { click(pay, R.id.btn_pay) }
        // Two images come back at once through ClipData.
        pickImages(pay, 2)
        waitUntil("the vouchers") { text(pay, R.id.tv_upload) == "已上传2张" }
        click(pay, R.id.btn_pay)
        // The pay confirmation must be accepted before the success page starts.
        dialogClick(R.id.btn_positive)
        val done = follow(pay)
        assertEquals(SuccessPayActivity::class.java, done.javaClass)
        assertEquals(listOf("CG20261203001", "¥600.00", "银行电汇"), listOf(R.id.tv_order_id, R.id.tv_order_price, R.id.tv_pay_type).map { text(done, it) })
        // The server order moves to state "20" and keeps invoice type, receiver, remittance
        // number, remark and both vouchers.
        val order = PurchaseRoutes.orders(server, "1001").single { it["id"].asString == "PO1003" }
        assertEquals(listOf("20", "增值税专用发票", "陈晓", "HK20261216001", "已电汇"),
            listOf("state", "invoiceype", "receiver", "remitNo", "payRemark").map { order[it].asString })
        assertEquals(2, order["vouchers"].asJsonArray.size())
    }

    @Test
    fun payOnlineWaitsForThePayStandIn() {
        // SZQ 待付款 order: online pay is refused until the pay stand-in reports it paid
        val list = open(openWorkItem(enterBuyer("szqboth"), R.id.item_buy_order))
        click(list, R.id.ll_item_2)
        val detail = follow(list.also { clickRow(it, "2026-12-04") })
        waitUntil("the pay button") { detail.findViewById<View>(R.id.btn_pay).visibility == View.VISIBLE && text(detail, R.id.tv_order_price) == "¥ 651.00" }
        click(detail, R.id.btn_pay)
        val pay = follow(detail)
        waitUntil("pay types") { click(pay, R.id.ll_pay_type); sheetHas("微信支付") }
        pickInSheet("微信支付")
        // The online method hides the remittance group.
        assertEquals(View.GONE, pay.findViewById<View>(R.id.ll_dianhui_group).visibility)
        click(pay, R.id.ll_fapiao_type)
        pickInSheet("电子发票")
        // Without a receiving address, payment is refused before any confirmation.
        expectToast("请选择收货信息") { click(pay, R.id.btn_pay) }
        chooseAddress(pay, R.id.ll_receive_address, "济民医药天河店")
        chooseAddress(pay, R.id.ll_fapiao_address, "济民医药财务部")
        click(pay, R.id.btn_pay)
        // Until the server marks the order paid online, confirming gives this toast, starts
        // nothing and leaves the stored state at "20".
        expectToast("支付未完成，请完成支付后再试") { dialogClick(R.id.btn_positive) }
        assertNull(shadowOf(pay).nextStartedActivity)
        assertEquals("20", PurchaseRoutes.orders(server, "1004").single { it["id"].asString == "PO2004" }["state"].asString)

        // Marking the order paid on the server lets the same pay flow reach the success page.
        PurchaseRoutes.setOnlinePaid(server, "PO2004", true)
        click(pay, R.id.btn_pay)
        dialogClick(R.id.btn_positive)
        val done = follow(pay)
        assertEquals(listOf("CG20261204101", "微信支付"), listOf(R.id.tv_order_id, R.id.tv_pay_type).map { text(done, it) })
        val order = PurchaseRoutes.orders(server, "1004").single { it["id"].asString == "PO2004" }
        assertEquals(listOf("30", "微信支付", "电子发票", "李强"), listOf("state", "payType", "invoiceype", "receiver").map { order[it].asString })
    }

    @Test
    fun cancelOfCanceledOrderIsRefused() {
        // the list shows no canceled orders; the detail is opened as the list opens it
        enter("fzqbuyer")
        // enter above only logs in; the detail is built from a fresh intent against the
        // application context, with the order id in INTENT_ORDER_ID.
        val detail = open(Intent(ApplicationProvider.getApplicationContext(), FZQOrderDetailActivity::class.java).putExtra("INTENT_ORDER_ID", "PO1008"))
        waitUntil("the detail") { text(detail, R.id.tv_order_number) == "CG20261105001" }
        assertEquals("已取消", text(detail, R.id.tv_order_state))
        click(detail, R.id.btn_cancel)
        // Cancelling an order already cancelled is refused with a toast.
        expectToast("订单已取消") { dialogClick(R.id.btn_positive) }
    }

    // ---- steps ----

    private fun dialogText(id: Int) = (dialogView(id) as TextView).text.toString()

    /**
     * Clears earlier toasts before running action, so a toast with the same text from a prior step
     * cannot satisfy the wait; a timeout message names the latest toast seen.
     */
    private fun expectToast(text: String, action: () -> Unit) {
        ShadowToast.reset()
        action()
        waitUntil("the toast $text (latest: ${ShadowToast.getTextOfLatestToast()})") { ShadowToast.getTextOfLatestToast() == text }
    }

    /**
     * Opens the date picker behind the view, shifts the month to DatePicker's 0-based form (e.g.
     * 11 → 10), confirms, and waits for the field to show the picked date.
     */
    private fun pickDate(a: Activity, id: Int, y: Int, m: Int, d: Int) {
        click(a, id)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(y, m - 1, d)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the picked date") { text(a, id).isNotEmpty() }
    }

    /**
     * Reads the first item of the app's primary clip and throws if nothing was copied.
     */
    private fun clipboard(): String = ApplicationProvider.getApplicationContext<App>().getSystemService(ClipboardManager::class.java)
        .primaryClip!!.getItemAt(0).text.toString()
}

/** Steps of the purchase jobs that PurchaseTest and BothSidesTest share. */
object PurchaseSteps {
    /** Enters MainActivity as [account], on a fresh install (the login screen asks for the privacy agreement again). */
    fun enter(account: String): MainActivity {
        // Written to MMKV before entering, so the value is in place when the login screen starts.
        MMKV.defaultMMKV().encode("FIRST_LOGIN", false)
        return TestBackend.enterMain(account)
    }

    /** Enters MainActivity as [account]; the buyer-and-seller account first picks the buyer version, which restarts it. */
    fun enterBuyer(account: String): MainActivity {
        val main = enter(account)
        var action: View? = null
        // The version choice comes up as a dialog after entering; its button is found by text
        // among the dialog's TextViews, polling until it exists.
        waitUntil("the version choice") {
            action = ShadowDialog.getLatestDialog()?.window?.decorView
                ?.let { d -> views(d, TextView::class.java).firstOrNull { it.text.toString() == "进入买家版" } }
            action != null
        }
        action!!.performClick()
        // Choosing the buyer version starts a new MainActivity, which is built from the started
        // intent and returned.
        return open(nextStarted(main)) as MainActivity
    }

    fun <T : View> find(a: Activity, id: Int): T = a.findViewById(id)

    fun click(a: Activity, id: Int) {
        find<View>(a, id).performClick()
    }

    fun text(a: Activity, id: Int): String = find<TextView>(a, id).text.toString()

    /**
     * Only each TextView's own visibility is checked, not its parents'; empty texts are dropped,
     * so "480" and ".00" join as "480 .00".
     */
    fun texts(v: View): String = views(v, TextView::class.java).filter { it.visibility == View.VISIBLE }
        .map { it.text.toString() }.filter { it.isNotEmpty() }.joinToString(" ")

    /**
     * Builds and sets up the activity named by the intent's component, which must be set, then
     * lays it out so its lists bind rows at once.
     */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { layout(it.window.decorView) }

    /** Opens the activity [from] starts. */
    fun follow(from: Activity): Activity = open(nextStarted(from))

    /**
     * RecyclerView creates child views only for positions that fit its laid-out size, so this
     * fixed pass makes rows exist to read; the tall height leaves room for longer lists.
     */
    private fun layout(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 6000)
    }

    /** The rows of the (first) list in [a] whose adapter is of [adapter] (any list when null). */
    private fun rows(a: Activity, adapter: Class<*>?): List<View> {
        // Laid out again on every call, since data may have arrived after the last pass and new
        // rows are bound only on layout.
        layout(a.window.decorView)
        // isInstance on a null adapter is false, so a list without an adapter never matches a
        // given class.
        val rv = lists(a.window.decorView).firstOrNull { adapter == null || adapter.isInstance(it.adapter) }
            ?: return emptyList()
        // data rows only: BaseQuickAdapter's empty, header, footer and load-more rows use view types from 0x10000000
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { rv.getChildViewHolder(it).itemViewType < 0x10000000 }
    }

    /**
     * Waits for exactly n data rows, so too many fails the same as too few; if waitUntil gives up,
     * the message adds every list's adapter, counts, size and row texts plus the latest toast.
     */
    fun waitRows(a: Activity, adapter: Class<*>?, n: Int): List<View> {
        var list = emptyList<View>()
        try {
            waitUntil("$n rows of ${adapter?.simpleName} in ${a.javaClass.simpleName}") {
                list = rows(a, adapter)
                list.size == n
            }
        } catch (e: IllegalStateException) {
            throw IllegalStateException("${e.message}: ${lists(a)}")
        }
        return list
    }

    /** The lists under [root] (TestBackend.views finds only leaf views). */
    private fun lists(root: View): List<RecyclerView> =
        (if (root is RecyclerView) listOf(root) else emptyList()) +
            (if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { lists(root.getChildAt(it)) } else emptyList())

    /**
     * Builds the diagnostic summary that the failure messages of waitRows and waitRow use.
     */
    private fun lists(a: Activity) = lists(a.window.decorView).joinToString {
        "${it.adapter?.javaClass?.simpleName} items=${it.adapter?.itemCount} children=${it.childCount} ${it.width}x${it.height} " +
            (0 until it.childCount).joinToString("|") { i -> texts(it.getChildAt(i)) }
    } + " toast=" + ShadowToast.getTextOfLatestToast()

    /** Taps the row of [a]'s list that shows [text]. */
    fun clickRow(a: Activity, text: String) {
        waitRow(a, text).performClick()
    }

    /** The row of [a]'s list that shows [text], once it is there. */
    fun waitRow(a: Activity, text: String): View {
        var row: View? = null
        try {
            waitUntil("a row with $text in ${a.javaClass.simpleName}") {
                // Takes the first row whose joined text contains text as a substring, so a short
                // text can match a longer one, e.g. "420.00" also matches "1420.00".
                row = rows(a, null).firstOrNull { texts(it).contains(text) }
                row != null
            }
        } catch (e: IllegalStateException) {
            throw IllegalStateException("${e.message}: ${lists(a)}")
        }
        return row!!
    }

    private fun sheetRows(): List<View> {
        // Only a dialog still showing counts, so a dismissed sheet is not searched; every child of
        // its lists counts as a row, with no view-type filter.
        val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: return emptyList()
        layout(root)
        return lists(root).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    }

    /**
     * Matches the row's whole joined text exactly, unlike waitRow's substring match.
     */
    fun sheetHas(text: String) = sheetRows().any { texts(it) == text }

    /** Taps an item of the bottom sheet on screen. */
    fun pickInSheet(text: String) {
        var item: View? = null
        waitUntil("a sheet item $text") {
            item = sheetRows().firstOrNull { texts(it) == text }
            item != null
        }
        item!!.performClick()
    }

    fun dialogView(id: Int): View {
        var v: View? = null
        waitUntil("a dialog with view $id") {
            // Reads the latest showing dialog on each poll, so a dialog that replaces another is
            // picked up.
            v = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)
            v != null
        }
        return v!!
    }

    fun dialogClick(id: Int) {
        dialogView(id).performClick()
    }

    /**
     * The view must be an EditText; setText runs its text watchers as typing would.
     */
    fun dialogInput(id: Int, text: String) {
        (dialogView(id) as EditText).setText(text)
    }

    /** Opens the address picker from [a] and taps the address titled [title]. */
    fun chooseAddress(a: Activity, id: Int, title: String) {
        click(a, id)
        val picker = follow(a)
        clickRow(picker, title)
        // The picker must finish after the tap, which shows the address was handed back.
        assertTrue(picker.isFinishing)
    }

    /** Answers the system image picker [a] opened with [n] images. */
    fun pickImages(a: Activity, n: Int) {
        click(a, R.id.ll_upload)
        // The recorded request is needed so receiveResult can route the result to it.
        val request = shadowOf(a).nextStartedActivityForResult
        // Without popping this record, the next follow would open the picker instead of the screen
        // the test expects.
        shadowOf(a).nextStartedActivity // the picker, also among the started activities
        // Each voucher is a real PNG in a temp file, 40·i by 30 pixels, so the images differ, e.g.
        // 40×30 and 80×30.
        val uris = (1..n).map { i ->
            Uri.fromFile(File.createTempFile("voucher$i", ".png").apply {
                javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40 * i, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", this)
            })
        }
        // The first URI seeds the ClipData and the rest are added as items, giving n items in all.
        val clip = ClipData.newRawUri("vouchers", uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
    }
}
