/*
 * Follows the link-customer flow under Robolectric. From the customer tab the seller picks a
 * supplier, then either links an existing customer of that supplier or creates a new one. Each
 * screen is built from the intent the previous one started, so the supplier, select and add
 * screens form a chain, and success must close every screen in it. Toasts signal validation
 * failures and results. The customer list is then searched again to find the new entry and check
 * its state, which differs between FZQ and SZQ.
 */
package com.torvitor.zsyt

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvitor.zsyt.TestBackend.content
import com.torvitor.zsyt.TestBackend.nextStarted
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.waitUntil
import com.torvitor.zsyt.ui.customer.link_customer.AddCustomerActivity
import com.torvitor.zsyt.ui.customer.link_customer.FZQSelectCustomerActivity
import com.torvitor.zsyt.ui.customer.link_customer.FZQSelectProviderActivity
import com.torvitor.zsyt.ui.customer.link_customer.SZQSelectCustomerActivity
import com.torvitor.zsyt.ui.customer.link_customer.SZQSelectProviderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Linking a customer through a supplier, and creating a new customer from that flow. */
@RunWith(RobolectricTestRunner::class)
class CustomerLinkTest {
    init {
        server
    }

    @After
    fun unpay() {
        listOf("fzqseller", "szqseller").forEach { server.setPaid(it, false) }
    }

    /**
     * Rows without a title view are skipped rather than failing, because findViewById gives null
     * there.
     */
    private fun titles(rv: RecyclerView) = CustomerSteps.items(rv).mapNotNull { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() }

    /**
     * Only the latest toast is read, and it is not reset here, so an earlier toast with the same
     * text would also satisfy the wait.
     */
    private fun waitToast(text: String) = waitUntil("the toast $text") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun fzqLinksACustomerThroughASupplier() {
        val (main, root) = CustomerSteps.open("fzqseller")
        // The list must have loaded before the link button is used.
        waitUntil("the list") { CustomerSteps.names(root).isNotEmpty() }
        root.findViewById<View>(R.id.tv_link).performClick()
        val provider = Robolectric.buildActivity(FZQSelectProviderActivity::class.java, nextStarted(main)).setup().get()
        val suppliers = provider.findViewById<RecyclerView>(R.id.rv_list)
        // Exactly two suppliers, in this order; the first is tapped.
        waitUntil("the suppliers") { titles(suppliers) == listOf("国药控股上海有限公司", "上药康德乐（上海）医药有限公司") }
        CustomerSteps.items(suppliers)[0].performClick()

        val select = Robolectric.buildActivity(FZQSelectCustomerActivity::class.java, nextStarted(provider)).setup().get()
        assertEquals(View.VISIBLE, select.findViewById<View>(R.id.btn_create_customer).visibility)
        val customers = select.findViewById<RecyclerView>(R.id.rv_list)
        // The wait also requires that a customer already in the seller's list is not offered for
        // linking.
        waitUntil("the customers to link") { titles(customers).isNotEmpty() && !titles(customers).contains("仁心大药房") }
        select.findViewById<EditText>(R.id.et_search).setText("海淀")
        select.findViewById<View>(R.id.btn_search).performClick()
        waitUntil("the search") { titles(customers) == listOf("海淀医院") }
        // The id text carries the 编号： prefix.
        assertEquals("编号：2007", CustomerSteps.items(customers)[0].findViewById<TextView>(R.id.tv_id).text.toString())
        CustomerSteps.items(customers)[0].performClick()
        // Linking asks for confirmation in a dialog.
        CustomerSteps.dialogWith(R.id.btn_positive).findViewById<View>(R.id.btn_positive).performClick()
        waitToast("关联成功")
        // Linking closes both the select screen and the supplier screen.
        assertTrue(select.isFinishing && provider.isFinishing)

        // Searching again reloads the list, where the linked customer shows as enabled.
        root.findViewById<View>(R.id.btn_search).performClick()
        waitUntil("the linked customer in the list") { CustomerSteps.names(root).contains("海淀医院") }
        assertEquals("已启用", CustomerSteps.row(root, "海淀医院").findViewById<TextView>(R.id.tv_state).text.toString())
    }

