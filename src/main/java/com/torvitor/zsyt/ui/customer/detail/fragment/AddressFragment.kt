/*
 * Shows a customer's shipping addresses and invoice-receiving addresses in two lists, and lets the
 * user add, edit or make an entry the default. Both lists come from AddressListViewModel LiveData
 * that init observes, and each is fed by getAddressList(khid). khid is set in init from the host
 * CustomerDetailActivity. Every list request, screen launch and default change uses it. The list
 * is fetched again in onResume, so changes made on the add or edit screens show up when the user
 * comes back.
 */
package com.torvitor.zsyt.ui.customer.detail.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.melvodor.framwork.base.BindingBaseFragment
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentAddressManageBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.ui.customer.address.AddAddressActivity
import com.torvitor.zsyt.ui.customer.address.EditAddressActivity
import com.torvitor.zsyt.ui.customer.detail.CustomerDetailActivity
import com.torvitor.zsyt.ui.customer.detail.adapter.AddressAdapter
import com.torvitor.zsyt.ui.customer.detail.vm.AddressListViewModel

class AddressFragment : BindingBaseFragment<FragmentAddressManageBinding>(R.layout.fragment_address_manage) {
    val viewModel: AddressListViewModel by viewModels()
    /**
     * Read once, when the fragment is constructed, and passed unchanged to every add and edit
     * screen.
     */
    private var yhlx = MMKV.defaultMMKV().decodeString("INTENT_YAOHUO_TYPE").toString()
    private val addressAdapter:AddressAdapter by lazy { AddressAdapter() }
    private val fapiaoAdapter:AddressAdapter by lazy { AddressAdapter() }
    /**
     * Empty until init copies the customer id from the host activity.
     */
    var khid = ""

    override fun onResume() {
        super.onResume()
        viewModel.getAddressList(khid)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Casting fails with ClassCastException if the host is not CustomerDetailActivity, and the
        // !! on the next line throws if it has no intentData.
        val customerBean = (activity as CustomerDetailActivity).intentData
        khid = customerBean!!.khid
        binding.rvAddressList.adapter = addressAdapter
        binding.rvTicketList.adapter = fapiaoAdapter
        // The fragment is the lifecycle owner, so adapters receive list updates only while the
        // fragment is started.
        viewModel.addressList.observe(this){ addressAdapter.setList(it) }
        viewModel.fapiaoList.observe(this){ fapiaoAdapter.setList(it) }
        // 添加收货地址
        binding.imgAddAddress.setOnClickListener {
            // The title string passed here tells the shared add screen which kind of address it is
            // creating. The invoice button below passes the other title.
            AddAddressActivity.start(requireActivity(), "收货地址", khid, yhlx)
        }
        // 添加发票收件地址
        binding.imgFapiaoAddress.setOnClickListener {
            AddAddressActivity.start(requireActivity(), "发票收件地址", khid, yhlx)
        }
        viewModel.getAddressList(khid)
        addressAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = addressAdapter.getItem(position)
            when (view.id) {
                // 编辑
                R.id.tv_edit -> {
                    EditAddressActivity.start(requireActivity(), "收货地址", khid, item.id, yhlx)
                }
                // 设置默认
                R.id.img_make_default ->{
                    // Only a non-default entry opens the dialog. Tapping the current default does
                    // nothing.
                    if (addressAdapter.getItem(position).isDefault == 0){
                        // The item's own dzlx is passed as the address type, so one helper serves
                        // both lists.
                        makeDefaultDialog("是否设为默认地址?",item.dzlx,item.id)
                    }
                }
            }
        }
        fapiaoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = fapiaoAdapter.getItem(position)
            when (view.id) {
                // 编辑
                R.id.tv_edit -> {
                    EditAddressActivity.start(requireActivity(), "发票收件地址", khid, item.id, yhlx)
                }
                // 设置默认
                R.id.img_make_default ->{
                    // The same rule applies as in the shipping list: an entry that is already
                    // default is ignored.
                    if (fapiaoAdapter.getItem(position).isDefault ==0){
                        makeDefaultDialog("是否设为默认发票收件地址?",item.dzlx,item.id)
                    }
                }
            }
        }
    }

    /**
     * The lambda runs makeDefault when the user confirms the dialog. This function does not reload
     * the list itself.
     */
    private fun makeDefaultDialog(dialogTitle: String,type:Int,id:String) {
        DefaultDialog(requireContext(),"温馨提示",dialogTitle){
            viewModel.makeDefault(id,khid,type)
        }
    }

}
