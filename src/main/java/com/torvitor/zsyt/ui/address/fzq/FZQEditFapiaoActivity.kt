/*
 * Edits one existing invoice address. On start it loads the stored record into the form and
 * fetches the province list. The user can then re-pick province, city and district through chained
 * bottom sheets before the form is checked and the edit is submitted. The customer id and address
 * id come from the launching intent, and addressID must be set before any request because both the
 * detail query and the save use it. The three selectX fields hold the current region choice: they
 * start from the loaded record, and each higher-level pick clears the lower ones.
 */
package com.torvitor.zsyt.ui.address.fzq

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityCreateFapiaoAddressBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.param.EditAddressParams
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean

/**
 * 发票地址：修改
 */
class FZQEditFapiaoActivity : BindingBaseActivity<ActivityCreateFapiaoAddressBinding>(R.layout.activity_create_fapiao_address) {

    /**
     * Fixed at 2 and passed unchanged as dzlx in the save request.
     */
    private var dzlx           = 2

    private var khid           = ""

    override fun init(savedInstanceState: Bundle?) {
        // Both ids come from intent extras; if an extra is absent, toString() on null gives the
        // text "null", which is then sent as is.
        khid = intent.getStringExtra("INTENT_KEHU_ID_KEY").toString()
        addressID = intent.getStringExtra("INTENT_ADDRESS_ID_KEY").toString()
        // Created here, before initViewData and initListener, because the province fetch adds
        // items to it and the listener is attached to it; with a null builder both calls would
        // silently do nothing through the ?. operator.
        provinceSelect = BottomListSheetBuilder(thisActivity)

        initViewData()
        initListener()
    }


    var provinceSelect: BottomListSheetBuilder? = null
    var citySelect: BottomListSheetBuilder? = null
    var areaSelect: BottomListSheetBuilder? = null

    var provinceList = arrayListOf<ProvinceBean>()
    var cityList = arrayListOf<ProvinceBean>()
    var areaList = arrayListOf<ProvinceBean>()

    /**
     * An empty id marks that nothing is selected; the save check on selectProvince.id depends on
     * that.
     */
    var selectProvince = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")

    private fun initViewData() {
        launch {
            val params: MutableMap<String, String> = mutableMapOf()
            params["id"] = addressID
            api.fzqGetAddressDetail(params).success {
                binding.tvNickname.setText(it.title)
                binding.tvShr.setText(it.name)
                binding.tvMobile.setText(it.mobile)
                binding.tvPhone.setText(it.phone)
                // Copying the stored region into the selections means that saving without touching
                // the picker resubmits the original ids and names.
                selectProvince.id = it.porvinceID
                selectProvince.name = it.porvinceName
                selectCity.id = it.cityID
                selectCity.name = it.cityName
                selectArea.id = it.areaID
                selectArea.name = it.areaName
                binding.tvSelectCity.setText(it.porvinceName + " " + it.cityName + " " + it.areaName)
                binding.tvYoubian.setText(it.zipCode)
                binding.tvDetailAddress.setText(it.address)
                // The checkbox is ticked only when isDefault equals 1; the save turns it back into
                // 1 or 0.
                binding.cbDefault.setChecked(it.isDefault == 1)
            }
        }
        launch {
            api.fzqGetProvinceList().success {
                provinceList = it as ArrayList<ProvinceBean>
                // Items are added in list order, so the sheet position received in the click
                // listener indexes straight into provinceList.
                for (i in 0 until provinceList.size) {
                    provinceSelect?.addItem(provinceList[i].name)
                }
            }
        }
    }

    /**
     * 选择地址、保存
     */
    fun initListener() {
        provinceSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            dialog.dismiss()
            selectProvince = provinceList[position]
            // Clearing city and district on a new province keeps the earlier province's lower
            // levels from being saved with it.
            selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            launch {
                api.fzqGetCityList(selectProvince.id).success {
                    cityList = it as ArrayList<ProvinceBean>

                    // A fresh builder is made for each province, unlike the single province
                    // builder, so items from an earlier city list do not pile up.
                    citySelect = BottomListSheetBuilder(thisActivity)
                    for (i in 0 until cityList.size) {
                        citySelect?.addItem(cityList[i].name)
                    }
                    // With an empty city list no sheet is shown, and the selection stops at the
                    // province.
                    if (cityList.isNotEmpty()) {
                        citySelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                            dialog.dismiss()
                            selectCity = cityList[position]
                            // The same rule applies one level down: picking a city discards the
                            // district and the old district list.
                            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
                            areaList = arrayListOf()
                            launch {
                                api.fzqGetAreaList(selectCity.id).success {
                                    areaList = it as ArrayList<ProvinceBean>

                                    areaSelect = BottomListSheetBuilder(thisActivity)
                                    for (i in 0 until areaList.size) {
                                        areaSelect?.addItem(areaList[i].name)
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
                                binding.tvSelectCity.setText(selectProvince.name + " " + selectCity.name)
                            }
                        }
                        citySelect?.build()?.show()
                    }
                }
                binding.tvSelectCity.setText(selectProvince.name)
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
            // Only exactly 11 characters pass; for example, a 10-digit entry gets the toast, and
            // empty text fails too because its length is 0.
            if (binding.tvMobile.text.isEmpty() || binding.tvMobile.text.length != 11) {
                toast("请输入11位手机号码")
                return@setOnClickListener
            }
            // City and district are not checked, so a save can carry an empty cityID or areaID.
            if (selectProvince.id.isEmpty()) {
                toast("请选择地址")
                return@setOnClickListener
            }
            if (binding.tvDetailAddress.text.isEmpty()) {
                toast("请输入详细地址")
                return@setOnClickListener
            }

            // The record being edited is passed as id, and yhlx (ywlx) is left empty.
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
                    isDefault = if (binding.cbDefault.isChecked) 1 else 0
            )

            launch {
                api.fzqEditAddress(params).result {
                    // On success the screen closes; on failure it stays open with the server's
                    // message so the user can correct the form and retry.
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

    /**
     * Set in init from the intent before initViewData reads it for the detail request.
     */
    private var addressID   = ""

}
