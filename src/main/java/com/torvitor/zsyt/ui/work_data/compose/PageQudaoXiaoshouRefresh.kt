/*
 * Applies the filter fields typed into the screen to the view model, then requests the first page
 * of results.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.runtime.MutableState
import com.torvitor.zsyt.ui.work_data.vm.QudaoXiaoshouViewModel

class PageQudaoXiaoshouRefresh(
    private val viewModel: QudaoXiaoshouViewModel,
    private val getDataList: (Int) -> Unit,
    private val sellerNameState: MutableState<String>,
    private val buyerNameState: MutableState<String>,
    private val startDateState: MutableState<String>,
    private val endDateState: MutableState<String>
) : () -> Unit {
    /**
     * The view model's seller, buyer and date fields are overwritten only here, so edits to the
     * screen state do nothing until a refresh runs.
     */
    override fun invoke() {
        viewModel.sellerName.value = sellerNameState.value
        viewModel.buyerName.value = buyerNameState.value
        viewModel.selectStartDate.value = startDateState.value
        viewModel.selectEndDate.value = endDateState.value
        // The filters are all copied before page 1 is requested, so the request is made after the
        // new values are set.
        getDataList(1)
    }
}
