/*
 * Runs an add-customer form: it checks the customer type, name and region, then sends them to one
 * of two customer-creation endpoints chosen by the business mode. The region is picked through
 * chained bottom sheets. getProvinceList fetches provinces and builds the province sheet. Choosing
 * a province fetches its cities and opens the city sheet, and choosing a city fetches its areas
 * and opens the area sheet. Each choice is stored in selectProvince, selectCity or selectArea and
 * shown as text in currentArea. getProvinceList's request must succeed before
 * showProvinceSelectBottomSheet can show anything, and addCustomer refuses to submit until an area
 * is chosen.
 */
package com.torvitor.zsyt.ui.customer.link_customer.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean
import com.torvitor.zsyt.ui.customer.link_customer.param.FZQAddCustomerParams
import com.torvitor.zsyt.ui.customer.link_customer.param.SZQAddCustomerParams
import com.torvitor.zsyt.ui.main.bean.BUSINESS_TYPE
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean

class AddCustomerViewModel : BaseViewModel() {

    /**
     * Each builder is replaced with a new one whenever its list is reloaded, so items from an
     * earlier load are never added twice.
     */
    private var areaSelect: BottomListSheetBuilder? = null
    private var citySelect: BottomListSheetBuilder? = null
    private var provinceSelect: BottomListSheetBuilder? = null

    /**
     * Read once, on first use, so later changes to BaseInfoBean.businessMode do not reach this
     * instance; both getProvinceList and addCustomer branch on it.
     */
    private val businessType: Int by lazy { BaseInfoBean.businessMode }

    /**
     * 客户类型
     */
    val selector1 = MutableLiveData<String>("")
    /**
     * 客户名称
     */
    val customerName = MutableLiveData<String>("")

    /**
     * These lists keep the same objects across reloads, and the sheet click handlers index into
     * them by the clicked position.
     */
    private var provinceList = mutableListOf<ProvinceBean>()
    private var cityList = mutableListOf<ProvinceBean>()
    private var areaList = mutableListOf<ProvinceBean>()
    /**
     * A bean with blank fields means nothing is chosen yet; addCustomer treats a blank area name
     * as no region selected.
     */
    private var selectProvince = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    private var selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    private var selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    //当前选择的区域名称
    val currentArea = MutableLiveData<String>("请选择")

