/*
 * Lists sales orders page by page, filtered by business unit, branch, date range, seller and buyer
 * type, typed names and region. onInit wires each form control to fields on the activity. getApi
 * reads those fields whenever the base list asks for a page, and the search button reloads the
 * list. Choosing a business unit resets the branch, choosing a branch fetches role names into the
 * seller and buyer sheets, and clearFormData wipes the choices that depend on them each time.
 * Region picking chains province, city and area sheets, and each level is fetched after the pick
 * above it.
 */
package com.torvitor.zsyt.ui.work_data

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BindingBasePageListGatActivity
import com.torvitor.zsyt.databinding.ActivityQudaoXiaoshouBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean
import com.torvitor.zsyt.ui.work_data.adapter.XiaoshouAdapter
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.bean.XiaoshouBean
import com.torvitor.zsyt.ui.work_data.param.XiaoshouOrderParams
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

//渠道销售 - 销售订单
class XiaoshouDingdanActivity : BindingBasePageListGatActivity<ActivityQudaoXiaoshouBinding, XiaoshouBean>(R.layout.activity_qudao_xiaoshou){


    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        // The picker callback may deliver null, which leaves the current selection untouched. A
        // new unit replaces the branch with a placeholder whose id is empty, so the seller and
        // buyer taps treat the branch as unselected until one is picked again.
        binding.itemSelectShiyebu.setOnClickListener {
            SelectShiyebuActivity.start(thisActivity) {
                if (it != null) {
                    selectShiyebu = it
                    binding.itemSelectShiyebu.setContent(it.name)
                    selectFenbu = FenbuBean("","选择", 0)
                    binding.itemSelectFenbu.setContent(selectFenbu.name)

                    // Discards the seller and buyer sheets and the typed names, because their
                    // options came from the previous branch.
                    clearFormData()
                }
            }
        }

        // Requires a business unit first, because its id is passed to the branch picker.
        binding.itemSelectFenbu.setOnClickListener {
            if (selectShiyebu.id.isEmpty()) {
                toast("请选择事业部")
                return@setOnClickListener
            }
            // clearFormData runs for every branch result, including one with an empty id, so
            // earlier seller and buyer choices never survive a branch change. The reply below adds
            // names to whichever builders the fields hold when it arrives.
            SelectFenbuActivity.start(thisActivity, selectShiyebu.id, result = {
                selectFenbu = it
                binding.itemSelectFenbu.setContent(it.name)
                if (it.id.isNotEmpty() && it.id != "00000000-0000-0000-0000-000000000000") {

                    // This request is skipped for an empty or all-zero id, which leaves both type
                    // sheets empty. Only the reply for the branch still selected fills them.
                    val requested = it
                    // One reply fills both sheets and two separate copies of the list. Seller and
                    // buyer picks later index these copies by sheet row, so sheet items and list
                    // entries must stay in the same order.
                    launch {
                        api.getSelectRole(requested.id)
                            .success { data ->
                                if (selectFenbu !== requested) return@success
                                sellerList = data.toMutableList()
                                buyerList = data.toMutableList()
                                data.forEach {
                                    sellerSelectBuilder?.addItem(it.name)
                                    buyerSelectBuilder?.addItem(it.name)
                                }
                            }}
                }

                clearFormData()
            })
        }

