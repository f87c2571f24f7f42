/*
 * Tests the work tab's 要货申请 screens for an FZQ and an SZQ account. It covers the list with its six
 * state tabs and counts, creating and submitting an application, a detail's copy, goods, submit
 * and cancel actions, and the refusals of the create screen, the quantity dialog and the commit
 * dialog. YaohuoSteps holds the shared steps: openList logs in and opens the list, fillApplication
 * and submit drive the create screen, and row, pick, confirm and toast wait for rows, sheets,
 * dialogs and toasts before acting. Activities are built from the intents the previous screen
 * started. After changing state, tests reopen the list so the counts are read from the server
 * again.
 */
package com.torvitor.zsyt

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.torvitor.zsyt.TestBackend.nextStarted
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.views
import com.torvitor.zsyt.TestBackend.waitUntil
import com.torvitor.zsyt.YaohuoSteps.confirm
import com.torvitor.zsyt.YaohuoSteps.counted
import com.torvitor.zsyt.YaohuoSteps.counts
import com.torvitor.zsyt.YaohuoSteps.fillApplication
import com.torvitor.zsyt.YaohuoSteps.open
import com.torvitor.zsyt.YaohuoSteps.openList
import com.torvitor.zsyt.YaohuoSteps.pick
import com.torvitor.zsyt.YaohuoSteps.root
import com.torvitor.zsyt.YaohuoSteps.row
import com.torvitor.zsyt.YaohuoSteps.rows
import com.torvitor.zsyt.YaohuoSteps.submit
import com.torvitor.zsyt.YaohuoSteps.text
import com.torvitor.zsyt.YaohuoSteps.toast
import com.torvitor.zsyt.ui.account.login.LoginActivity
import com.torvitor.zsyt.ui.account.splash.SplashActivity
import com.torvitor.zsyt.ui.customer.address.AddAddressActivity
import com.torvitor.zsyt.ui.main.MainActivity
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoActivityFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoActivitySZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoCreateActivityFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoCreateActivitySZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoDanweiActivityFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoDetailActivityFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoDetailActivitySZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoMingxiActivityFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoMingxiActivitySZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoSelectedActivityFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoSelectedActivitySZQ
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

/** The work tab's want-goods applications for an FZQ and an SZQ account. */
@RunWith(RobolectricTestRunner::class)
class YaohuoTest {

    /**
     * Reading server starts it and points the app's base URLs at it, before any activity is built.
     */
    init {
        server
    }

    // ---- steps ----

    private fun cell(a: Activity, id: Int): String = text(a.findViewById(id))

    /** The list screen as the work item builds it, for the logged-in account. */
    private fun reopen(type: Class<out Activity>): Activity = Robolectric.buildActivity(type, Intent()).setup().get()

