/*
 * Shows an address-editing screen that gets its arguments as Intent string extras written by
 * start, and hands loading, province selection and saving to AddressViewModel. init first requests
 * the existing address by ID and the province list, then wires the city picker and the save
 * button, whose callback shows a toast and closes the screen.
 */
package com.torvitor.zsyt.ui.customer.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityAddAddressBinding
import com.torvitor.zsyt.ui.customer.address.vm.AddressViewModel

/**
 * 修改地址页面
 */
class EditAddressActivity : BindingBaseActivity<ActivityAddAddressBinding>(R.layout.activity_add_address) {
    val viewModel: AddressViewModel by viewModels()
    /**
     * toString() on a missing extra yields the text "null", not null.
     */
    private val pageTitle by lazy { intent.getStringExtra("TITLE_TEXT").toString() }
    private val khid by lazy { intent.getStringExtra("INTENT_KEHU_ID_KEY") }
    private val addressID by lazy { intent.getStringExtra("INTENT_ADDRESS_ID_KEY") }
    private val yhlx by lazy { intent.getStringExtra("YHLX") }

    override fun init(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Clicking the back area hides the soft keyboard.
        binding.llBack.setOnClickListener { KeyboardUtils.hideSoftInput(it) }
        binding.title.setTitle(pageTitle)
        // A missing address ID extra is passed on as "null".
        viewModel.getInitAddressInfo(addressID.toString())
        viewModel.getProvinceList(thisActivity)
        binding.tvSelectCity.setOnClickListener {
            viewModel.showProvinceSelectBottomSheet()
        }
        binding.btnSave.setOnClickListener {
            // The first argument is 1 when the title is exactly "收货地址" and 2 for any other title.
            viewModel.commitEditAddress(
                if (pageTitle == "收货地址") 1 else 2,
                khid.toString(),
                yhlx.toString(),
                addressID.toString()
            ) {
                toast("修改成功")
                finish()
            }
        }
    }

    companion object {
        /**
         * These extra keys must match the ones the lazy properties read.
         */
        fun start(
            context: Context,
            title: String,
            khid: String,
            addressID: String,
            yhlx: String
        ) {
            val intent = Intent(context, EditAddressActivity::class.java)
            intent.putExtra("TITLE_TEXT", title)
            intent.putExtra("INTENT_KEHU_ID_KEY", khid)
            intent.putExtra("INTENT_ADDRESS_ID_KEY", addressID)
            intent.putExtra("YHLX", yhlx)
            context.startActivity(intent)
        }
    }

}
