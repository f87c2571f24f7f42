/*
 * Lets the user create a customer under a given provider id and buyer-unit id, which `start`
 * passes in as intent extras. The customer type comes from a QMUI bottom sheet. The area comes
 * from the view model's province sheet, and the chosen area returns through `currentArea`. Saving
 * copies the typed name into the view model and calls `addCustomer`. Its callback finishes this
 * screen and the four selection screens that lead here.
 */
package com.torvitor.zsyt.ui.customer.link_customer

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.melvodor.framwork.base.BindingBaseActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityAddCustomerBinding
import com.torvitor.zsyt.ui.customer.link_customer.vm.AddCustomerViewModel

class AddCustomerActivity : BindingBaseActivity<ActivityAddCustomerBinding>(
    R.layout.activity_add_customer
) {

    companion object {
        fun start(context: Context, gysId: String, maijiaId: String) {
            var intent = Intent(context, AddCustomerActivity::class.java)
            intent.putExtra("INTENT_PROVIDER_KEY", gysId)
            intent.putExtra("INTENT_BUY_UNIT_KEY", maijiaId)
            context.startActivity(intent)
        }
    }

    val viewModel: AddCustomerViewModel by viewModels()

    /**
     * Read lazily, on first use after the intent is set. The string template turns the nullable
     * extra into a non-null String.
     */
    private val gysId: String by lazy { "${intent.getStringExtra("INTENT_PROVIDER_KEY")}" }
    private val maijiaId: String by lazy { "${intent.getStringExtra("INTENT_BUY_UNIT_KEY")}" }

    override fun init(savedInstanceState: Bundle?) {
        selectBuilder1 = QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
        selectBuilder1?.addItem("请选择")
        selectBuilder1?.addItem("零售企业")
        selectBuilder1?.addItem("医疗机构")
        // The chosen item's tag is written both to `selector1` and to the type row, so the view
        // model and the row show the same choice.
        selectBuilder1?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            viewModel.selector1.value = tag
            binding.itemCustomerType.setContent(tag)
            dialog.dismiss()
        }
        // Provinces are requested when the screen opens, so the area sheet already has data when
        // the area row is tapped.
        viewModel.getProvinceList(getThisActivity())
        viewModel.currentArea.observe(this) { binding.itemArea.setContent(it) }
        binding.itemCustomerType.setOnClickListener {
            selectBuilder1?.build()?.show()
        }
        binding.itemArea.setOnClickListener {
            viewModel.showProvinceSelectBottomSheet()
        }
        binding.btnSave.setOnClickListener {
            // The name field is not bound to the view model, so its text is copied here, right
            // before the request is made.
            viewModel.customerName.value = binding.etCustomerName.text.toString()
            viewModel.addCustomer(gysId, maijiaId) {
                finish()
                // Each `close()` fires that screen's FreeSync finish callback, which takes the
                // user back past the whole selection flow.
                FZQSelectCustomerActivity.close()
                SZQSelectCustomerActivity.close()
                FZQSelectProviderActivity.close()
                SZQSelectProviderActivity.close()
            }
        }
    }

    /**
     * Stays null until `init` builds the sheet, which is why the sheet is reached only through
     * safe calls.
     */
    private var selectBuilder1: QMUIBottomSheet.BottomListSheetBuilder? = null

}
