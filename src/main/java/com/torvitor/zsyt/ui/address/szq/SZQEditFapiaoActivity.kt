/*
 * Edits one saved address. On start it fetches the address by the id passed in the intent, fills
 * the form with it, and loads the province list into a bottom sheet. Picking a province clears the
 * city and area, fetches that province's cities and opens a city sheet. Picking a city does the
 * same for areas, and the chosen names are written into the region field. The three select beans
 * hold the region that the save button sends: they start as the loaded address and change only
 * when the user picks. Save checks the required fields, posts the form and closes the screen on
 * success.
 */
package com.torvitor.zsyt.ui.address.szq

import android.content.Context
import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityCreateFapiaoAddressBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.param.EditAddressParams
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean

class SZQEditFapiaoActivity :
    BindingBaseActivity<ActivityCreateFapiaoAddressBinding>(R.layout.activity_create_fapiao_address) {

    var provinceSelect: BottomListSheetBuilder? = null
    var citySelect: BottomListSheetBuilder? = null
    var areaSelect: BottomListSheetBuilder? = null
    /**
     * Never changed in this class; it is always sent as the third argument of the save request.
     */
    private var dzlx = 2
    private var khid = ""
    private var addressID = ""
    /**
     * Read once, when the activity object is created; it falls back to "0" when the key is absent.
     */
    private var yhlx = MMKV.defaultMMKV().decodeString("INTENT_YAOHUO_TYPE", "0").toString()
    var provinceList = arrayListOf<ProvinceBean>()
    var cityList = arrayListOf<ProvinceBean>()
    var areaList = arrayListOf<ProvinceBean>()
    /**
     * An empty bean means nothing is chosen. Of the three, save rejects only an empty province id.
     */
    var selectProvince = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")


    override fun init(savedInstanceState: Bundle?) {
        // When the extra is missing, getStringExtra returns null and toString turns it into the
        // text "null", which is then sent as the id.
        khid = intent.getStringExtra("INTENT_KEHU_ID_KEY").toString()
        addressID = intent.getStringExtra("INTENT_ADDRESS_ID_KEY").toString()
        // This must exist before initViewData adds names and initListener attaches the click
        // handler, because the safe calls on a null builder would silently do nothing.
        provinceSelect = BottomListSheetBuilder(thisActivity as Context)
        initViewData()
        initListener()
    }

    private fun initViewData() {
        // Load the existing address into the form
        launch {
            api.zqGetAddressDetail(LinkedHashMap<String, String>().apply { put("id", addressID) })
                .success {
                    binding.tvNickname.setText(it.title)
                    binding.tvShr.setText(it.name)
                    binding.tvMobile.setText(it.mobile)
                    binding.tvPhone.setText(it.phone)
                    // These lines change the fields of the placeholder beans, so a region the user
                    // never touches is saved with the address's existing ids.
                    selectProvince.apply {
                        this.id = it.porvinceID
                        this.name = it.porvinceName
                    }
                    selectCity.apply {
                        this.id = it.cityID
                        this.name = it.cityName
                    }
                    selectArea.apply {
                        id = it.areaID
                        name = it.areaName
                    }
                    binding.tvSelectCity.setText(it.porvinceName + " " + it.cityName + " " + it.areaName)
                    binding.tvYoubian.setText(it.zipCode)
                    binding.tvDetailAddress.setText(it.address)
                    binding.cbDefault.isChecked = it.isDefault == 1
                }
        }
        launch {
            api.zqGetProvinceList()
                .success {
                    provinceList = it as ArrayList<ProvinceBean>
                    // Names are added in list order, so sheet position n maps to provinceList[n]
                    // in the click handler.
                    provinceList.forEach { pro ->
                        provinceSelect?.addItem(pro.name)
                    }
                }
        }
    }

    fun initListener() {
        // Province -> city -> area selection chain
        provinceSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            dialog.dismiss()
            selectProvince = provinceList[position]
            // Reset so that a city or area left from the previous province is not saved together
            // with the new province.
            selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            launch {
                api.zqGetCityList(selectProvince.id).success {
                    cityList = it as ArrayList<ProvinceBean>
                    // A new builder is made on each pick, so cities from an earlier province do
                    // not pile up in the sheet.
                    citySelect = BottomListSheetBuilder(thisActivity as Context)
                    cityList.forEach { city ->
                        citySelect?.addItem(city.name)
                    }
                    // With no cities, no city sheet is shown and selectCity and selectArea stay
                    // empty.
                    if (cityList.isNotEmpty()) {
                        citySelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                            dialog.dismiss()
                            selectCity = cityList[position]
                            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
                            launch {
                                api.zqGetAreaList(selectCity.id).success {
                                    areaList = it as ArrayList<ProvinceBean>
                                    areaSelect = BottomListSheetBuilder(thisActivity as Context)
                                    areaList.forEach { area ->
                                        areaSelect?.addItem(area.name)
                                    }
                                }
                                // This check runs after the request call in the same coroutine and
                                // reads whatever areaList holds at that point.
                                if (areaList.isNotEmpty()) {
                                    areaSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                        dialog.dismiss()
                                        selectArea = areaList[position]
                                        binding.tvSelectCity.setText(selectProvince.name + " " + selectCity.name + " " + selectArea.name)
                                    }
                                    areaSelect?.build()?.show()
                                }
                                // Shows province and city until an area is picked, after which the
                                // area handler adds the area name.
                                binding.tvSelectCity.setText(selectProvince.name + " " + selectCity.name)
                            }
                        }
                        citySelect?.build()?.show()
                    }
                }
                // Shows only the province until a city is picked.
                binding.tvSelectCity.setText(selectProvince.name)
            }
        }
        binding.tvSelectCity.setOnClickListener {
            // Each tap builds a new dialog from the one builder, whose province items were added
            // once in initViewData.
            provinceSelect?.build()?.show()
        }

        binding.btnSave.setOnClickListener {
            if (binding.tvShr.text.isEmpty()) {
                toast("请输入收货人姓名")
                return@setOnClickListener
            }
            // For example, the ten-digit "1380013800" is rejected. Any 11-character text passes,
            // because the digits themselves are not checked.
            if (binding.tvMobile.text.isEmpty() || binding.tvMobile.text.length != 11) {
                toast("请输入11位手机号码")
                return@setOnClickListener
            }
            // Only the province is required, so a province with no cities is saved with empty city
            // and area ids.
            if (selectProvince.id.isEmpty()) {
                toast("请选择地址")
                return@setOnClickListener
            }
            if (binding.tvDetailAddress.text.isEmpty()) {
                toast("请输入详细地址")
                return@setOnClickListener
            }
            // The arguments are positional, so their order must follow the constructor's parameter
            // order.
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
                // The result callback receives both outcomes. Only success closes the screen; on
                // failure the server's message is shown and the form stays open.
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
