/*
 * Lets the user pick one supplying unit from a list loaded by ZhijiandanSelectProviderViewModel,
 * then returns it to the caller under INTENT_PROVIDER_KEY with RESULT_OK. The same key carries the
 * caller's current unit name in. When that name is non-empty, a confirm dialog warns that choosing
 * a different unit clears the chosen goods, and only its confirm action returns the result.
 */
package com.torvitor.zsyt.common.zhijiandan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_more.adapter.ZhijiandanSelectProviderAdapter
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanSelectProviderBean
import com.torvitor.zsyt.ui.work_more.vm.ZhijiandanSelectProviderViewModel
import com.torvitor.zsyt.databinding.ActivitySelectProviderBinding

class ZhijiandanSelectProviderActivity :
    BindingBaseActivity<ActivitySelectProviderBinding>(R.layout.activity_select_provider) {


    // 选择的供货单位
    private var selectProvider: ZhijiandanSelectProviderBean? = null

    // 暂存选择 供货单位
    private var selectProviderBean: ZhijiandanSelectProviderBean? = null

    // 供货单位名称
    private var providerName: String = ""

    val viewModel by viewModels<ZhijiandanSelectProviderViewModel>()

    fun getSelectProvider(): ZhijiandanSelectProviderBean? {
        return selectProvider
    }

    fun setSelectProvider(selectProvider: ZhijiandanSelectProviderBean?) {
        this.selectProvider = selectProvider
    }

    private val mAdapter by lazy {
        ZhijiandanSelectProviderAdapter()
    }

    override fun init(savedInstanceState: Bundle?) {
        // An absent extra becomes the text "null", which is non-empty, so the dialog is shown in
        // that case too.
        providerName = intent.getStringExtra("INTENT_PROVIDER_KEY").toString()

        binding.rvList.adapter = mAdapter

        viewModel.apply {
            resultList.observe(this@ZhijiandanSelectProviderActivity) {
                mAdapter.setList(it)
                // Each time a list arrives, the pull-to-refresh spinner on refresh is stopped.
                binding.refresh.isRefreshing = false
            }
            getInfo()
        }
        mAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                selectProviderBean = mAdapter.data[position]
                // The activity's intent is replaced with a fresh one, so the result carries only
                // the chosen bean and none of the extras the activity was started with.
                intent = Intent()
                if (providerName.isNotEmpty()) {
                    QMUIDialog.MessageDialogBuilder(getThisActivity())
                        .setMessage("选择不同的购货单位将会清空已选商品列表")
                        .addAction("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .addAction("确定") { dialog, _ ->
                            dialog.dismiss()
                            // Cancel only dismisses the dialog, so nothing is returned and another
                            // row can still be picked. This confirm branch does the same as the
                            // direct branch below.
                            intent.putExtra("INTENT_PROVIDER_KEY", selectProviderBean)
                            getThisActivity().setResult(Activity.RESULT_OK, intent)
                            finish()
                        }.show()
                } else {
                    intent.putExtra("INTENT_PROVIDER_KEY", selectProviderBean)
                    getThisActivity().setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            }

        }
    }

}
