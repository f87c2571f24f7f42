/*
 * Lists channel buyer bindings page by page, filtered by division, branch, buyer type, buyer and
 * customer name, a date range and a province, city and area region. Picking a division resets the
 * branch and the buyer form, and picking a branch asks the server for that branch's buyer types
 * and fills the buyer sheet. The region sheets cascade: provinces load once at start, a province
 * pick loads its cities, and a city pick loads its areas. The search button calls refreshData, and
 * the base list class then calls getApi, which reads whatever selection state the fields hold at
 * that moment.
 */
package com.torvitor.zsyt.ui.work_data

import android.app.DatePickerDialog
import android.os.Bundle
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BindingBasePageListGatActivity
import com.torvitor.zsyt.databinding.ActivityQudaoBangdingBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean
import com.torvitor.zsyt.ui.work_data.adapter.MaijiaBangdingAdapter
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.bean.MaijiaBangdingBean
import com.torvitor.zsyt.ui.work_data.param.MaijiaBangdingParams
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * 渠道绑定页面
 */
class MaijiaBangdingActivity : BindingBasePageListGatActivity<ActivityQudaoBangdingBinding, MaijiaBangdingBean>(R.layout.activity_qudao_bangding) {

    /**
     * Stays null until clearFormData first runs, so the buyer sheet only opens after a branch has
     * been picked.
     */
    var buyerSelectBuilder: QMUIBottomSheet.BottomListSheetBuilder? = null
    /**
     * Built once in onInit, while the city and area builders are rebuilt on each fetch so that old
     * names do not pile up.
     */
    var provinceSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    var citySelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    var areaSelect: QMUIBottomSheet.BottomListSheetBuilder? = null

    var selectShiyebu= FenbuBean("", "", 0)
    var selectFenbu= FenbuBean("", "", 0)

    /**
     * An empty string means no bound on that side, and it is sent as is.
     */
    private var selectStartDate = ""
    private var selectEndDate = ""

    var provinceList: ArrayList<ProvinceBean> = arrayListOf()
    var cityList: ArrayList<ProvinceBean> = arrayListOf()
    var areaList: ArrayList<ProvinceBean> = arrayListOf()
    var selectProvince = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    /**
     * The six date fields start at today and track the last pick, so each dialog reopens on the
     * earlier choice.
     */
    private val calendar = GregorianCalendar(Locale.getDefault())
    private var startYear = calendar[Calendar.YEAR]
    private var startMonth = calendar[Calendar.MONTH]
    private var startDay = calendar[Calendar.DAY_OF_MONTH]

    private var endYear = calendar[Calendar.YEAR]
    private var endMonth = calendar[Calendar.MONTH]
    private var endDay = calendar[Calendar.DAY_OF_MONTH]

    var buyerList: MutableList<FenbuBean> = arrayListOf()
    private var selectBuyerBean = FenbuBean("", "", 0)
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // Changing division puts back a branch whose id is empty, which blocks the buyer sheet
        // until a new branch is chosen.
        binding.itemSelectShiyebu.setOnClickListener {
            SelectShiyebuActivity.start(thisActivity){
                if (it!=null){
                    selectShiyebu = it
                    binding.itemSelectShiyebu.setContent(it.name)
                    selectFenbu  = FenbuBean("","选择",0)
                    binding.itemSelectFenbu.setContent(selectFenbu.name)
                    //清除表单
                    clearFormData()
                }

            }
        }

