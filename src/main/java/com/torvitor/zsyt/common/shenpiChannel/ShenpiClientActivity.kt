/*
 * Shows a list screen with four ViewPager2 pages, each a ClientFragment created with types 1 to 4,
 * and lets the user approve or cancel the records selected on the current page. Each fragment gets
 * its query parameters from a lambda that reads the activity's current keyword and selected
 * provider, so a single refresh call picks up the latest filter. The provider list loads into a
 * bottom sheet, and choosing a provider changes the title and refreshes the screen.
 * updateFragmentList is the shared refresh path: it reloads the visible page and the tab counts,
 * and runs on resume, on page change, on search and after each approve or cancel.
 */
package com.torvitor.zsyt.common.shenpiChannel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.shenpiChannel.bean.ShenpiCompanyBean
import com.torvitor.zsyt.common.shenpiChannel.bean.ShenpiCompanyProviderBean
import com.torvitor.zsyt.common.shenpiChannel.fragment.ClientFragment
import com.torvitor.zsyt.databinding.ActivityChannelBindingCompanyBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShenpiClientActivity:BindingBaseActivity<ActivityChannelBindingCompanyBinding>(R.layout.activity_channel_binding_company) {
    /**
     * Holds the sheet that is built and shown automatically after the provider list loads, so
     * onDestroy can dismiss it. Sheets opened by clicking the title are built separately and are
     * not stored here.
     */
    var bottomSelect: QMUIBottomSheet? = null
    /**
     * After loading, index 0 is the empty-id "all providers" entry, so positions line up with the
     * bottom sheet items, which are added in the same order.
     */
    var providerList: MutableList<ShenpiCompanyProviderBean> = mutableListOf()
    private val mAdapter: ViewPager2Adapter<Fragment> by lazy { ViewPager2Adapter(this) }
    /**
     * Updated on every text edit by initListener, but only sent when the fragments next build
     * their params, such as on search, resume, page change or provider pick.
     */
    var keyword = ""
    /**
     * Starts with an empty id, which is the same as the "all providers" entry. Its gysid is also
     * sent to the count query.
     */
    var selectProviderBean = ShenpiCompanyProviderBean("", "")

    /**
     * The lambda reads keyword and selectProviderBean each time it is invoked, so the values are
     * not fixed when the fragment is created. Types 1 to 4 are passed in page order, matching
     * positions 0 to 3.
     */
    private val allFragment by lazy {
        ClientFragment(
            1, {
                ClientFragment.ClientParams(keyword, selectProviderBean)
            })
    }

    private val daishenpiFragment by lazy {
        ClientFragment(
            2, {
                ClientFragment.ClientParams(keyword, selectProviderBean)
            })
    }

    private val yishenpiFragment by lazy {
        ClientFragment(
            3, {
                ClientFragment.ClientParams(
                    keyword,
                    selectProviderBean
                )
            }
        )
    }

    private val yijujueFragment by lazy {
        ClientFragment(
            4, {
                ClientFragment.ClientParams(
                    keyword,
                    selectProviderBean
                )
            }
        )
    }

    override var enableAdaptStatusBar = true

    override fun init(savedInstanceState: Bundle?) {

        // One builder is shared: the loaded provider names are added to it, and the click listener
        // set below applies to every sheet built from it.
        val bottomSelectBuilder = QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
        binding.title.setTitle("终端")
        //////////////////////tab/////////////////////
        initViewPager()
        // 加载供应商列表
        launch {
            val result = withContext(Dispatchers.IO) {
                ApiService.SHENPI.queryProviderList(getUserPhone().toString(), "1")
            }
            if (result.code == ResultCode.SUCCESS) {
                // The old list is cleared and then replaced by the server's list, with the "all"
                // entry put in front. For example, a server list [A, B] becomes [all, A, B].
                result.arrayList.let {
                    providerList.clear()
                    providerList = it
                    providerList.add(
                        0,
                        ShenpiCompanyProviderBean("", "全部供应商")
                    )
                    // Items are added in list order, so a sheet position can be used directly as a
                    // providerList index in the click listener.
                    providerList.forEach { bean ->
                        bottomSelectBuilder.addItem(bean.gysmc)
                    }
                    bottomSelect = bottomSelectBuilder.build()
                    bottomSelect?.show()
                }
            } else {
                ToastUtils.showShort(result.msg)
            }
        }
        bottomSelectBuilder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            binding.title.setTitle(tag)
            // Position indexes providerList, which depends on the item order set up when the sheet
            // was built.
            selectProviderBean = providerList[position]
            updateFragmentList()
            dialog.dismiss()
        }

        // 标题点击
        binding.title.titleClick {
            // A new sheet is built on each click. If the provider list has not loaded yet, the
            // sheet has no items.
            bottomSelectBuilder.build().show()
        }

        binding.btnSearch.setOnClickListener {
            updateFragmentList()
        }

        // 审批
        binding.btnShenpi.setOnClickListener {
            // Picks the fragment for the visible page. After a successful request, the callback
            // refreshes that page and then calls updateFragmentList, which refreshes it again and
            // reloads the tab counts.
            when (binding.vpMain.currentItem) {
                0 -> shenpiFragmentList(allFragment.adapterData) {
                    showLoading()
                    allFragment.refreshData()
                    updateFragmentList()
                }
                1 -> shenpiFragmentList(daishenpiFragment.adapterData) {
                    showLoading()
                    daishenpiFragment.refreshData()
                    updateFragmentList()
                }
                2 -> shenpiFragmentList(yishenpiFragment.adapterData) {
                    showLoading()
                    yishenpiFragment.refreshData()
                    updateFragmentList()
                }
                3 -> shenpiFragmentList(yijujueFragment.adapterData) {
                    showLoading()
                    yijujueFragment.refreshData()
                    updateFragmentList()
                }
            }
        }

        // 驳回
        binding.btnReject.setOnClickListener {
            when (binding.vpMain.currentItem) {
                0 -> rejectFragmentList(allFragment.adapterData) {
                    showLoading()
                    allFragment.refreshData()
                    updateFragmentList()
                }
                1 -> rejectFragmentList(daishenpiFragment.adapterData) {
                    showLoading()
                    daishenpiFragment.refreshData()
                    updateFragmentList()
                }
                2 -> rejectFragmentList(yishenpiFragment.adapterData) {
                    showLoading()
                    yishenpiFragment.refreshData()
                    updateFragmentList()
                }
                3 -> rejectFragmentList(yijujueFragment.adapterData) {
                    showLoading()
                    yijujueFragment.refreshData()
                    updateFragmentList()
                }
            }
        }

    }

    /**
     * Needs at least one selected record. If any selected record has flag 20, it shows a toast and
     * stops. For example, selected flags [10, 20] stop here and no dialog opens. Otherwise, after
     * the user confirms, it sends the gylsid of every selected record in one batch.
     */
    private fun shenpiFragmentList(
        adapterData: MutableList<ShenpiCompanyBean>,
        updateInfo: () -> Unit
    ) {
        if (adapterData.size != 0 && adapterData.any { it.isSelected }) {
            val selects = adapterData.filter { it.isSelected }
            val select = selects.find { it.flag == 20 }
            if (select != null) {
                "只能选择待审批或已退回记录".toast()
                return
            }
            QMUIDialog.MessageDialogBuilder(getThisActivity())
                .setMessage("确定要审批吗")
                .setCanceledOnTouchOutside(true)
                .addAction("取消") { dialog, _ -> dialog.dismiss() }
                .addAction("确定") { dialog, _ ->
                    dialog.dismiss()
                    launch {
                        // The selection is read again when the user confirms, so changes made
                        // while the dialog was open are included.
                        val list = adapterData.filter { it.isSelected }
                        val list1 = ArrayList<String>()

                        list.forEach {
                            list1.add(it.gylsid)
                        }
                        // hideLoading is in finally, so the loading view is cleared even when the
                        // request throws.
                        showLoading()
                        try {
                            val shenpi = withContext(Dispatchers.IO) {
                                ApiService.SHENPI.ClientSubmitBatch(list1)
                            }
                            if (shenpi.code == ResultCode.SUCCESS) {
                                "审批成功".toast()
                                // Runs only on success. On a server error or an exception the list
                                // is not refreshed.
                                updateInfo()
                            } else ToastUtils.showLong(shenpi.msg.toString())

                        } catch (e: Exception) {
                            ToastUtils.showLong(e.message ?: "审批失败")
                        } finally {
                            hideLoading()
                        }
                    }
                }
                .show()
            return
        }
        "请选择".toast()
    }

    /**
     * Works like shenpiFragmentList, but blocks selected records with flag 30 and asks for a
     * reason in a text dialog. It sends the phone, the reason and the selected beans themselves.
     * Unlike approve, it also refreshes after an exception.
     */
    private fun rejectFragmentList(
        adapterData: MutableList<ShenpiCompanyBean>,
        updateInfo: () -> Unit
    ) {
        if (adapterData.size != 0 && adapterData.any { it.isSelected }) {
            val selects = adapterData.filter { it.isSelected }
            val select = selects.find { it.flag == 30 }
            if (select != null) {
                "只能选择待审批或已退回记录".toast()
                return
            }
            val builder = QMUIDialog.EditTextDialogBuilder(getThisActivity())
            builder.setTitle("确定要取消吗")
            builder.setPlaceholder("请输入取消原因")
                .addAction("取消") { dialog, _ -> dialog.dismiss() }
                .addAction("确定") { dialog, _ ->
                    launch {
                        // An empty input is replaced by a default reason. Whitespace-only input is
                        // sent as typed, because ifEmpty does not trim.
                        val t = builder.editText.text.toString().ifEmpty { "已取消" }
                        // Checks the selection again inside the coroutine, since it may have
                        // changed after the dialog opened.
                        if (adapterData.filter { it.isSelected }
                                .count() == 0) return@launch "请选择要取消的申请".toast()
                        showLoading()
                        try {
                            val reject = withContext(Dispatchers.IO) {
                                ApiService.SHENPI.ClientReject(
                                    ReqBodyBuild.ClientReject(
                                        getUserPhone().toString(),
                                        t,
                                        adapterData.filter { it.isSelected })
                                )
                            }
                            if (reject.code == ResultCode.SUCCESS) {
                                "取消成功".toast()
                                updateInfo()
                            } else ToastUtils.showLong(reject.msg.toString())

                        } catch (e: Exception) {
                            ToastUtils.showLong(e.message ?: "取消失败")
                            updateInfo()
                        } finally {
                            hideLoading()
                        }
                    }
                    dialog.dismiss()
                }
                .show()
            return
        }
        "请选择".toast()
    }


    /**
     * Refreshing on every resume keeps the page and counts up to date after returning from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        updateFragmentList()
    }

    /**
     * Refreshes only the visible page's fragment, then reloads the tab counts inside withLoading.
     */
    fun updateFragmentList() {
        when (binding.vpMain.currentItem) {
            0 -> allFragment.refreshData()
            1 -> daishenpiFragment.refreshData()
            2 -> yishenpiFragment.refreshData()
            3 -> yijujueFragment.refreshData()
        }

        // The count query uses only the provider id, with an empty flag and ywlx "1". The keyword
        // and the current page do not change the counts.
        val map = mutableMapOf<String, String>()
        map["gysid"] = selectProviderBean.gysid
        map["flag"] = ""
        map["ywlx"] = "1"
        withLoading {
            withContext(Dispatchers.IO) {
                ApiService.SHENPI.queryShipListCount(
                    getUserPhone().toString(),
                    map
                )
            }.run {
                if (code == ResultCode.SUCCESS) {
                    // Three title/count pairs are set from dsp, ysp and yjj. On failure the titles
                    // keep their old counts.
                    binding.tabView.setTabTitle(
                        "待审批" to data.dsp,
                        "已审批" to data.ysp,
                        "已拒绝" to data.yjj
                    )
                } else {
                    ToastUtils.showShort(msg)
                }

            }
        }
    }


    private fun initViewPager() {
        // Swiping is turned off, so pages change only through tab clicks.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(allFragment)
        mAdapter.addFragment(daishenpiFragment)
        mAdapter.addFragment(yishenpiFragment)
        mAdapter.addFragment(yijujueFragment)
        // With four pages and a limit of 3, every other page stays within range of any page. For
        // example, from page 0, pages 1 to 3 are kept, and from page 3, pages 0 to 2 are kept.
        binding.vpMain.offscreenPageLimit = 3
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            // Keeps the tab highlight in sync, refreshes data and sets the visibility of the
            // action buttons for the new page.
            override fun onPageSelected(position: Int) {
                binding.tabView.selectItem(position)
                updateFragmentList()

                when (binding.vpMain.currentItem) {
                    // On pages 0 and 1, the buttons show only while that fragment's selectAll is
                    // false. Pages 2 and 3 always hide them.
                    0 ->
                        if (allFragment.selectAll.not()) {
                            binding.btnShenpi.isVisible = true
                            binding.btnReject.isVisible = true
                        } else {
                            binding.btnShenpi.isVisible = false
                            binding.btnReject.isVisible = false
                        }
                    1 -> {
                        if (daishenpiFragment.selectAll.not()) {
                            binding.btnShenpi.isVisible = true
                            binding.btnReject.isVisible = true
                        } else {
                            binding.btnShenpi.isVisible = false
                            binding.btnReject.isVisible = false
                        }
                    }
                    2, 3 -> {
                        binding.btnShenpi.isVisible = false
                        binding.btnReject.isVisible = false
                    }
                }
            }
        })
        binding.vpMain.currentItem = 0
        // Switches without animation. onPageSelected then handles syncing and refreshing.
        binding.tabView.setTabClick {
            binding.vpMain.setCurrentItem(
                it,
                false
            )
        }
        initListener()
    }


    fun initListener() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // Only stores the text. Nothing is refreshed until updateFragmentList next runs.
            override fun afterTextChanged(s: Editable?) {
                keyword = s.toString()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses only the auto-shown sheet stored in bottomSelect.
        bottomSelect?.dismiss()
    }

}
