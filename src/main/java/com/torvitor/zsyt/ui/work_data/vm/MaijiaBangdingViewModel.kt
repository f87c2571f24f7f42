/*
 * Holds the filter state and paged results for a list screen: the UI writes its selections into
 * the LiveData fields, and refreshData copies them into the shared params object, fetches one page
 * and publishes it through resultList and hasMore. The lookup methods fetch option lists and pass
 * them to caller callbacks inside withLoading. The role, city and area lookups read earlier
 * selections (selector2, selectorProvince, selectorCity), so those choices must be made first.
 */
package com.torvitor.zsyt.ui.work_data.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.global.Constant
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.param.MaijiaBangdingParams

class MaijiaBangdingViewModel: BaseViewModel() {

    val keyword = MutableLiveData("")//关键字

    val maijiaName = MutableLiveData("")  //经销商名称
    /**
     * All three selectors start with empty beans; refreshData sends the ids of selector1 and
     * selector2 but the name of selector3, and sends an empty string when that name is "全部".
     */
    val selector1 = MutableLiveData(FenbuBean("", "", 0))
    val selector2 = MutableLiveData(FenbuBean("", "", 0))
    val selector3 = MutableLiveData(FenbuBean("", "", 0))

    /**
     * Province, city and area go into the search by name, not id, unless the id matches the fixed
     * value compared against in params and refreshData.
     */
    val selectorProvince = MutableLiveData(ProvinceBean("", "", "", 0, 0, 0, 0, ""))
    val selectorCity = MutableLiveData(ProvinceBean("", "", "", 0, 0, 0, 0, ""))
    val selectorArea = MutableLiveData(ProvinceBean("", "", "", 0, 0, 0, 0, ""))
    val selectStartDate = MutableLiveData("")
    val selectEndDate = MutableLiveData("")

    /**
     * Neither field has a value until the first successful refreshData.
     */
    val hasMore = MutableLiveData<Boolean>()
    val resultList = MutableLiveData<List<Any>>()

    /**
     * Built once, when the view model is created, from the initial filter values; refreshData
     * later overwrites only pageIndex and search, so the other constructor arguments stay as given
     * here.
     */
    val params = MaijiaBangdingParams(Constant.PageSize.DEFAULT_PAGE,Constant.PageSize.DEFAULT_PAGE_SIZE,"","","",
            MaijiaBangdingParams.Search( selector1.value?.id.toString(),
                    selector2.value?.id.toString(),
                    if (selector3.value?.name=="全部") "" else  selector3.value?.name.toString(),
                    maijiaName.value.toString(),
                    if (selectorProvince.value?.id== "00000000-0000-0000-0000-000000000000") "" else  selectorProvince.value?.name.toString(),
                    if (selectorCity.value?.id== "00000000-0000-0000-0000-000000000000") "" else  selectorCity.value?.name.toString(),
                    if (selectorArea.value?.id== "00000000-0000-0000-0000-000000000000") "" else  selectorArea.value?.name.toString(),
                    selectStartDate.value.toString(),
                    selectEndDate.value.toString(),
                    keyword.value.toString()
            )
    )

    /**
     * 主营角色
     */
    fun getSelectRole(action: (MutableList<FenbuBean>) -> Unit) {
        withLoading {
            // The role lookup is filtered by the selected division, so selector2 must be set
            // before this call.
            val divisionId = selector2.value?.id
            api.getSelectRole(divisionId.toString()).success {
                action.invoke(it.toMutableList())
            }
        }
    }

    /**
     * 省份
     */
    fun getProvinceList(action: (MutableList<ProvinceBean>) -> Unit) {
        withLoading {
            api.getProvinceList().success {
                action.invoke(it.toMutableList())
            }
        }
    }

    /**
     * 城市
     */
    fun getCityList(action: (MutableList<ProvinceBean>) -> Unit) {
        withLoading {
            // Cities are requested for the province selected at call time.
            val parentId = selectorProvince.value?.id
            api.getCityList(parentId.toString()).success {
                action.invoke(it.toMutableList())
            }
        }
    }

    /**
     * 区县
     */
    fun getAreaList(action: (MutableList<ProvinceBean>) -> Unit) {
        withLoading {
            // Areas are requested for the selected city, which should itself come from getCityList
            // under the current province.
            val parentId = selectorCity.value?.id
            api.getAreaList(parentId.toString()).success {
                action.invoke(it.toMutableList())
            }
        }
    }

    /**
     * 列表
     */
    fun refreshData(page: Int) {

        // Both fields are rewritten before the request, so each call sends the filters as they
        // stand at call time.
        params.pageIndex = page
        params.search = MaijiaBangdingParams.Search(selector1.value?.id.toString(),
                selector2.value?.id.toString(),
                if (selector3.value?.name=="全部") "" else selector3.value?.name.toString(),
                maijiaName.value.toString(),
                if (selectorProvince.value?.id== "00000000-0000-0000-0000-000000000000") "" else selectorProvince.value?.name.toString(),
                if (selectorCity.value?.id== "00000000-0000-0000-0000-000000000000") "" else  selectorCity.value?.name.toString(),
                if (selectorArea.value?.id== "00000000-0000-0000-0000-000000000000") "" else  selectorArea.value?.name.toString(),
                selectStartDate.value.toString(),
                selectEndDate.value.toString(),
                keyword.value.toString()
                )
        withLoading {
            api.getQudaoMaijiaBangdingList(params).successWithTotal { list, total ->
                if (page == 1) {
                    // Observers receive an empty list first, then the new page.
                    resultList.value = emptyList()
                    resultList.value = list
                } else
                    resultList.value = resultList.value?.plus(list)
                // Example: page 2 with total = 5 gives true, and page 5 with total = 5 gives false.
                hasMore.value = (page < total)
            }
        }

    }
}
