/*
 * Loads an income cart list into LiveData and deletes single or all entries through the api inside
 * launch blocks. Each call runs its caller-supplied callback only on success.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.SZQIncomeBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.param.IncomeListParams

class SZQIncomeCartViewModel : BaseViewModel(){

    val resultList = MutableLiveData<List<SZQIncomeBean>>()
    fun getInfo(params: IncomeListParams, action: () -> Unit) {
        launch {
            api.zqGetIncomeList(params).success {
                // postValue delivers to observers later on the main thread, so action may run
                // before observers see the new list.
                resultList.postValue(it)
                action()
            }
        }
    }

    /**
     * 删除
     */
    fun deleteOne(action: () -> Unit, id: String){
        launch {
            api.zqDeleteOne(id).result {
                // A failed result skips both the toast and the callback.
                if (it.isSuccess()) {
                    "删除成功".toast()
                    action.invoke()
                }
            }
        }
    }
    fun deleteAll(action: () -> Unit){
        launch {
            api.zqDeleteAll().successNull {
                "删除成功".toast()
                action()
            }
        }
    }

}
