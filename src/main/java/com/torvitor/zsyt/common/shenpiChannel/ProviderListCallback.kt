/*
 * Handles a loaded provider list by storing it in the activity's providerList, prepending an entry
 * with empty gysid, adding each gysmc to the bottom sheet builder, and showing the built sheet.
 */
package com.torvitor.zsyt.common.shenpiChannel

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean.ShenpiCompanyProviderBean
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.ShenpiCompanyActivity

/**
 * 供应商（公司）列表
 * @property activity ShenpiCompanyActivity
 * @property bottomSelectBuilder BottomListSheetBuilder
 * @constructor
 */
internal class ProviderListCallback(
    private val activity: ShenpiCompanyActivity, private val bottomSelectBuilder: QMUIBottomSheet.BottomListSheetBuilder
) : Function1<List<ShenpiCompanyProviderBean>, Unit> {
    override fun invoke(list: List<ShenpiCompanyProviderBean>) {
        activity.providerList.clear()
        activity.providerList = list as MutableList<ShenpiCompanyProviderBean>
        // Index 0 becomes the all-providers entry, so sheet position 0 maps to an empty gysid.
        activity.providerList.add(0, ShenpiCompanyProviderBean("", "全部供应商"))

        activity.providerList.forEach {
            bottomSelectBuilder.addItem(it.gysmc)
        }
        bottomSelectBuilder.build().show()
    }
}
