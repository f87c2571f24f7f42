/*
 * Loads the provider list for the current business mode: getProviderList sends one request and
 * posts its result to fzqResultList when the mode is BUSINESS_TYPE.FZQ, otherwise to
 * szqResultList, so only one LiveData updates per call.
 */
package com.torvitor.zsyt.ui.customer.link_customer.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.link_customer.bean.FZQSelectProviderBean
import com.torvitor.zsyt.ui.customer.link_customer.bean.SZQSelectProviderBean
import com.torvitor.zsyt.ui.main.bean.BUSINESS_TYPE
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean

class SelectProviderViewModel : BaseViewModel(){

    /**
     * Read once on first use, so a later change to BaseInfoBean.businessMode does not switch which
     * list this instance requests.
     */
    private val businessType: Int by lazy {
        BaseInfoBean.businessMode
    }



    val fzqResultList =
        MutableLiveData<List<FZQSelectProviderBean>>()

    val szqResultList =
        MutableLiveData<List<SZQSelectProviderBean>>()


    fun getProviderList(){
        launch {
            if(businessType!=BUSINESS_TYPE.FZQ){
                api.zqProviderList().success {
                    szqResultList.postValue(it)
                }
            }else{
                api.fzqProviderList().success {
                    fzqResultList.postValue(it)
                }
            }
        }

    }
}
