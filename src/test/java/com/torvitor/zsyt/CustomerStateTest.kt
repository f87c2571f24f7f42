/*
 * Drives a seller's customer list under Robolectric, against the server TestBackend runs, by
 * tapping each row's state buttons and then polling until the row's state text or a toast changes.
 * Each test opens the list through CustomerSteps.open. It then uses act to click a button and
 * confirm the dialog that opens, and waitState to wait until the named row is listed with the
 * expected state. After each test, the paid flag of both seller accounts is reset to false, so the
 * next test starts from unpaid accounts.
 */
package com.torvitor.zsyt

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A customer's state buttons (enable, disable with a reason, apply, withdraw, unbind). */
@RunWith(RobolectricTestRunner::class)
class CustomerStateTest {
    /**
     * Reading the property makes sure the TestBackend object, and with it the server, is set up
     * before any test step runs.
     */
    init {
        server
    }

    @After
    fun unpay() {
        listOf("fzqseller", "szqseller").forEach { server.setPaid(it, false) }
    }

    private fun state(root: View, name: String) = CustomerSteps.row(root, name).findViewById<TextView>(R.id.tv_state).text.toString()

    private fun shown(root: View, name: String, button: Int) = CustomerSteps.row(root, name).findViewById<View>(button).visibility == View.VISIBLE

    /** Taps the row's button and confirms the dialog it opens. */
    private fun act(root: View, name: String, button: Int, toast: String = "操作成功") {
        // Clearing the toasts first means the wait below cannot pass on a toast with the same text
        // left over from an earlier action.
        ShadowToast.reset()
        CustomerSteps.row(root, name).findViewById<View>(button).performClick()
        CustomerSteps.dialogWith(R.id.btn_positive).findViewById<View>(R.id.btn_positive).performClick()
        // When an action fails, the expected toast is its error message, as with the disable
        // request below that is sent without a reason.
        waitUntil("the toast $toast") { ShadowToast.getTextOfLatestToast() == toast }
    }

    /**
     * Both conditions are checked in each poll, and && skips state() until the row is listed.
     */
    private fun waitState(root: View, name: String, text: String) =
        waitUntil("$name $text") { CustomerSteps.names(root).contains(name) && state(root, name) == text }

    @Test
    fun fzqEnableDisableWithReasonAndUnbind() {
        val (_, root) = CustomerSteps.open("fzqseller")
        waitState(root, "浦东人民医院", "已停用")
        // without approval the seller enables directly
        assertFalse(shown(root, "浦东人民医院", R.id.btn_apply_open))
        act(root, "浦东人民医院", R.id.btn_open)
        waitState(root, "浦东人民医院", "已启用")

        // disabling needs a reason
        act(root, "仁心大药房", R.id.btn_stop, "请输入停用原因")
        waitState(root, "仁心大药房", "已启用")
        // Second attempt: the stop button opens an input dialog, which is found by its et_message
        // field, and a reason is typed before confirming.
        CustomerSteps.row(root, "仁心大药房").findViewById<View>(R.id.btn_stop).performClick()
        val input = CustomerSteps.dialogWith(R.id.et_message)
        assertEquals("请输入停用原因", input.findViewById<TextView>(R.id.tv_title).text)
        input.findViewById<EditText>(R.id.et_message).setText("资质到期")
        input.findViewById<View>(R.id.btn_positive).performClick()
        waitState(root, "仁心大药房", "已停用")

        // only a customer without orders can be unbound
        assertFalse(shown(root, "百草堂药店", R.id.btn_unbind))
        // The search narrows the list to the one customer that has no orders, so its unbind button
        // can be reached.
        root.findViewById<EditText>(R.id.et_search).setText("益康")
        root.findViewById<View>(R.id.btn_search).performClick()
        waitUntil("the customer without orders") { CustomerSteps.names(root) == listOf("益康药房") }
        act(root, "益康药房", R.id.btn_unbind, "解绑成功")
        // A successful unbind removes the row, which leaves the filtered list empty.
        waitUntil("the unbound customer gone") { CustomerSteps.names(root).isEmpty() }
    }

    @Test
    fun szqApplyToEnableAndWithdraw() {
        val (_, root) = CustomerSteps.open("szqseller")
        // The szqseller account opens with a dialog holding tv_fast_buy, and tapping it clears
        // that dialog before the rows are checked.
        CustomerSteps.dialogWith(R.id.tv_fast_buy).findViewById<View>(R.id.tv_fast_buy).performClick()
        waitState(root, "金象大药房", "已停用")
        // For this account, enabling goes through a request: only the apply button is offered, and
        // the state moves to 待审批 and back when the request is withdrawn.
        assertFalse(shown(root, "金象大药房", R.id.btn_open))
        act(root, "金象大药房", R.id.btn_apply_open)
        waitState(root, "金象大药房", "待审批")
        act(root, "金象大药房", R.id.btn_cancel_apply)
        waitState(root, "金象大药房", "已停用")
        // an enabled customer can't be enabled again
        assertFalse(shown(root, "同仁堂朝阳店", R.id.btn_apply_open) || shown(root, "同仁堂朝阳店", R.id.btn_cancel_apply))
    }
}
