/*
 * Loads the providers for a quick purchase and each provider's warehouse stock, picking the FZQ or
 * SZQ endpoints for the current business mode. refreshData writes the page into the shared params
 * and publishes rows to resultList and hasMore, while the two warehouse methods hand their result
 * straight to the caller's callback.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.global.Constant
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.main.bean.BUSINESS_TYPE
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQCangkuBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQCangkuBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param.SelectCaigouProviderParams

class SelectCaigouProviderViewModel : BaseViewModel() {

    /**
     * True while the requested page number is below the total the server returns.
     */
    val hasMore = MutableLiveData<Boolean>()

    /**
     * Holds the accumulated provider rows of either bean type, so observers must cast the items.
     */
    val resultList = MutableLiveData<List<Any>>()

    /**
     * One query object shared by every refreshData call, which overwrites its page and search
     * before each request.
     */
    val params = SelectCaigouProviderParams(Constant.PageSize.DEFAULT_PAGE, Constant.PageSize.DEFAULT_PAGE_SIZE, "", "", "", SelectCaigouProviderParams.Search(""))

    /**
     * 获取供应商的仓库库存信息
     */
    fun fzqGetProviderCangkuList(
            bean: FZQFastSelectProviderBean,
            action: (list: List<FZQCangkuBean>) -> Unit,
    ) {
        val map = mutableMapOf<String, String>()
        launch {
            map["mjid"] = bean.mjid
            map["gysid"] = bean.id
            map["isDJ"] = bean.isDJ.toString()
            map["isQYStock"] = bean.isQYStock.toString()
            // The bean's ckType is sent under the isZJCL key.
            map["isZJCL"] = bean.ckType
            api.fzqGetFastProviderCangkuList(map).success(action)
        }
    }

    /**
     * 获取供应商的仓库库存信息
     */
    fun szqGetProviderCangkuList(
            bean: SZQFastSelectProviderBean,
            action: (list: List<SZQCangkuBean>) -> Unit,
    ) {
        val map = mutableMapOf<String, String>()
        launch {
            map["mjid"] = bean.mjid
            map["gysid"] = bean.gysid
            map["isDJ"] = bean.isDJ.toString()
            map["isQYStock"] = bean.isQYStock.toString()
            map["isZJCL"] = bean.ckType
            api.zqGetFastProviderCangkuList(map).success(action)
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData(page: Int) {
        // The page passed in replaces the stored page before the request is sent.
        params.pageIndex = page
        // Any previous search text is cleared on every refresh.
        params.search = SelectCaigouProviderParams.Search("")
        withLoading {
            if (BaseInfoBean.businessMode != BUSINESS_TYPE.FZQ)
                api.zqGetFastProviderList(params).successWithTotal { list: List<SZQFastSelectProviderBean>, total ->
                    if (page == Constant.PageSize.DEFAULT_PAGE) {
                        // Observers receive an empty list first and then the new page, so the
                        // first page replaces the old rows.
                        resultList.value = listOf()
                        resultList.value = list
                    } else {
                        // Later pages are appended, but if resultList was never set this stays
                        // null.
                        resultList.value = (resultList.value)?.plus(list)
                    }
                    // For example, page 2 with a total of 5 gives true.
                    hasMore.value = page < total
                }
            else {
                api.fzqGetFastProviderList(params).successWithTotal { list: List<FZQFastSelectProviderBean>, total ->
                    if (page == Constant.PageSize.DEFAULT_PAGE) {
                        resultList.value = listOf()
                        resultList.value = list
                    } else {
                        resultList.value = (resultList.value)?.plus(list)
                    }
                    hasMore.value = page < total
                }
            }
        }
    }
}
