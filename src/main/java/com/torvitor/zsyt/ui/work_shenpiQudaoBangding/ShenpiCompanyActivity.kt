/*
 * Shows four CompanyFragment pages (types 1 to 4) in a ViewPager2 driven by a custom tab view, and
 * keeps a keyword and a selected provider that every fragment reads through its lambda whenever it
 * loads. On start it fetches the provider list, puts an entry with empty gysid in front, fills a
 * bottom sheet with the names and opens it; picking an entry retitles the screen and reloads. The
 * two action buttons collect the selected rows of the current page's fragment, send their ids
 * through api.shenpiList with "20" or "30", and resend with QR set to "1" when the response's
 * isConfirm is "1". Successful sends, the search button, onResume and page changes after providers
 * load all end in updateFragmentList, which refreshes the current page and the tab counts.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoBangding

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.databinding.ActivityBindingCompanyBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean.ShenpiCompanyBean
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean.ShenpiCompanyProviderBean
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.fragment.CompanyFragment
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.param.ShenpiListParams

class ShenpiCompanyActivity : BindingBaseActivity<ActivityBindingCompanyBinding>(R.layout.activity_binding_company) {
    /**
     * Replaced by a new list on load rather than filled in place; index 0 is the inserted entry,
     * so bottom sheet positions map straight onto indices here, and non-emptiness also gates
     * reloads in onPageSelected.
     */
    var providerList = mutableListOf<ShenpiCompanyProviderBean>()
    /**
     * Pages are added in initViewPager in the order all, daishenpi, yishenpi, yijujue, so page
     * index 0 to 3 matches the when branches in the button handlers.
     */
    private val mAdapter by lazy { ViewPager2Adapter<BasePageListGatFragment<ShenpiCompanyBean>>(this) }
    /**
     * The lambda is called at each load, so the fragment sees the keyword and provider current at
     * that moment, not those at creation.
     */
    private val allFragment by lazy { CompanyFragment(1) { CompanyFragment.ClientParams(keyword, selectProviderBean) } }
    private val daishenpiFragment by lazy { CompanyFragment(2) { CompanyFragment.ClientParams(keyword, selectProviderBean) } }
    private val yishenpiFragment by lazy { CompanyFragment(3) { CompanyFragment.ClientParams(keyword, selectProviderBean) } }
    private val yijujueFragment by lazy { CompanyFragment(4) { CompanyFragment.ClientParams(keyword, selectProviderBean) } }
    /**
     * Updated on every text change but only takes effect at the next refresh, such as a search
     * click.
     */
    var keyword: String = ""

    /**
     * Starts with the same empty gysid as the entry inserted at index 0, so the first loads are
     * unfiltered by provider.
     */
    var  selectProviderBean = ShenpiCompanyProviderBean("","")
    override var enableAdaptStatusBar: Boolean = true

    override fun init(savedInstanceState: Bundle?) {
        // Created once and shared by the load callback, the item listener and the title click;
        // items are added only when the provider request succeeds.
        val builder = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        binding.title.setTitle("医药公司");
        initViewPager()
        launch {
            api.shenpiCompanyProviderList().success {
                providerList.clear()
                providerList = it.toMutableList()
                // Position 0 therefore selects an empty gysid, the same as the initial
                // selectProviderBean.
                providerList.add(0,ShenpiCompanyProviderBean("","全部供应商"))
                for (bean in providerList) {
                    builder.addItem(bean.gysmc)
                }
                // Opened automatically once the names are added; later it is reopened from the
                // title.
                builder.build().show()
            }
        }

        builder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            binding.title.setTitle(tag)
            binding.title.setDownIcon(true)
            // Works because items were added in list order; for example position 2 picks the
            // second provider from the response.
            selectProviderBean = providerList[position]
            updateFragmentList()
            dialog.dismiss()
        }
        binding.title.titleClick {
            builder.build().show()
        }

        binding.btnSearch.setOnClickListener {
           updateFragmentList()
        }

        binding.btnShenpi.setOnClickListener {
            // Each branch passes the adapterData of the fragment shown on the current page, with
            // updateFragmentList as the callback after a successful send.
            when(binding.vpMain.currentItem) {
                0 -> {
                    shenpiFragmentList(allFragment.adapterData) {
                        updateFragmentList()
                    }
                }
                1 -> {
                    shenpiFragmentList(daishenpiFragment.adapterData) {
                        updateFragmentList()
                    }
                }
                2 -> {
                    shenpiFragmentList(yishenpiFragment.adapterData) {
                        updateFragmentList()
                    }
                }
                3 -> {
                    shenpiFragmentList(yijujueFragment.adapterData) {
                        updateFragmentList()
                    }
                }
            }
        }
        binding.btnReject.setOnClickListener {
            when(binding.vpMain.currentItem) {
                0 -> {
                    rejectFragmentList(allFragment.adapterData) {
                        updateFragmentList()
                    }
                }
                1 -> {
                    rejectFragmentList(daishenpiFragment.adapterData) {
                        updateFragmentList()
                    }
                }
                2 -> {
                    rejectFragmentList(yishenpiFragment.adapterData) {
                        updateFragmentList()
                    }
                }
                3 -> {
                    rejectFragmentList(yijujueFragment.adapterData) {
                        updateFragmentList()
                    }
                }
            }
        }
    }


    private fun shenpiFragmentList(adapterData: MutableList<ShenpiCompanyBean>, updateInfo: () -> Unit) {

        // An empty list or no selected row only shows a toast and sends nothing.
        if (adapterData.size == 0 || adapterData.find { it.isSelected } == null) {
            toast("请选择")
        }else {
            val selectList = adapterData.filter { it.isSelected }

            // One selected row with flag 20 blocks the whole batch; with three rows selected and
            // one flagged 20, no request is made.
            if (selectList.find { it.flag == 20 } != null) {
                toast("只能选择待审批或已退回记录")
            } else {
                DefaultDialog(thisActivity, "温馨提示", "确定要审批吗？") {
                    launch {

                        val ywlist = ArrayList<String>()
                        adapterData.filter { it.isSelected }.forEach {
                            // Inserting at index 0 reverses the order: rows A, B, C selected give
                            // ywlist [C, B, A].
                            ywlist.add(0, it.id)
                        }
                        // Second argument is "20" here and "30" in rejectFragmentList; the other
                        // positional values are the same in both, with an empty reason here.
                        var param = ShenpiListParams(ywlist, "20", "0", "0", "")
                        api.shenpiList(param).result {
                            // A refusal only shows its message. When isConfirm is "1", the same ids
                            // are sent again after setQR("1").
                            if ((it.data?.isConfirm ?: "") == "1") {
                                QMUIDialog.MessageDialogBuilder(thisActivity)
                                    .setMessage(it.message)
                                    .setCanceledOnTouchOutside(true)
                                    .addAction("取消") { dialog, index -> dialog.dismiss() }
                                    .addAction("确定") { dialog, index ->
                                        dialog.dismiss()
                                        // The same param object is changed in place, so the resend
                                        // carries the identical id list.
                                        param.QR = "1"
                                        launch {
                                            // Only the success path is handled on the resend; the
                                            // first call uses result to look at isConfirm first.
                                            api.shenpiList(param).success {
                                                toast("操作成功")
                                                updateInfo()
                                            }
                                        }
                                    }
                                    .show()
                            } else if (it.isSuccess()) {
                                toast("操作成功")
                                updateInfo()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same checks as shenpiFragmentList but blocks rows with flag 30 and asks for a reason typed
     * into an edit-text dialog before sending.
     */
    private fun rejectFragmentList(adapterData: MutableList<ShenpiCompanyBean>, updateInfo: () -> Unit) {
        if (adapterData.size == 0 || adapterData.find { it.isSelected } == null) {
            toast("请选择")
        }else {
            val selectList = adapterData.filter { it.isSelected }

            // Any selected row with flag 30 cancels the batch before the reason dialog opens.
            if (selectList.find { it.flag == 30 } != null) {
                toast("只能选择待审批或已退回记录")
            } else {
                val builder: QMUIDialog.EditTextDialogBuilder = QMUIDialog.EditTextDialogBuilder(thisActivity)
                builder.setTitle("确定要取消吗").setPlaceholder("请输入取消原因")
                    .addAction("取消"
                    ) { dialog, _ -> dialog.dismiss() }
                    .addAction("确定"
                    ) { dialog, _ ->
                        launch {

                            val ywlist = ArrayList<String>()
                            adapterData.filter { it.isSelected }.forEach {
                                ywlist.add(0, it.id)
                            }
                            // The reason is read from the first dialog's edit text; leaving it
                            // blank sends an empty string.
                            var param = ShenpiListParams(ywlist, "30", "0", "0", builder.editText.text.toString())
                            api.shenpiList(param).result {
                                if ((it.data?.isConfirm ?: "") == "1") {
                                    // This dialog is pre-filled with the first reason. The resend
                                    // below uses the reason as edited in this dialog.
                                    val confirmBuilder = QMUIDialog.EditTextDialogBuilder(thisActivity)
                                    confirmBuilder
                                        .setTitle(it.message)
                                        .setPlaceholder("请输入取消原因")
                                        .setDefaultText(builder.editText.text.toString())
                                        .addAction("取消") { dl, index -> dl.dismiss() }
                                        .addAction("确定"
                                        ) { dl, index ->
                                            param = ShenpiListParams(ywlist, "30", "0", "0", confirmBuilder.editText.text.toString())
                                            // Set after the new ShenpiListParams is built, because
                                            // the rebuilt object replaces the one from the first
                                            // call.
                                            param.QR = "1"
                                            launch {
                                                api.shenpiList(param).success {
                                                    toast("操作成功")
                                                    updateInfo()
                                                }
                                            }
                                            // The dialog closes right after the request is
                                            // launched, without waiting for it.
                                            dl.dismiss()
                                        }
                                        .show()
                                } else if (it.isSuccess()) {
                                    toast("操作成功")
                                    updateInfo()
                                }
                            }
                        }
                        // Closes the reason dialog right away; the request keeps running inside
                        // launch.
                        dialog.dismiss()
                    }
                    .show()
            }
        }
    }

    /**
     * Also runs on the first resume, so the current page loads before the provider list has
     * arrived.
     */
    override fun onResume() {
        super.onResume()
        updateFragmentList()
    }
    /**
     * Refreshes only the fragment at the current page, then fetches counts for all tabs inside
     * withLoading.
     */
    fun updateFragmentList() {
        (mAdapter.getFragment(binding.vpMain.currentItem) as BasePageListGatFragment<ShenpiCompanyBean>).refreshData()

        // Counts are filtered by provider only; the keyword is not sent, flag is empty and ywlx is
        // "0".
        val params = mutableMapOf("gysid" to selectProviderBean.gysid, "flag" to "", "ywlx" to "0")
        withLoading {
            api.getShenpiCompanyTabCount(params).success {
                // The last two counts are zero, matching the two empty tab titles set in
                // initViewPager.
                binding.tabView.setCount(it.all,it.daishenpi,it.yishenpi,it.yijujue,0,0)
            }
        }
    }
    private fun initViewPager() {
        binding.tabView.setTitle("全部", "待审批", "已审批", "已退回", "", "")
        // Swiping is off, so pages change only through setTabClick below.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(allFragment)
        mAdapter.addFragment(daishenpiFragment)
        mAdapter.addFragment(yishenpiFragment)
        mAdapter.addFragment(yijujueFragment)
        // With a limit of 3 all four pages stay attached, so each one keeps its adapterData and
        // selections while another page is shown.
        binding.vpMain.offscreenPageLimit = 3
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)

                // Pages 0 and 1 show both buttons, page 2 hides btnShenpi and page 3 hides
                // btnReject.
                when(binding.vpMain.currentItem) {
                    0 -> {
                        binding.btnShenpi.setVisibility(View.VISIBLE)
                        binding.btnReject.setVisibility(View.VISIBLE)
                    }
                    1 -> {
                        binding.btnShenpi.setVisibility(View.VISIBLE)
                        binding.btnReject.setVisibility(View.VISIBLE)
                    }
                    2 -> {
                        binding.btnShenpi.setVisibility(View.GONE)
                        binding.btnReject.setVisibility(View.VISIBLE)
                    }
                    3 -> {
                        binding.btnShenpi.setVisibility(View.VISIBLE)
                        binding.btnReject.setVisibility(View.GONE)
                    }
                }
                // Before the provider list loads this skips the reload, leaving the load to
                // onResume.
                if (providerList.isNotEmpty()) {
                    updateFragmentList()
                }
            }
        })
        binding.tabView.setTabClick { i ->
            binding.vpMain.setCurrentItem(i)
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only stores the text; nothing reloads until updateFragmentList is called.
                keyword = s.toString()
            }
        })
    }
}
