/*
 * Backs an address add/edit form: observable fields bound to the form hold the typed values, while
 * three ProvinceBean selections track the chosen province, city and area by id and name. Each
 * server call picks the FZQ endpoint or the zq one by the business mode read from BaseInfoBean.
 * getInitAddressInfo fills the fields and selections from a stored address. getProvinceList must
 * run before showProvinceSelectBottomSheet, and its chained sheets pick a province, then a city,
 * then an area, each choice fetching the next level. commitAddAddress and commitEditAddress
 * validate the fields in a fixed order, send the params, and call the caller's action only after
 * the server reports success.
 */
package com.torvitor.zsyt.ui.customer.address.vm

import android.content.Context
import androidx.databinding.ObservableField
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean
import com.torvitor.zsyt.ui.customer.address.param.AddAddressParams
import com.torvitor.zsyt.ui.customer.address.param.EditAddressParams
import com.torvitor.zsyt.ui.main.bean.BUSINESS_TYPE
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean

class AddressViewModel : BaseViewModel(){

    /**
     * Read once on first use and cached by lazy, so every later branch in this ViewModel follows
     * the same business mode.
     */
    private val businessType by lazy { BaseInfoBean.businessMode }

    val alias = ObservableField<String>("")

    val receptor = ObservableField<String>("")

    val mobile = ObservableField<String>("")

    val phone = ObservableField<String>("")

    /**
     * Holds the chosen region names joined by single spaces. It starts as a fixed prompt and is
     * rewritten by getInitAddressInfo and by each sheet pick.
     */
    val currentArea = ObservableField<String>("请选择")

    val postNum = ObservableField<String>("")

    val detailAddress = ObservableField<String>("")

    val isDefault = ObservableField<Boolean>(false)

    /**
     * Hold the last fetched province, city and area lists. Sheet item positions index straight
     * into them because items are added in the same order as the list.
     */
    private var provinceList: MutableList<ProvinceBean> = ArrayList()

    private var cityList: MutableList<ProvinceBean> = ArrayList()

    private var areaList: MutableList<ProvinceBean> = ArrayList()

    /**
     * A bean with an empty id marks that level as not chosen; the commit checks test
     * selectProvince.id and selectArea.id for exactly this.
     */
    private var selectProvince = ProvinceBean("", "", "", 0, 0, 0, 0, "")

    private var selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")

    private var selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")

    /**
     * Builders for the three sheets. Each stays null until its list has loaded, and a fresh
     * builder replaces the old one on every load.
     */
    private var provinceSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    private var citySelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    private var areaSelect: QMUIBottomSheet.BottomListSheetBuilder? = null

    /**
     * Loads one stored address by id, sent as a single-entry map keyed "id", and copies it into
     * the form. Both branches map the response identically and differ only in the endpoint called.
     */
    fun getInitAddressInfo(addressID: String){
        if(businessType == BUSINESS_TYPE.FZQ){
            launch {
                val map = mutableMapOf<String, String>()
                map["id"] = addressID
                api.fzqGetAddressDetail(map)
                    .success {
                        alias.set(it.title)
                        receptor.set(it.name)
                        mobile.set(it.mobile)
                        phone.set(it.phone)
                        // The selections are edited in place rather than replaced, so only id and
                        // name are filled; the other bean fields keep what the current bean
                        // already holds.
                        selectProvince.apply {
                            id = it.porvinceID
                            name = it.porvinceName
                        }
                        selectCity.apply {
                            id = it.cityID
                            name = it.cityName
                        }
                        selectArea.apply {
                            id = it.areaID
                            name = it.areaName
                        }
                        // Joins the three names with spaces; for example province "P", city "C"
                        // and area "A" give "P C A", the same shape the area sheet writes.
                        currentArea.set(it.porvinceName + ' ' + it.cityName  + ' ' + it.areaName)
                        postNum.set(it.zipCode)
                        detailAddress.set(it.address)
                        // Any isDefault value other than 1 leaves the default switch off.
                        isDefault.set(it.isDefault == 1)
                    }
            }
        }else{
            launch {
                val map = mutableMapOf<String, String>()
                map["id"] = addressID
                // Same mapping as the FZQ branch, through the zq endpoint.
                api.zqGetAddressDetail(map)
                    .success {
                        alias.set(it.title)
                        receptor.set(it.name)
                        mobile.set(it.mobile)
                        phone.set(it.phone)
                        selectProvince.apply {
                            id = it.porvinceID
                            name = it.porvinceName
                        }
                        selectCity.apply {
                            id = it.cityID
                            name = it.cityName
                        }
                        selectArea.apply {
                            id = it.areaID
                            name = it.areaName
                        }
                        currentArea.set(it.porvinceName + ' ' + it.cityName  + ' ' + it.areaName)
                        postNum.set(it.zipCode)
                        detailAddress.set(it.address)
                        isDefault.set(it.isDefault == 1)
                    }
            }
        }
    }

