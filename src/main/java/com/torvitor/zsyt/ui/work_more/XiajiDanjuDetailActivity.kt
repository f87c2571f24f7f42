/*
 * Loads one order by the id passed in its launch intent and shows it. start puts the id into the
 * intent, and orderId reads it back lazily. init then requests the detail through api inside
 * withLoading. On success the header items and remark are filled and the products go to the
 * adapter. Product rows expand or collapse by flipping their isOpen flag.
 */
package com.torvitor.zsyt.ui.work_more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityXiajidanjuDetailBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_more.adapter.XiajiDanjuDetailAdapter
import com.torvitor.zsyt.ui.work_more.bean.XiajiDanjuDetailBean

/**
 * 下级单据详情
 */
class XiajiDanjuDetailActivity :
    BindingBaseActivity<ActivityXiajidanjuDetailBinding>(R.layout.activity_xiajidanju_detail) {

    companion object {
        fun start(context: Context, id: String) {
            val intent = Intent(context, XiajiDanjuDetailActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", id)
            context.startActivity(intent)
        }

    }

    /**
     * A missing extra yields the text "null" rather than null, because toString is called on the
     * nullable result.
     */
    val orderId by lazy { intent.getStringExtra("INTENT_ORDER_ID").toString() }

    private val resultDetail =
        MutableLiveData<XiajiDanjuDetailBean>()

    private val mAdapter by lazy { XiajiDanjuDetailAdapter() }

    override fun init(savedInstanceState: Bundle?) {

        binding.rvList.adapter = mAdapter


        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Flips the tapped product's isOpen and redraws the whole list so that row shows
                // its new expanded or collapsed state.
                R.id.ll_extend -> {
                    val product = mAdapter.data[position] as XiajiDanjuDetailBean.Product
                    product.isOpen = !product.isOpen
                    adapter.notifyDataSetChanged()
                }
            }
        }

        resultDetail.observe(this) {
            mAdapter.setList(it.products)
        }

        withLoading {
            // Header fields and the product list are filled only in the success callback, so a
            // failed request leaves them as the layout defines them.
            api.getXiajiDanjuDetail(
                orderId
            ).success {
                binding.itemGys.setContent(it.gys)
                binding.itemKehu.setContent(it.cgs)
                binding.itemChuangshiren.setContent(it.qdName)
                binding.itemChuangshishijian.setContent(it.createTime)
                binding.itemDanjubianhao.setContent(it.orderNO)
                binding.itemDanjuzhuangtai.setContent(it.orderState)
                binding.tvRemark.text = it.remark

                mAdapter.setList(it.products)
            }
        }
    }
}
