/*
 * Collects a new address on a form and submits it through api.zqCreateAddress. On start it reads
 * khid from the launching intent and fills a bottom sheet with provinces loaded from the server.
 * Tapping the region field opens that sheet. Picking a province fetches its cities into a fresh
 * city sheet, and picking a city fetches its areas the same way; each pick clears the lower levels
 * and rewrites the region text. The save button checks the form fields and the chosen province
 * before sending the request, then closes the screen on success.
 */
package com.torvitor.zsyt.ui.address.szq

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityCreateAddressBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.param.AddAddressParams
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean

class SZQAddAddressActivity : BindingBaseActivity<ActivityCreateAddressBinding>(R.layout.activity_create_address) {

    /**
     * dzlx is never reassigned in this class, so every submitted address carries 1 in that slot.
     */
    private var dzlx = 1
    private var khid = ""


    override fun init(savedInstanceState: Bundle?) {


        // Calling toString on a missing extra yields the text "null" instead of failing, so khid
        // is never null.
        khid = intent.getStringExtra("INTENT_KEHU_ID_KEY").toString()
        // The builder is created before the list arrives, and names are appended only when the
        // request succeeds.
        provinceSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        launch {
            api.zqGetProvinceList().success {
                // The cast expects the API to hand back an ArrayList; any other list type would
                // throw ClassCastException here.
                provinceList = it as ArrayList<ProvinceBean>
                provinceList.forEach {
                    provinceSelect?.addItem(it.name)
                }
            }
        }

        initListener()


    }

    var areaSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    var citySelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    var provinceSelect: QMUIBottomSheet.BottomListSheetBuilder? = null

    var provinceList = arrayListOf<ProvinceBean>()
    var cityList = arrayListOf<ProvinceBean>()
    var areaList = arrayListOf<ProvinceBean>()

    /**
     * A blank ProvinceBean means nothing is chosen yet, and its empty id is what the save check
     * tests.
     */
    var selectProvince = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    /**
     * yhlx is read once, when the activity is constructed, from MMKV's default store, defaulting
     * to "0".
     */
    private var yhlx = MMKV.defaultMMKV().decodeString("INTENT_YAOHUO_TYPE", "0").toString()

    // Province -> city -> area cascade: each selection loads the next level and opens its sheet
    fun initListener() {
        provinceSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            dialog.dismiss()
            // Resetting city and area keeps an earlier province's city or area out of the saved
            // address.
            selectProvince = provinceList[position]
            selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            launch {
                api.zqGetCityList(selectProvince.id).success {
                    cityList = it as ArrayList<ProvinceBean>
                    // A new builder per province pick stops cities from earlier provinces piling
                    // up in the sheet.
                    citySelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                    cityList.forEach {
                        citySelect?.addItem(it.name)
                    }
                    // With no cities, no listener is attached and no sheet opens, so the region
                    // text shows only the province.
                    if (cityList.isEmpty())
                        return@success
                    citySelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                        dialog.dismiss()
                        selectCity = cityList[position]
                        selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
                        // Clearing areaList and areaSelect first keeps the emptiness check below
                        // from seeing the previous city's areas.
                        areaList = arrayListOf()
                        areaSelect = null
                        launch {
                            api.zqGetAreaList(selectCity.id).success {
                                areaList = it as ArrayList<ProvinceBean>
                                areaSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                                areaList.forEach {
                                    areaSelect?.addItem(it.name)
                                }
                            }
                            if (areaList.isNotEmpty()) {
                                areaSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                    dialog.dismiss()
                                    selectArea = areaList[position]
                                    // Names are joined with single spaces, for example province A,
                                    // city B and area C become "A B C".
                                    binding.tvSelectCity.text =
                                        selectProvince.name + " " + selectCity.name + " " + selectArea.name
                                }
                                areaSelect?.build()?.show()
                            }
                            // This shows province and city until an area is picked, after which
                            // the area listener appends its name.
                            binding.tvSelectCity.text = selectProvince.name + " " + selectCity.name

                        }
                    }
                    citySelect?.build()?.show()

                }
                binding.tvSelectCity.text = selectProvince.name
            }
        }
        // Each tap calls build again, making a new dialog from the same province builder.
        binding.tvSelectCity.setOnClickListener {
            provinceSelect?.build()?.show()
        }
        binding.btnSave.setOnClickListener {
            // Checks run in order and stop at the first failure with a toast.
            if (binding.tvShr.text.isEmpty()) {
                toast("请输入收货人姓名")
                return@setOnClickListener
            }
            // Only the length is tested, so 10 characters fail while any 11 characters pass.
            if (binding.tvMobile.text.isEmpty() || binding.tvMobile.text.length != 11) {
                toast("请输入11位手机号码")
                return@setOnClickListener
            }
            // Only the province is required, so city and area may still be sent with blank ids and
            // names.
            if (selectProvince.id.isEmpty()) {
                toast("请选择地址")
                return@setOnClickListener
            }
            if (binding.tvDetailAddress.text.isEmpty()) {
                toast("请输入详细地址")
                return@setOnClickListener
            }
            // The arguments are positional and must follow AddAddressParams' constructor order;
            // the checkbox maps to 1 when checked, else 0.
            launch {
                api.zqCreateAddress(
                    AddAddressParams(
                        yhlx,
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
                ).successNull {
                    // The screen closes only on success, so a failed save leaves the form filled
                    // in.
                    toast("添加成功")
                    finish()
                }
            }
        }
    }
}
