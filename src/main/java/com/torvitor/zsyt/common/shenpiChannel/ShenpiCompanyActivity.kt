/*
 * Hosts four CompanyFragment pages, built with 1 to 4, in a ViewPager2 that cannot be swiped, and
 * runs batch approve and cancel on the visible page's records. Each fragment reads its query
 * through a lambda that returns the activity's current keyword and selectProviderBean. Changing
 * those fields and then calling updateFragmentList is how a filter takes effect. The provider
 * sheet's click listener maps positions back into providerList. The approve and cancel buttons
 * switch on vpMain.currentItem, check the selection, confirm with a dialog and launch a submit
 * task that carries that page's action.
 */
package com.torvitor.zsyt.common.shenpiChannel

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.shenpiChannel.bean.ShenpiCompanyBean
import com.torvitor.zsyt.common.shenpiChannel.bean.ShenpiCompanyProviderBean
import com.torvitor.zsyt.common.shenpiChannel.fragment.CompanyFragment
import com.torvitor.zsyt.databinding.ActivityChannelBindingCompanyBinding

class ShenpiCompanyActivity : BindingBaseActivity<ActivityChannelBindingCompanyBinding>(R.layout.activity_channel_binding_company) {

    var bottomSelect: QMUIBottomSheet? = null

    //供应商（公司）列表
    var providerList = mutableListOf<ShenpiCompanyProviderBean>()

    private val mAdapter by lazy {
        ViewPager2Adapter<Fragment>(supportFragmentManager, lifecycle)
    }


    /**
     * The lambda reads the fields whenever it is invoked rather than copying them now, so the
     * fragment always sees the latest keyword and provider; the other three pages follow the same
     * pattern with ids 2 to 4.
     */
    private val allFragment by lazy {
        CompanyFragment(1) {
            CompanyFragment.ClientParams(
                keyword, selectProviderBean
            )
        }
    }
    private val daishenpiFragment by lazy {
        CompanyFragment(2) {
            CompanyFragment.ClientParams(
                keyword, selectProviderBean
            )
        }
    }
    private val yishenpiFragment by lazy {
        CompanyFragment(3) {
            CompanyFragment.ClientParams(
                keyword, selectProviderBean
            )
        }
    }
    private val yijujueFragment by lazy {
        CompanyFragment(4) {
            CompanyFragment.ClientParams(
                keyword, selectProviderBean
            )
        }
    }

    /**
     * 搜索关键字
     */
    var keyword = ""

    /**
     * 选中的供应商（公司）
     */
    var selectProviderBean = ShenpiCompanyProviderBean("", "")

    override var enableAdaptStatusBar = true

    override fun init(savedInstanceState: Bundle?) {
        //设置供应商（公司）弹出列表
        val builder = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        binding.title.setTitle("医药公司")


        initViewPager()

        //初始化供应商（公司）信息
        launch(InitProviderLoader(this, builder))


        //选中供应商事件响应
        builder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            //更新
            binding.title.setTitle(tag)
            // Position indexes providerList directly, which works because ProviderListCallback
            // adds sheet items in providerList order; picking position 0, the prepended entry,
            // sends an empty gysid.
            selectProviderBean = providerList[position]
            updateFragmentList()
            dialog.dismiss()
        }

        binding.title.titleClick(TitleClickAction(builder))

        binding.btnSearch.setOnClickListener {
            updateFragmentList()
        }
        //fragment对应1-待审批 2-已审批 3-已驳回，所以直接据此判断逻辑
        binding.btnShenpi.setOnClickListener {
            // The page index, 0 to 3, picks the matching fragment's data and the action object
            // handed on with it.
            when (binding.vpMain.currentItem) {
                0 -> shenpiFragmentList(allFragment.adapterData, ShenpiAllAction(this))
                1 -> shenpiFragmentList(daishenpiFragment.adapterData, ShenpiDaishenpiAction(this))
                2 -> shenpiFragmentList(yishenpiFragment.adapterData, ShenpiYishenpiAction(this))
                3 -> shenpiFragmentList(yijujueFragment.adapterData, ShenpiYijujueAction(this))
            }
        }