    /**
     * Fetches provinces and builds the province sheet without showing it;
     * showProvinceSelectBottomSheet shows it later. A pick in one sheet fetches and immediately
     * shows the next level, so picks always go province, then city, then area.
     */
    fun getProvinceList(context: Context){
        if(businessType == BUSINESS_TYPE.FZQ){
            withLoading {
                api.fzqGetProvinceList()
                    .success {
                        // Empties and refills the stored list so that positions from the new sheet
                        // match it.
                        provinceList.removeAll(provinceList)
                        provinceList.addAll(it)
                        provinceSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
                        for(x in it){
                            provinceSelect?.addItem(x.name)
                        }
                        // position is the item's index in the sheet, which equals its index in
                        // provinceList because both were filled from the same response.
                        provinceSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                            dialog.dismiss()
                            selectProvince = provinceList[position]
                            // Choosing a province clears the city and area, so an area left over
                            // from an earlier province cannot be submitted with a new one. The
                            // text drops back to the province name alone.
                            selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
                            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
                            currentArea.set(selectProvince.name)

                            // The city request runs inside the click handler, after the selection
                            // is updated, so it always uses the newly chosen province id.
                            withLoading {
                                api.fzqGetCityList(selectProvince.id)
                                    .success { cityL ->
                                        cityList.removeAll(cityList)
                                        cityList.addAll(cityL)

                                        citySelect = QMUIBottomSheet.BottomListSheetBuilder(context)
                                        for(y in cityL){
                                            citySelect?.addItem(y.name)
                                        }
                                        // An empty city list returns before any listener is set or
                                        // any sheet is shown. The text stays at the province name
                                        // and selectCity stays blank, so commitAddAddress will
                                        // stop at its area check.
                                        if(cityList.isEmpty())return@success
                                        citySelect?.setOnSheetItemClickListener { cityDialog, cityItemView, cityPosition, cityTag ->
                                            cityDialog.dismiss()
                                            selectCity = cityList[cityPosition]
                                            // The text reads "province city" until an area is
                                            // chosen.
                                            currentArea.set(selectProvince.name + ' ' + selectCity.name)
                                            withLoading {
                                                // Runs only after a city is picked, using that
                                                // city's id.
                                                api.fzqGetAreaList(selectCity.id)
                                                    .success { areaL ->
                                                        areaList.removeAll(areaList)
                                                        areaList.addAll(areaL)

                                                        areaSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
                                                        for(z in areaL){
                                                            areaSelect?.addItem(z.name)
                                                        }
                                                        // Likewise, an empty area list returns before show.
                                                        // The text stays at "province city" and selectArea
                                                        // stays empty.
                                                        if(areaList.isEmpty())return@success
                                                        areaSelect?.setOnSheetItemClickListener { areaDialog, areaItemView, areaPosition, areaTag ->
                                                            areaDialog.dismiss()
                                                            selectArea = areaList[areaPosition]
                                                            currentArea.set(selectProvince.name + ' ' + selectCity.name + ' ' + selectArea.name)
                                                        }
                                                        // Shown only after its listener is attached, so a
                                                        // pick in this sheet always updates selectArea.
                                                        areaSelect?.build()?.show()
                                                    }
                                            }
                                        }
                                        // Shown after the listener is attached, so this sheet
                                        // never appears without its click handler.
                                        citySelect?.build()?.show()
                                    }
                            }
                        }
                    }
            }
        }else{
            // Same flow as the FZQ branch, but with the zq endpoints and with plain launch in
            // place of withLoading for each of the three requests.
            launch {
                api.zqGetProvinceList()
                    .success {
                        provinceList.removeAll(provinceList)
                        provinceList.addAll(it)
                        provinceSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
                        for(x in it){
                            provinceSelect?.addItem(x.name)
                        }
                        provinceSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                            dialog.dismiss()
                            selectProvince = provinceList[position]
                            selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
                            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
                            currentArea.set(selectProvince.name)

                            launch {
                                api.zqGetCityList(selectProvince.id)
                                    .success { cityL ->
                                        cityList.removeAll(cityList)
                                        cityList.addAll(cityL)

                                        citySelect = QMUIBottomSheet.BottomListSheetBuilder(context)
                                        for(y in cityL){
                                            citySelect?.addItem(y.name)
                                        }
                                        if(cityList.isEmpty())return@success
                                        citySelect?.setOnSheetItemClickListener { cityDialog, cityItemView, cityPosition, cityTag ->
                                            cityDialog.dismiss()
                                            selectCity = cityList[cityPosition]
                                            currentArea.set(selectProvince.name + ' ' + selectCity.name)
                                            launch {
                                                api.zqGetAreaList(selectCity.id)
                                                    .success { areaL ->
                                                        areaList.removeAll(areaList)
                                                        areaList.addAll(areaL)

                                                        areaSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
                                                        for(z in areaL){
                                                            areaSelect?.addItem(z.name)
                                                        }
                                                        if(areaList.isEmpty())return@success
                                                        areaSelect?.setOnSheetItemClickListener { areaDialog, areaItemView, areaPosition, areaTag ->
                                                            areaDialog.dismiss()
                                                            selectArea = areaList[areaPosition]
                                                            currentArea.set(selectProvince.name + ' ' + selectCity.name + ' ' + selectArea.name)
                                                        }
                                                        areaSelect?.build()?.show()
                                                    }
                                            }
                                        }
                                        citySelect?.build()?.show()
                                    }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Does nothing until getProvinceList has loaded provinces. Each call builds a new dialog from
     * the saved builder, which keeps its click listener.
     */
    fun showProvinceSelectBottomSheet(){
        provinceSelect?.build()?.show()
    }

    /**
     * Checks run top to bottom, and the first one that fails shows its toast and sends nothing.
     * For example, a ten-digit mobile fails the length check even when a name is set, and a null
     * mobile becomes the four-character "null" and fails as well. Only when every check passes is
     * the request sent, and action runs only inside the successNull callback.
     */
    fun commitAddAddress(dzlx: Int, khid: String, yhlx: String, action:() -> Unit){
        when{
            receptor.get().toString().isEmpty() ->
                toast("请输入收货人姓名")
            mobile.get().toString().length != 11 ->
                toast("请输入11位手机号码")
            selectProvince.id.isEmpty() ->
                toast("请选择地址")
            detailAddress.get().toString().isEmpty() ->
                toast("请输入详细地址")
            selectArea.id.isEmpty() ->
                toast("请选择地区")
            else -> {
                // The FZQ params pass an empty string where the zq branch passes yhlx; all other
                // arguments match. A null isDefault counts as false and is sent as 0.
                if(businessType == BUSINESS_TYPE.FZQ){
                    val params = AddAddressParams("",dzlx, khid, receptor.get().toString(),alias.get().toString(),selectProvince.id,selectProvince.name,
                        selectCity.id, selectCity.name, selectArea.id,selectArea.name, detailAddress.get().toString(),mobile.get().toString(),
                        phone.get().toString(), "",postNum.get().toString(),
                        if(isDefault.get() == true)1 else 0)

                    launch {
                        api.fzqCreateAddress(params)
                            .successNull {
                                action()
                            }
                    }
                }else{
                    val params = AddAddressParams(yhlx,dzlx, khid, receptor.get().toString(),alias.get().toString(),selectProvince.id,selectProvince.name,
                        selectCity.id, selectCity.name, selectArea.id,selectArea.name, detailAddress.get().toString(),mobile.get().toString(),
                        phone.get().toString(), "",postNum.get().toString(),
                        if(isDefault.get() == true)1 else 0)
                    launch {
                        api.zqCreateAddress(params)
                            .successNull {
                                action()
                            }
                    }
                }
            }
        }
    }

    /**
     * Uses the same validation order as commitAddAddress but has no area check, so a blank area
     * does not stop the request here. The reply goes through result: on success action runs;
     * otherwise the reply's message is shown as a toast and action is skipped.
     */
    fun commitEditAddress(dzlx: Int, khid: String, yhlx: String, addressID: String,action: () -> Unit){
        when{
            receptor.get().toString().isEmpty() ->
                toast("请输入收货人姓名")
            mobile.get().toString().length != 11 ->
                toast("请输入11位手机号码")
            selectProvince.id.isEmpty() ->
                toast("请选择地址")
            detailAddress.get().toString().isEmpty() ->
                toast("请输入详细地址")
            else -> {
                if(businessType == BUSINESS_TYPE.FZQ){
                    val params = EditAddressParams(yhlx, addressID,dzlx,khid, receptor.get().toString(),
                        alias.get().toString(),selectProvince.id,selectProvince.name,
                        selectCity.id, selectCity.name, selectArea.id,selectArea.name,
                        detailAddress.get().toString(),mobile.get().toString(),
                        phone.get().toString(), "",postNum.get().toString(),
                        if(isDefault.get() == true)1 else 0)
                    launch {
                        api.fzqEditAddress(params)
                            .result {
                                if(it.isSuccess()){
                                    action()
                                }else{
                                    toast(it.message)
                                }
                            }
                    }
                }else {
                    // Same argument order as the FZQ call above, with yhlx passed in both
                    // branches.
                    val params = EditAddressParams(
                        yhlx,
                        addressID,
                        dzlx,
                        khid,
                        receptor.get().toString(),
                        alias.get().toString(),
                        selectProvince.id,
                        selectProvince.name,
                        selectCity.id,
                        selectCity.name,
                        selectArea.id,
                        selectArea.name,
                        detailAddress.get().toString(),
                        mobile.get().toString(),
                        phone.get().toString(),
                        "",
                        postNum.get().toString(),
                        if (isDefault.get() == true) 1 else 0
                    )
                    launch {
                        api.zqEditAddress(params)
                            .result {
                                // Same handling as the FZQ branch: action on success, the server
                                // message as a toast otherwise.
                                if(it.isSuccess()){
                                    action()
                                }else{
                                    toast(it.message)
                                }
                            }
                    }
                }
            }
        }
    }
}
