/*
 * Shows the provider list from the view model and opens customer selection for the tapped
 * provider. In init, the screen first stores itself in the static instance so the customer screen
 * can finish it after a successful link. It then observes resultList to fill the adapter, and
 * finally calls getInfo for the first load. onDestroy clears instance only while it still points
 * to this activity.
 */
package com.torvitor.zsyt.ui.link_customer.szq

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectProviderBinding
import com.torvitor.zsyt.ui.link_customer.szq.adapter.SZQSelectProviderAdapter
import com.torvitor.zsyt.ui.link_customer.szq.bean.SZQSelectProviderBean
import com.torvitor.zsyt.ui.link_customer.szq.vm.SZQSelectProviderViewModel

import com.melvodor.framwork.base.BindingBaseActivity

/**
 * 选择供应商
 */
class SZQSelectProviderActivity : BindingBaseActivity<ActivitySelectProviderBinding>(R.layout.activity_select_provider) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: SZQSelectProviderActivity? = null
    }

    //传递的数据
    private var intentData: SZQSelectProviderBean? = null


    val viewModel by viewModels<SZQSelectProviderViewModel>()
    override fun init(savedInstanceState: Bundle?) {

        // Must be set before the customer screen can link, because that screen finishes this
        // activity through instance.
        instance = this

        // 收到传递参数
        this.intentData = intent.getParcelableExtra("INTENT_PROVIDER_KEY")

        // mAdapter is lazy, so this first access creates it even though it is declared further
        // down.
        binding.rvList.adapter = mAdapter

        //供应商列表LiveData观察
        viewModel.resultList.observe(this, { list ->
            mAdapter.setList(list)
        })

        mAdapter.setOnItemClickListener { adapter, _, position ->
            intent = Intent(thisActivity, SZQSelectCustomerActivity::class.java)
            // Sends the tapped provider bean under the key that SZQSelectCustomerActivity reads
            // for its gysid and mjid.
            intent.putExtra("INTENT_PROVIDER_KEY", mAdapter.data[position])
            startActivity(intent)
        }

        //进来先刷新一次列表
        viewModel.getInfo()
    }

    private val mAdapter: SZQSelectProviderAdapter by lazy { SZQSelectProviderAdapter() }

    override fun onDestroy() {
        // The identity check stops an older instance being destroyed from clearing a newer one's
        // registration.
        if (instance === this) instance = null
        super.onDestroy()
    }

}
