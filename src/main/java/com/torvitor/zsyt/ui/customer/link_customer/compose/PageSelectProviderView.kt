/*
 * Shows a provider picker screen: a title bar whose back action closes the host activity, then a
 * card holding a scrolling list of provider names. Both provider lists are observed from the view
 * model, but only one is rendered, chosen by business mode. Tapping a row opens the matching
 * customer-selection activity with that row's identifiers.
 */
package com.torvitor.zsyt.ui.customer.link_customer.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvodor.framwork.base.BaseComposeActivity
import com.torvitor.zsyt.ui.customer.link_customer.FZQSelectCustomerActivity
import com.torvitor.zsyt.ui.customer.link_customer.SZQSelectCustomerActivity
import com.torvitor.zsyt.ui.customer.link_customer.vm.SelectProviderViewModel
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.item.ItemSingle
import com.torvitor.zsyt.widget.item.ListCard

@Composable
fun PageSelectProviderView(context: BaseComposeActivity, viewModel: SelectProviderViewModel) {
    // Starting with an empty list lets the page draw before the LiveData emits. Each later
    // emission recomposes the list.
    val fzqResultList by viewModel.fzqResultList.observeAsState(listOf())
    val szqResultList by viewModel.szqResultList.observeAsState(listOf())
    TitleView("供应商", "", null, onClick = { context.finish() })
    Spacer(modifier = Modifier.height(16.dp))
    ListCard {
        LazyColumn {
            // business mode 0 lists FZQ providers, any other mode lists SZQ providers
            if (BaseInfoBean.getBusinessMode() == 0) {
                itemsIndexed(fzqResultList) { i, it ->
                    ItemSingle(it.vipName, Modifier.clickable {
                        // FZQ rows pass their id as the first identifier, while SZQ rows pass
                        // gysid.
                        FZQSelectCustomerActivity.start(context, it.id, it.mjid, it.isDJ)
                    })
                    // Dividers go only between rows. For example, three rows get dividers after
                    // indices 0 and 1 but not after the last; an empty list draws nothing.
                    if (i != fzqResultList.lastIndex) {
                        DefaultDivider(padding = 16.dp)
                    }
                }
            } else {
                itemsIndexed(szqResultList) { i, it ->
                    ItemSingle(it.vipName, Modifier.clickable {
                        SZQSelectCustomerActivity.start(context, it.gysid, it.mjid, it.isDJ)
                    })
                    if (i != szqResultList.lastIndex) {
                        DefaultDivider(padding = 16.dp)
                    }
                }
            }
        }
    }

}
