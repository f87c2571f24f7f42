/*
 * Lets the user add an invoice mailing address for one customer. start puts the customer id and
 * yhlx into the intent, and the activity reads them lazily. It binds the shared AddressViewModel
 * to the layout, asks it for the province list, and on save hands the form to commitAddAddress,
 * closing itself from that call's callback.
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

class AddFapiaoActivity : BindingBaseActivity<ActivityAddAddressBinding>(R.layout.activity_add_address) {


    val viewModel: AddressViewModel by viewModels()

    /**
     * Read on first use. A missing extra gives null, which toString() later turns into the text
     * "null".
     */
    private val khid by lazy {
        intent.getStringExtra("INTENT_KEHU_ID_KEY")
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
        // 获取省列表
        viewModel.getProvinceList(getThisActivity())

        // 切换省市区
        binding.tvSelectCity.setOnClickListener {
            viewModel.showProvinceSelectBottomSheet()
        }

        // 添加地址
        binding.btnSave.setOnClickListener {

            // EditFapiaoActivity passes the same leading 2. The trailing lambda is where this
            // screen shows its success toast and closes.
            viewModel.commitAddAddress(2,
                yhlx = yhlx.toString(),
                khid = khid.toString()
            ) {
                toast("添加成功")
                finish()
            }
        }


    }

    companion object {
        fun start(context: Context, khid: String, yhlx: String) {
            val starter = Intent(context, AddFapiaoActivity::class.java).apply {
                putExtra("INTENT_KEHU_ID_KEY", khid)
                putExtra("YHLX", yhlx)

            }
            context.startActivity(starter)
        }
    }

}
