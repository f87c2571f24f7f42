/*
 * Hosts a Compose page: one view model made with the activity fetches tab counts in onInit, and
 * that same instance is handed to PageYaohuoList to build the page.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.torvitor.zsyt.base.ComposeBaseAct
import com.torvitor.zsyt.ui.work_yaohuoShenqing.compose.PageYaohuoList
import com.torvitor.zsyt.ui.work_yaohuoShenqing.vm.YaohuoShenqingListViewModel

class YaohuoListActivity : ComposeBaseAct() {

    /**
     * Constructed directly, so it lives only as long as this activity object.
     */
    val viewModel: YaohuoShenqingListViewModel = YaohuoShenqingListViewModel()

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        viewModel.getTabCount()
    }

    @Composable
    override fun InitComposeView() {
        PageYaohuoList(
            context = thisActivity,
            viewModel = viewModel
        )
    }
}
