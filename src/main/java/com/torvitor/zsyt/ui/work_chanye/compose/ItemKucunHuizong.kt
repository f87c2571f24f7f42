/*
 * Renders one KucunHuizongBean as a card: a title row from spmc and syb, ten labelled lines handed
 * to ItemRows in display order, then the fold-away part. The caller's modifier styles the inner
 * Column inside ListCard.
 */
package com.torvitor.zsyt.ui.work_chanye.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvitor.zsyt.ui.work_chanye.bean.KucunHuizongBean
import com.torvitor.zsyt.widget.item.ListCard

/**
 * One product of 库存汇总, with the rows of KucunhuizongAdapter; 生产企业 and 产权单位 fold away.
 */
@Composable
fun ItemKucunHuizong(item: KucunHuizongBean, modifier: Modifier = Modifier) {
    ListCard {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            ItemTitleRow(item.spmc, item.syb)
            // Each line is a fixed label joined with + to the field, so the value appears as its
            // plain string form with no number formatting. Box and piece counts alternate in
            // pairs.
            ItemRows(
                "编号：" + item.spbh,
                "规格：" + item.gg,
                "可放行数量(盒)：" + item.kfxslh,
                "可放行数量(件)：" + item.kfxslj,
                "可申请数量(盒)：" + item.ksqslh,
                "可申请数量(件)：" + item.ksqslj,
                "待验数量(盒)：" + item.dyslh,
                "待验数量(件)：" + item.dyslj,
                "库存总数量(盒)：" + item.kczslh,
                "库存总数量(件)：" + item.kczslj
            )
            ItemExpandPart("生产企业：" + item.scqy, "产权单位：" + item.cqdw)
        }
    }
}
