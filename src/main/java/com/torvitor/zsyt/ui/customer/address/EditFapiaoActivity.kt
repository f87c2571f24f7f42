/*
 * Lets the user edit an existing invoice mailing address, using the same layout and
 * AddressViewModel as the add screen. start packs the customer id, address id and yhlx into the
 * intent. init binds the view model, asks it to load the stored address by id and then requests
 * the province list. Save sends everything to commitEditAddress, whose callback toasts and
 * finishes.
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

class EditFapiaoActivity : BindingBaseActivity<ActivityAddAddressBinding>(R.layout.activity_add_address) {


    val viewModel: AddressViewModel by viewModels()

    private val khid by lazy {
        intent.getStringExtra("INTENT_KEHU_ID_KEY")
    }
    /**
     * Identifies the address being edited. The same value goes to both the initial load and the
     * save call, so both act on the same record.
     */
    private val addressID by lazy {
        intent.getStringExtra("INTENT_ADDRESS_ID_KEY")
    }

    private val yhlx by lazy {
        intent.getStringExtra("YHLX")
    }


    override fun init(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        binding.llBack.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
        }

        binding.title.setTitle("发票收件地址")

        // 获取初始信息 （省市区值）
        viewModel.getInitAddressInfo(addressID.toString())
        // 获取省列表
        viewModel.getProvinceList(getThisActivity())

        // 切换省市区
        binding.tvSelectCity.setOnClickListener {
            viewModel.showProvinceSelectBottomSheet()
        }

        // 修改地址
        binding.btnSave.setOnClickListener {
            viewModel.commitEditAddress(2,
                yhlx = yhlx.toString(),
                khid = khid.toString(), addressID = addressID.toString()
            ) {
                toast("修改成功")
                finish()
            }
        }


    }

    companion object {
        fun start(context: Context, khid: String, addressID: String, yhlx: String) {
            val starter = Intent(context, EditFapiaoActivity::class.java).apply {
                putExtra("INTENT_KEHU_ID_KEY", khid)
                putExtra("INTENT_ADDRESS_ID_KEY", addressID)
                putExtra("YHLX", yhlx)
            }
            context.startActivity(starter)
        }
    }

}
