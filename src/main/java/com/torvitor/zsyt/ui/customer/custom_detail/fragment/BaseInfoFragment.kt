/*
 * Loads one customer's base profile and fills the detail views once the result arrives. The
 * customer comes from the host CustomerDetailActivity, and if it has none, nothing loads.
 * BaseInfoBean.businessMode picks the request: 0 calls getFzqCustomerBaseInfo, and any other value
 * calls getSzqCustomerBaseInfo. Both callbacks fill the same views in the same way.
 */
package com.torvitor.zsyt.ui.customer.custom_detail.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.melvodor.framwork.base.BindingBaseFragment
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentBaseInfoBinding
import com.torvitor.zsyt.ui.customer.custom_detail.CustomerDetailActivity
import com.torvitor.zsyt.ui.customer.custom_detail.vm.BaseInfoViewModel
import com.torvitor.zsyt.ui.customer.fragment.bean.CustomerBean
import com.torvitor.zsyt.ui.work.fragment.bean.BaseInfoBean

class BaseInfoFragment : BindingBaseFragment<FragmentBaseInfoBinding>(R.layout.fragment_base_info) {

    private val viewModel: BaseInfoViewModel by viewModels()

    /**
     * The lazy delegate reads businessMode once, on first use, so a later change to it does not
     * switch the request this fragment makes.
     */
    private val businessType: Int by lazy {
        BaseInfoBean.businessMode
    }

    /**
     * Lazy, so the cast to CustomerDetailActivity only happens when init first reads it, and it
     * fails for any other host.
     */
    val intentData: CustomerBean? by lazy { (activity as CustomerDetailActivity).intentData }

    override fun init(savedInstanceState: Bundle?) {
        // Inside apply, this is the CustomerBean, and it is the value handed to either view model
        // call.
        intentData?.apply {
            if (businessType == 0) {
                viewModel.getFzqCustomerBaseInfo(this) {
                    binding.tvCustomerName.text = it.vipName
                    binding.tvFileId.text = it.dabh
                    // The three names are joined with no separator, for example province, city and
                    // county text run together into one string.
                    binding.tvAddress.text = it.provinceName + it.cityName + it.countyName
                    binding.tvFirstTime.text = it.firstOrderTime
                    binding.tvLastTime.text = it.lastOrderTime
                    // The string template turns ddbs into text before it goes into the view.
                    binding.tvTotalCount.text = "${it.ddbs}"
                    binding.tvTotalPrice.text = it.xdzje
                    binding.tvBusinessArea.text = it.jyfw
                    binding.tvDataSource.text = it.gysmc
                    binding.tvUpdateTime.text = it.lastTime
                }
            } else {
                viewModel.getSzqCustomerBaseInfo(this) {
                    binding.tvCustomerName.text = it.vipName
                    binding.tvFileId.text = it.dabh
                    binding.tvAddress.text = it.provinceName + it.cityName + it.countyName
                    binding.tvFirstTime.text = it.firstOrderTime
                    binding.tvLastTime.text = it.lastOrderTime
                    binding.tvTotalCount.text = "${it.ddbs}"
                    binding.tvTotalPrice.text = it.xdzje
                    binding.tvBusinessArea.text = it.jyfw
                    binding.tvDataSource.text = it.gysmc
                    binding.tvUpdateTime.text = it.lastTime
                }
            }
        }
    }
}
