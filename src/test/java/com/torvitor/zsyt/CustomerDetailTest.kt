/*
 * Checks a customer's detail screen and its address forms by driving real activities under
 * Robolectric against the shared test backend. Each test opens the customer tab as a seller, taps
 * one customer, and builds CustomerDetailActivity from the intent that tap started. page waits
 * until the wanted tab fragment has a view before its fields are read. The address test keeps the
 * detail's controller, so that a pause and resume makes the lists show what the add and edit forms
 * saved. Form fields are found by their hint text, and each save is judged by the toast it raises.
 */
package com.torvitor.zsyt

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torvitor.zsyt.TestBackend.nextStarted
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.views
import com.torvitor.zsyt.TestBackend.waitUntil
import com.torvitor.zsyt.ui.customer.address.AddAddressActivity
import com.torvitor.zsyt.ui.customer.address.EditAddressActivity
import com.torvitor.zsyt.ui.customer.detail.CustomerDetailActivity
import com.torvitor.zsyt.ui.customer.detail.fragment.AddressFragment
import com.torvitor.zsyt.ui.customer.detail.fragment.BaseInfoFragment
import com.torvitor.zsyt.ui.customer.detail.fragment.NaturalFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** A customer's detail (base info, qualifications, addresses) and adding, editing and defaulting addresses. */
@RunWith(RobolectricTestRunner::class)
class CustomerDetailTest {
    init {
        server
    }

    @After
    fun unpay() {
        listOf("fzqseller", "szqseller").forEach { server.setPaid(it, false) }
    }

    /** Opens the list as the account and taps the customer's row. */
    private fun detail(account: String, name: String, type: Int? = null): ActivityController<CustomerDetailActivity> {
        val (main, root) = CustomerSteps.open(account)
        // When type is given, a dialog holding that view must show first, and the view is tapped
        // before the list is read. The SZQ test passes the purchase-type button.
        type?.let { CustomerSteps.dialogWith(it).findViewById<View>(it).performClick() }
        waitUntil("$name in the list") { CustomerSteps.names(root).contains(name) }
        CustomerSteps.row(root, name).performClick()
        val next = nextStarted(main)
        // Fails early if the row opened anything other than the detail.
        assertEquals(CustomerDetailActivity::class.java.name, next.component!!.className)
        // setup takes the activity through create, start and resume. The controller is returned so
        // a test can cycle it later.
        return Robolectric.buildActivity(CustomerDetailActivity::class.java, next).setup()
    }

    /**
     * Reified so the is check can test the fragment type. It polls because the fragment is
     * attached and inflated after its tab is shown.
     */
    private inline fun <reified F> page(a: FragmentActivity): View {
        var v: View? = null
        waitUntil("the ${F::class.java.simpleName} page") {
            v = a.supportFragmentManager.fragments.firstOrNull { it is F }?.view
            v != null
        }
        return v!!
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun items(rv: RecyclerView) = CustomerSteps.items(rv)

    private fun texts(rv: RecyclerView, id: Int) = items(rv).map { it.findViewById<TextView>(id).text.toString() }

    /**
     * Default rows show the ic_checked drawable; the shadow reports which resource the drawable
     * was created from.
     */
    private fun isDefault(row: View) =
        shadowOf(row.findViewById<ImageView>(R.id.img_make_default).drawable).createdFromResId == R.drawable.ic_checked

    @Test
    fun fzqDetailShowsBaseInfoQualificationsAndAddresses() {
        val fzq = detail("fzqseller", "仁心大药房").get()
        val base = page<BaseInfoFragment>(fzq)
        waitUntil("the base info") { text(base, R.id.tv_customer_name) == "仁心大药房" }
        assertEquals("DA2001", text(base, R.id.tv_file_id))
        assertEquals("上海市上海市浦东新区", text(base, R.id.tv_address))
        assertEquals("16", text(base, R.id.tv_total_count))
        assertEquals("12800.00", text(base, R.id.tv_total_price))
        assertEquals("国药控股上海有限公司", text(base, R.id.tv_data_source))
        assertEquals("资质", text(fzq.findViewById(R.id.tab_main), R.id.tv_2))

        fzq.findViewById<View>(R.id.ll_item_2).performClick()
        val natural = page<NaturalFragment>(fzq).findViewById<RecyclerView>(R.id.rv_list)
        waitUntil("the qualifications") { texts(natural, R.id.tv_title) == listOf("药品经营许可证", "营业执照") }
        // counted from the expiry (2025-07-15) to today
        val days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse("2025-07-15"), java.time.LocalDate.now())
        assertEquals("已经到期${days}天", text(items(natural)[1], R.id.tv_yj_date))
        // An expired qualification hides its coming-expiry text.
        assertEquals(View.GONE, items(natural)[1].findViewById<View>(R.id.tv_jj_date).visibility)

        fzq.findViewById<View>(R.id.ll_item_3).performClick()
        val address = page<AddressFragment>(fzq)
        waitUntil("the addresses") { texts(address.findViewById(R.id.rv_address_list), R.id.tv_name) == listOf("王芳", "李伟") }
        waitUntil("the invoice addresses") { texts(address.findViewById(R.id.rv_ticket_list), R.id.tv_name) == listOf("财务部") }
        // The city text joins province, city, district and street with spaces.
        assertEquals("上海市 上海市 浦东新区 张杨路1200号", text(items(address.findViewById(R.id.rv_address_list))[0], R.id.tv_city))
    }

