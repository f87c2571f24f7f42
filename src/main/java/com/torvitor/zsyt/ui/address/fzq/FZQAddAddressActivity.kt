/*
 * Collects a new shipping address for the customer whose ID arrives in the intent. At start it
 * fetches the province list into a bottom sheet. Picking a province fetches its cities, and
 * picking a city fetches its areas; each pick clears the lower levels and rewrites tvSelectCity.
 * The lists and selected beans are shared between these nested callbacks, so a sheet position
 * always indexes the list that filled that sheet. Save checks the form, posts AddAddressParams and
 * closes the screen when the request succeeds.
 */
package com.torvitor.zsyt.ui.address.fzq

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityCreateAddressBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.param.AddAddressParams
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean

class FZQAddAddressActivity : BindingBaseActivity<ActivityCreateAddressBinding>(R.layout.activity_create_address) {
    /**
     * 省份选择框
     */
    var provinceSelect: QMUIBottomSheet.BottomListSheetBuilder? = null

    /**
     * 城市选择框
     */
    var citySelect: QMUIBottomSheet.BottomListSheetBuilder? = null

    /**
     * 县区选择框
     */
    var areaSelect: QMUIBottomSheet.BottomListSheetBuilder? = null

    /**
     * 地址类型
     */
    private var dzlx: Int = 1

    /**
     * 客户ID
     */
    private var khid: String = ""
    override fun init(savedInstanceState: Bundle?) {
        // A missing extra gives null, and Kotlin's toString on null yields the text "null", not an
        // empty string.
        khid = intent.getStringExtra("INTENT_KEHU_ID_KEY").toString()
        // The province builder is created here, before initListener attaches its click handler, so
        // initListener must run after this line.
        provinceSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)

        launch {
            api.fzqGetProvinceList().success {
                // The list is kept in the same order the names are added, so a clicked position
                // maps straight back to its bean.
                provinceList = it as ArrayList<ProvinceBean>
                for (a in it) {
                    provinceSelect?.addItem(a.name)
                }
            }
        }
        initListener()
    }

    /**
     * 省份列表
     */
    var provinceList = arrayListOf<ProvinceBean>()

    /**
     * 市列表
     */
    var cityList = arrayListOf<ProvinceBean>()

    /**
     * 县、区列表
     */
    var areaList = arrayListOf<ProvinceBean>()

    /**
     * 当前选择的省份、市、县区
     */
    var selectProvince: ProvinceBean = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectCity: ProvinceBean = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectArea: ProvinceBean = ProvinceBean("", "", "", 0, 0, 0, 0, "")

    /**
     * Sets up the three-level province, city and area chain and the save button; each level's
     * listener is attached only after that level's data arrives.
     */
    fun initListener() {
        provinceSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            dialog.dismiss()
            // City and area are reset to empty beans, so changing province never keeps a city from
            // the old province.
            selectProvince = provinceList[position]
            selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")

            // 获取市列表
            launch {
                api.fzqGetCityList(selectProvince.id).success {
                    cityList = it as ArrayList<ProvinceBean>
                    // A fresh builder on each fetch means cities from an earlier province are not
                    // added on top of the new ones.
                    citySelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                    for (a in cityList) {
                        citySelect?.addItem(a.name)
                    }
                    // With no cities returned, no sheet appears and selectCity stays empty,
                    // leaving only the province name shown.
                    if (cityList.isNotEmpty()) {
                        citySelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                            dialog.dismiss()
                            selectCity = cityList[position]
                            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")

                            // 获取县、区列表
                            launch {
                                api.fzqGetAreaList(selectCity.id).success {
                                    areaList = it as ArrayList<ProvinceBean>
                                    areaSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                                    for (a in areaList) {
                                        areaSelect?.addItem(a.name)
                                    }
                                }
                                // The area sheet is shown only when areaList holds entries at this
                                // point.
                                if (areaList.isNotEmpty()) {
                                    areaSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                        dialog.dismiss()

                                        selectArea = areaList[position]

                                        // Example: Guangdong, Shenzhen and Nanshan give the text
                                        // "Guangdong Shenzhen Nanshan".
                                        binding.tvSelectCity.text =
                                            selectProvince.name + " " + selectCity.name + " " + selectArea.name
                                    }
                                    areaSelect?.build()?.show()
                                }

                                // This sets the text to province and city as soon as the city is
                                // picked, before any area is chosen.
                                binding.tvSelectCity.text =
                                    selectProvince.name + " " + selectCity.name
                            }
                        }
                        citySelect?.build()?.show()
                    }
                }
                // Shows the province alone right after it is picked; deeper picks overwrite this
                // text.
                binding.tvSelectCity.text = selectProvince.name
            }
        }

        // 选择地区
        binding.tvSelectCity.setOnClickListener {
            val sheet = provinceSelect?.build()
            sheet?.show()
        }

        // Checks run in order, and the first failure shows a toast and stops the save.
        binding.btnSave.setOnClickListener {
            if (binding.tvShr.text.isEmpty()) {
                "请输入收货人姓名".toast()
                return@setOnClickListener
            }
            // The length must be exactly 11, so a 10-digit or 12-digit entry is rejected.
            if (binding.tvMobile.text.isEmpty() || binding.tvMobile.text.length != 11) {
                "请输入11位手机号码".toast()
                return@setOnClickListener
            }

            // Only the province is required; city and area may still be the empty beans, which
            // sends empty IDs and names.
            if (selectProvince.id.isEmpty()) {
                "请选择地址".toast()
                return@setOnClickListener
            }

            if (binding.tvDetailAddress.text.isEmpty()) {
                "请输入详细地址".toast()
                return@setOnClickListener
            }

            // Arguments are positional; the default checkbox is sent as 1 when checked and 0
            // otherwise.
            val params = AddAddressParams(
                "",
                dzlx,
                khid,
                binding.tvShr.text.toString(),
                binding.tvNickname.text.toString(),
                selectProvince.id,
                selectProvince.name,
                selectCity.id,
                selectCity.name,
                selectArea.id,
                selectArea.name,
                binding.tvDetailAddress.text.toString(),
                binding.tvMobile.text.toString(),
                binding.tvPhone.text.toString(),
                "",
                binding.tvYoubian.text.toString(),
                if (binding.cbDefault.isChecked) 1 else 0
            )
            launch {
                // The screen closes only inside the success callback, so a failed request leaves
                // the form open for another try.
                api.fzqCreateAddress(params).successNull {
                    "添加成功".toast()
                    finish()
                }
            }
        }
    }

}
