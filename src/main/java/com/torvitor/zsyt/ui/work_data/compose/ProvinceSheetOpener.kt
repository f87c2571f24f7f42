/*
 * Opens a province picker. It clears the province, city and area selections, builds a fresh bottom
 * sheet, and fills it once the view model delivers the province list. Tapping an item stores that
 * province and asks for its cities through CityListHandler. The sheet builders live in shared Ref
 * holders, so the city and area steps work with the same slots.
 */
package com.torvitor.zsyt.ui.work_data.compose

import com.melvodor.framwork.base.BaseComposeActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean
import com.torvitor.zsyt.ui.work_data.vm.MaijiaBangdingViewModel
import kotlin.jvm.internal.Ref

private class ProvinceSheetOpener(
    private val viewModel: MaijiaBangdingViewModel,
    private val selectBuilderProvince: Ref.ObjectRef<QMUIBottomSheet.BottomListSheetBuilder>,
    private val activity: BaseComposeActivity,
    private val selectBuilderCity: Ref.ObjectRef<QMUIBottomSheet.BottomListSheetBuilder>,
    private val selectBuilderArea: Ref.ObjectRef<QMUIBottomSheet.BottomListSheetBuilder>
) : () -> Unit {

    override fun invoke() {
        // All three selections are reset to blank beans, so an earlier city or area never stays
        // paired with a newly chosen province.
        viewModel.selectorProvince.value = ProvinceBean("", "", "", 0, 0, 0, 0, "")
        viewModel.selectorCity.value = ProvinceBean("", "", "", 0, 0, 0, 0, "")
        viewModel.selectorArea.value = ProvinceBean("", "", "", 0, 0, 0, 0, "")
        // A new builder replaces any earlier one, so reopening the picker does not append
        // duplicate province items.
        selectBuilderProvince.element = QMUIBottomSheet.BottomListSheetBuilder(activity)
        viewModel.getProvinceList {
            it.forEach { bean ->
                selectBuilderProvince.element!!.addItem(bean.name)
            }
            selectBuilderProvince.element!!.setOnSheetItemClickListener { dialog, _, position, _ ->
                dialog.dismiss()
                viewModel.selectorProvince.value = it[position]
                if (viewModel.selectorProvince.value?.id != "00000000-0000-0000-0000-000000000000")
                    viewModel.getCityList(
                        CityListHandler(selectBuilderCity, activity, viewModel, selectBuilderArea)
                    )
            }
            // show runs inside the callback, so the sheet appears only after the province list has
            // been delivered.
            selectBuilderProvince.element?.build()?.show()
        }
    }
}
