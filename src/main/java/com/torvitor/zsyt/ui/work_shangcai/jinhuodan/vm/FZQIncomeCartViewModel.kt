/*
 * Loads income entries for a provider and unit into resultList, and deletes one or all entries
 * through api, calling the caller's action only after a request succeeds.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.FZQIncomeBean

class FZQIncomeCartViewModel : BaseViewModel() {

    val resultList = MutableLiveData<List<FZQIncomeBean>>()

    /**
     * 获取全部信息
     */
    fun getInfo(provider: String, unit: String, action: () -> Unit) {
        launch {
            api.fzqGetIncomeList(provider, unit).success {
                // postValue hands the list to observers on the main thread even though the request
                // runs inside launch.
                resultList.postValue(it)
                action()
            }
        }
    }

    /**
     * 删除一个
     */
    fun deleteOne(action: () -> Unit, id: String) {
        launch {
            api.fzqDeleteOne(id).result {
                // The toast and action run only when isSuccess holds.
                if (it.isSuccess()) {
                    toast("删除成功")
                    action()
                }
            }

        }
    }

    /**
     * 删除全部
     */
    fun deleteAll(action: () -> Unit) {
        launch {
            api.fzqDeleteAll().successNull {
                toast("删除成功")
                action()
            }
        }
    }

}
