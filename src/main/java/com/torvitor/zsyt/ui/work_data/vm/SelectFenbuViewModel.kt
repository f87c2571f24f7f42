/*
 * Fetches one of three option lists, by id or unfiltered, and posts it into the single shared
 * resultList. Observers therefore cannot tell which request filled it, and a later response
 * replaces an earlier one.
 */
package com.torvitor.zsyt.ui.work_data.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean

class SelectFenbuViewModel : BaseViewModel() {

    val resultList = MutableLiveData<List<FenbuBean>>()

    fun getSelectFenbu(id:String) {
        launch {
            api.getSelectFenbu(id).success {
                resultList.postValue(it)
            }
        }
    }

    fun getSelectShiyebu() {
        launch {
            api.getSelectShiyebu().success {
                resultList.postValue(it)
            }
        }
    }

    fun getSelectYiyaogongsi() {
        launch {
            api.getSelectYiyaogongsi().success {
                resultList.postValue(it)
            }
        }
    }

}
