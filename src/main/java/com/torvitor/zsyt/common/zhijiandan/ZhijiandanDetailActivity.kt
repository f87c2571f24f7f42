/*
 * Shows the detail of one record. It sends the id from the launching intent to getZhijiandanDetail
 * and fills two lists from the response: zjd goes into rvList and pj into pjList. A tap inside
 * either list opens ImageViewSingleActivity with the value of the tapped entry.
 */
package com.torvitor.zsyt.common.zhijiandan

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.image.ImageViewSingleActivity
import com.torvitor.zsyt.common.zhijiandan.adapter.ZhijiandanDetailAdapter
import com.torvitor.zsyt.common.zhijiandan.adapter.ZhijiandanDetailPijianAdapter
import com.torvitor.zsyt.common.zhijiandan.bean.ZhijiandanDetailBean
import com.torvitor.zsyt.databinding.ActivityZhijiandanDetailBinding
import com.torvitor.zsyt.http.getApi

class ZhijiandanDetailActivity :
    BindingBaseActivity<ActivityZhijiandanDetailBinding>(R.layout.activity_zhijiandan_detail) {

    private val zhijiandanAdapter by lazy {
        ZhijiandanDetailAdapter()
    }

    private val pijianAdapter by lazy {
        ZhijiandanDetailPijianAdapter()
    }

    private val zjdResultList = MutableLiveData<List<ZhijiandanDetailBean.Zjd?>?>()
    private val pjResultList = MutableLiveData<List<ZhijiandanDetailBean.Pj?>?>()

    private var goodId: String = ""

    override fun init(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null" through toString, so the request is still sent.
        goodId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        binding.rvList.adapter = zhijiandanAdapter
        binding.pjList.adapter = pijianAdapter

        zjdResultList.observe(this) {
            zhijiandanAdapter.setList(it)
        }
        pjResultList.observe(this) {
            pijianAdapter.setList(it)
        }
        launch {
            val map = mutableMapOf<String, String>()
            map["spid"] = goodId
            getApi().getZhijiandanDetail(map).success {
                // When zjd is empty, the llListTitle header stays hidden and rvList is left as it
                // was; pj is set whatever its size.
                if (it.zjd.isNotEmpty()) {
                    binding.llListTitle.visibility = View.VISIBLE
                    zhijiandanAdapter.setList(it.zjd)
                }
                pijianAdapter.setList(it.pj)
            }
        }
        zhijiandanAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_look -> {
                    // position indexes the adapter's current data, so the viewer receives the zjd
                    // field of the tapped row.
                    ImageViewSingleActivity.start(
                        this,
                        zhijiandanAdapter.data[position].zjd
                    )
                }
            }
        }

        // Here the adapter's callback hands over the value to show, while the other list reads it
        // from its data by position.
        pijianAdapter.setChildItemClick {
            ImageViewSingleActivity.start(this, it)
        }

    }

}
