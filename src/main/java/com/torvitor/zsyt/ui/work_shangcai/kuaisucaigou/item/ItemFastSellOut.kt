/*
 * Two composables each render one fast-buy bean as a list card. The card shows a title row (name
 * plus OTC suffix and a code tag), a validity and middle-package line, a divider, and two gray
 * tags. The FZQ and SZQ versions share this layout but read different bean fields, and the SZQ
 * title row also shows a sales category. Neither keeps state, and each puts a 16dp spacer under
 * its card.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastBuyBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastBuyBean
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.form.GrayTag
import com.torvitor.zsyt.widget.form.PrimaryTag
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

/**
 * Renders one FZQFastBuyBean as a list card. The caller's modifier goes on the card's Column only.
 */
@Composable
fun FZQItemFastSellOut(item: FZQFastBuyBean, modifier: Modifier = Modifier) {
    // The outer Column stacks the card and its trailing spacer, so the gap between list entries
    // sits outside the card.
    Column {
        ListCard {
            Column (modifier = modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                ), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start){
                /** 药品*/
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The weighted inner Row takes the remaining width, and the title's own weight
                    // lets it wrap while the code tag keeps its place on the right.
                    Row(Modifier.weight(1f), verticalAlignment = Alignment.Top) {
                        // Only isOTC == 1 adds the suffix, so a cymc of "X" shows "X(OTC)"; any
                        // other value shows the bare name.
                        TitleText(if(item.isOTC==1) item.cymc+"(OTC)" else item.cymc, modifier = Modifier.weight(1f))
                        PrimaryTag(item.spbh)
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row {
                    // Equal min and max dates print once; otherwise min "A" and max "B" give
                    // "有效期：A至B".
                    SmallGrayText(if (item.minyxqz == item.maxyxqz) "有效期："+item.minyxqz else "有效期："+item.minyxqz+'至'+item.maxyxqz)
                    Spacer(modifier = Modifier.width(24.dp))
                    SmallGrayText("中包数量：" + item.zbsl)
                }
                Spacer(modifier = Modifier.height(8.dp))
                DefaultDivider(0.dp)
                Spacer(modifier = Modifier.height(8.dp))
                GrayTag("规格：" + item.spgg)
                Spacer(modifier = Modifier.height(8.dp))
                GrayTag("生产厂商：" + item.scqy)

            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Same card as FZQItemFastSellOut, but it reads spmc, gg and xslxmc, and it labels scqy as an
 * address. The modifier is applied only to the card's inner Column.
 */
@Composable
fun SZQItemFastSellOut(item: SZQFastBuyBean, modifier: Modifier = Modifier) {
    Column {
        ListCard {
            Column (modifier = modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                ), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start){
                /** 药品*/
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Row(Modifier.weight(1f), verticalAlignment = Alignment.Top) {
                        TitleText(if(item.isOTC==1) item.spmc+"(OTC)" else item.spmc, modifier = Modifier.weight(1f))
                        PrimaryTag(item.spbh)
                        // This third child has no weight, so the sales category follows the code
                        // tag and the weighted title shrinks to make room for both.
                        SmallGrayText("销售类别：" + item.xslxmc)
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row {
                    SmallGrayText(if (item.minyxqz == item.maxyxqz) "有效期："+item.minyxqz else "有效期："+item.minyxqz+'至'+item.maxyxqz)
                    Spacer(modifier = Modifier.width(24.dp))
                    SmallGrayText("中包数量：" + item.zbsl)
                }
                Spacer(modifier = Modifier.height(8.dp))
                DefaultDivider(0.dp)
                Spacer(modifier = Modifier.height(8.dp))
                // The content uses the bean's gg field here, where the FZQ card shows spgg as
                // specification.
                GrayTag("含量：" + item.gg)
                Spacer(modifier = Modifier.height(8.dp))
                GrayTag("地址：" + item.scqy)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
