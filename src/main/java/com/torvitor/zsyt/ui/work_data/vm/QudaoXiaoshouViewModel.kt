/*
 * Holds the filter choices of a paged sales order list as LiveData, turns them into a request and
 * publishes the loaded rows. The UI sets the selectors, names and dates, uses the loader methods
 * to fill its pick lists, then calls refreshData with a page number. The province, city and area
 * lookups form a chain in which each takes the id of the previous choice, and the role lookup
 * takes selector2's id. refreshData rebuilds the search from the current values on every call, so
 * a request does not depend on the values read at construction.
 */
package com.torvitor.zsyt.ui.work_data.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.global.Constant
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.param.XiaoshouOrderParams

class QudaoXiaoshouViewModel : BaseViewModel() {

    /**
     * Set after each page load to whether the requested page number is below the total the server
     * reported; for example, page 3 with a total of 5 gives true.
     */
    val hasMore = MutableLiveData<Boolean>()
    val resultList = MutableLiveData<List<Any>>()
    val keyword = MutableLiveData<String>("")
    val sellerName = MutableLiveData<String>("")
    val buyerName = MutableLiveData<String>("")
    /**
     * Selectors start with empty names and ids and an iszq of 0, so an untouched selector3 or
     * selector4 sends its empty name and an untouched selector1 sends iszq 0.
     */
    val selector1 = MutableLiveData<FenbuBean>(FenbuBean("", "", 0))
    val selector2 = MutableLiveData<FenbuBean>(FenbuBean("", "", 0))
    val selector3 = MutableLiveData<FenbuBean>(FenbuBean("", "", 0))
    val selector4 = MutableLiveData<FenbuBean>(FenbuBean("", "", 0))
    val selectorProvince = MutableLiveData<ProvinceBean>(ProvinceBean("", "", "", 0, 0, 0, 0, ""))
    val selectorCity = MutableLiveData<ProvinceBean>(ProvinceBean("", "", "", 0, 0, 0, 0, ""))
    val selectorArea = MutableLiveData<ProvinceBean>(ProvinceBean("", "", "", 0, 0, 0, 0, ""))
    val selectStartDate = MutableLiveData<String>("")
    val selectEndDate = MutableLiveData<String>("")

    // "全部" and the all-zero id both mean the filter is not applied
    val params = XiaoshouOrderParams(Constant.PageSize.DEFAULT_PAGE, Constant.PageSize.DEFAULT_PAGE_SIZE, "", "", "",
        XiaoshouOrderParams.Search(
            selector1.value?.id.toString(),
            selector2.value?.id.toString(),
            selectStartDate.value.toString(),
            selectEndDate.value.toString(),
            if (selector3.value?.name == "全部") "" else selector3.value?.name.toString(),
            if (selector4.value?.name == "全部") "" else selector4.value?.name.toString(),
            sellerName.value.toString(),
            buyerName.value.toString(),
            if (selectorProvince.value?.id == "00000000-0000-0000-0000-000000000000") "" else selectorProvince.value?.name.toString(),
            if (selectorCity.value?.id == "00000000-0000-0000-0000-000000000000") "" else selectorCity.value?.name.toString(),
            if (selectorArea.value?.id == "00000000-0000-0000-0000-000000000000") "" else selectorArea.value?.name.toString(),
            selector1.value?.iszq ?: 0
        )
    )


    /**
     * Passes the id of selector2, so selector2 should be chosen before the role list is requested;
     * the callback runs only when the call succeeds.
     */
    fun getSelectRole(action: (data: List<FenbuBean>) -> Unit) {
        withLoading {
            api.getSelectRole(selector2.value?.id.toString()).success { action.invoke(it) }
        }
    }

    fun getProvinceList(action: (data: List<ProvinceBean>) -> Unit) {
        withLoading {
            api.getProvinceList().success { action.invoke(it) }
        }
    }

    /**
     * Needs selectorProvince to be set already, and getAreaList likewise needs selectorCity.
     */
    fun getCityList(action: (data: List<ProvinceBean>) -> Unit) {
        withLoading {
            api.getCityList(selectorProvince.value?.id.toString()).success { action.invoke(it) }
        }
    }

    fun getAreaList(action: (data: List<ProvinceBean>) -> Unit) {
        withLoading {
            api.getAreaList(selectorCity.value?.id.toString()).success { action.invoke(it) }
        }
    }

    fun refreshData(page: Int) {
        params.pageIndex = page
        params.search = XiaoshouOrderParams.Search(
            selector1.value?.id.toString(),
            selector2.value?.id.toString(),
            selectStartDate.value.toString(),
            selectEndDate.value.toString(),
            if (selector3.value?.name == "全部") "" else selector3.value?.name.toString(),
            if (selector4.value?.name == "全部") "" else selector4.value?.name.toString(),
            sellerName.value.toString(),
            buyerName.value.toString(),
            if (selectorProvince.value?.id == "00000000-0000-0000-0000-000000000000") "" else selectorProvince.value?.name.toString(),
            if (selectorCity.value?.id == "00000000-0000-0000-0000-000000000000") "" else selectorCity.value?.name.toString(),
            if (selectorArea.value?.id == "00000000-0000-0000-0000-000000000000") "" else selectorArea.value?.name.toString(),
            selector1.value?.iszq ?: 0
        )

        withLoading {
            api.getQudaoXiaoshouOrderList(params).successWithTotal { list, total ->
                if (page == 1) {
                    resultList.value = listOf()
                    resultList.value = list
                } else {
                    // Later pages are appended to the existing rows; if resultList was never set,
                    // it stays null.
                    resultList.value = resultList.value?.plus(list)
                }
                hasMore.value = page < total
            }
        }
    }
}
