/*
 * Displays approval records in four tabs (all, pending, approved, returned), each a ClientFragment
 * hosted in a ViewPager2. Each fragment is filtered by a provider chosen from a bottom sheet in
 * the title bar and by a search keyword. The fragments get keyword and provider through a lambda
 * called when they load, so changing the activity's fields and then calling updateFragmentList is
 * enough to apply a filter. The approve and reject buttons act on the records selected in the
 * current tab. If the server answers with isConfirm "1", a second dialog resends the same request
 * with QR "1"; on success the visible page and the tab counters reload.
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
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.fragment.ClientFragment
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.param.ShenpiListParams

class ShenpiClientActivity :
    BindingBaseActivity<ActivityBindingCompanyBinding>(R.layout.activity_binding_company) {

    /**
     * Filled from the provider request with an extra first entry, so a sheet position is also an
     * index into this list.
     */
    var providerList: MutableList<ShenpiCompanyProviderBean> = mutableListOf()
    private val mAdapter by lazy { ViewPager2Adapter<BasePageListGatFragment<ShenpiCompanyBean>>(this) }

    var keyword = ""
    /**
     * Its gysid is sent with every tab-count request and handed to the fragments through
     * ClientParams.
     */
    var selectProviderBean = ShenpiCompanyProviderBean("", "")

    /**
     * The tab number (1 to 4) is fixed at creation, while the lambda is re-run on each load so it
     * returns the current keyword and provider, not the ones at construction.
     */
    private val allFragment: ClientFragment by lazy {
        ClientFragment(1){
            ClientFragment.ClientParams(keyword, selectProviderBean)
        }
    }

    private val daishenpiFragment: ClientFragment by lazy {
        ClientFragment(2){
            ClientFragment.ClientParams(keyword, selectProviderBean)
        }
    }

    private val yishenpiFragment: ClientFragment by lazy {
        ClientFragment(3){
            ClientFragment.ClientParams(keyword, selectProviderBean)
        }
    }

    private val yijujueFragment: ClientFragment by lazy {
        ClientFragment(4){
            ClientFragment.ClientParams(keyword, selectProviderBean)
        }
    }

    override var enableAdaptStatusBar = true

    override fun init(savedInstanceState: Bundle?) {
        // One builder is filled once when the providers arrive and is rebuilt on every title
        // click; its listener is set below and applies to each build.
        val builder = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        binding.title.setTitle("终端")

        initViewPager()

        launch {
            // The sheet opens by itself once the providers arrive, prompting a provider choice on
            // entry.
            api.shenpiCompanyProviderList().success {
                providerList.clear()
                providerList = it.toMutableList()
                // Inserting at index 0 shifts the server entries by one, which keeps sheet
                // positions aligned with list indices.
                providerList.add(0, ShenpiCompanyProviderBean("", "全部供应商"))
                for (bean in providerList) {
                    builder.addItem(bean.gysmc)
                }
                builder.build().show()
            }
        }

        builder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            binding.title.setTitle(tag)
            binding.title.setDownIcon(true)
            // Works because items were added to the builder in the same order as providerList.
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
            // Positions 0 to 3 match the order in which initViewPager adds the fragments.
            when(binding.vpMain.currentItem){
                0 -> shenpiFragmentList(allFragment.adapterData){ updateFragmentList() }
                1 -> shenpiFragmentList(daishenpiFragment.adapterData){ updateFragmentList() }
                2 -> shenpiFragmentList(yishenpiFragment.adapterData){ updateFragmentList() }
                3 -> shenpiFragmentList(yijujueFragment.adapterData){ updateFragmentList() }
            }
        }

        binding.btnReject.setOnClickListener {
            when(binding.vpMain.currentItem){
                0 -> rejectFragmentList(allFragment.adapterData){ updateFragmentList() }
                1 -> rejectFragmentList(daishenpiFragment.adapterData){ updateFragmentList() }
                2 -> rejectFragmentList(yishenpiFragment.adapterData){ updateFragmentList() }
                3 -> rejectFragmentList(yijujueFragment.adapterData){ updateFragmentList() }
            }
        }
    }

    private fun shenpiFragmentList(adapterData: MutableList<ShenpiCompanyBean>, updateInfo: () -> Unit) {
        // Nothing to act on when the list is empty or no row is ticked, so only a toast is shown.
        if (adapterData.size == 0 || (adapterData.any { it.isSelected }).not()) {
            ("请选择").toast()
            return
        }
        // 20 is the status this request sends, so records already carrying it are refused before
        // any dialog opens.
        if(adapterData.filter{ it.isSelected }.any { it.flag == 20 }){
            ("只能选择待审批或已退回记录").toast()
            return
        }
        DefaultDialog(thisActivity, "温馨提示", "确定要审批吗？") {
            launch {
                val list = mutableListOf<String>()
                // add(0, …) puts the ids in reverse adapter order; e.g. selected rows A, B, C
                // become [C, B, A].
                adapterData.filter { it.isSelected }.forEach { list.add(0, it.id) }
                val params = ShenpiListParams(list, "20", "1", "0", "")
                api.shenpiList(params).result {
                    // Without isConfirm "1" a success is reported at once; a refusal only shows
                    // its message.
                    if(it.data?.isConfirm ?: "" == "1"){
                        // The dialog shows the server message; cancelling leaves the records
                        // untouched.
                        QMUIDialog.MessageDialogBuilder(thisActivity)
                            .setMessage(it.message)
                            .setCanceledOnTouchOutside(true)
                            .addAction("取消") { dialog, index ->
                                dialog.dismiss()
                            }
                            .addAction("确定") { dialog, _ ->
                                dialog.dismiss()
                                // QR is set on the same params object, so the resend carries the
                                // same ids and status with only the confirmation flag changed.
                                params.QR = "1"
                                launch {
                                    api.shenpiList(params).success {
                                        ("操作成功").toast()
                                        updateInfo()
                                    }
                                }
                            }
                            .show()
                    }else if(it.isSuccess()){
                        ("操作成功").toast()
                        updateInfo()
                    }
                }
            }
        }
    }

    /**
     * Mirrors shenpiFragmentList with status 30 and a reason typed by the user.
     */
    private fun rejectFragmentList(adapterData: MutableList<ShenpiCompanyBean>, updateInfo: () -> Unit) {
        if (adapterData.size == 0 || (adapterData.any { it.isSelected }).not()) {
            ("请选择").toast()
            return
        }

        // 30 is the status this request sends, so such records are refused.
        if(adapterData.filter{ it.isSelected }.any { it.flag == 30 }){
            ("只能选择待审批或已退回记录").toast()
            return
        }

        // Kept in a val because both the first request and the confirm dialog's default text read
        // its editText.
        val builder = QMUIDialog.EditTextDialogBuilder(thisActivity)
        builder.setTitle("确定要取消吗")
            .setPlaceholder("请输入取消原因")
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
            }
            .addAction("确定") { dialog, index ->
                launch {
                    val list = mutableListOf<String>()
                    adapterData.filter { it.isSelected }.forEach { list.add(0, it.id) }
                    // The reason is read when 确定 is pressed, not when the dialog opens.
                    val params = ShenpiListParams(list, "30", "1", "0", builder.editText.text.toString())
                    api.shenpiList(params).result {
                        if(it.data?.isConfirm ?: "" == "1"){
                            // A second input dialog prefilled with the first reason lets the user
                            // change it before confirming.
                            val confirm = QMUIDialog.EditTextDialogBuilder(thisActivity)
                            confirm
                                .setTitle(it.message)
                                .setPlaceholder("请输入取消原因")
                                .setDefaultText(builder.editText.text.toString())
                                .addAction("取消") { dialog, index ->
                                    dialog.dismiss()
                                }
                                .addAction("确定") { dialog, index ->
                                    params.QR = "1"
                                    launch {
                                        // copy is made after QR is set to "1", so the resend
                                        // carries both the confirmation flag and the edited
                                        // reason.
                                        api.shenpiList(params.copy(reason = confirm.editText.text.toString())).success {
                                            ("操作成功").toast()
                                            updateInfo()
                                        }
                                    }
                                    // Dismissing right after launch doesn't cancel the request;
                                    // the coroutine runs on its own.
                                    dialog.dismiss()
                                }.show()
                        }else if(it.isSuccess()){
                            ("操作成功").toast()
                            updateInfo()
                        }
                    }
                }
                // The first dialog closes as soon as the request starts, before any confirm dialog
                // appears.
                dialog.dismiss()
            }
            .show()
    }


    override fun onResume() {
        super.onResume()
        // Reloading on every resume brings the visible tab and the counters up to date after
        // returning from another screen.
        updateFragmentList()
    }

    /**
     * Only the visible fragment reloads; other tabs reload when they are selected, because
     * onPageSelected calls this too.
     */
    fun updateFragmentList(){
        (mAdapter.getFragment(binding.vpMain.currentItem) as BasePageListGatFragment<*>).refreshData()

        val map = mutableMapOf<String, String>()
        map["gysid"] = selectProviderBean.gysid
        map["flag"] = ""
        map["ywlx"] = "1"
        // withLoading wraps the count request, and the counters change only on success.
        withLoading {
            api.getShenpiCompanyTabCount(map).success {
                // Six slots match the six titles set in initViewPager; the last two are zero to go
                // with their empty titles.
                binding.tabView.setCount(it.all, it.daishenpi, it.yishenpi, it.yijujue, 0, 0)
            }
        }
    }

    private fun initViewPager() {
        binding.tabView.setTitle("全部", "待审批", "已审批", "已退回", "", "")

        //初始化Viewpager2
        binding.vpMain.isUserInputEnabled = false
        //添加fragment
        mAdapter.addFragment(allFragment)
        mAdapter.addFragment(daishenpiFragment)
        mAdapter.addFragment(yishenpiFragment)
        mAdapter.addFragment(yijujueFragment)
        //配置
        binding.vpMain.offscreenPageLimit = 3
        binding.vpMain.adapter = mAdapter

        //初始化滑动监听事件
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)

                // Approve is hidden on the approved tab and reject on the returned tab; all and
                // pending show both.
                when(binding.vpMain.currentItem){
                    0,1 -> {
                        binding.btnShenpi.visibility = View.VISIBLE
                        binding.btnReject.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding.btnShenpi.visibility = View.GONE
                        binding.btnReject.visibility = View.VISIBLE
                    }
                    3 -> {
                        binding.btnShenpi.visibility = View.VISIBLE
                        binding.btnReject.visibility = View.GONE
                    }
                }

                // Page changes made before the provider list has arrived don't trigger a refresh.
                if(providerList.isNotEmpty()){
                    updateFragmentList()
                }
            }
        })

        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }

        binding.etSearch.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only stores the text; nothing reloads until search is pressed or another refresh
                // runs.
                keyword = s.toString()
            }
        })
    }

}
