/*
 * Loads one page of purchasing units for a chosen provider and exposes the accumulated list and a
 * more-pages flag as LiveData. One params object is reused across calls: refreshData overwrites
 * its page, keyword and search filter, then sends it to one of two endpoints chosen by the
 * business mode.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.vm

import androidx.lifecycle.MutableLiveData

import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.global.Constant
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.main.bean.BUSINESS_TYPE
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastSelectUnitBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSelectUnitBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param.SelectCustomerParams

class SelectCaigouCustomerViewModel:BaseViewModel() {
    val hasMore=MutableLiveData<Boolean>()
    val resultList=MutableLiveData<List<Any>>()
    val keyword=MutableLiveData<String>("")
    /**
     * This object is changed in place by every refreshData call, so each request carries the
     * latest page and keyword.
     */
    val params= SelectCustomerParams(Constant.PageSize.DEFAULT_PAGE,Constant.PageSize.DEFAULT_PAGE_SIZE,"","","",SelectCustomerParams.Search("","",""))

    fun refreshData(page:Int,bean:BaseBean){
        params.pageIndex=page
        params.keyWord=keyword.value.toString()
        withLoading {
            // The bean must match the mode: any mode other than FZQ expects
            // SZQFastSelectProviderBean, FZQ expects FZQFastSelectProviderBean, and the cast
            // throws otherwise.
            if (BaseInfoBean.businessMode!=BUSINESS_TYPE.FZQ){
                with(bean as SZQFastSelectProviderBean){
                    params.search=SelectCustomerParams.Search(gysid,isDJ.toString(),mjid)
                }
                getApi().zqGetFastBuyUnitList(params).successWithTotal{ list,totalCount->
                    if (page==Constant.PageSize.DEFAULT_PAGE){
                        // The first page replaces the list, and later pages append to it; if the
                        // list was never set, the append leaves it null.
                        resultList.value=listOf()
                        resultList.value=list
                    }else{
                        resultList.value=resultList.value?.plus(list)
                    }
                    // For example, page 2 with totalCount 5 sets true, and page 5 with totalCount
                    // 5 sets false.
                    hasMore.value= page < totalCount
                }
            }else{
                with(bean as FZQFastSelectProviderBean){
                    // This branch takes the provider value from id, where the other branch uses
                    // gysid.
                    params.search=SelectCustomerParams.Search(id,isDJ.toString(),mjid)
                }
                getApi().fzqGetFastBuyUnitList(params).successWithTotal{ list,totalCount->
                    if (page==Constant.PageSize.DEFAULT_PAGE){
                        resultList.value=listOf()
                        resultList.value=list
                    }else{
                        resultList.value=resultList.value?.plus(list)
                    }
                    hasMore.value= page < totalCount
                }
            }

        }

    }
}
