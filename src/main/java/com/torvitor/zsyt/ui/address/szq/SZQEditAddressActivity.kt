/*
 * Loads an existing address by the id passed in the intent, fills the form with it, and lets the
 * user change and save it. Region choice is a three-step cascade: picking a province fetches its
 * cities, and picking a city fetches its areas, each shown in a new bottom sheet. The three select
 * fields hold the current choice and are shared by the prefill, the pickers and the save handler.
 * init must create provinceSelect before initListener runs, because the province listener is
 * attached to that builder.
 */
package com.torvitor.zsyt.ui.address.szq

import android.os.Bundle
import android.view.View
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityCreateAddressBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.param.EditAddressParams
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean

class SZQEditAddressActivity : BindingBaseActivity<ActivityCreateAddressBinding>(R.layout.activity_create_address) {

    var provinceSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    var citySelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    var areaSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    private var dzlx = 1
    private var khid = ""
    var provinceList = arrayListOf<ProvinceBean>()
    var cityList = arrayListOf<ProvinceBean>()
    var areaList = arrayListOf<ProvinceBean>()
    /**
     * A placeholder with an empty id stands for "nothing chosen"; the save handler rejects a form
     * whose province id is still empty.
     */
    var selectProvince = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")

    private var addressID = ""
    /**
     * Read once when the activity is constructed, falling back to "0" if the key is absent.
     */
    private val yhlx = MMKV.defaultMMKV().decodeString("INTENT_YAOHUO_TYPE", "0").toString()
    override fun init(savedInstanceState: Bundle?) {
        // If the extra is missing, getStringExtra returns null and toString() turns it into the
        // text "null", not an empty string.
        khid = intent.getStringExtra("INTENT_KEHU_ID_KEY").toString()
        addressID = intent.getStringExtra("INTENT_ADDRESS_ID_KEY").toString()
        provinceSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        initViewData()
        initListener()
    }

    private fun initViewData() {
        // The detail request and the province-list request run as separate coroutines, so either
        // may finish first.
        launch {
            api.zqGetAddressDetail(
                linkedMapOf(
                    "id" to addressID
                )
            ).success {
                binding.tvNickname.setText(it.title)
                binding.tvShr.setText(it.name)
                binding.tvMobile.setText(it.mobile)
                binding.tvPhone.setText(it.phone)
                // Copying the stored ids lets the user save without reopening the pickers, since
                // save only checks that selectProvince.id is non-empty.
                selectProvince.id = it.porvinceID
                selectProvince.name = it.porvinceName
                selectCity.id = it.cityID
                selectCity.name = it.cityName
                selectArea.id = it.areaID
                selectArea.name = it.areaName
                binding.tvSelectCity.setText(it.porvinceName + " " + it.cityName + " " + it.areaName)
                binding.tvYoubian.setText(it.zipCode)
                binding.tvDetailAddress.setText(it.address)
                binding.cbDefault.isChecked = it.isDefault == 1
            }
        }

        launch {
            api.zqGetProvinceList().success {
                // Names are added in list order, so a sheet position later indexes straight back
                // into provinceList.
                provinceList = it as ArrayList<ProvinceBean>
                for (bean in provinceList) {
                    provinceSelect?.addItem(bean.name)
                }
            }
        }

    }

    fun initListener() {
        provinceSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            dialog.dismiss()
            selectProvince = provinceList[position]
            // Clearing city and area means an earlier city or area is never saved together with a
            // newly picked province.
            selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            launch {
                api.zqGetCityList(selectProvince.id).success {
                    cityList = it as ArrayList<ProvinceBean>
                    // A fresh builder per fetch keeps cities from an earlier province out of the
                    // new sheet.
                    citySelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                    for (cityBean in cityList) {
                        citySelect?.addItem(cityBean.name)
                    }
                    // With an empty city list, no listener is attached and no sheet is shown, so
                    // the choice stops at the province.
                    if (cityList.isNotEmpty()) {
                        citySelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                            dialog.dismiss()
                            selectCity = cityList[position]
                            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
                            launch {
                                api.zqGetAreaList(selectCity.id).success { list ->
                                    areaList = list as ArrayList<ProvinceBean>
                                    areaSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                                    for (areaBean in areaList) {
                                        areaSelect?.addItem(areaBean.name)
                                    }
                                }
                                if (areaList.isNotEmpty()) {
                                    areaSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                        dialog.dismiss()
                                        selectArea = areaList[position]
                                        binding.tvSelectCity.setText(selectProvince.name + " " + selectCity.name + " " + selectArea.name)
                                    }
                                    areaSelect?.build()?.show()
                                }
                                // Shows province and city while the area is still unpicked; the
                                // area listener later adds the area name.
                                binding.tvSelectCity.setText(selectProvince.name + " " + selectCity.name)
                            }
                        }
                        citySelect?.build()?.show()
                    }
                }
                // Shows just the province name until a city is picked.
                binding.tvSelectCity.setText(selectProvince.name)
            }
        }
        // build() is called on each tap, so the province sheet can be opened again after a
        // dismissal.
        binding.tvSelectCity.setOnClickListener { v: View? -> provinceSelect?.build()?.show() }

        binding.btnSave.setOnClickListener {
            if (binding.tvShr.text.length == 0) {
                toast("请输入收货人姓名")
                return@setOnClickListener
            }
            // Only an exact length of 11 passes: for example, 10 or 12 characters both show the
            // toast.
            if (binding.tvMobile.text.length == 0 || binding.tvMobile.text.length != 11) {
                toast("请输入11位手机号码")
                return@setOnClickListener
            }
            // Only the province is required; city and area may still hold empty ids when the form
            // is sent.
            if (selectProvince.id.isEmpty()) {
                toast("请选择地址")
                return@setOnClickListener
            }
            if (binding.tvDetailAddress.text.isEmpty()) {
                toast("请输入详细地址")
                return@setOnClickListener
            }
            // Arguments are positional, so their order must match EditAddressParams; the default
            // checkbox is sent as 1 or 0.
            val params = EditAddressParams(
                yhlx,
                addressID,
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
                // result hands over both outcomes: on success the screen closes, otherwise the
                // message in the response is shown.
                api.zqEditAddress(params).result {
                    if (it.isSuccess()) {
                        toast("修改成功")
                        finish()
                    } else {
                        toast(it.message)
                    }
                }
            }
        }
    }
}
