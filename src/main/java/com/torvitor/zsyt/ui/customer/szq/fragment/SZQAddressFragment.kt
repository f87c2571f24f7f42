/*
 * Shows a customer's shipping addresses and invoice-receiving addresses as two lists. Both lists
 * are fed by one view model, whose getInfo runs in init and again in every onResume, so the lists
 * are reloaded when the user comes back from the add or edit activities launched here. The
 * customer id khid is copied from the host SZQCustomerActivity in init and passed to every
 * launched activity and every view-model call. Tapping the default toggle on a non-default row
 * asks for confirmation before makeDefault is called.
 */
package com.torvitor.zsyt.ui.customer.szq.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.melvodor.framwork.base.BindingBaseFragment
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentAddressManageBinding
import com.torvitor.zsyt.ui.customer.address.bean.AddressBean
import com.torvitor.zsyt.ui.customer.detail.adapter.AddressAdapter
import com.torvitor.zsyt.ui.address.szq.SZQAddAddressActivity
import com.torvitor.zsyt.ui.address.szq.SZQAddFapiaoActivity
import com.torvitor.zsyt.ui.address.szq.SZQEditAddressActivity
import com.torvitor.zsyt.ui.address.szq.SZQEditFapiaoActivity
import com.torvitor.zsyt.ui.customer.szq.SZQCustomerActivity
import com.torvitor.zsyt.ui.customer.szq.vm.SZQAddressViewModel

class SZQAddressFragment :
    BindingBaseFragment<FragmentAddressManageBinding>(R.layout.fragment_address_manage) {

    /**
     * Two separate adapter instances, so each list keeps its own data and its own child-click
     * handler.
     */
    private val addressAdapter by lazy { AddressAdapter() }
    private val fapiaoAdapter by lazy { AddressAdapter() }
    val viewModel by viewModels<SZQAddressViewModel>()
    /**
     * Empty until init copies it from the host activity's intent data.
     */
    var khid = ""

    override fun onResume() {
        super.onResume()
        viewModel.getInfo(khid)
    }

    override fun init(savedInstanceState: Bundle?) {
        // The cast throws if the host activity is not SZQCustomerActivity, and the !! on the next
        // line throws if its intentData is null.
        val intentData = (activity as SZQCustomerActivity).intentData
        khid = intentData!!.khid
        binding.rvAddressList.adapter = addressAdapter
        binding.rvTicketList.adapter = fapiaoAdapter

        viewModel.addressList.observe(this) {
            addressAdapter.setList(it)
        }

        viewModel.fapiaoList.observe(this) {
            fapiaoAdapter.setList(it)
        }

        binding.imgAddAddress.setOnClickListener {
            val intent = Intent(context, SZQAddAddressActivity::class.java)
            intent.putExtra("INTENT_KEHU_ID_KEY", khid)
            startActivity(intent)
        }

        binding.imgFapiaoAddress.setOnClickListener {
            val intent = Intent(context, SZQAddFapiaoActivity::class.java)
            intent.putExtra("INTENT_KEHU_ID_KEY", khid)
            startActivity(intent)
        }

        viewModel.getInfo(khid)

        addressAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as AddressBean
            when (view.id) {
                R.id.img_make_default -> {
                    // Only rows whose isDefault is 0 open the dialog, so tapping the toggle on the
                    // current default does nothing.
                    if ((adapter.data[position] as AddressBean).isDefault == 0) {
                        // The row's dzlx is passed unchanged as the type argument of makeDefault,
                        // together with the row id.
                        makeDefaultDialog("是否设为默认地址?",bean.dzlx,bean.id)
                    }
                }
                R.id.tv_edit -> {
                    gotoEditPage(SZQEditAddressActivity::class.java, bean.id)
                }
            }
        }

        fapiaoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as AddressBean
            when (view.id) {
                R.id.img_make_default -> {
                    if ((adapter.data[position] as AddressBean).isDefault == 0) {
                        makeDefaultDialog("是否设为默认发票收件地址?",bean.dzlx,bean.id)
                    }
                }
                R.id.tv_edit -> {
                    gotoEditPage(SZQEditFapiaoActivity::class.java, bean.id)
                }
            }
        }
    }

    /**
     * Sends the same customer-id extra as the add buttons, plus the tapped row's id under a second
     * key.
     */
    private fun gotoEditPage(c: Class<*>, id: String) {
        val intent = Intent(context, c)
        intent.putExtra("INTENT_KEHU_ID_KEY", khid)
        intent.putExtra("INTENT_ADDRESS_ID_KEY", id)
        startActivity(intent)
    }

    /**
     * The dialog shows dialogTitle as its message. Only the confirm action calls makeDefault, and
     * both actions dismiss the dialog.
     */
    private fun makeDefaultDialog(dialogTitle: String,type:Int,id:String) {
        QMUIDialog.MessageDialogBuilder(activity as Context)
            .setMessage(dialogTitle)
            .addAction("取消") { dialog, index -> dialog.dismiss() }
            .addAction("确定") { dialog, index ->
                viewModel.makeDefault(id, khid, type)
                dialog.dismiss()
            }.show()
    }
}
