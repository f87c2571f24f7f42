/*
 * Shows one customer's delivery addresses and invoice mailing addresses in two lists, both fed by
 * one AddressListViewModel and both drawn with AddressAdapter. init takes the customer id from the
 * host CustomerDetailActivity, binds the adapters, observes the two lists and starts a load.
 * Tapping an add icon, or edit on a row, opens another screen. onResume loads again, so changes
 * made there show on return. Setting a default needs a confirm dialog first, then goes back
 * through the view model.
 */
package com.torvitor.zsyt.ui.customer.custom_detail.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.melvodor.framwork.base.BindingBaseFragment
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentAddressManageBinding
import com.torvitor.zsyt.ui.customer.address.AddAddressActivity
import com.torvitor.zsyt.ui.customer.address.AddFapiaoActivity
import com.torvitor.zsyt.ui.customer.address.EditAddressActivity
import com.torvitor.zsyt.ui.customer.address.EditFapiaoActivity
import com.torvitor.zsyt.ui.customer.custom_detail.CustomerDetailActivity
import com.torvitor.zsyt.ui.customer.custom_detail.adapter.AddressAdapter
import com.torvitor.zsyt.ui.customer.custom_detail.vm.AddressListViewModel
import com.torvitor.zsyt.widget.dialog.DefaultDialog

class AddressFragment : BindingBaseFragment<FragmentAddressManageBinding>(R.layout.fragment_address_manage) {

    val viewModel: AddressListViewModel by viewModels()

    /**
     * Read once when the fragment is built; the string template turns a missing value into the
     * text "null" rather than null.
     */
    private var yhlx="${MMKV.defaultMMKV().decodeString("INTENT_YAOHUO_TYPE")}"

    private val addressAdapter by lazy { AddressAdapter() }
    private val fapiaoAdapter by lazy { AddressAdapter() }

    /**
     * Empty until init copies the id from the host activity; every load, launch and default change
     * sends this value.
     */
    var khid: String = ""

    override fun onResume() {
        super.onResume()
        // Loads again on each resume, so the lists pick up rows added or edited in the screens
        // this fragment starts.
        viewModel.getAddressList(khid)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Only works when hosted by CustomerDetailActivity: any other host fails the cast, and a
        // null intentData throws.
        khid =
            (activity as CustomerDetailActivity).intentData!!.khid
        binding.rvAddressList.adapter = addressAdapter
        binding.rvTicketList.adapter = fapiaoAdapter

        // The no-argument getAddressList returns the list to observe, while getAddressList(khid)
        // is the call that starts a load.
        viewModel.getAddressList().observe(this) {
            addressAdapter.setList(it)
        }
        viewModel.getFapiaoList().observe(this) {
            fapiaoAdapter.setList(it)
        }

        binding.imgAddAddress.setOnClickListener {
            AddAddressActivity.start(requireActivity(), khid,yhlx)
        }

        binding.imgFapiaoAddress.setOnClickListener {
            AddFapiaoActivity.start(requireActivity(), khid,yhlx)
        }

        viewModel.getAddressList(khid)

        addressAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = addressAdapter.getItem(position)
            when (view.id) {
                R.id.tv_edit -> {
                    EditAddressActivity.start(requireActivity(), khid, item.id,yhlx)
                }

                R.id.img_make_default -> {
                    // Only rows with isDefault equal to 0 open the dialog, so tapping a row that
                    // is already default does nothing.
                    if (addressAdapter.getItem(position).isDefault == 0) {
                        // The row's dzlx is passed on as the type, so one dialog helper serves
                        // both lists.
                        makeDefaultDialog("是否设为默认地址?", item.dzlx, item.id)
                    }
                }
            }
        }

        fapiaoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = fapiaoAdapter.getItem(position)
            when (view.id) {
                R.id.tv_edit -> {
                    EditFapiaoActivity.start(requireActivity(), khid, item.id,yhlx)
                }

                R.id.img_make_default -> {
                    if (fapiaoAdapter.getItem(position).isDefault == 0) {
                        makeDefaultDialog("是否设为默认发票收件地址?", item.dzlx, item.id)
                    }
                }
            }
        }
    }

    /**
     * When the user confirms, the dialog callback calls makeDefault with the row id, this
     * fragment's khid and the type.
     */
    private fun makeDefaultDialog(dialogTitle: String, type: Int, id: String) {
        DefaultDialog(requireContext(), "温馨提示", dialogTitle) {
            viewModel.makeDefault(id, khid, type)
        }
    }
}
