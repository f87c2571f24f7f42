/*
 * An activity that lists goods in pages, filtered by a Shiyebu, a Fenbu, a seller type picked from
 * a bottom sheet, a month range and three text fields. Picking a Shiyebu resets the Fenbu and the
 * form. Picking a Fenbu resets the form and asks the server for that Fenbu's seller types, which
 * fill the sheet that tvSeller opens. Nothing loads on its own: btnSearch calls refreshData, and
 * getApi(page, size) builds the request from the selection fields as they are at that moment.
 */
package com.torvitor.zsyt.ui.work.data.maijiashangpin

import android.os.Bundle
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BindingBasePageListGatActivity
import com.torvitor.zsyt.databinding.ActivityQudaoMaijiaBinding
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work.data.maijiashangpin.adapter.MaijiaGoodsAdapter
import com.torvitor.zsyt.ui.work_data.bean.MaijiaGoodsBean
import com.torvitor.zsyt.ui.work_data.param.MaijiaGoodsParams
import com.torvitor.zsyt.ui.work_data.SelectFenbuActivity
import com.torvitor.zsyt.ui.work_data.SelectShiyebuActivity
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean as BuyerBean
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean as ShiyebuBean
import com.torvitor.zsyt.dialog.MonthPickerDialog
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class MaijiaShangpinActivity :
    BindingBasePageListGatActivity<ActivityQudaoMaijiaBinding, MaijiaGoodsBean>(R.layout.activity_qudao_maijia) {

    /**
     * Rebuilt empty by clearFormData. Items are added to whichever builder is current when the
     * role reply arrives.
     */
    var sellerSelectBuilder: QMUIBottomSheet.BottomListSheetBuilder? = null
    var selectShiyebu = ShiyebuBean("", "", 0)
    var selectFenbu = FenbuBean("", "", 0)

    /**
     * Calendar.MONTH counts from zero, so the +1 below gives 1–12. Both ends of the range start at
     * the current month.
     */
    private val calendar: Calendar = GregorianCalendar(Locale.getDefault())
    var startYear: Int = calendar.get(Calendar.YEAR)
    var startMonth: Int = calendar.get(Calendar.MONTH) + 1

    var endYear: Int = calendar.get(Calendar.YEAR)
    var endMonth: Int = calendar.get(Calendar.MONTH) + 1

    /**
     * Both checks count months as year*12+month. For example, start 2023-3 and end 2024-2 give
     * 24290-24279=11, which passes. An end of 0 means it was cleared, so any start is accepted.
     */
    private val startPickerDialog by lazy {
        MonthPickerDialog(this) { year, month ->
            //间隔不能超过一年
            if (endYear == 0 || endMonth == 0 || endYear * 12 + endMonth - year * 12 - month <= 12) {
                //结束时间不能早于开始时间
                if (endYear == 0 || endMonth == 0 || endYear * 12 + endMonth - year * 12 - month >= 0) {
                    startYear = year
                    startMonth = month
                    binding.dpStartDate.text = "${year}-${month}"
                } else {
                    toast("结束时间早于开始时间")
                }
            } else {
                toast("不可以选择一年以上")
            }
        }
    }

    /**
     * Same checks as the start picker, seen from the end: a start of 0 lets any end through.
     */
    private val endPickerDialog by lazy {
        MonthPickerDialog(this) { year, month ->
            //间隔不能超过一年
            if (startYear == 0 || startMonth == 0 || year * 12 + month - startYear * 12 - startMonth <= 12) {
                //结束时间不能早于开始时间
                if (startYear == 0 || startMonth == 0 || year * 12 + month - startYear * 12 - startMonth >= 0) {
                    endYear = year
                    endMonth = month
                    binding.dpEndDate.text = "${year}-${month}"
                } else {
                    toast("结束时间早于开始时间")
                }
            } else {
                toast("不可以选择一年以上")
            }
        }
    }

    var sellerList: MutableList<BuyerBean> = mutableListOf()
    private var selectSellerBean = BuyerBean("", "", 0)

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        binding.itemSelectShiyebu.setOnClickListener {
            SelectShiyebuActivity.start(thisActivity) {
                if (it != null) {
                    selectShiyebu = it
                    binding.itemSelectShiyebu.setContent(it.name)
                    // Clears the Fenbu id, so tvSeller refuses to open until a new Fenbu is
                    // picked.
                    selectFenbu = FenbuBean("", "选择", 0)
                    binding.itemSelectFenbu.setContent(selectFenbu.name)
                    clearFormData()
                }
            }
        }

        binding.itemSelectFenbu.setOnClickListener {
            if (selectShiyebu.id.isEmpty()) {
                toast("请选择事业部")
                return@setOnClickListener
            }
            SelectFenbuActivity.start(thisActivity, selectShiyebu.id) {
                if (it != null) {
                    selectFenbu = it
                    binding.itemSelectFenbu.setContent(it.name)

                    // An empty id or this all-zero id fetches nothing, so the sheet stays without
                    // items.
                    if (it.id.isNotEmpty() && it.id != "00000000-0000-0000-0000-000000000000") {
                        // Kept as a reference so the reply can be matched by identity against the
                        // selection that is current when it arrives.
                        val requested = it
                        launch {
                            getApi().getSelectRole(requested.id).success {
                                // Only the reply for the branch still selected fills the sheet.
                                if (selectFenbu === requested) {
                                    // sellerList and the sheet items are filled in the same order, so
                                    // a sheet position indexes sellerList in the seller sheet's listener.
                                    sellerList = it.toMutableList()
                                    for (item in it) {
                                        sellerSelectBuilder?.addItem(item.name)
                                    }
                                }
                            }
                        }
                    }
                    // Runs on every Fenbu pick, including ones that fetch nothing, so a seller
                    // type from the previous Fenbu never carries over.
                    clearFormData()
                }
            }
        }

        binding.tvSeller.setOnClickListener {
            if (selectFenbu.id.isEmpty()) {
                toast("请选择分部")
                return@setOnClickListener
            }
            // The listener is set again on each open. Position indexes sellerList, and tag is the
            // item's shown name.
            sellerSelectBuilder?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                binding.tvSeller.text = tag
                selectSellerBean = sellerList[position]
                dialog.dismiss()
            }
            sellerSelectBuilder?.build()?.show()
        }

        // The shown text is not padded ("2024-3"), while getApi pads the month for the request.
        binding.dpStartDate.text = "${startYear}-${startMonth}"
        binding.dpEndDate.text = "${endYear}-${endMonth}"

        binding.dpStartDate.setOnClickListener {
            startPickerDialog.toShow(startYear, startMonth)
        }
        binding.dpEndDate.setOnClickListener {
            endPickerDialog.toShow(endYear, endMonth)
        }

        binding.imgClearStart.setOnClickListener {
            // Zero marks a cleared month. The end picker then skips both of its range checks.
            startYear = 0
            startMonth = 0
            binding.dpStartDate.text = "请选择"
        }
        binding.imgClearEnd.setOnClickListener {
            endYear = 0
            endMonth = 0
            binding.dpEndDate.text = "请选择"
        }

        binding.btnSearch.setOnClickListener {
            refreshData()
        }
    }

    /**
     * Months are zero-padded here: 3 gives "2024-03", 11 gives "2024-11". A seller type named "全部"
     * is sent as an empty buyerType. The text fields are read when the page is requested, not when
     * search is pressed.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<MaijiaGoodsBean>> {
        val params = MaijiaGoodsParams(
            page,
            size,
            "",
            "",
            "",
            MaijiaGoodsParams.Search(
                shiyebu = selectShiyebu.id,
                fenbu = selectFenbu.id,
                startDate = "${startYear}-${if (startMonth < 10) "0" else ""}${startMonth}",
                endDate = "${endYear}-${if (endMonth < 10) "0" else ""}${endMonth}",
                buyerType = if (selectSellerBean.name == "全部") "" else selectSellerBean.name,
                buyerCode = binding.etSellerName.text.toString(),
                goodsName = binding.etGoodName.text.toString(),
                relationName = binding.etCustomerName.text.toString(),
                isGuazi = selectShiyebu.iszq
            )

        )
        return getApi().getQudaoMaijiaGoodsList(params)
    }


    override fun getAdapter(): BaseListAdapter<MaijiaGoodsBean> {
        return MaijiaGoodsAdapter()
    }

    /**
     * The list stays empty until btnSearch triggers the first load.
     */
    override fun isAutoLoad(): Boolean {
        return false
    }

    /**
     * 清空搜索框内容
     */
    fun clearFormData() {
        // A new builder drops every item from the old sheet, so the sheet and sellerList stay
        // empty together until the next role reply.
        sellerSelectBuilder = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        // Removing the list from itself empties it in place.
        sellerList.removeAll(sellerList)
        selectSellerBean = BuyerBean("", "", 0)
        binding.tvSeller.text = "卖家类型"
        binding.etSellerName.setText("")
        binding.etGoodName.setText("")
        binding.etCustomerName.setText("")
    }

}