        binding.itemSelectFenbu.setOnClickListener {
            // Branches are fetched per division id, so a division must be picked first.
            if (selectShiyebu.id.isEmpty()){
                toast("请选择事业部")
                return@setOnClickListener
            }
            SelectFenbuActivity.start(thisActivity,selectShiyebu.id) { result ->
                selectFenbu = result
                binding.itemSelectFenbu.setContent(result.name)
                // 买家
                if (selectFenbu.id.isNotEmpty()&&selectFenbu.id!="00000000-0000-0000-0000-000000000000"){
                    launch {
                        api.getSelectRole(result.id).success {
                            // Only the reply for the branch still selected fills the sheet.
                            if (selectFenbu !== result) return@success
                            // The items go into whichever builder buyerSelectBuilder holds when
                            // the reply lands, which is the fresh one clearFormData makes below.
                            buyerList = it.toMutableList()
                            for (bean: FenbuBean in it) {
                                // Names are added in buyerList order, so a sheet position indexes
                                // buyerList.
                                buyerSelectBuilder?.addItem(bean.name)
                            }
                        }
                    }
                }

                //清除表单
                clearFormData()
            }

        }
        //绑定买家
        binding.tvBuyer.setOnClickListener {
            // This checks only that the id is non-empty, so an all-zero branch still opens an
            // empty sheet.
            if (selectFenbu.id.isEmpty()){
                toast("请选择分部")
                return@setOnClickListener
            }
            // The listener is set again on each tap, so it always reads the current buyerList.
            buyerSelectBuilder?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                binding.tvBuyer.text = tag
                selectBuyerBean = buyerList[position]
                dialog.dismiss()
            }
            buyerSelectBuilder?.build()?.show()
        }

        //开始时间
        binding.dpStartDate.setOnClickListener {
            DatePickerDialog(thisActivity,
                { _, startYear, startMonth, startDay ->
                    selectStartDate = "$startYear-${startMonth + 1}-$startDay"
                    binding.dpStartDate.text = selectStartDate
                    this.startYear = startYear
                    this.startMonth = startMonth
                    this.startDay = startDay
                }, startYear, startMonth, startDay).show()
        }
        // Only the string is cleared. startYear, startMonth and startDay keep the old pick as the
        // dialog's starting value.
        binding.imgClearStart.setOnClickListener {
            selectStartDate = ""
            binding.dpStartDate.text = "请选择"
        }
        //结束时间
        binding.dpEndDate.setOnClickListener {
            DatePickerDialog(thisActivity,
                { _, endYear, endMonth, endDay ->
                    selectEndDate = "$endYear-${endMonth + 1}-$endDay"
                    binding.dpEndDate.text = selectEndDate
                    this.endYear = endYear
                    this.endMonth = endMonth
                    this.endDay = endDay
                }, endYear, endMonth, endDay).show()
        }
        binding.imgClearEnd.setOnClickListener {
            selectEndDate = ""
            binding.dpEndDate.text = "请选择"
        }
        //区域选择
        provinceSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        launch {
            api.getProvinceList().success { provinces ->
                provinceList = provinces as ArrayList<ProvinceBean>
                for (bean in provinceList) {
                    provinceSelect?.addItem(bean.name)
                }
            }
        }
        // Sheet positions follow provinceList order, so position indexes the list directly.
        provinceSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            dialog.dismiss()
            selectProvince = provinceList[position]
            // A new province pick shows only its name, which drops the old city and area from the
            // label. selectCity and selectArea still hold their old beans until the region label
            // is tapped again.
            binding.tvSelectArea.text = selectProvince.name
            // The all-zero province id ends the cascade, so no city sheet follows.
            if (selectProvince.id!="00000000-0000-0000-0000-000000000000"){
                launch {
                    api.getCityList(selectProvince.id).success {
                        cityList = it as ArrayList<ProvinceBean>
                        citySelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                        for (bean in cityList) {
                            citySelect?.addItem(bean.name)
                        }
                        // An empty city list shows no sheet, and the label keeps only the
                        // province.
                        if (cityList.isNotEmpty()) {
                            citySelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                dialog.dismiss()
                                selectCity = cityList[position]
                                binding.tvSelectArea.text = "${selectProvince.name} ${selectCity.name}"
                                // The same all-zero check on the city skips the area fetch.
                                if (selectCity.id!="00000000-0000-0000-0000-000000000000")
                                {
                                    launch {
                                        api.getAreaList(selectCity.id).success {
                                            areaList = it as ArrayList<ProvinceBean>
                                            areaSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                                            for (bean in areaList) {
                                                areaSelect?.addItem(bean.name)
                                            }
                                            if (areaList.isNotEmpty()) {
                                                areaSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                                    dialog.dismiss()
                                                    selectArea = areaList[position]
                                                    binding.tvSelectArea.text = "${selectProvince.name} ${selectCity.name} ${selectArea.name}"
                                                }
                                                areaSelect?.build()?.show()
                                            }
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
        // The three selections are wiped before the sheet opens. If it is dismissed, the blank
        // beans carry empty names, so the search holds no region.
        binding.tvSelectArea.setOnClickListener {
            // 清空默认区域
            selectProvince = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            provinceSelect?.build()?.show()
        }



        binding.btnSearch.setOnClickListener {
           refreshData()
        }


    }

    /**
     * Called by the base list class with the page and size to fetch. Every filter comes from the
     * current fields and views, so edits made since the last search apply to the next page as
     * well.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<MaijiaBangdingBean>> {
        val params = MaijiaBangdingParams(page, size, "", "", "", MaijiaBangdingParams.Search(
            selectShiyebu.id,
            selectFenbu.id,
            if (selectBuyerBean.name=="全部") "" else selectBuyerBean.name,
            binding.etBuyerName.text.toString(),
            if (selectProvince.id=="00000000-0000-0000-0000-000000000000") "" else selectProvince.name,
            if (selectCity.id=="00000000-0000-0000-0000-000000000000") "" else selectCity.name,
            if (selectArea.id=="00000000-0000-0000-0000-000000000000") "" else selectArea.name,
            selectStartDate,
            selectEndDate,
            binding.etCustomerName.text.toString()
        ))
        return api.getQudaoMaijiaBangdingList(params)
    }

    /**
     * The base class holds the list view and uses this adapter to show the results.
     */
    override fun getAdapter(): BaseListAdapter<MaijiaBangdingBean> =MaijiaBangdingAdapter()

    /**
     * Called after a division or branch change, so the buyer filters from the old branch are not
     * sent with the new one.
     */
    fun clearFormData() {
        // A fresh builder drops the names the old branch added, and the fetch then fills this new
        // one.
        buyerSelectBuilder = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        buyerList.removeAll(buyerList)

        // The empty buyer bean has an empty name, so no buyer filter is sent until one is picked.
        selectBuyerBean = FenbuBean("", "", 0)
        binding.tvBuyer.text = "买家类型"
        binding.etBuyerName.setText("")
    }
}
