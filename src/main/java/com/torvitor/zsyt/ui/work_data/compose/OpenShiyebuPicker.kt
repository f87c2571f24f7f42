/*
 * Opens SelectShiyebuActivity with no precondition, passing a SelectShiyebuCallback wired to the
 * shared view model, the data loader and the seller and buyer name states, so a returned pick
 * resets the dependent selections.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.runtime.MutableState
import com.melvodor.framwork.base.BaseComposeActivity
import com.torvitor.zsyt.ui.work_data.SelectShiyebuActivity
import com.torvitor.zsyt.ui.work_data.vm.QudaoXiaoshouViewModel

internal class OpenShiyebuPicker(private val activity: BaseComposeActivity, private val viewModel: QudaoXiaoshouViewModel, private val getDataList: (Int) -> Unit, private val sellerName: MutableState<String>, private val buyerName: MutableState<String>) : (() -> Unit) {
    override fun invoke() {
        SelectShiyebuActivity.start(activity, SelectShiyebuCallback(viewModel, getDataList, sellerName, buyerName))
    }
}
