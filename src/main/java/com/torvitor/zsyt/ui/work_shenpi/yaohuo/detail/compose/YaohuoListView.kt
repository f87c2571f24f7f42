/*
 * Draws a mixed list of beans as a lazy column with 16dp between rows, choosing the row composable
 * by each bean's runtime type.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.FZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.SZQYaohuoDetailProductBean

@Composable
fun YaohuoListView(items: List<BaseBean>) {
    // The spacer is placed before the list in the caller's layout, so it does not scroll with the
    // rows.
    Spacer(modifier = Modifier.height(16.dp))
    LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Only the two product bean types produce a row; any other BaseBean subtype matches no
        // branch and draws nothing.
        itemsIndexed(items){_,bean->
            when(bean){
                is FZQYaohuoDetailProductBean->{
                    FZQItemYaohuoList(bean)
                }
                is SZQYaohuoDetailProductBean->{
                    SZQItemYaohuoList(bean)
                }
            }

        }

    }
}