        // Each tap re-registers the item listener and builds a fresh dialog from the current
        // builder, so the listener always indexes the current sellerList. Until a role reply has
        // arrived, the sheet shows no items.
        binding.tvSeller.setOnClickListener {
            if (selectFenbu.id.isEmpty()) {
                toast("请选择分部")
                return@setOnClickListener
            }
            sellerSelectBuilder?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                binding.tvSeller.text = tag
                // The row position maps straight into sellerList: for example, the third row
                // selects sellerList[2]. tag is the row's displayed name.
                selectSellerBean = sellerList[position]
                dialog.dismiss()
            }
            sellerSelectBuilder?.build()?.show()
        }

        // Same flow as the seller sheet, but it uses buyerList and the buyer builder.
        binding.tvBuyer.setOnClickListener {
            if (selectFenbu.id.isEmpty()) {
                toast("请选择分部")
                return@setOnClickListener
            }
            buyerSelectBuilder?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                binding.tvBuyer.text = tag
                selectBuyerBean = buyerList[position]
                dialog.dismiss()
            }
            buyerSelectBuilder?.build()?.show()
        }

        binding.dpStartDate.setOnClickListener {
            // DatePickerDialog reports a zero-based month, so month 2 and day 5 give the text
            // "Y-3-5" with no zero padding. The picked parts are kept so that the next dialog
            // opens on them.
            DatePickerDialog(thisActivity, OnDateSetListener { _, year, month, dayOfMonth ->
                selectStartDate = "$year-${month + 1}-$dayOfMonth"
                binding.dpStartDate.text = selectStartDate
                startYear = year
                startMonth = month
                startDay = dayOfMonth
            }, startYear, startMonth, startDay).show()
        }

        // Only the query string is cleared. startYear, startMonth and startDay keep the last pick,
        // so reopening the picker starts there, while getApi sends an empty orderStartDate.
        binding.imgClearStart.setOnClickListener {
            selectStartDate = ""
            binding.dpStartDate.text = "请选择"
        }


        binding.dpEndDate.setOnClickListener {
            DatePickerDialog(
                thisActivity,
                OnDateSetListener { _, year, month, dayOfMonth ->
                    selectEndDate = "$year-${month + 1}-$dayOfMonth"
                    binding.dpEndDate.text = selectEndDate
                    endYear = year
                    endMonth = month
                    endDay = dayOfMonth
                },
                endYear,
                endMonth,
                endDay
            ).show()
        }

        // Clears only the end query string and keeps the picker's last position.
        binding.imgClearEnd.setOnClickListener {
            selectEndDate = ""
            binding.dpEndDate.text = "请选择"
        }



        // 省市区选择
        provinceSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        // The province builder is created once. Names are appended when the list arrives, and the
        // listener below indexes provinceList by position, so both must follow the same order.
        launch {
            api.getProvinceList()
                .success {
                    provinceList = it as ArrayList<ProvinceBean>
                    for (i in provinceList) {
                        provinceSelect?.addItem(i.name)
                    }
                }
        }
        provinceSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            dialog.dismiss()
            selectProvince = provinceList[position]
            binding.tvSelectArea.text = selectProvince.name
            // City lookup is skipped for a province whose id equals the literal tested here, and
            // then no city sheet appears.
            if (selectProvince.id != "00000000-0000-0000-0000-000000000000") {
                launch {
                    api.getCityList(selectProvince.id)
                        .success { cities ->
                            cityList = cities as ArrayList<ProvinceBean>
                            // A new city builder is made for each province pick, so names from an
                            // earlier province do not pile up. An empty city list shows no sheet
                            // and leaves only the province name in the label.
                            citySelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                            for (i in cityList) {
                                citySelect?.addItem(i.name)
                            }
                            if (cityList.isNotEmpty()) {
                                citySelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                    dialog.dismiss()
                                    selectCity = cityList[position]
                                    binding.tvSelectArea.text = selectProvince.name + " " + selectCity.name
                                    // The area step repeats the city pattern one level down: it
                                    // fetches by city id, rebuilds the builder and shows the sheet
                                    // only when areas exist.
                                    if (selectCity.id != "00000000-0000-0000-0000-000000000000") {
                                        launch {
                                            api.getAreaList(selectCity.id)
                                                .success { areas ->
                                                    areaList = areas as ArrayList<ProvinceBean>
                                                    areaSelect =
                                                        QMUIBottomSheet.BottomListSheetBuilder(
                                                            thisActivity
                                                        )
                                                    for (i in areaList) {
                                                        areaSelect?.addItem(i.name)
                                                    }
                                                    if (areaList.isNotEmpty()) {
                                                        areaSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                                            dialog.dismiss()
                                                            selectArea = areaList[position]
                                                            binding.tvSelectArea.text =
                                                                selectProvince.name + " " + selectCity.name + " " + selectArea.name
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
        // Tapping the area label resets all three levels to blank beans before it reopens the
        // province sheet. A cancelled pick therefore leaves empty ids and names in all three.
        binding.tvSelectArea.setOnClickListener {
            selectProvince = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")
            provinceSelect?.build()?.show()
        }


        // Searching reloads the list. The filters are read from the fields inside getApi, not
        // captured here.
        binding.btnSearch.setOnClickListener {
            refreshData()
        }
    }

    /**
     * Both start with empty ids. An empty branch id makes the seller and buyer taps show a toast
     * instead of a sheet.
     */
    var selectShiyebu = FenbuBean("", "", 0)
    var selectFenbu = FenbuBean("", "", 0)

    /**
     * The province builder lasts for the whole screen, while the city and area builders are
     * replaced on each parent pick.
     */
    var provinceSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    var citySelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    var areaSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    /**
     * Date strings sent as filters. They stay empty until a date is picked and become empty again
     * after a clear icon is tapped.
     */
    private var selectStartDate = ""
    private var selectEndDate = ""


    var provinceList = ArrayList<ProvinceBean>()
    var cityList = ArrayList<ProvinceBean>()
    var areaList = ArrayList<ProvinceBean>()
    var selectProvince = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectCity = ProvinceBean("", "", "", 0, 0, 0, 0, "")
    var selectArea = ProvinceBean("", "", "", 0, 0, 0, 0, "")

    /**
     * Read once at construction, so both pickers first open on the day the screen was created.
     * Months here are zero-based, like the picker's.
     */
    private val calendar: Calendar = GregorianCalendar(Locale.getDefault())
    private var startYear = calendar[Calendar.YEAR]
    private var startMonth = calendar[Calendar.MONTH]
    private var startDay = calendar[Calendar.DAY_OF_MONTH]


    private var endYear = calendar[Calendar.YEAR]
    private var endMonth = calendar[Calendar.MONTH]
    private var endDay = calendar[Calendar.DAY_OF_MONTH]


    /**
     * Opens the detail screen and passes the tapped order's id under the key INTENT_ORDER_ID.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<XiaoshouBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        val intent = Intent(thisActivity, XiaoshouDingdanDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID", getItemData(position).id)
        startActivity(intent)
    }

    /**
     * Called with the page number and size. Every filter is read from the current fields at call
     * time, so a change takes effect on the next load.
     */
    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<XiaoshouBean>> {

        // A type name equal to 全部 is sent as an empty string, the same as an unselected type.
        // Region names are blanked only when the id equals the literal tested, and blank beans
        // from the area reset already have empty names.
        return api.getQudaoXiaoshouOrderList(XiaoshouOrderParams(page, size, "", "", "", XiaoshouOrderParams.Search(
            botuId = selectShiyebu.id,
            orgId = selectFenbu.id,
            orderStartDate = selectStartDate,
            orderEndDate = selectEndDate,
            sellerTypeName = if (selectSellerBean.name == "全部") {
                ""
            }else selectSellerBean.name,
            buyerTypeName = if (selectBuyerBean.name == "全部") "" else selectBuyerBean.name,
            sellerName = binding.etSellerName.text.toString(),
            buyerName = binding.etBuyerName.text.toString(),
            provinceName = if (selectProvince.id == "00000000-0000-0000-0000-000000000000") "" else selectProvince.name,
            cityName = if (selectCity.id == "00000000-0000-0000-0000-000000000000") "" else selectCity.name,
            areaName =if (selectArea.id == "00000000-0000-0000-0000-000000000000") "" else selectArea.name,
            iszq = selectShiyebu.iszq
        )))
    }

    override fun getAdapter(): BaseListAdapter<XiaoshouBean> {
        return XiaoshouAdapter()
    }


    /**
     * Separate copies of the role list, one per sheet, indexed by the sheet's row position.
     */
    var sellerList = mutableListOf<FenbuBean>()
    var buyerList = mutableListOf<FenbuBean>()

    var sellerSelectBuilder: QMUIBottomSheet.BottomListSheetBuilder? = null
    var buyerSelectBuilder: QMUIBottomSheet.BottomListSheetBuilder? = null

    /**
     * Blank beans mean no type has been chosen, and their empty names go into the query.
     */
    private var selectSellerBean = FenbuBean("", "", 0)
    private var selectBuyerBean = FenbuBean("", "", 0)

    /**
     * Resets everything that depends on the branch: fresh sheet builders, emptied role lists,
     * default labels, blank type beans and the typed seller and buyer names. Runs after every
     * business unit or branch change.
     */
    fun clearFormData() {
        sellerSelectBuilder = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        buyerSelectBuilder = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        sellerList.removeAll(sellerList)
        buyerList.removeAll(buyerList)
        binding.tvSeller.text = "卖家类型"
        binding.tvBuyer.text = "买家类型"
        selectSellerBean = FenbuBean("", "", 0)
        selectBuyerBean = FenbuBean("", "", 0)

        binding.etSellerName.setText("")
        binding.etBuyerName.setText("")
    }
}
