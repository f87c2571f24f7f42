/*
 * Shows one customer's delivery addresses and invoice addresses in two lists, each filled from its
 * own view model LiveData. The customer id is read from the hosting activity during init and is
 * used for every load, add, edit and set-default action. Both lists are reloaded in init and again
 * on every onResume, so changes made in the add and edit screens launched from here show up when
 * the user returns. Tapping the default icon on a non-default entry asks for confirmation before
 * the view model is told to make it the default.
 */
package com.torvitor.zsyt.ui.customer.fzq.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.melvodor.framwork.base.BindingBaseFragment
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentAddressManageBinding
import com.torvitor.zsyt.ui.customer.address.bean.AddressBean
import com.torvitor.zsyt.ui.customer.detail.adapter.AddressAdapter
import com.torvitor.zsyt.ui.address.fzq.FZQAddAddressActivity
import com.torvitor.zsyt.ui.address.fzq.FZQAddFapiaoActivity
import com.torvitor.zsyt.ui.address.fzq.FZQEditAddressActivity
import com.torvitor.zsyt.ui.address.fzq.FZQEditFapiaoActivity
import com.torvitor.zsyt.ui.customer.fzq.FZQCustomerActivity
import com.torvitor.zsyt.ui.customer.fzq.vm.FZQAddressViewModel

class FZQAddressFragment : BindingBaseFragment<FragmentAddressManageBinding>(R.layout.fragment_address_manage) {

    /**
     * Two separate instances of the same adapter, so the address list and the invoice list keep
     * their own data and their own click handlers.
     */
    private val addressAdapter: AddressAdapter by lazy { AddressAdapter() }
    private val fapiaoAdapter: AddressAdapter by lazy { AddressAdapter() }
    val viewModel: FZQAddressViewModel by viewModels()
    /**
     * Empty until init copies the id from the hosting activity; onResume passes whatever value it
     * holds at that moment.
     */
    var khid = ""

    override fun onResume() {
        super.onResume()
        viewModel.getInfo(khid)
    }

    override fun init(savedInstanceState: Bundle?) {
        // The cast throws if the fragment sits in another activity, and the !! throws if that
        // activity has no intent data.
        khid = (activity as FZQCustomerActivity).intentData!!.khid
        binding.rvAddressList.adapter = addressAdapter
        binding.rvTicketList.adapter = fapiaoAdapter
        // Each emission replaces the whole list in the matching adapter.
        viewModel.addressList.observe(this) { addressAdapter.setList(it) }
        viewModel.fapiaoList.observe(this) { fapiaoAdapter.setList(it) }
        binding.imgAddAddress.setOnClickListener {
            val i = Intent(context, FZQAddAddressActivity::class.java)
            i.putExtra("INTENT_KEHU_ID_KEY", khid)
            startActivity(i)
        }
        binding.imgFapiaoAddress.setOnClickListener {
            val i = Intent(context, FZQAddFapiaoActivity::class.java)
            i.putExtra("INTENT_KEHU_ID_KEY", khid)
            startActivity(i)
        }
        // First load; later reloads come from onResume.
        viewModel.getInfo(khid)
        addressAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as AddressBean
            when (view.id) {
                R.id.img_make_default -> {
                    // Only entries with isDefault equal to 0 open the dialog, so tapping the icon
                    // on the current default does nothing.
                    if (item.isDefault == 0) {
                        // The item's dzlx is passed through unchanged as the type argument of
                        // makeDefault.
                        makeDefaultDialog("是否设为默认地址?", item.dzlx, item.id)
                    }
                }
                R.id.tv_edit -> gotoEditPage(FZQEditAddressActivity::class.java, item.id)
            }
        }
        fapiaoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as AddressBean
            when (view.id) {
                R.id.img_make_default -> {
                    if (item.isDefault == 0) {
                        makeDefaultDialog("是否设为默认发票收件地址?", item.dzlx, item.id)
                    }
                }
                R.id.tv_edit -> gotoEditPage(FZQEditFapiaoActivity::class.java, item.id)
            }
        }
    }

    /**
     * Used by both lists: c selects the address or the invoice editor, and the extras carry the
     * customer id and the chosen entry's id.
     */
    private fun gotoEditPage(c: Class<*>, id: String) {
        val i = Intent(context, c)
        i.putExtra("INTENT_KEHU_ID_KEY", khid)
        i.putExtra("INTENT_ADDRESS_ID_KEY", id)
        startActivity(i)
    }

    /**
     * Cancel only closes the dialog; confirm calls makeDefault with the entry id, customer id and
     * type, then closes it.
     */
    private fun makeDefaultDialog(dialogTitle: String, type: Int, id: String) {
        QMUIDialog.MessageDialogBuilder(activity)
            .setMessage(dialogTitle)
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction("确定") { dialog, _ ->
                viewModel.makeDefault(id, khid, type)
                dialog.dismiss()
            }
            .show()
    }
}