    @Test
    fun szqCreatesANewCustomerThatAwaitsApproval() {
        val (main, root) = CustomerSteps.open("szqseller")
        // SZQ needs its purchase type picked before its list loads three names.
        CustomerSteps.dialogWith(R.id.tv_fast_buy).findViewById<View>(R.id.tv_fast_buy).performClick()
        waitUntil("the list") { CustomerSteps.names(root).size == 3 }
        root.findViewById<View>(R.id.tv_link).performClick()
        val provider = Robolectric.buildActivity(SZQSelectProviderActivity::class.java, nextStarted(main)).setup().get()
        val suppliers = provider.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil("the suppliers") { titles(suppliers) == listOf("北京医药股份有限公司", "华润医药商业集团有限公司") }
        CustomerSteps.items(suppliers)[0].performClick()
        val select = Robolectric.buildActivity(SZQSelectCustomerActivity::class.java, nextStarted(provider)).setup().get()
        select.findViewById<View>(R.id.btn_create_customer).performClick()

        val add = Robolectric.buildActivity(AddCustomerActivity::class.java, nextStarted(select)).setup().get()
        // The type field shows 选择 until a type is picked.
        assertEquals("选择", content(add, R.id.item_customer_type))
        add.findViewById<View>(R.id.btn_save).performClick()
        // Save checks the type before anything else.
        waitToast("请选择客户类型")
        add.findViewById<View>(R.id.item_customer_type).performClick()
        CustomerSteps.pick("医疗机构")
        // The name is filled in here, so the next save stops at the missing area instead.
        add.findViewById<EditText>(R.id.et_customer_name).setText("朝阳康复医院")
        add.findViewById<View>(R.id.btn_save).performClick()
        waitToast("请选择所在地区")
        add.findViewById<View>(R.id.item_area).performClick()
        CustomerSteps.pick("北京市"); CustomerSteps.pick("北京市"); CustomerSteps.pick("朝阳区")
        // The area field reads the three picks joined by spaces.
        waitUntil("the area") { add.findViewById<View>(R.id.item_area).findViewById<TextView>(R.id.tv_content).text.toString() == "北京市 北京市 朝阳区" }
        add.findViewById<View>(R.id.btn_save).performClick()
        waitToast("创建成功")
        // Creating closes the add, select and supplier screens together.
        assertTrue(add.isFinishing && select.isFinishing && provider.isFinishing)

        root.findViewById<View>(R.id.btn_search).performClick()
        waitUntil("the new customer in the list") { CustomerSteps.names(root).contains("朝阳康复医院") }
        // A customer created by SZQ waits for approval, whereas the FZQ one below is enabled at
        // once.
        assertEquals("待审批", CustomerSteps.row(root, "朝阳康复医院").findViewById<TextView>(R.id.tv_state).text.toString())
    }

    @Test
    fun fzqCreatesANewCustomerBoundToTheSupplier() {
        val (main, root) = CustomerSteps.open("fzqseller")
        waitUntil("the list") { CustomerSteps.names(root).isNotEmpty() }
        root.findViewById<View>(R.id.tv_link).performClick()
        val provider = Robolectric.buildActivity(FZQSelectProviderActivity::class.java, nextStarted(main)).setup().get()
        val suppliers = provider.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil("the suppliers") { titles(suppliers).size == 2 }
        CustomerSteps.items(suppliers)[0].performClick()
        val select = Robolectric.buildActivity(FZQSelectCustomerActivity::class.java, nextStarted(provider)).setup().get()
        select.findViewById<View>(R.id.btn_create_customer).performClick()

        val add = Robolectric.buildActivity(AddCustomerActivity::class.java, nextStarted(select)).setup().get()
        add.findViewById<View>(R.id.item_customer_type).performClick()
        CustomerSteps.pick("零售企业")
        add.findViewById<View>(R.id.item_area).performClick()
        CustomerSteps.pick("上海市"); CustomerSteps.pick("上海市"); CustomerSteps.pick("浦东新区")
        // Type and area are set but the name is empty, so this save fails on the name.
        add.findViewById<View>(R.id.btn_save).performClick()
        waitToast("请输入客户名称")
        add.findViewById<EditText>(R.id.et_customer_name).setText("东方药房")
        add.findViewById<View>(R.id.btn_save).performClick()
        // No toast is checked here, so the whole chain closing is the sign of success.
        waitUntil("the chain closed") { add.isFinishing && select.isFinishing && provider.isFinishing }

        root.findViewById<EditText>(R.id.et_search).setText("东方")
        root.findViewById<View>(R.id.btn_search).performClick()
        // The search must show exactly the one new customer.
        CustomerSteps.waitForNames(root, listOf("东方药房"))
        assertEquals("已启用", CustomerSteps.row(root, "东方药房").findViewById<TextView>(R.id.tv_state).text.toString())
    }
}
