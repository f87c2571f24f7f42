/*
 * Shows two goods pages in a ViewPager2 that only a custom tab bar can switch, under a title bar
 * that opens a provider picker. On start it fetches the provider list, adds each vipName to a
 * bottom sheet and opens the sheet at once if the list has entries. Picking a provider stores the
 * bean and calls updateData on the visible page. Switching pages or confirming a search calls
 * refreshData on the visible page, and the picked bean and keyword sit in public fields.
 */
package com.torvitor.zsyt.ui.goods.fzq

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityGoodsBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.goods.fzq.fragment.FZQSellOutFragment
import com.torvitor.zsyt.ui.goods.fzq.fragment.FZQUpBuyFragment
import com.torvitor.zsyt.ui.provider.fzq.bean.FZQWorkProviderBean

class FZQGoodsActivity : BindingBaseActivity<ActivityGoodsBinding>(R.layout.activity_goods) {
    private val mAdapter: ViewPager2Adapter<Fragment> by lazy {
        ViewPager2Adapter<Fragment>(this)
    }
    private val unBuyFragment: FZQUpBuyFragment by lazy { FZQUpBuyFragment() }
    private val sellOutFragment: FZQSellOutFragment by lazy { FZQSellOutFragment() }
    var providerList: List<FZQWorkProviderBean>? = null
    /**
     * Items are appended in providerList order, so a sheet position is also an index into
     * providerList.
     */
    val bottomSelect = QMUIBottomSheet.BottomListSheetBuilder(this)
    var keyword: String = ""
    /**
     * Zero and empty placeholder until the user picks a provider from the sheet.
     */
    var selectProviderBean: FZQWorkProviderBean = FZQWorkProviderBean(
        0, "", "", 0, "", "", 0, 0, "", 0, 0, "", 0, 0, 0, 0, "", 0, 0, 0,
        0, 0, 0, 0, "", 0
    )

    override var enableAdaptStatusBar: Boolean = true
    override fun init(savedInstanceState: Bundle?) {
        initViewPager()

        launch {
            api.fzqWorkProviderList().success {
                providerList = it
                if (!providerList.isNullOrEmpty()) {
                    providerList!!.forEach { bean ->
                        bottomSelect.addItem(bean.vipName)
                    }
                    // Opened only when the fetch returned at least one provider, so an empty
                    // result leaves the screen with no picker shown.
                    showProviderSelect()
                }
            }
        }

        bottomSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            binding.title.title = tag
            // Index lookup relies on the sheet items being added in list order; the !! throws if
            // providerList is still null.
            selectProviderBean = providerList?.get(position)!!
            if (binding.vpMain.currentItem == 0) {
                unBuyFragment.updateData()
            } else {
                sellOutFragment.updateData()
            }
            dialog.dismiss()
        }
    }

    private fun initViewPager() {
        // Swiping is off, so pages change only through the tab click handler below.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(unBuyFragment);
        mAdapter.addFragment(sellOutFragment);
        // A limit of 2 keeps both fragments alive, so refreshData and updateData reach pages that
        // are not on screen.
        binding.vpMain.setOffscreenPageLimit(2)
        binding.vpMain.setAdapter(mAdapter);
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabMain.setSelect(position)
                // Page refreshes are skipped until providers have loaded, so the first selection
                // here does nothing before the fetch returns.
                if (!providerList.isNullOrEmpty()) {
                    if (binding.vpMain.currentItem == 0) {
                        unBuyFragment.refreshData()
                    } else {
                        sellOutFragment.refreshData()
                    }
                }
            }
        })
        // Set after the callback is registered; the callback's refresh is still skipped because
        // providerList is null at this point.
        binding.vpMain.setCurrentItem(0)
        binding.tabMain.setTabClick {
            binding.vpMain.setCurrentItem(it)
        }
        initListener()
    }

    /**
     * 供应商选择
     */
    fun showProviderSelect() {
        bottomSelect.build().show();
    }


    fun initListener() {
        binding.title.titleClick {
            showProviderSelect()
        }
        binding.title.rightClick {
            val editTextDialogBuilder = QMUIDialog.EditTextDialogBuilder(getThisActivity())
            editTextDialogBuilder
                .setTitle("搜索内容")
                .setPlaceholder("请输入")
                .addAction(
                    "取消"
                ) { dialog, _ -> dialog.dismiss() }
                .addAction(
                    "确定"
                ) { dialog, _ ->
                    keyword = editTextDialogBuilder.editText.text.toString()
                    // The keyword is stored first, so the page refreshed next runs after it has
                    // been updated; an empty input sets it to an empty string.
                    if (binding.vpMain.currentItem == 0) {
                        unBuyFragment.refreshData()
                    } else {
                        sellOutFragment.refreshData()
                    }
                    dialog.dismiss()
                }
                .show()
        }
    }
}
