/*
 * Runs a chained province, city and area picker made of bottom sheets, storing each choice in the
 * view model. Calling it clears all three selections, then loads provinces and shows their sheet.
 * Picking a province loads cities and shows a new sheet, and picking a city does the same for
 * areas. The builders sit in shared Ref holders, so the caller sees the latest sheet at each
 * level.
 */
package com.torvitor.zsyt.ui.work_data.compose

import com.melvodor.framwork.base.BaseComposeActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean
import com.torvitor.zsyt.ui.work_data.vm.QudaoXiaoshouViewModel
import kotlin.jvm.internal.Ref

class PageQudaoXiaoshouProvinceLoader(
    private val viewModel: QudaoXiaoshouViewModel,
    private val selectBuilderProvince: Ref.ObjectRef<QMUIBottomSheet.BottomListSheetBuilder>,
    private val context: BaseComposeActivity,
    private val selectBuilderCity: Ref.ObjectRef<QMUIBottomSheet.BottomListSheetBuilder>,
    private val selectBuilderArea: Ref.ObjectRef<QMUIBottomSheet.BottomListSheetBuilder>
) : () -> Unit {
    override fun invoke() {
        // All three levels are reset before loading, so an earlier city or area never stays paired
        // with a new province.
        viewModel.selectorProvince.value = ProvinceBean("", "", "", 0, 0, 0, 0, "")
        viewModel.selectorCity.value = ProvinceBean("", "", "", 0, 0, 0, 0, "")
        viewModel.selectorArea.value = ProvinceBean("", "", "", 0, 0, 0, 0, "")

        // A fresh builder is made on each call, so items from an earlier call are not added again.
        selectBuilderProvince.element = QMUIBottomSheet.BottomListSheetBuilder(context)

        // The province sheet is filled and shown only inside this callback, after the list has
        // arrived.
        viewModel.getProvinceList { provinceList ->
            provinceList.forEach { pro ->
                selectBuilderProvince.element.addItem(pro.name)
            }
            // Names were added in list order, so the clicked position indexes provinceList
            // directly.
            selectBuilderProvince.element.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()

                // The province is stored before getCityList is called, which takes no province
                // argument.
                viewModel.selectorProvince.value = provinceList[position]

                // Cities are loaded only when the chosen id differs from the fixed id compared
                // here; otherwise the chain ends at the province.
                if (viewModel.selectorProvince.value?.id != "00000000-0000-0000-0000-000000000000") {
                    // A new city builder is made for each province choice, so earlier cities do
                    // not pile up in the sheet.
                    viewModel.getCityList { cityList ->
                        // 显示省市区选择列表
                        selectBuilderCity.element = QMUIBottomSheet.BottomListSheetBuilder(context)
                        cityList.forEach {
                            selectBuilderCity.element.addItem(it.name)
                        }
                        // Here too the clicked position matches cityList's order, because the
                        // names were added in that order.
                        selectBuilderCity.element.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                            dialog.dismiss()

                            viewModel.selectorCity.value = cityList[position]

                            // The same fixed-id check decides whether areas are loaded for the
                            // chosen city.
                            if (viewModel.selectorCity.value?.id != "00000000-0000-0000-0000-000000000000") {
                                viewModel.getAreaList {

                                    // 显示省市区选择列表
                                    selectBuilderArea.element = QMUIBottomSheet.BottomListSheetBuilder(context)
                                    it.forEach {
                                        selectBuilderArea.element.addItem(it.name)
                                    }
                                    selectBuilderArea.element.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                        dialog.dismiss()

                                        // Choosing an area ends the chain and opens no further
                                        // sheet.
                                        viewModel.selectorArea.value = it[position]
                                    }
                                    selectBuilderArea.element.build()?.show()
                                }
                            }
                        }
                        selectBuilderCity.element.build()?.show()
                    }
                }
            }
            selectBuilderProvince.element.build()?.show()
        }
    }
}