    @Test
    fun szqDetailShowsTheSzqBaseInfoAndAddresses() {
        // SZQ needs its purchase type picked before the list loads.
        val szq = detail("szqseller", "同仁堂朝阳店", R.id.tv_fast_buy).get()
        val szqBase = page<BaseInfoFragment>(szq)
        waitUntil("the SZQ base info") { text(szqBase, R.id.tv_customer_name) == "同仁堂朝阳店" }
        assertEquals("北京医药股份有限公司", text(szqBase, R.id.tv_data_source))
        szq.findViewById<View>(R.id.ll_item_3).performClick()
        val szqAddress = page<AddressFragment>(szq)
        waitUntil("the SZQ invoice addresses") { texts(szqAddress.findViewById(R.id.rv_ticket_list), R.id.tv_name) == listOf("钱进", "孙丽") }
    }

    /**
     * Keys every EditText in the content view by its hint. Two fields with the same hint would
     * leave only the last one in the map.
     */
    private fun fields(a: Activity) = views(a.findViewById(android.R.id.content), EditText::class.java).associateBy { it.hint.toString() }

    private fun save(a: Activity, toast: String) {
        // Reset first, so a toast from an earlier save with the same text cannot satisfy the wait.
        ShadowToast.reset()
        a.findViewById<View>(R.id.btn_save).performClick()
        waitUntil("the toast $toast") { ShadowToast.getTextOfLatestToast() == toast }
    }

    @Test
    fun addEditAndDefaultAddresses() {
        val controller = detail("fzqseller", "百草堂药店")
        val detail = controller.get()
        detail.findViewById<View>(R.id.ll_item_3).performClick()
        val page = page<AddressFragment>(detail)
        val receipt = page.findViewById<RecyclerView>(R.id.rv_address_list)
        // This customer starts with no addresses, so a set adapter is the only sign the page has
        // loaded.
        waitUntil("the empty lists") { receipt.adapter != null }

        // a receipt address, with the pickers; the receiver and an 11-digit mobile are required
        page.findViewById<View>(R.id.img_add_address).performClick()
        val add = Robolectric.buildActivity(AddAddressActivity::class.java, nextStarted(detail)).setup().get()
        // Saving an empty form stops at the receiver name.
        save(add, "请输入收货人姓名")
        val f = fields(add)
        f.getValue("请输入收货人姓名").setText("周强")
        // Only seven digits, so the next save stops at the mobile check instead.
        f.getValue("请输入11位手机号码").setText("1391111")
        save(add, "请输入11位手机号码")
        f.getValue("请输入11位手机号码").setText("13911113001")
        f.getValue("请输入详细地址").setText("漕溪北路18号")
        add.findViewById<View>(R.id.tv_select_city).performClick()
        // Three sheets in turn: province, city, district.
        CustomerSteps.pick("上海市"); CustomerSteps.pick("上海市"); CustomerSteps.pick("徐汇区")
        waitUntil("the region") { add.findViewById<TextView>(R.id.tv_select_city).text.toString() == "上海市 上海市 徐汇区" }
        add.findViewById<android.widget.CheckBox>(R.id.cb_default).isChecked = true
        save(add, "添加成功")
        // A successful add closes the form.
        assertTrue(add.isFinishing)

        // an invoice address
        page.findViewById<View>(R.id.img_fapiao_address).performClick()
        val invoice = Robolectric.buildActivity(AddAddressActivity::class.java, nextStarted(detail)).setup().get()
        fields(invoice).let {
            it.getValue("请输入收货人姓名").setText("财务室")
            it.getValue("请输入11位手机号码").setText("13911113002")
            it.getValue("请输入详细地址").setText("漕溪北路18号2楼")
        }
        invoice.findViewById<View>(R.id.tv_select_city).performClick()
        CustomerSteps.pick("上海市"); CustomerSteps.pick("上海市"); CustomerSteps.pick("徐汇区")
        save(invoice, "添加成功")

        // Pausing and resuming the detail is the step that makes the address page show the new
        // entries.
        controller.pause().resume()
        waitUntil("the new addresses") { texts(receipt, R.id.tv_name) == listOf("周强") }
        val tickets = page.findViewById<RecyclerView>(R.id.rv_ticket_list)
        waitUntil("the invoice address") { texts(tickets, R.id.tv_name) == listOf("财务室") }
        // Only the receipt address was saved with the default box ticked.
        assertTrue(isDefault(items(receipt)[0]) && !isDefault(items(tickets)[0]))

        // edit it: the form comes filled in
        items(receipt)[0].findViewById<View>(R.id.tv_edit).performClick()
        val edit = Robolectric.buildActivity(EditAddressActivity::class.java, nextStarted(detail)).setup().get()
        val ef = fields(edit)
        // The edit form fills in from the stored address after it loads, so the test waits for
        // that.
        waitUntil("the stored address") { ef.getValue("请输入详细地址").text.toString() == "漕溪北路18号" }
        assertEquals("上海市 上海市 徐汇区", edit.findViewById<TextView>(R.id.tv_select_city).text.toString())
        ef.getValue("请输入详细地址").setText("漕溪北路20号")
        save(edit, "修改成功")

        // make the invoice address the default
        controller.pause().resume()
        // The row's city text now ends with the edited street.
        waitUntil("the edited address") { texts(receipt, R.id.tv_city) == listOf("上海市 上海市 徐汇区 漕溪北路20号") }
        items(tickets)[0].findViewById<View>(R.id.img_make_default).performClick()
        // Making an address the default asks for confirmation first.
        CustomerSteps.dialogWith(R.id.btn_positive).findViewById<View>(R.id.btn_positive).performClick()
        waitUntil("the new default") { isDefault(items(tickets)[0]) }
    }
}
