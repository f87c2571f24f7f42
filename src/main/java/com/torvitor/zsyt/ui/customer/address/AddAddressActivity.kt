/*
 * Screen for entering a new address, with form state and saving handled by AddressViewModel bound
 * to the layout. start passes a title, a customer id and a yhlx value as extras, and init reads
 * them lazily. init then loads the province list, wires the city picker and, on save, calls
 * commitAddAddress. On success the callback shows a toast and finishes the screen.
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

class AddAddressActivity : BindingBaseActivity<ActivityAddAddressBinding>(R.layout.activity_add_address) {

    val viewModel: AddressViewModel by viewModels()

    private val titleText: String by lazy {
        // If the extra is missing, toString() gives the text "null" instead of null.
        intent.getStringExtra("TITLE_TEXT").toString()
    }

    private val khid: String? by lazy {
        intent.getStringExtra("INTENT_KEHU_ID_KEY")
    }

    private val yhlx: String? by lazy {
        intent.getStringExtra("YHLX")
    }


    override fun init(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        //键盘隐藏处理
        binding.llBack.setOnClickListener {
            // This only hides the keyboard and does not close the screen.
            KeyboardUtils.hideSoftInput(it)
        }
        binding.title.setTitle(titleText)
        //初始化省份列表
        viewModel.getProvinceList(getThisActivity())
        //选择城市
        binding.tvSelectCity.setOnClickListener {
            viewModel.showProvinceSelectBottomSheet()
        }
        //保存地址
        binding.btnSave.setOnClickListener {
            // The address type is 1 when the title is exactly "收货地址" and 2 for any other title. A
            // missing khid or yhlx is sent as the string "null".
            viewModel.commitAddAddress(if (titleText == "收货地址") 1 else 2, khid.toString(), yhlx.toString()){
                toast("添加成功")
                finish()
            }
        }
    }


    companion object {

        /**
         * 启动方式
         */
        fun start(context: Context, title: String, khid: String, yhlx: String) {
            context.startActivity(Intent(context, AddAddressActivity::class.java).apply {
                putExtra("TITLE_TEXT", title)
                putExtra("INTENT_KEHU_ID_KEY", khid)
                putExtra("YHLX", yhlx)
            })
        }
    }
}
