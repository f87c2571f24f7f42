/*
 * Sends customer unbind and bind-state change requests, picking between two endpoint families by
 * the business mode read from BaseInfoBean. Each request runs in a coroutine started by launch and
 * calls the caller's action only on success, while a failed state change shows the returned
 * message as a toast.
 */
package com.torvitor.zsyt.ui.main.vm

import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.main.bean.BUSINESS_TYPE
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.main.bean.CustomerBean

class CustomerViewModel : BaseViewModel() {

    /**
     * Lazy, so the mode is read on first use and kept for this view model's lifetime; later
     * changes to BaseInfoBean.businessMode are not seen.
     */
    private val businessType by lazy { BaseInfoBean.businessMode }

    /**
     * FZQ mode also sends an empty yhlx key; every other mode sends only the id.
     */
    fun unbindCustomer(id: String, action: () -> Unit) {
        if (businessType == BUSINESS_TYPE.FZQ) {
            launch {
                api.fzqUnbindCustomer(mutableMapOf("id" to id, "yhlx" to ""))
                    .successNull { action.invoke() }
            }
        } else {
            launch {
                api.zqUnbindCustomer(mutableMapOf("id" to id))
                    .successNull { action.invoke() }
            }
        }

    }

    /**
     * updateType and stopReason go out as flag and reason; FZQ identifies the customer by khid
     * with an empty ywlx, other modes by gysid and mjid.
     */
    fun changeState(updateType: String, stopReason: String, bean: CustomerBean, action: () -> Unit) {
        if (businessType == BUSINESS_TYPE.FZQ) {
            launch {
                api.fzqUpdateCustomerBindState(
                    mutableMapOf(
                        "id" to bean.id,
                        "khid" to bean.khid,
                        "ywlx" to "",
                        "flag" to updateType,
                        "reason" to stopReason
                    )
                ).result {
                    if (it.isSuccess())
                        action.invoke()
                    else
                        toast(it.message)
                }
            }
        } else {
            launch {
                api.zqUpdateCustomerBindState(
                    mutableMapOf(
                        "id" to bean.id,
                        "gysid" to bean.gysid,
                        "mjid" to bean.mjid,
                        "flag" to updateType,
                        "reason" to stopReason
                    )
                ).result {
                    if (it.isSuccess())
                        action.invoke()
                    else
                        toast(it.message)
                }
            }
        }


    }
}