    /**
     * Waits for the refresh spinner to stop, then counts the adapter's data items rather than
     * laid-out rows, so items off screen count too.
     */
    private fun shown(list: Activity): Int {
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil("the list loaded") { !list.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refresh).isRefreshing }
        return (rv.adapter as com.melvodor.framwork.adapter.BaseQuickAdapter<*, *>).data.size
    }

    @Test
    fun listShowsTheCallersApplicationsByStateTabWithCounts() {
        // Each triple pairs an account with the list class its work item must open and with the
        // unit name its second tab shows.
        for ((account, type, unit) in listOf(
            Triple("fzqseller", YaohuoActivityFZQ::class.java, "益丰药房"),
            Triple("szqseller", YaohuoActivitySZQ::class.java, "老百姓大药房"))) {
            val list = openList(account)
            assertEquals(type, list.javaClass)
            // The title's right action reads 新建; the other tests tap it to open the create screen.
            assertEquals("新建", list.findViewById<TextView>(com.melvodor.framework.R.id.tv_right).text.toString())
            val counts = counted(list)
            // The third to fifth tabs hold one application each. The sixth is only checked to be
            // non-empty, since the cancel test adds to it on the same server.
            assertEquals(listOf(1, 1, 1), counts.subList(2, 5))
            assertTrue(counts.toString(), counts[5] >= 1)
            // The list opens on the first tab, so that tab's count must match the items loaded.
            assertEquals(counts[0], shown(list))
            val tabs = listOf(R.id.ll_item_1, R.id.ll_item_2, R.id.ll_item_3, R.id.ll_item_4, R.id.ll_item_5, R.id.ll_item_6)
            // Each tab index is paired with a date shown by one of its rows. Waiting for that row
            // shows the tab's list was reloaded before its count is compared.
            for ((i, day) in listOf(1 to "2025-06-04", 2 to "2025-06-05", 3 to "2025-06-06", 4 to "2025-06-07", 5 to "2025-06-08")) {
                list.findViewById<View>(tabs[i]).performClick()
                val shownRow = text(row(root(list), day))
                assertEquals(counts[i], shown(list))
                // Only the second tab's row is checked for the unit name.
                if (i == 1) {
                    assertTrue(shownRow, shownRow.contains(unit))
                }
            }
        }
    }

    @Test
    fun createAndSubmitAnApplicationThenItsDetailAndTheDraftTab() {
        val fzq = openList("fzqseller")
        // The draft count before creating, compared below with the count after the new draft is
        // saved.
        val drafts = counted(fzq)[0]
        fzq.findViewById<View>(com.melvodor.framework.R.id.tv_right).performClick()
        val create = open<YaohuoCreateActivityFZQ>(nextStarted(fzq))
        // The FZQ create screen hides the sale type field; the SZQ one below shows it.
        assertEquals(View.GONE, create.findViewById<View>(R.id.ll_sell_type).visibility)
        fillApplication(create, "华润医药商业集团有限公司", "上海二号仓", "康宁大药房", "布洛芬缓释胶囊", "3", "20")
        // A count of 3 at price 20 gives the total 3 × 20 = ¥60.00, and the cart counts one
        // distinct good.
        assertEquals("¥60.00", create.findViewById<TextView>(R.id.tv_count).text.toString())
        assertEquals("1", create.findViewById<TextView>(R.id.tv_cart_count).text.toString())

        // the selected-goods list
        create.findViewById<View>(R.id.ll_cart).performClick()
        val cart = open<YaohuoSelectedActivityFZQ>(nextStarted(create))
        // The cart row shows the price in the form 20.0.
        assertTrue(text(row(root(cart), "布洛芬缓释胶囊")).contains("20.0"))
        cart.findViewById<View>(R.id.btn_commit).performClick()

        // submit fills the commit dialog with 现款, ZB-F-1 and no printing, and returns the detail
        // intent that the create screen starts.
        val detail = open<YaohuoDetailActivityFZQ>(submit(create, "ZB-F-1"))
        // The detail fills in after its request, so the test waits for cell_cjr before the other
        // cells are read.
        waitUntil("the new detail") { cell(detail, R.id.cell_cjr).contains("恒安医药有限公司") }
        assertTrue(cell(detail, R.id.cell_sqzt).contains("待提交"))
        assertTrue(cell(detail, R.id.cell_kehu).contains("康宁大药房"))
        assertTrue(cell(detail, R.id.cell_zffs).contains("现款"))
        assertTrue(cell(detail, R.id.cell_zbh).contains("ZB-F-1"))
        assertTrue(cell(detail, R.id.cell_yhzje).contains("60"))
        assertTrue(cell(detail, R.id.cell_receiver_address).contains("张杨路500号"))
        // The text after the 是否打印 label must be 否, matching the rb_not_need choice made in submit.
        assertEquals("否", cell(detail, R.id.cell_sfdy).substringAfter("是否打印").trim())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.ll_func_group).visibility)

        // A fresh list activity reloads the counts from the server, where the new application is a
        // draft.
        val again = reopen(YaohuoActivityFZQ::class.java)
        waitUntil("the draft count") { counts(again)[0] == "${drafts + 1}" }
        assertTrue(text(row(root(again), "康宁大药房")).contains("60.00"))

        // SZQ: with a sale type filter, a supplier without warehouses
        val szq = openList("szqboth")
        val sdrafts = counted(szq)[0]
        szq.findViewById<View>(com.melvodor.framework.R.id.tv_right).performClick()
        val screate = open<YaohuoCreateActivitySZQ>(nextStarted(szq))
        assertEquals(View.VISIBLE, screate.findViewById<View>(R.id.ll_sell_type).visibility)
        // A null warehouse skips the warehouse sheet; a count of 4 at 12.5 gives the 50 checked
        // below.
        fillApplication(screate, "上药控股有限公司", null, "同仁堂药店", "阿莫西林胶囊", "4", "12.5")
        // The sale types arrive later, so the field is tapped only once sellTypeList has entries.
        waitUntil("the sale types") { screate.sellTypeList.isNotEmpty() }
        screate.findViewById<View>(R.id.ll_sell_type).performClick()
        pick("普药")
        assertEquals("普药", screate.findViewById<TextView>(R.id.tv_sell_type).text.toString())
        // A goods row now shows the picked sale type.
        row(root(screate), "销售类别：普药")
        screate.findViewById<View>(R.id.ll_cart).performClick()
        val scart = open<YaohuoSelectedActivitySZQ>(nextStarted(screate))
        row(root(scart), "阿莫西林胶囊")
        scart.findViewById<View>(R.id.btn_commit).performClick()
        val sdetail = open<YaohuoDetailActivitySZQ>(submit(screate, "ZB-S-1"))
        waitUntil("the new SZQ detail") { cell(sdetail, R.id.cell_cjr).contains("济民医药连锁") }
        assertTrue(cell(sdetail, R.id.cell_yhzje).contains("50"))
        assertTrue(cell(sdetail, R.id.cell_gys).contains("上药控股有限公司"))
        val slist = reopen(YaohuoActivitySZQ::class.java)
        waitUntil("the SZQ draft count") { counts(slist)[0] == "${sdrafts + 1}" }
    }

    @Test
    fun detailCopiesItsNumberListsGoodsAndSubmitsOrCancelsADraft() {
        for ((account, type, goods) in listOf(
            Triple("fzqseller", YaohuoActivityFZQ::class.java, YaohuoMingxiActivityFZQ::class.java),
            Triple("szqseller", YaohuoActivitySZQ::class.java, YaohuoMingxiActivitySZQ::class.java))) {
            // Each pass uses the list's drafts dated 2025-06-02 and 2025-06-01: the first is
            // submitted and the second is cancelled.
            val list = openList(account)
            val before = counted(list)
            row(root(list), "2025-06-02").performClick()
            val detail = open<Activity>(nextStarted(list))
            waitUntil("the detail") { detail.findViewById<TextView>(R.id.tv_sqbh).text.isNotEmpty() }
            val no = detail.findViewById<TextView>(R.id.tv_sqbh).text.toString()
            // Either suffix is accepted for the application number.
            assertTrue(no, no.endsWith("0002") || no.endsWith("0010"))
            assertTrue(cell(detail, R.id.cell_sqzt).contains("待提交"))
            // Copying puts the number on the system clipboard as the first item of the primary
            // clip.
            detail.findViewById<View>(R.id.btn_copy).performClick()
            toast("复制成功")
            val clip = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)
            assertEquals(no, clip.primaryClip!!.getItemAt(0).text.toString())

            // tv_detail opens the goods list, whose class depends on the account's variant.
            detail.findViewById<View>(R.id.tv_detail).performClick()
            val mingxi = open<Activity>(nextStarted(detail))
            assertEquals(goods, mingxi.javaClass)
            assertTrue(text(row(root(mingxi), "阿莫西林胶囊")).contains("盒"))

            if (account == "szqseller") {
                // Only the SZQ detail is checked for its process timeline, which must show two
                // rows.
                val process = detail.findViewById<RecyclerView>(R.id.rv_list)
                waitUntil("the process timeline") { rows(process).size == 2 }
            }

            detail.findViewById<View>(R.id.btn_commit).performClick()
            confirm("您确定要提交吗?")
            toast("提交成功")
            // A submitted detail closes itself.
            assertTrue(detail.isFinishing)

            val next = reopen(type)
            // Submitting moves the draft from the first tab to the second, so the second count
            // rises by one and the first falls by one.
            waitUntil("the counts after commit") { counted(next)[1] == before[1] + 1 }
            assertEquals(before[0] - 1, counted(next)[0])
            row(root(next), "2025-06-01").performClick()
            val draft = open<Activity>(nextStarted(next))
            waitUntil("the draft") { draft.findViewById<TextView>(R.id.tv_sqbh).text.isNotEmpty() }
            draft.findViewById<View>(R.id.btn_cancel).performClick()
            confirm("是否取消?")
            toast("取消成功")
            val after = reopen(type)
            // Cancelling moves a second draft to the sixth tab, so the first count ends two below
            // where it started.
            waitUntil("the counts after cancel") { counted(after)[5] == before[5] + 1 }
            assertEquals(before[0] - 2, counted(after)[0])
            // The sixth tab lists cancelled applications. The detail opened from it shows who
            // cancelled and hides the action buttons.
            after.findViewById<View>(R.id.ll_item_6).performClick()
            row(root(after), "2025-06-01").performClick()
            val canceled = open<Activity>(nextStarted(after))
            waitUntil("the canceled detail") { cell(canceled, R.id.cell_sqzt).contains("已取消") }
            assertTrue(cell(canceled, R.id.cell_qxr).contains(if (account == "fzqseller") "恒安医药有限公司" else "博泰医药有限公司"))
            assertEquals(View.VISIBLE, canceled.findViewById<View>(R.id.ll_cancel_info).visibility)
            assertEquals(View.GONE, canceled.findViewById<View>(R.id.ll_func_group).visibility)
        }
    }

    // ---- rules and refusals ----

    @Test
    fun createRefusesUnitsThatAreFrozenUnpaidOrWithoutAddressAndOpensTheAddressScreen() {
        // Each list of four strings is destructured into account, supplier, frozen unit and that
        // unit's refusal message.
        for ((account, supplier, frozen, frozenMessage) in listOf(
            listOf("fzqseller", "国药控股上海有限公司", "仁和诊所", "仁和诊所已被 【国药控股上海有限公司】 冻结"),
            listOf("szqseller", "上药控股有限公司", "德济诊所", "【德济诊所】已被【上药控股有限公司】冻结限制使用，停用原因【资质过期】"))) {
            val list = openList(account)
            list.findViewById<View>(com.melvodor.framework.R.id.tv_right).performClick()
            val create = open<Activity>(nextStarted(list))
            // Before a supplier is picked, the unit field, the commit button and the cart each
            // refuse with a toast.
            create.findViewById<View>(R.id.ll_buy_unit).performClick()
            toast("请选择供应商")
            create.findViewById<View>(R.id.btn_commit).performClick()
            toast("请选择要提交的商品")
            create.findViewById<View>(R.id.ll_cart).performClick()
            toast("暂无选择商品")

            create.findViewById<View>(R.id.ll_provider).performClick()
            // This supplier opens no warehouse sheet, so the row tap alone picks it.
            row(root(open<Activity>(nextStarted(create))), supplier).performClick()
            waitUntil("the supplier picked") { create.findViewById<TextView>(R.id.tv_provider).text == supplier }
            create.findViewById<View>(R.id.ll_buy_unit).performClick()
            val danwei = open<Activity>(nextStarted(create))
            // A frozen unit, an unpaid unit and a unit without a delivery address are each refused
            // with a toast.
            row(root(danwei), frozen).performClick()
            toast(frozenMessage)
            row(root(danwei), if (account == "fzqseller") "百姓药店" else "金象大药房").performClick()
            toast("该客户未回款已停用 ！")
            val noAddress = row(root(danwei), if (account == "fzqseller") "新华社区卫生站" else "望京社区卫生站")
            // A unit without an address has its delivery block hidden.
            assertEquals(View.GONE, noAddress.findViewById<View>(R.id.ll_shouhuo).visibility)
            noAddress.performClick()
            toast("请新建收货信息 ！")
            // The unit picker stays open after a refusal.
            assertFalse(danwei.isFinishing)

            // The row's tv_receiver_new starts AddAddressActivity, with the title and the unit's
            // customer id as extras.
            noAddress.findViewById<View>(R.id.tv_receiver_new).performClick()
            val add = nextStarted(danwei)
            assertEquals(AddAddressActivity::class.java.name, add.component!!.className)
            assertEquals("收货地址", add.getStringExtra("TITLE_TEXT"))
            assertEquals(if (account == "fzqseller") "U04" else "U14", add.getStringExtra("INTENT_KEHU_ID_KEY"))
            // The create screen's unit field still shows 选择, since no unit was taken.
            assertEquals("选择", create.findViewById<TextView>(R.id.tv_unit).text.toString())
        }
    }

    @Test
    fun quantityAndCommitDialogsCheckTheirFields() {
        val list = openList("fzqseller")
        list.findViewById<View>(com.melvodor.framework.R.id.tv_right).performClick()
        val create = open<YaohuoCreateActivityFZQ>(nextStarted(list))
        create.findViewById<View>(R.id.ll_provider).performClick()
        row(root(open<Activity>(nextStarted(create))), "华润医药商业集团有限公司").performClick()
        // This supplier asks for a warehouse, picked in a sheet.
        pick("上海一号仓")
        waitUntil("the supplier picked") { create.findViewById<TextView>(R.id.tv_provider).text.isNotEmpty() }
        create.findViewById<View>(R.id.ll_buy_unit).performClick()
        row(root(open<Activity>(nextStarted(create))), "康宁大药房").performClick()

        row(root(create), "布洛芬缓释胶囊").performClick()
        waitUntil("the quantity dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_title)?.text == "布洛芬缓释胶囊" }
        val d = ShadowDialog.getLatestDialog()
        // The dialog shows the good's stock and price range. Each refusal below is a toast, and
        // the dialog stays open until an entry is accepted.
        assertEquals("120", d.findViewById<TextView>(R.id.tv_stock).text.toString())
        assertEquals("¥16.00 ~ 22.00", d.findViewById<TextView>(R.id.tv_limit_price).text.toString())
        d.findViewById<EditText>(R.id.et_count).setText("")
        d.findViewById<View>(R.id.tv_commit).performClick()
        toast("请输入采购数量")
        // A count of 500 exceeds the stock of 120.
        d.findViewById<EditText>(R.id.et_count).setText("500")
        d.findViewById<View>(R.id.tv_commit).performClick()
        toast("可售库存不足")
        // A price of 30 lies above the upper limit of 22.
        d.findViewById<EditText>(R.id.et_count).setText("2")
        d.findViewById<EditText>(R.id.et_price).setText("30")
        d.findViewById<View>(R.id.tv_commit).performClick()
        toast("商品布洛芬缓释胶囊 限价16.0 ~ 22.0")
        assertTrue(d.isShowing)
        // A price of 18 lies within 16 ~ 22; in rb_count mode with the count of 2 still set, the
        // total is 2 × 18 = ¥36.00.
        d.findViewById<EditText>(R.id.et_price).setText("18")
        d.findViewById<View>(R.id.rb_count).performClick()
        d.findViewById<View>(R.id.tv_commit).performClick()
        assertEquals("¥36.00", create.findViewById<TextView>(R.id.tv_count).text.toString())
        row(root(create), "布洛芬缓释胶囊").performClick()
        val again = ShadowDialog.getLatestDialog()
        // the good was added in loose units, and the dialog shows that mode again
        assertTrue(again.findViewById<android.widget.RadioButton>(R.id.rb_count).isChecked)
        // The total below rises from ¥36.00 to ¥48.50 after one 阿莫西林胶囊 at the price its dialog
        // already held. So the price of 30 was not taken, and the new line adds 12.50.
        again.findViewById<EditText>(R.id.et_price).setText("30")
        again.findViewById<View>(R.id.tv_commit).performClick()
        again.findViewById<View>(R.id.tv_close).performClick()
        row(root(create), "阿莫西林胶囊").performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_count).setText("1")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_commit).performClick()
        assertEquals("¥48.50", create.findViewById<TextView>(R.id.tv_count).text.toString())

        create.findViewById<View>(R.id.btn_commit).performClick()
        waitUntil("the commit dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_pay_type) != null }
        val c = ShadowDialog.getLatestDialog()
        // The commit dialog opens with the invoice type and print type already filled.
        assertEquals("增值税普通发票", c.findViewById<TextView>(R.id.tv_fapiao_type).text.toString())
        assertEquals("打印随货同行单", c.findViewById<TextView>(R.id.tv_print_type).text.toString())
        // The dialog checks the pay type, then the own number, then the print choice, with one
        // toast each. It stays open until all three are set.
        c.findViewById<View>(R.id.tv_commit).performClick()
        toast("请选择支付方式")
        c.findViewById<View>(R.id.ll_pay_type).performClick()
        pick("记账")
        c.findViewById<View>(R.id.tv_commit).performClick()
        toast("请输入自编号")
        c.findViewById<EditText>(R.id.et_zibianhao).setText("ZB-9")
        c.findViewById<View>(R.id.tv_commit).performClick()
        toast("请选择打印随货同行单")
        assertTrue(c.isShowing)
        // tv_close dismisses the dialog without submitting.
        c.findViewById<View>(R.id.tv_close).performClick()
        assertFalse(c.isShowing)
    }

    @Test
    fun aGoodAddedAgainAfterASearchStaysInTheCart() {
        val list = openList("fzqseller")
        list.findViewById<View>(com.melvodor.framework.R.id.tv_right).performClick()
        val create = open<YaohuoCreateActivityFZQ>(nextStarted(list))
        fillApplication(create, "华润医药商业集团有限公司", "上海二号仓", "康宁大药房", "布洛芬缓释胶囊", "3", "20")
        // held is the good in the cart, and the goods list holds that same object, compared by
        // identity.
        val held = create.selectList[0]
        val goods = { (create.findViewById<RecyclerView>(R.id.rv_list).adapter as com.melvodor.framwork.adapter.BaseQuickAdapter<*, *>).data }
        assertTrue(goods().any { it === held })
        // the search reloads the goods as new rows; the same good is added again from them
        create.findViewById<View>(R.id.btn_search).performClick()
        // The wait ends once the list is reloaded with new objects, none of which is held.
        waitUntil("the goods reloaded") { goods().isNotEmpty() && goods().none { it === held } }
        row(root(create), "布洛芬缓释胶囊").performClick()
        waitUntil("the quantity dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_title)?.text == "布洛芬缓释胶囊" }
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.et_count).setText("2")
        d.findViewById<EditText>(R.id.et_price).setText("20")
        d.findViewById<View>(R.id.tv_commit).performClick()
        // Adding the same good again updates its cart entry: the cart still counts one good, and
        // the total is 2 × 20 = ¥40.00 rather than 60 + 40.
        assertEquals("1", create.findViewById<TextView>(R.id.tv_cart_count).text.toString())
        assertEquals("¥40.00", create.findViewById<TextView>(R.id.tv_count).text.toString())
    }

    @Test
    fun aDraftSubmittedElsewhereIsRefusedOnAStaleDetail() {
        val list = openList("szqboth")
        row(root(list), "2025-06-01").performClick()
        val intent = nextStarted(list)
        // Two detail screens are opened on the same draft, the second from a copy of the intent.
        val first = open<YaohuoDetailActivitySZQ>(intent)
        val stale = open<YaohuoDetailActivitySZQ>(Intent(intent))
        waitUntil("both details") { listOf(first, stale).all { it.findViewById<TextView>(R.id.tv_sqbh).text.isNotEmpty() } }
        first.findViewById<View>(R.id.btn_commit).performClick()
        confirm("您确定要提交吗?")
        toast("提交成功")
        // The stale screen still shows the draft as 待提交, but the server refuses the second submit
        // with its message, and the screen stays open.
        stale.findViewById<View>(R.id.btn_commit).performClick()
        confirm("您确定要提交吗?")
        toast("只有待提交的申请可以提交")
        assertFalse(stale.isFinishing)
    }
}

