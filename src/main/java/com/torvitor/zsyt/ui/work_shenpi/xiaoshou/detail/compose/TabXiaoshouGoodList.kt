/*
 * Turns a mixed list of beans into a scrolling list of product cards. Each bean is matched by its
 * runtime type, flattened into a title and label strings, and handed to ItemXiaoshouGood, which
 * stacks them in a card. Both branches format prices and amounts with toDecimal and use an empty
 * title when productName is null. The SZQ branch puts a sale-type row first, so its cards have 15
 * rows against 14 for FZQ.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.FZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.SZQXiaoshouDetailProductBean
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

/**
 * The goods tab of the sales order detail: one card per product, with the values of
 * FZQXiaoshouListAdapter / SZQXiaoshouListAdapter.
 */
@Composable
fun TabXiaoshouGoodList(items: List<BaseBean>) {
    // This sits outside the LazyColumn, so the 16dp gap stays above the list rather than scrolling
    // with the cards.
    Spacer(modifier = Modifier.height(16.dp))
    // spacedBy adds 16dp only between cards, not before the first card or after the last.
    LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Beans of any other type match no branch and emit nothing.
        itemsIndexed(items) { _, bean ->
            when (bean) {
                is FZQXiaoshouDetailProductBean -> ItemXiaoshouGood(
                    bean.productName ?: "",
                    "规格:${bean.gg}", "生产厂商:${bean.sccs}", "批号：${bean.ph}",
                    "数量：${bean.currentCount}", "单价：${toDecimal(bean.currentPrice)}",
                    "金额：${toDecimal(bean.currentAmount)}", "要货数量：${bean.orderCount}",
                    "审核数量：${bean.auditCount}", "实发数量：${bean.sendOutCount}", "有效期至：${bean.yxqz}",
                    "整箱数量：${bean.zxsl}", "货权：${bean.hq}", "进货价：${toDecimal(bean.jinhuojia)}",
                    "仓库：${bean.warehouse}"
                )
                is SZQXiaoshouDetailProductBean -> ItemXiaoshouGood(
                    bean.productName ?: "",
                    "销售类别:${bean.yhlx}", "规格:${bean.gg}", "生产厂商:${bean.sccs}", "批号：${bean.ph}",
                    "数量：${bean.currentCount}", "单价：${toDecimal(bean.currentPrice)}",
                    "金额：${toDecimal(bean.currentAmount)}", "要货数量：${bean.orderCount}",
                    "审核数量：${bean.auditCount}", "实发数量：${bean.sendOutCount}", "有效期至：${bean.yxqz}",
                    "整箱数量：${bean.zxsl}", "货权：${bean.hq}", "进货价：${toDecimal(bean.jinhuojia)}",
                    "仓库：${bean.warehouse}"
                )
            }
        }
    }
}

/**
 * Draws one card from a title and any number of rows, kept in the order they were passed; with no
 * rows, only the title shows.
 */
@Composable
private fun ItemXiaoshouGood(title: String, vararg rows: String) {
    ListCard {
        // Arrangement.Center only matters if the card gives the Column more height than its
        // content needs.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            TitleText(text = title)
            // Each row gets its 8dp spacer before it, so there is a gap under the title and none
            // after the last row; the 14 FZQ rows add 14 × 8 = 112dp.
            rows.forEach {
                Spacer(modifier = Modifier.height(8.dp))
                SmallGrayText(it)
            }
        }
    }
}