    //获取所有省份数据
    fun getProvinceList(context: Context){
        // Only the FZQ mode uses the fzq endpoints; any other value falls to the zq branch, which
        // follows the same flow.
        if (businessType == BUSINESS_TYPE.FZQ){
            launch {
                api.fzqGetProvinceList().success {
                    // Clears the list in place before refilling it, so positions match the order
                    // in which the names are added to the sheet below.
                    provinceList.removeAll(provinceList)
                    provinceList.addAll(it)

                    provinceSelect = BottomListSheetBuilder(context)
                    provinceList.forEach {
                        provinceSelect?.addItem(it.name)
                    }
                    provinceSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                        dialog.dismiss()
                        // The position maps straight to provinceList because items were added in
                        // list order, e.g. the third item shown is provinceList[2].
                        selectProvince = provinceList[position]
                        currentArea.value = selectProvince.name
                        // Clearing the lower levels stops a city or area from an earlier province
                        // being submitted. Example: after province A, city X and area Y, picking
                        // province B blanks the area, so addCustomer asks for a region again.
                        selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
                        selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
                        //获取省份下城市数据
                        launch {
                            api.fzqGetCityList(selectProvince.id).success {
                                cityList.removeAll(cityList)
                                cityList.addAll(it)

                                citySelect = BottomListSheetBuilder(context)
                                cityList.forEach {
                                    citySelect?.addItem(it.name)
                                }
                                // For an empty city list no handler is set and no sheet opens, so
                                // the area stays blank and submission stays blocked.
                                if (cityList.isNotEmpty()){
                                    citySelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                        dialog.dismiss()
                                        selectCity = cityList[position]
                                        // The text grows level by level, e.g. province "P" then
                                        // city "C" gives "P C".
                                        currentArea.value = selectProvince.name + " " + selectCity.name
                                        selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
                                        //获取城市下的区县数据
                                        launch {
                                            api.fzqGetAreaList(selectCity.id).success {
                                                areaList.removeAll(areaList)
                                                areaList.addAll(it)

                                                areaSelect = BottomListSheetBuilder(context)
                                                areaList.forEach {
                                                    areaSelect?.addItem(it.name)
                                                }
                                                // The area sheet opens by itself only when the city
                                                // has at least one area.
                                                if (areaList.isNotEmpty()){
                                                    areaSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                                        dialog.dismiss()
                                                        selectArea = areaList[position]
                                                        // Sets the full text, e.g. "P C A". Only this
                                                        // handler sets a non-blank area, which addCustomer
                                                        // needs.
                                                        currentArea.value = selectProvince.name + " " + selectCity.name + " " + selectArea.name
                                                    }
                                                    areaSelect?.build()?.show()
                                                }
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
        }else{
            // The same three-level chain as above, using the zq province, city and area requests.
            launch {
                api.zqGetProvinceList().success {
                    provinceList.removeAll(provinceList)
                    provinceList.addAll(it)

                    provinceSelect = BottomListSheetBuilder(context)
                    provinceList.forEach {
                        provinceSelect?.addItem(it.name)
                    }
                    provinceSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                        dialog.dismiss()
                        selectProvince = provinceList[position]
                        currentArea.value = selectProvince.name
                        selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
                        selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
                        //获取省份下城市数据
                        launch {
                            api.zqGetCityList(selectProvince.id).success {
                                cityList.removeAll(cityList)
                                cityList.addAll(it)

                                citySelect = BottomListSheetBuilder(context)
                                cityList.forEach {
                                    citySelect?.addItem(it.name)
                                }
                                if (cityList.isNotEmpty()){
                                    citySelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                        dialog.dismiss()
                                        selectCity = cityList[position]
                                        currentArea.value = selectProvince.name + " " + selectCity.name
                                        selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
                                        //获取城市下的区县数据
                                        launch {
                                            api.zqGetAreaList(selectCity.id).success {
                                                areaList.removeAll(areaList)
                                                areaList.addAll(it)

                                                areaSelect = BottomListSheetBuilder(context)
                                                areaList.forEach {
                                                    areaSelect?.addItem(it.name)
                                                }
                                                if (areaList.isNotEmpty()){
                                                    areaSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                                        dialog.dismiss()
                                                        selectArea = areaList[position]
                                                        currentArea.value = selectProvince.name + " " + selectCity.name + " " + selectArea.name
                                                    }
                                                    areaSelect?.build()?.show()
                                                }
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
    }

    /**
     * Does nothing until getProvinceList's province request has succeeded and created the builder;
     * each call builds and shows a new dialog.
     */
    fun showProvinceSelectBottomSheet(){
        provinceSelect?.build()?.show()
    }

    /**
     * gysId and maijiaId are sent only in the non-FZQ request. action runs only when the server
     * reports success.
     */
    fun addCustomer(gysId:String,maijiaId:String,action:() ->Unit){
        // Rejects both an empty type and the placeholder "请选择".
        if (selector1.value.toString().isEmpty() || selector1.value == "请选择"){
            toast("请选择客户类型")
            return
        }
        if (customerName.value.toString().isEmpty()){
            toast("请输入客户名称")
            return
        }
        // Checking only the area is enough, because an area can be set only after a city, and
        // picking a province or city blanks the levels below it.
        if (selectArea.name.isEmpty()){
            toast("请选择所在地区")
            return
        }

        launch {
            // The test is inverted compared with getProvinceList, but it splits the modes the same
            // way.
            if (businessType != BUSINESS_TYPE.FZQ){
                // The type maps as "医疗机构" to 4 and "零售企业" to 3, and any other text also gives 3.
                // The MMKV value is read when the request is sent, and toString() turns a missing
                // (null) value into the text "null".
                api.zqAddCustomer(
                    SZQAddCustomerParams(
                        selectCity.id,selectCity.name,selectArea.id,selectArea.name,gysId,maijiaId,
                        selectProvince.id,selectProvince.name,customerName.value.toString(),when(selector1.value){
                            "医疗机构" -> 4
                            "零售企业" -> 3
                            else -> 3
                        },MMKV.defaultMMKV().decodeString("INTENT_YAOHUO_TYPE").toString()
                    )
                ).result {
                    // On success this path calls action first and then shows the created toast.
                    if (it.isSuccess()) {
                        action()
                        toast("创建成功")
                    }
                }
            }else{
                api.fzqAddCustomer(
                    FZQAddCustomerParams(
                        selectCity.id,selectCity.name,selectArea.id,selectArea.name,
                        selectProvince.id,selectProvince.name,customerName.value.toString(),when(selector1.value){
                            "医疗机构" -> 4
                            "零售企业" -> 3
                            else -> 3
                        }
                    )
                ).result {
                    // On success the FZQ path calls only action, with no toast.
                    if (it.isSuccess()) {
                        action()
                    }
                }
            }
        }
    }

}