/** Steps of the want-goods applications that YaohuoTest and BothSidesTest share. */
object YaohuoSteps {
    /** Enters the app and taps the work item 要货申请; returns the list screen it opens. */
    fun openList(account: String): Activity {
        var main = enter(account)
        // role is evaluated anew at each call and returns the latest dialog only while it is
        // showing and offers 进入卖家版.
        val role = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && text(it.window!!.decorView).contains("进入卖家版") } }
        // Either outcome ends the wait: the work item is shown, or the role dialog of an account
        // with both roles appears.
        waitUntil("the work item 要货申请") { main.findViewById<View>(R.id.item_need_buy)?.visibility == View.VISIBLE || role() != null }
        if (role() != null) {
            // an account that both buys and sells picks its role first; the app restarts its main screen
            tap(role()!!.window!!.decorView, "进入卖家版")
            // The seller's main screen is built from the intent the first main screen started.
            main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(main)).setup().get()
            waitUntil("the seller's work item 要货申请") { main.findViewById<View>(R.id.item_need_buy)?.visibility == View.VISIBLE }
        }
        main.findViewById<View>(R.id.item_need_buy).performClick()
        // The list class is taken from the started intent, but the list is built with an empty
        // Intent, the same way reopen builds it.
        return Robolectric.buildActivity(Class.forName(nextStarted(main).component!!.className) as Class<Activity>, Intent()).setup().get()
    }

    /**
     * TestBackend.enterMain, except that the privacy dialog is agreed to only where the login screen shows it (it
     * shows once, before the first login of a run).
     */
    private fun enter(account: String): MainActivity {
        // Marking the account paid lets the splash go on to MainActivity; StartTest shows that an
        // unpaid account stops at the licence dialog.
        server.setPaid(account, true)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Agrees to the privacy dialog only if one is showing over the new login screen.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tv_protocol)?.performClick()
        TestBackend.login(login, account)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, nextStarted(login)).setup().get()
        // MainActivity is built from the intent the splash starts, and the looper is then run so
        // its first queued tasks happen.
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(splash)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * The class is read from the intent with an unchecked cast, so a wrong T only fails where the
     * caller uses the result.
     */
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** The rows a RecyclerView shows, after a layout pass. */
    fun rows(rv: RecyclerView): List<View> {
        // A fixed 1080 × 20000 px layout gives every row of a short list a child view. childCount
        // counts only laid-out children, so rows below 20000 px are not returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** The RecyclerViews under root (TestBackend.views looks at leaves only). */
    private fun lists(root: View): List<RecyclerView> =
        (if (root is RecyclerView) listOf(root) else emptyList()) +
            (if (root is ViewGroup) (0 until root.childCount).flatMap { lists(root.getChildAt(it)) } else emptyList())

    /**
     * Only each TextView's own visibility is checked, not its parents'; EditTexts are TextViews,
     * so they count too.
     */
    fun text(v: View): String = views(v, TextView::class.java).filter { it.visibility == View.VISIBLE }.joinToString(" ") { it.text }

    /** Waits until a list of the screen (or view) has a row containing [what]; returns that row. */
    fun row(root: View, what: String): View {
        var found: View? = null
        try {
            waitUntil("a row with $what") {
                // Rows from every list under root are searched, skipping rows that themselves hold
                // a list, so an outer row cannot match through an inner list's text. The first
                // match in layout order wins.
                found = lists(root).flatMap { rows(it) }.firstOrNull { lists(it).isEmpty() && text(it).contains(what) }
                found != null
            }
        } catch (e: IllegalStateException) {
            // On timeout, waitUntil's check throws IllegalStateException; the rethrown message
            // adds each list's adapter item count and its rows' texts.
            throw IllegalStateException(e.message + " in " + lists(root).map { rv -> "${rv.adapter?.itemCount}:" + rows(rv).map { text(it) } })
        }
        return found!!
    }

    fun root(a: Activity): View = a.findViewById(android.R.id.content)

    /**
     * This throws if no dialog has been shown, so callers wait for one first.
     */
    private fun dialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Taps the entry [what] of the bottom sheet on top. */
    fun pick(what: String) {
        // The sheet must be showing and contain the text before the row is looked up in a list
        // inside it.
        waitUntil("a sheet with $what") { ShadowDialog.getLatestDialog()?.isShowing == true && text(dialogRoot()).contains(what) }
        tap(row(dialogRoot(), what), what)
    }

    /** Taps the view showing [what] under root (its nearest clickable ancestor). */
    private fun tap(root: View, what: String) {
        // Unlike row, which matches with contains, this needs the exact text; it then climbs to
        // the nearest ancestor that has a click listener.
        var v: View = views(root, TextView::class.java).first { it.text.toString() == what }
        while (!v.hasOnClickListeners()) {
            v = v.parent as View
        }
        v.performClick()
    }

    /** Confirms the DefaultDialog on top with [message]. */
    fun confirm(message: String) {
        // Waits for the latest dialog's tv_message to equal the message, then taps its
        // btn_positive.
        waitUntil("the dialog $message") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message)?.text?.toString() == message }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()
    }

    /**
     * Only the latest toast is compared, so an equal toast shown earlier ends the wait at once.
     */
    fun toast(what: String) = waitUntil("the toast $what") { ShadowToast.getTextOfLatestToast() == what }

    fun counts(list: Activity): List<String> =
        listOf(R.id.tv_count_1, R.id.tv_count_2, R.id.tv_count_3, R.id.tv_count_4, R.id.tv_count_5, R.id.tv_count_6).map { list.findViewById<TextView>(it).text.toString() }

    fun counted(list: Activity): List<Int> {
        // The first count is filled once the counts load; all six are then parsed as Int, so an
        // empty count would throw.
        waitUntil("the tab counts") { counts(list)[0].isNotEmpty() }
        return counts(list).map { it.toInt() }
    }

    /** Picks supplier (and warehouse), customer unit, one product with count and price; returns the create screen. */
    fun fillApplication(create: Activity, supplier: String, warehouse: String?, unit: String, product: String, count: String, price: String) {
        create.findViewById<View>(R.id.ll_provider).performClick()
        val gys = open<Activity>(nextStarted(create))
        row(root(gys), supplier).performClick()
        // Only suppliers with warehouses open the warehouse sheet.
        if (warehouse != null) {
            pick(warehouse)
        }
        waitUntil("the supplier picked") { create.findViewById<TextView>(R.id.tv_provider).text == supplier }

        create.findViewById<View>(R.id.ll_buy_unit).performClick()
        val danwei = open<Activity>(nextStarted(create))
        row(root(danwei), unit).performClick()
        waitUntil("the unit picked") { create.findViewById<TextView>(R.id.tv_unit).text == unit }
        // The goods list under ll_content shows only once a unit is picked.
        assertEquals(View.VISIBLE, create.findViewById<View>(R.id.ll_content).visibility)

        row(root(create), product).performClick()
        waitUntil("the quantity dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_title)?.text == product }
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.et_count).setText(count)
        d.findViewById<EditText>(R.id.et_price).setText(price)
        d.findViewById<View>(R.id.tv_commit).performClick()
        // The dialog closes when the count and price are accepted.
        assertFalse(d.isShowing)
    }

    /** Submits through the commit dialog: pay type, own number, print; confirms and returns the detail intent. */
    fun submit(create: Activity, customNo: String): Intent {
        create.findViewById<View>(R.id.btn_commit).performClick()
        waitUntil("the commit dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_pay_type) != null }
        val d = ShadowDialog.getLatestDialog()
        // The address must already be filled in, and the dialog's text is the failure message.
        assertTrue(text(d.window!!.decorView), d.findViewById<TextView>(R.id.tv_receiver_address).text.isNotEmpty())
        d.findViewById<View>(R.id.ll_pay_type).performClick()
        pick("现款")
        assertEquals("现款", d.findViewById<TextView>(R.id.tv_pay_type).text.toString())
        d.findViewById<EditText>(R.id.et_zibianhao).setText(customNo)
        d.findViewById<View>(R.id.rb_not_need).performClick()
        d.findViewById<View>(R.id.tv_commit).performClick()
        // The success dialog asks whether to go to the application; confirming makes the create
        // screen start the detail.
        confirm("新建要货申请成功，是否跳转到要货申请")
        return nextStarted(create)
    }
}
