/*
 * Edits an existing address and saves it back. On start it reads a customer id and an address id
 * from the intent. It then runs two requests: one fills the form from the stored address, and one
 * fills the province bottom sheet. Picking a province loads its cities, and picking a city loads
 * its areas. Each pick is kept in selectProvince, selectCity or selectArea, and the save button
 * reads those together with the text fields.
 */
package com.torvitor.zsyt.ui.address.fzq

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityCreateAddressBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.param.EditAddressParams
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean

class FZQEditAddressActivity : BindingBaseActivity<ActivityCreateAddressBinding>(R.layout.activity_create_address) {


    /**
     * Built once in init and reused. The city and area builders are recreated on each pick, so
     * their items never pile up.
     */
    var provinceSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    var citySelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    var areaSelect: QMUIBottomSheet.BottomListSheetBuilder? = null

    /**
     * Stays 1 here and is sent unchanged as dzlx on save.
     */
    private var dzlx = 1
    private var khid = ""
    var provinceList = arrayListOf<ProvinceBean>()
    var cityList = arrayListOf<ProvinceBean>()
    var areaList = arrayListOf<ProvinceBean>()
    /**
     * These placeholders have empty ids until the detail request or a sheet pick fills them. Save
     * rejects an empty province id.
     */
    var selectProvince = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    private var addressID = ""

    override fun init(savedInstanceState: Bundle?) {
        // A missing extra does not give an empty string here: Kotlin's toString on a null String
        // gives the text "null", and that is what gets stored.
        khid = intent.getStringExtra("INTENT_KEHU_ID_KEY").toString()
        addressID = intent.getStringExtra("INTENT_ADDRESS_ID_KEY").toString()
        provinceSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        initViewData()
        initListener()
    }

    private fun initViewData() {
        launch {
            api.fzqGetAddressDetail(mutableMapOf("id" to addressID)).success { addressDetail ->
                binding.tvNickname.setText(addressDetail.title)
                binding.tvShr.setText(addressDetail.name)
                binding.tvMobile.setText(addressDetail.mobile)
                binding.tvPhone.setText(addressDetail.phone)
                // Only id and name are copied into the placeholders. This is enough for save, so
                // the old region is sent back if the user never opens the sheets.
                selectProvince.id = addressDetail.porvinceID
                selectProvince.name = addressDetail.porvinceName
                selectCity.id = addressDetail.cityID
                selectCity.name = addressDetail.cityName
                selectArea.id = addressDetail.areaID
                selectArea.name = addressDetail.areaName
                binding.tvSelectCity.setText("${addressDetail.porvinceName} ${addressDetail.cityName} ${addressDetail.areaName}")
                binding.tvYoubian.setText(addressDetail.zipCode)
                binding.tvDetailAddress.setText(addressDetail.address)
                // The box is checked only when isDefault is 1.
                binding.cbDefault.isChecked = addressDetail.isDefault == 1
            }
        }

        launch {
            api.fzqGetProvinceList().success { list ->
                provinceList = list as ArrayList<ProvinceBean>
                for (bean in provinceList) {
                    provinceSelect?.addItem(bean.name)
                }
            }
        }
    }

    fun initListener() {
        // Registered before the province list arrives. The position is only valid once the list
        // has been loaded.
        provinceSelect?.setOnSheetItemClickListener { dialog, _, position, _ ->
            dialog.dismiss()
            selectProvince = provinceList[position]
            // Clearing city and area stops a child of the old province from being saved with the
            // new one.
            selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            launch {
                api.fzqGetCityList(selectProvince.id).success { list ->
                    cityList = list as ArrayList<ProvinceBean>
                    // A fresh builder per province, so the sheet lists only this province's
                    // cities.
                    citySelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                    for (bean in cityList) {
                        citySelect?.addItem(bean.name)
                    }
                    // With no cities, no city sheet is shown and the address keeps the province
                    // alone, with an empty city and area.
                    if (cityList.isNotEmpty()) {
                        citySelect?.setOnSheetItemClickListener { dialog, _, position, _ ->
                            dialog.dismiss()
                            selectCity = cityList[position]
                            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
                            // Emptied before the request, so an area list from an earlier city
                            // cannot be picked if the new request fails.
                            areaList = arrayListOf()
                            launch {
                                api.fzqGetAreaList(selectCity.id).success { list ->
                                    areaList = list as ArrayList<ProvinceBean>
                                    areaSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                                    for (bean in areaList) {
                                        areaSelect?.addItem(bean.name)
                                    }
                                }
                                // Runs after the request's success block in the same coroutine. An
                                // empty area list skips the sheet, and the address stays at
                                // province and city.
                                if (areaList.isNotEmpty()) {
                                    areaSelect?.setOnSheetItemClickListener { dialog, _, position, _ ->
                                        dialog.dismiss()
                                        selectArea = areaList[position]
                                        binding.tvSelectCity.text =
                                            "${selectProvince.name} ${selectCity.name} ${selectArea.name}"
                                    }
                                    areaSelect?.build()?.show()
                                }
                                // Shows province and city until an area is picked. Picking an area
                                // rewrites the label with all three names.
                                binding.tvSelectCity.text = "${selectProvince.name} ${selectCity.name}"
                            }
                        }
                        citySelect?.build()?.show()
                    }
                }
                // After a new province is picked, the label shows only its name until a city is
                // chosen.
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
            // The length must be exactly 11. For example, a 10-digit or 12-digit entry is
            // rejected, which also covers the empty case.
            if (binding.tvMobile.text.isEmpty() || binding.tvMobile.text.length != 11) {
                toast("请输入11位手机号码")
                return@setOnClickListener
            }
            // Only the province is required. City and area may still be placeholders with empty
            // ids when the request is sent.
            if (selectProvince.id.isEmpty()) {
                toast("请选择地址")
                return@setOnClickListener
            }

            if (binding.tvDetailAddress.text.isEmpty()) {
                toast("请输入详细地址")
                return@setOnClickListener
            }
            // id carries addressID, so the request updates that address. yhlx and email are always
            // sent empty.
            val params = EditAddressParams(
                yhlx = "",
                id = addressID,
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
                isDefault = if (binding.cbDefault.isChecked) 1 else 0,
            )
            // On success the screen closes after the toast. On failure it stays open and shows the
            // server's message, so the user can correct the form and retry.
            launch {
                api.fzqEditAddress(params).result {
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
