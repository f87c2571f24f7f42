/*
 * Fills a read-only customer summary screen from the customer passed in by the host
 * CustomerDetailActivity. init picks one of two view-model loaders according to
 * BaseInfoBean.businessMode. Both loaders fill the same ten text views from the same field names
 * in a callback. If the host has no intentData, nothing is requested and the views keep their
 * layout defaults.
 */
package com.torvitor.zsyt.ui.customer.detail.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.melvodor.framwork.base.BindingBaseFragment
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentBaseInfoBinding
import com.torvitor.zsyt.ui.customer.detail.CustomerDetailActivity
import com.torvitor.zsyt.ui.customer.detail.vm.BaseInfoViewModel
import com.torvitor.zsyt.ui.main.bean.BUSINESS_TYPE
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean

class BaseInfoFragment : BindingBaseFragment<FragmentBaseInfoBinding>(R.layout.fragment_base_info) {
    private val viewModel: BaseInfoViewModel by viewModels()
    /**
     * Because it is lazy, the mode is read when init first uses it, not when the fragment is
     * constructed.
     */
    private val businessType by lazy { BaseInfoBean.businessMode }
    /**
     * The host is first cast when init reads this. A host of any other type throws
     * ClassCastException.
     */
    val intentData by lazy { (activity as CustomerDetailActivity).intentData }

    override fun init(savedInstanceState: Bundle?) {
        intentData?.let {
            // Every mode other than FZQ takes the SZQ loader below.
            if (businessType == BUSINESS_TYPE.FZQ) {
                viewModel.getFzqCustomerBaseInfo(it) {it1->
                    binding.tvCustomerName.text = it1.vipName
                    binding.tvFileId.text = it1.dabh
                    // The three parts are joined with no separator, so a province, city and county
                    // are shown as one run of text.
                    binding.tvAddress.text = it1.provinceName + it1.cityName + it1.countyName
                    binding.tvFirstTime.text = it1.firstOrderTime
                    binding.tvLastTime.text = it1.lastOrderTime
                    // ddbs is the only field converted with toString(). The other fields are
                    // assigned to the views as they are.
                    binding.tvTotalCount.text = it1.ddbs.toString()
                    binding.tvTotalPrice.text = it1.xdzje
                    binding.tvBusinessArea.text = it1.jyfw
                    binding.tvDataSource.text = it1.gysmc
                    binding.tvUpdateTime.text = it1.lastTime
                }
            } else {
                // This is the same field-to-view mapping as the FZQ branch. A change to one
                // branch's mapping needs to be made in the other as well.
                viewModel.getSzqCustomerBaseInfo(it) {it1->
                    binding.tvCustomerName.text = it1.vipName
                    binding.tvFileId.text = it1.dabh
                    binding.tvAddress.text = it1.provinceName + it1.cityName + it1.countyName
                    binding.tvFirstTime.text = it1.firstOrderTime
                    binding.tvLastTime.text = it1.lastOrderTime
                    binding.tvTotalCount.text = it1.ddbs.toString()
                    binding.tvTotalPrice.text = it1.xdzje
                    binding.tvBusinessArea.text = it1.jyfw
                    binding.tvDataSource.text = it1.gysmc
                    binding.tvUpdateTime.text = it1.lastTime
                }
            }

        }
    }
}
