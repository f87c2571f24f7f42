/*
 * Runs a two-page stock screen for a provider the user picks. On start it loads the provider list
 * and, if any, fills a bottom sheet with their vipName values and shows it. Picking a provider
 * sets the title, resolves a ckid (either from a second sheet of cangku entries or straight from
 * the provider), and passes provider and ckid to both page fragments. Tab clicks, page changes and
 * the search dialog each refresh only the visible fragment, which reads the shared keyword and
 * ckid.
 */
package com.torvitor.zsyt.ui.stock.szq

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityStocksBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.fast_buy.szq.bean.SZQCangkuBean
import com.torvitor.zsyt.ui.provider.szq.bean.SZQWorkProviderBean
import com.torvitor.zsyt.ui.stock.szq.fragment.SZQMultilayerListFragment
import com.torvitor.zsyt.ui.stock.szq.fragment.SZQStockEmptyFragment

class SZQStockActivity : BindingBaseActivity<ActivityStocksBinding>(R.layout.activity_stocks) {

    /**
     * Stays null until zqWorkProviderList succeeds; sheet positions index straight into it because
     * the items were added in list order.
     */
    var providerList: List<SZQWorkProviderBean>? = null
    var tab1Count: Int = 0
    var tab2Count: Int = 0
    /**
     * Rebuilt on each cangku request, so a position from the second sheet always matches its entry
     * here.
     */
    private val cangkuList: ArrayList<SZQCangkuBean> = arrayListOf()
    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }

    val canSellFragment: SZQMultilayerListFragment by lazy { SZQMultilayerListFragment() }
    val emptyFragment: SZQStockEmptyFragment by lazy { SZQStockEmptyFragment() }
    
    var keyword: String = ""
    var ckid: String = ""

    var bottomSelect: QMUIBottomSheet? = null
    private var cangkuSelect: QMUIBottomSheet? = null
    /**
     * Kept for the activity's life, so each later call to showProviderSelect builds its sheet from
     * the same items.
     */
    private val bottomSelectBuilder by lazy {
        QMUIBottomSheet.BottomListSheetBuilder(getThisActivity() as Context)
    }

    override var enableAdaptStatusBar: Boolean = true

    override fun init(savedInstanceState: Bundle?) {
        // The request is asynchronous, so initViewPager runs first; page callbacks can fire while
        // providerList is still null.
        launch {
            api.zqWorkProviderList().success { bean ->

                providerList = bean

                // On an empty result no sheet is shown and the fragments never get a provider.
                if (!providerList.isNullOrEmpty()){
                    providerList?.forEach {
                        bottomSelectBuilder.addItem(it.vipName)
                    }

                    showProviderSelect()
                }

            }

        }


        initViewPager()
    }

    override fun onDestroy() {
        super.onDestroy()
        bottomSelect?.dismiss()
        cangkuSelect?.dismiss()
    }

    private fun initViewPager(){
        // Swiping is off, so pages change only through the tab clicks set below.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(canSellFragment)
        mAdapter.addFragment(emptyFragment)
        // A limit of 2 keeps both fragments alive, so updateData and refreshData can reach the
        // offscreen one.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter

        binding.vpMain.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
                // Refreshes are skipped until a provider list exists.
                if (!providerList.isNullOrEmpty()) {
                    if (binding.vpMain.currentItem == 0) {
                        canSellFragment.refreshData()
                    } else {
                        emptyFragment.refreshData()
                    }
                }
            }
        })

        binding.vpMain.currentItem = 0
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }

        initListener()

    }

    fun showProviderSelect(){
        // The tag is the clicked item's text, its vipName, and it becomes the title.
        bottomSelectBuilder.setOnSheetItemClickListener(QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener { dialog, itemView, position, tag ->

            binding.title.setTitle(tag)

            dialog.dismiss()

            // When isQYCK is 1, a cangku must be chosen before the fragments update. Otherwise the
            // provider's own ckid is used.
            if (providerList?.get(position)?.isQYCK == 1) {
                val map = mutableMapOf<String, String>()
                map["mjid"] = providerList?.get(position)?.mjid.toString()
                map["gysid"] = providerList?.get(position)?.gysid.toString()
                map["isDJ"] = providerList?.get(position)?.isDJ.toString()
                map["isQYStock"] = providerList?.get(position)?.isQYStock.toString()
                // The isZJCL key carries the provider's ckType value.
                map["isZJCL"] = providerList?.get(position)?.ckType.toString()

                launch {
                    api.zqGetFastProviderCangkuList(map).success { it ->
                        cangkuList.removeAll(cangkuList.toSet())
                        cangkuList.addAll(it)
                        // A fresh builder is used each time, so items from earlier requests do not
                        // pile up.
                        val builder: QMUIBottomSheet.BottomListSheetBuilder =
                            QMUIBottomSheet.BottomListSheetBuilder(getThisActivity() as Context)
                        cangkuList.forEach {
                            builder.addItem(it.ckName)
                        }

                        builder.setOnSheetItemClickListener(QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener { dialog1, itemView1, position1, tag1 ->
                            //选择调拨仓库
                            ckid = cangkuList[position1].ckid

                            //列表数据刷新
                            canSellFragment.updateData(
                                providerList?.get(position), ckid
                            )
                            // Both fragments get the same provider and ckid, which keeps the two
                            // tabs consistent.
                            emptyFragment.updateData(
                                providerList?.get(position), ckid
                            )
                            dialog1.dismiss()
                        }).build().also { cangkuSelect = it }.show()

                    }
                }

            }else{

                ckid = providerList?.get(position)?.ckid!!
                canSellFragment.updateData(providerList?.get(position), ckid)
                emptyFragment.updateData(providerList?.get(position), ckid)
            }
        })

        // A new sheet is built on each call. Touching outside cannot close it, so the user must
        // pick.
        bottomSelect = bottomSelectBuilder.build()
        bottomSelect?.setCanceledOnTouchOutside(false)
        bottomSelect?.show()
    }

    /**
     * Callers set tab1Count and tab2Count first, and this pushes both to the tab view.
     */
    fun updateTabCount(){
        binding.tabView.setCount(tab1Count, tab2Count)
    }

    fun initListener(){
        binding.title.titleClick {
            showProviderSelect()

        }

        binding.title.rightClick {

            val builder = QMUIDialog.EditTextDialogBuilder(getThisActivity() as Context)
            builder.setTitle("搜索内容")
                .setPlaceholder("请输入")
                .addAction("取消") { dialog, index -> dialog.dismiss() }
                .addAction("确定") { dialog, index ->
                    keyword = builder.editText.text.toString()
                    // Only the current page refreshes with the new keyword. The other page
                    // refreshes when it is next selected, through onPageSelected.
                    if (binding.vpMain.currentItem == 0) {
                        canSellFragment.refreshData()
                    } else {
                        emptyFragment.refreshData()
                    }
                    dialog.dismiss()
                }.show()
        }

    }
}
