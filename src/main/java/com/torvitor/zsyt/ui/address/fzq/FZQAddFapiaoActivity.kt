/*
 * Collects a new address on one screen and posts it for the customer id passed in the intent.
 * Province, city and area are picked through a chain of bottom sheets. The province sheet is
 * filled once on start; each pick resets the lower levels, fetches the next level by the picked id
 * and builds a fresh sheet for it. The three select fields hold the current picks that feed the
 * summary in tvSelectCity. The save button checks the form fields and the province pick before
 * sending one create request, then closes the screen when that succeeds.
 */
package com.torvitor.zsyt.ui.address.fzq

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityCreateFapiaoAddressBinding
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.customer.address.param.AddAddressParams
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean

class FZQAddFapiaoActivity :
    BindingBaseActivity<ActivityCreateFapiaoAddressBinding>(R.layout.activity_create_fapiao_address) {
    var provinceSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    var citySelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    var areaSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    /**
     * Address type sent with every save; nothing in this screen changes it from 2.
     */
    private var dzlx = 2
    private var khid = ""
    var provinceList = arrayListOf<ProvinceBean>()
    var cityList = arrayListOf<ProvinceBean>()
    var areaList = arrayListOf<ProvinceBean>()
    /**
     * A bean with an empty id stands for no pick yet; the save check and the resets in the click
     * handlers rely on that.
     */
    var selectProvince = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")

    override fun init(savedInstanceState: Bundle?) {
        // If the extra is missing, toString turns the null into the text "null", and that text is
        // what gets sent as khid.
        khid =
            intent.getStringExtra("INTENT_KEHU_ID_KEY").toString()
        // The province builder is created before the request so initListener can attach its click
        // handler right away; items are added only when the list arrives.
        provinceSelect = QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
        //1.0 初始化省份数据
        launch {
            getApi().fzqGetProvinceList().success {
                provinceList = it as ArrayList<ProvinceBean>
                provinceList.forEach {
                    provinceSelect?.addItem(it.name)
                }
            }
        }
        initListener()
    }

    fun initListener() {
        // Picking a province clears city and area, so a save right after holds only the province,
        // with empty city and area ids and names.
        provinceSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            dialog.dismiss()
            selectProvince = provinceList[position]
            selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")

            launch {
                getApi().fzqGetCityList(selectProvince.id).success {
                    cityList = it as ArrayList<ProvinceBean>
                    // A new builder for each province keeps the previous province's cities out of
                    // the sheet.
                    citySelect = QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
                    cityList.forEach {
                        citySelect?.addItem(it.name)
                    }
                    // With no cities the sheet is neither wired nor shown, and the pick stays at
                    // the province level.
                    if (cityList.isNotEmpty()) {
                        citySelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                            dialog.dismiss()
                            selectCity = cityList[position]
                            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
                            // Clearing the list before the request keeps the non-empty check below
                            // from seeing areas of an earlier city.
                            areaList = arrayListOf()

                            launch {
                                getApi().fzqGetAreaList(selectCity.id).success {
                                    areaList = it as ArrayList<ProvinceBean>
                                    areaSelect =
                                        QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
                                    areaList.forEach {
                                        areaSelect?.addItem(it.name)
                                    }
                                }
                                if (areaList.isNotEmpty()) {
                                    areaSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                        dialog.dismiss()
                                        selectArea = areaList[position]
                                        binding.tvSelectCity.text =
                                            "${selectProvince.name} ${selectCity.name} ${selectArea.name}"
                                    }
                                    areaSelect?.build()?.show()
                                }
                                // The summary shows only the levels picked so far, e.g. "province
                                // city" after a city pick; the area listener widens it to all
                                // three names.
                                binding.tvSelectCity.text =
                                    "${selectProvince.name} ${selectCity.name}"
                            }
                        }
                        citySelect?.build()?.show()
                    }
                }
                binding.tvSelectCity.text = selectProvince.name
            }
        }

        binding.tvSelectCity.setOnClickListener {
            provinceSelect?.build()?.show()
        }
        binding.btnSave.setOnClickListener {
            if (binding.tvShr.text.isEmpty()) {
                toast("请输入收货人姓名")
                return@setOnClickListener
            }
            // The length test alone demands exactly 11 characters, so a 10-character entry is
            // refused; nothing here checks that they are digits.
            if (binding.tvMobile.text.isEmpty() || binding.tvMobile.text.length != 11) {
                toast("请输入11位手机号码")
                return@setOnClickListener
            }
            // Only the province is required; city and area may still be the empty placeholders.
            if (selectProvince.id.isEmpty()) {
                toast("请选择地址")
                return@setOnClickListener
            }
            if (binding.tvDetailAddress.text.isEmpty()) {
                toast("请输入详细地址")
                return@setOnClickListener
            }
            // isDefault is 1 when the default box is checked, else 0.
            val params = AddAddressParams(
                yhlx = "",
                dzlx = dzlx,
                khid = khid,
                name = binding.tvShr.text.toString(),
                title = binding.tvNickname.text.toString(),
                porvinceID = selectProvince.id,
                porvinceName = selectProvince.name,
                cityID = selectCity.id,
                cityName = selectCity.name,
                areaID = selectArea.id,
                areaName = selectArea.name,
                address = binding.tvDetailAddress.text.toString(),
                mobile = binding.tvMobile.text.toString(),
                phone = binding.tvPhone.text.toString(),
                email = "",
                zipCode = binding.tvYoubian.text.toString(),
                isDefault = if (binding.cbDefault.isChecked) 1 else 0
            )

            launch {
                // The toast and finish run only inside successNull, so the form stays open with
                // its input unless that callback fires.
                getApi().fzqCreateAddress(params).successNull {
                    toast("添加成功")
                    finish()
                }
            }
        }
    }
}
