/*
 * Collects a new address from a form and submits it through the API's create-address call.
 * Province, city and area are picked in turn from bottom sheets. Each pick fetches the next
 * level's list for the chosen id and builds a fresh sheet for it. The chosen beans are kept in
 * fields and shown together in the city text view. On save, the form fields are checked in a fixed
 * order, then they are packed with the chosen beans into one parameter object.
 */
package com.torvitor.zsyt.ui.address.szq

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityCreateFapiaoAddressBinding
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.customer.address.param.AddAddressParams
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean

class SZQAddFapiaoActivity:BindingBaseActivity<ActivityCreateFapiaoAddressBinding>(R.layout.activity_create_fapiao_address) {

    /**
     * Built once in init and filled when the province list arrives; the city and area builders are
     * replaced on every upstream pick.
     */
    var provinceSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    var citySelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    var areaSelect: QMUIBottomSheet.BottomListSheetBuilder? = null

    /**
     * Never changed here; passed unchanged as the second constructor argument of the save
     * parameters.
     */
    private var dzlx = 2
    private val yhlx = MMKV.defaultMMKV().decodeString("INTENT_YAOHUO_TYPE", "0").toString()
    private var khid = ""

    var provinceList = ArrayList<ProvinceBean>()
    var cityList = ArrayList<ProvinceBean>()
    var areaList = ArrayList<ProvinceBean>()
    /**
     * An empty id marks a level as not yet chosen; the save check only tests the province id.
     */
    var selectProvince = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")

    override fun init(savedInstanceState: Bundle?) {

        // getStringExtra can return null, and calling toString on that null gives the text "null",
        // which is then sent as the id.
        khid = intent.getStringExtra("INTENT_KEHU_ID_KEY").toString()
        // Must exist before initListener runs, or the null-safe call at the province listener
        // would attach nothing.
        provinceSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        launch {
            getApi().zqGetProvinceList().success { list ->
                provinceList = list as ArrayList<ProvinceBean>
                for (bean in list) {
                    provinceSelect?.addItem(bean.name)
                }
            }
        }


        initListener()

    }

    fun initListener() {
        provinceSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            dialog.dismiss()
            // The sheet position indexes provinceList directly, since items were added in the same
            // order as the list.
            selectProvince = provinceList.get(position)
            // Clears the lower levels so a city or area from an earlier province is never saved
            // under a new one.
            selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            launch {
                getApi().zqGetCityList(selectProvince.id).success { cityL ->
                    cityList = cityL as java.util.ArrayList<com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean>
                    // A new builder is made on each pick so items from an earlier province's
                    // cities do not pile up in the sheet.
                    citySelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                    for (bean in cityList) {
                        citySelect?.addItem(bean.name)
                    }
                    // With no cities returned, no sheet is shown, and the province alone stays
                    // selected.
                    if (cityList.isNotEmpty()) {
                        citySelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                            dialog.dismiss()
                            selectCity = cityList.get(position)
                            // Picking a new city clears any earlier area, so only a matching area
                            // can be saved.
                            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
                            areaList = ArrayList<ProvinceBean>()
                            launch {
                                getApi().zqGetAreaList(selectCity.id).success { areas ->

                                    areaList = areas as java.util.ArrayList<com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean>
                                    areaSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                                    for (bean in areaList) {
                                        areaSelect?.addItem(bean.name)
                                    }
                                }
                                if (areaList.isNotEmpty()) {
                                    areaSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                        dialog.dismiss()
                                        selectArea = areaList.get(position)

                                        // The label ends up as "province city area", for example
                                        // "A B C", once all three are picked.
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
            // Checks run in this order, and only the first failing check shows its toast.
            if (binding.tvShr.text.length == 0) {
                toast("请输入收货人姓名")
                return@setOnClickListener
            }
            // Any mobile entry that is not exactly 11 characters long is rejected, whether it is
            // empty or too long.
            if (binding.tvMobile.text.length == 0 || binding.tvMobile.text.length != 11) {
                toast("请输入11位手机号码")
                return@setOnClickListener
            }
            if (selectProvince.id.length == 0) {
                toast("请选择地址")
                return@setOnClickListener
            }
            if (binding.tvDetailAddress.text.length == 0) {
                toast("请输入详细地址")
                return@setOnClickListener
            }

            // The arguments are positional, so their order must match the AddAddressParams
            // constructor. Unpicked city or area fields go in as empty strings, and the checkbox
            // is sent as 1 or 0.
            var params = AddAddressParams(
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
            launch {
                // The screen closes only on success. On any other result it stays open with the
                // entered data still in place.
                getApi().zqCreateAddress(params).successNull {
                    toast("添加成功")
                   finish()
                }
            }
        }
    }
}