        binding.btnReject.setOnClickListener {
            //fragment对应1-待审批 2-已审批 3-已驳回，所以直接据此判断逻辑
            when (binding.vpMain.currentItem) {
                0 -> rejectFragmentList(allFragment.adapterData, RejectAllAction(this))
                1 -> rejectFragmentList(
                    daishenpiFragment.adapterData, RejectDaishenpiAction(
                        this
                    )
                )

                2 -> rejectFragmentList(yishenpiFragment.adapterData, RejectYishenpiAction(this))
                3 -> rejectFragmentList(yijujueFragment.adapterData, RejectYijujueAction(this))
            }
        }
    }

    /**
     * 批量审批
     * @param adapterData MutableList<ShenpiCompanyBean> 全部的数据集合
     */
    private fun shenpiFragmentList(
        adapterData: MutableList<ShenpiCompanyBean>, updateInfo: () -> Unit
    ) {


        // Returns with a toast when nothing is selected; an empty list takes the same path.
        if (adapterData.size == 0 || !adapterData.any { it.isSelected }) {
            toast("请选择")
            return
        }

        val filterList = adapterData.filter { it.isSelected }

        // One selected record with flag 20 stops the whole batch, so nothing is submitted in part.
        if (filterList.any { it.flag == 20 }) {
            toast("只能选择待审批或已退回记录")
            return
        }
        QMUIDialog.MessageDialogBuilder(thisActivity).setMessage("确定要审批吗")
            .setCanceledOnTouchOutside(true)
            .addAction("取消") { dialog, _ ->
                dialog.dismiss()
            }.addAction("确定") { dialog, _ ->
                dialog.dismiss()
                // The task receives the full adapterData, not filterList, together with this
                // page's action.
                launch(
                    ShenpiSubmitTask(adapterData, this, updateInfo)
                )
            }.show()

    }


    /**
     * 批量取消审批
     * @param adapterData MutableList<ShenpiCompanyBean> 全部的数据集合
     */
    private fun rejectFragmentList(
        adapterData: MutableList<ShenpiCompanyBean>, updateInfo: () -> Unit
    ) {
        if (adapterData.size == 0 || !adapterData.any { it.isSelected }) {
            toast("请选择")
            return
        }
        val filterList = adapterData.filter { it.isSelected }

        // Mirrors the approve check, but blocks flag 30 instead of 20.
        if (filterList.any { it.flag == 30 }) {
            toast("只能选择待审批或已退回记录")
            return
        }
        val builder = QMUIDialog.EditTextDialogBuilder(thisActivity)
        builder.setTitle("确定要取消吗")
        builder.setPlaceholder("请输入取消原因")
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
            }
            .addAction("确定") { dialog, index ->
                launch(
                    RejectSubmitTask(
                        adapterData, builder, this, updateInfo
                    )
                )
                // The dialog is dismissed only after the task has been created with the builder.
                dialog.dismiss()
            }
            .show()
    }

    override fun onResume() {
        super.onResume()

        // Also runs when the activity is first shown, so the initial load of page 0 happens here
        // rather than in init.
        updateFragmentList()

    }

    fun updateFragmentList() {
        // Only the visible page is refreshed; the other pages keep their data until this runs
        // while they are current.
        when (binding.vpMain.currentItem) {
            0 -> allFragment.refreshData()
            1 -> daishenpiFragment.refreshData()
            2 -> yishenpiFragment.refreshData()
            3 -> yijujueFragment.refreshData()
        }

        // These values do not depend on the page. gysid comes from the selected provider and
        // starts empty; flag is always empty and ywlx is always "0". For example, choosing the
        // prepended entry gives gysid="", flag="", ywlx="0".
        val map = mutableMapOf<String, String>()
        map["gysid"] = selectProviderBean.gysid
        map["flag"] = ""
        map["ywlx"] = "0"

        // Unlike the submit tasks, which use launch, this task runs wrapped in withLoading.
        withLoading(UpdateFragmentTask(map, this))
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // With swiping off, pages change only when currentItem is set, for example by the tab
        // view's click action.
        binding.vpMain.setUserInputEnabled(false)
        mAdapter.addFragment(allFragment)
        mAdapter.addFragment(daishenpiFragment)
        mAdapter.addFragment(yishenpiFragment)
        mAdapter.addFragment(yijujueFragment)

        // With four pages, a limit of 3 keeps every fragment alive once it has been created.
        binding.vpMain.offscreenPageLimit = 3
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(PageChangeCallback(this))
        binding.vpMain.currentItem = 0
        binding.tabView.setTabClick(
            TabClickAction(
                this
            )
        )

        initListener()
    }

    /**
     * Called once from initViewPager; calling it again would add a second watcher.
     */
    fun initListener() {
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // bottomSelect starts as null, so dismiss runs only if it was assigned.
        bottomSelect?.dismiss()
    }

}
