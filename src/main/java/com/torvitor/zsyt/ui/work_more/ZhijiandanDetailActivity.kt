/*
 * Shows the detail of one record, identified by the id passed to start. goodId reads that id back
 * from the intent and sends it as the spid parameter of a single request. The response fills two
 * RecyclerViews from its zjd and pj lists, and child clicks in either list open an image in
 * ImageViewSingleActivity.
 */
package com.torvitor.zsyt.ui.work_more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityZhijiandanDetailBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.common.image.ImageViewSingleActivity
import com.torvitor.zsyt.ui.work_more.adapter.ZhijiandanDetailAdapter
import com.torvitor.zsyt.ui.work_more.adapter.ZhijiandanDetailPijianAdapter
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanDetailBean

class ZhijiandanDetailActivity : BindingBaseActivity<ActivityZhijiandanDetailBinding>(R.layout.activity_zhijiandan_detail) {

    companion object {
        /**
         * The extra key must match the one goodId reads; a null orderId is stored as is.
         */
        fun start(context: Context, orderId: String?) {
            val intent = Intent(context, ZhijiandanDetailActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            context.startActivity(intent)
        }
    }

    private val zhijiandanAdapter by lazy {
        ZhijiandanDetailAdapter()
    }
    private val pijianAdapter by lazy {
        ZhijiandanDetailPijianAdapter()
    }

    private val zjdResultList = MutableLiveData<List<ZhijiandanDetailBean.Zjd>>()
    private val pjResultList = MutableLiveData<List<ZhijiandanDetailBean.Pj>>()

    /**
     * Lazy, so the intent is read only after the activity exists.
     */
    private val goodId by lazy {
        intent.getStringExtra("INTENT_ORDER_ID")
    }

    override fun init(savedInstanceState: Bundle?) {

        binding.rvList.adapter = zhijiandanAdapter
        binding.pjList.adapter = pijianAdapter

        zjdResultList.observe(this) {
            zhijiandanAdapter.setList(it)
        }

        pjResultList.observe(this) {
            pijianAdapter.setList(it)
        }

        launch {
            // orEmpty() sends an empty spid when the extra is missing, rather than null.
            api.getZhijiandanDetail(mutableMapOf("spid" to goodId.orEmpty())).success {
                // When zjd is empty, the title row keeps its layout default and the zjd adapter is
                // left untouched; pj is set unconditionally, even when empty.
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
                    // position indexes the adapter's current data, which is the zjd list set by
                    // the request; that row's zjd field is the image shown.
                    ImageViewSingleActivity.start(this, zhijiandanAdapter.data[position].zjd)
                }
            }
        }

        // The pj adapter supplies the url directly, so no position lookup is needed here.
        pijianAdapter.setChildItemClick { url ->
            ImageViewSingleActivity.start(this, url)
        }

    }
}
