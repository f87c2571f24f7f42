/*
 * Renders the read-only detail tab of a sales order inside one full-size column, and picks its
 * layout by the runtime type of bean. For FZQXiaoshouDetailInfoBean it stacks an order card, an
 * audit card and the pay, delivery and invoice cards. For SZQXiaoshouDetailInfoBean it first shows
 * a collapsible audit timeline built from bean.process, then the same order, pay, delivery and
 * invoice cards. orderState only decides which of those cards appear. The one outside interaction
 * is onClickPingzheng, fired from the pay-method row, while the timeline keeps its own open or
 * closed state inside this composable.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.FZQXiaoshouDetailInfoBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.SZQXiaoshouDetailInfoBean
import com.torvitor.zsyt.widget.common.MenuItem
import com.torvitor.zsyt.widget.form.GrayTag
import com.torvitor.zsyt.widget.form.GrayText
import com.torvitor.zsyt.widget.form.NormalText
import com.torvitor.zsyt.widget.form.OrangeText
import com.torvitor.zsyt.widget.form.SmallPrimaryText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard
import com.torvitor.zsyt.widget.item.NormalCard

import java.util.ArrayList

// orderState 为 4 时不显示审核信息；为 2 或 3 时显示支付、收货及发票信息
@Composable
fun TabXiaoshouGoodDetail(
    onClickPingzheng: (imgUrls: ArrayList<String>) -> Unit,
    orderState: Int,
    bean: BaseBean
) {
    // The outer column is not scrollable itself. It only fills the tab, paints the theme
    // background and frames whichever branch renders between a fixed 16dp spacer at the top and
    // another at the bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This top gap sits outside the scrolling column, so it stays in place while the branch
        // content below it scrolls.
        Spacer(modifier = Modifier.height(16.dp))
        // 滚动
        val state = rememberScrollState()
        // The scroll state remembered above is shared by both branches, but only one
        // verticalScroll column is ever composed. If bean matches neither type, the outer column
        // holds just the two 16dp spacers. The is-checks smart cast bean, and since bean is a
        // function parameter the cast also holds inside the nested composable lambdas.
        if (bean is FZQXiaoshouDetailInfoBean) {
            // Every card in this branch lives in this one scrollable column, so the whole stack
            // scrolls as a single unit.
            Column(
                modifier = Modifier.verticalScroll(state),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The order card reads only from bean.baseInfo.baseInfo. The same block appears
                // again in the other branch, so a field added here must be added there too.
                ListCard {
                    // The order-number row has a fixed height of 56dp. Its click lambda is
                    // remembered with bean as the key, so the lambda is rebuilt only when a new
                    // bean arrives, not on every recomposition.
                    Row(
                        modifier = Modifier
                            .height(56.dp)
                            .clickable(onClick = remember(bean) { {} })
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        NormalText("订单编号")
                        Spacer(modifier = Modifier.weight(1f))
                        SmallPrimaryText("复制")
                    }
                    // Each MenuItem pairs a fixed Chinese label with a field of the inner
                    // baseInfo, in the order shown: state, cgs, createBy, createDate and gys.
                    MenuItem(title = "订单状态", value = bean.baseInfo.baseInfo.state)
                    MenuItem(title = "购货单位", value = bean.baseInfo.baseInfo.cgs)
                    MenuItem(title = "创建人", value = bean.baseInfo.baseInfo.createBy)
                    MenuItem(title = "创建时间", value = bean.baseInfo.baseInfo.createDate)
                    MenuItem(title = "供货单位", value = bean.baseInfo.baseInfo.gys)
                    // currentAmount is first turned into a string, then passed through toDecimal,
                    // and that result is turned into a string again before display, so what
                    // MenuItem shows is whatever toDecimal returns.
                    MenuItem(
                        title = "订单金额（元）",
                        value = toDecimal(bean.baseInfo.baseInfo.currentAmount.toString()).toString()
                    )
                    MenuItem(title = "自编号", value = bean.baseInfo.baseInfo.customNo)
                    // This label row carries an empty value, and the remark text itself is drawn
                    // in the bordered box below it.
                    MenuItem(title = "订单备注", value = "")
                    // The remark box has a fixed height of 96dp and spans the card width less 16dp
                    // of padding on each side. It gets a 1dp border in onSurface at 10% alpha with
                    // 4dp rounded corners, so longer remarks must fit inside that fixed height.
                    GrayTag(
                        bean.baseInfo.baseInfo.remark, modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .height(96.dp)
                            .border(
                                1.dp,
                                MaterialTheme.colors.onSurface.copy(alpha = 0.1f),
                                RoundedCornerShape(4.dp)
                            )
                    )
                    // This bottom spacer keeps the remark box from touching the lower edge of the
                    // card.
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // A 16dp gap follows each card. It is placed outside the ListCard, so a hidden
                // card also drops its own gap.
                Spacer(modifier = Modifier.height(16.dp))
                // In this branch the audit card appears for every orderState except 4, including 2
                // and 3. For example, orderState 1 shows the order card and the audit card only,
                // while orderState 3 shows all five cards.
                if (orderState != 4) {
                    ListCard {
                        Row(
                            modifier = Modifier.padding(
                                horizontal = 16.dp,
                                vertical = 16.dp
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The title row uses 16dp padding on all sides rather than a fixed
                            // height, so its height follows the text.
                            TitleText("审核信息")
                        }
                        // The reviewer name and review date come from baseInfo.auditInfo. This is
                        // the only card in this branch that is hidden when orderState is 4.
                        MenuItem(title = "审核人", value = bean.baseInfo.auditInfo.name)
                        MenuItem(title = "审核日期", value = bean.baseInfo.auditInfo.date)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // The pay card and the next two cards share the same condition, so they always
                // appear or vanish together.
                if (orderState == 2 || orderState == 3) {
                    ListCard {
                        Row(
                            modifier = Modifier.padding(
                                horizontal = 16.dp,
                                vertical = 16.dp
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            TitleText("支付信息")
                        }
                        // The whole pay-method row is the click target for onClickPingzheng. Its
                        // lambda is remembered with both bean and the callback as keys, so a new
                        // callback from the caller is picked up on the next recomposition.
                        Row(
                            modifier = Modifier
                                .height(56.dp)
                                .clickable(
                                    onClick = remember(bean, onClickPingzheng) {
                                        { onClickPingzheng(arrayListOf()) }
                                    }
                                )
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            NormalText("支付方式")
                            Spacer(modifier = Modifier.weight(1f))
                            GrayTag("查看凭证")
                            Spacer(modifier = Modifier.width(16.dp))
                            // The weight(1f) spacer pushes the voucher tag and the payment type
                            // text to the right edge, with a 16dp gap between them.
                            NormalText(bean.baseInfo.payInfo.payTypeTxt)
                        }
                        // The pay date is shown as a plain row and is not clickable.
                        MenuItem(title = "支付时间", value = bean.baseInfo.payInfo.payDate)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // This check repeats the one above, so the delivery card and the invoice card
                // follow the same rule of appearing only when orderState is 2 or 3.
                if (orderState == 2 || orderState == 3) {
                    ListCard {
                        Row(
                            modifier = Modifier.padding(
                                horizontal = 16.dp,
                                vertical = 16.dp
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            TitleText("收货信息")
                        }
                        MenuItem(title = "收货人", value = bean.baseInfo.receiveInfo.name)
                        MenuItem(title = "收货电话", value = bean.baseInfo.receiveInfo.phone)
                        MenuItem(title = "收货地址", value = bean.baseInfo.receiveInfo.address)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // The invoice card sits inside the same condition as the delivery card, so no
                    // separate check is needed for it.
                    ListCard {
                        Row(
                            modifier = Modifier.padding(
                                horizontal = 16.dp,
                                vertical = 16.dp
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            TitleText("发票信息")
                        }
                        // All four invoice rows read from baseInfo.invoiceInfo. None of them can
                        // be clicked.
                        MenuItem(title = "发票类型", value = bean.baseInfo.invoiceInfo.invoiceType)
                        MenuItem(title = "发票收件人", value = bean.baseInfo.invoiceInfo.name)
                        MenuItem(title = "发票收件电话", value = bean.baseInfo.invoiceInfo.phone)
                        MenuItem(title = "发票收件地址", value = bean.baseInfo.invoiceInfo.address)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }

            }
        }
        else if (bean is SZQXiaoshouDetailInfoBean) {
            // In this branch the audit timeline replaces the audit card of the first branch, and
            // it shows whatever the value of orderState.
            Column(
                modifier = Modifier.verticalScroll(state),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The MutableState object is remembered once for the life of this branch, and only
                // its value is flipped. It starts collapsed, and it is created inside this branch,
                // so it is dropped whenever bean stops being this type.
                var isExpanded = remember { mutableStateOf(false) }
                // This inner column groups the timeline header with the expanded content, which is
                // built from bean.process.
                Column {
                    //审核进度
                    ListCard {
                        // Tapping anywhere on the 56dp header row toggles isExpanded. The remember
                        // key is the same state object every time, so the toggle lambda is built
                        // only once.
                        Row(
                            modifier = Modifier
                                .clickable(onClick = remember(isExpanded) {
                                    { isExpanded.value = !isExpanded.value }
                                })
                                .fillMaxWidth()
                                .height(56.dp)
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_process),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            TitleText("查看审核进度")
                            Spacer(modifier = Modifier.weight(1f))
                            GrayText("审核详情")
                            Spacer(modifier = Modifier.width(8.dp))
                            // The arrow points up while expanded and down while collapsed. It
                            // reads isExpanded.value, so it recomposes on each toggle.
                            Icon(
                                painter = painterResource(
                                    id =
                                    if (isExpanded.value) R.drawable.ic_up_gray
                                    else R.drawable.ic_down_gray
                                ),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = MaterialTheme.colors.onSurface.copy(alpha = 0.5f)
                            )
                        }
                    }
                    // When collapsed, a 16dp spacer takes the place of the timeline, so the order
                    // card below keeps the same gap as between other cards.
                    if (isExpanded.value.not()) {
                        Spacer(modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .height(16.dp))
                    }
                    // When expanded, the layout is a leading connector, then one row for each
                    // process step, each followed by its own connector. With 3 steps that gives 4
                    // connector segments.
                    if (isExpanded.value) {
                        // The connector row is 48dp wide with 16dp of left padding, the same as
                        // the icon column in each step row, so its centred 1dp line sits directly
                        // over the line through the circles.
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .width(48.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            Spacer(
                                modifier = Modifier
                                    .height(12.dp)
                                    .width(1.dp)
                                    .background(MaterialTheme.colors.onSurface.copy(alpha = 0.05f))
                            )
                        }

                        // Each step becomes a row whose icon column is on the left and whose card
                        // of sub-entries is on the right. IntrinsicSize.Max makes the row as tall
                        // as its tallest child, which is usually the card, so the icon column can
                        // fill that height.
                        bean.process.forEachIndexed { index, proces ->
                            Row(
                                modifier = Modifier
                                    .height(IntrinsicSize.Max)
                                    .padding(horizontal = 16.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // fillMaxHeight works here only because the parent row has an
                                // intrinsic height. Without that the column would have no bounded
                                // height to split between its weighted spacers.
                                Column(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .width(48.dp), verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // This spacer and the one below it each take weight 1f, so
                                    // together they share the height left after the 16dp circle.
                                    // For example, a 100dp card gives each line (100 − 16) / 2 =
                                    // 42dp, which keeps the circle vertically centred.
                                    Spacer(
                                        modifier = Modifier
                                            .width(1.dp)
                                            .weight(1f)
                                            .background(
                                                MaterialTheme.colors.onSurface.copy(
                                                    alpha = 0.05f
                                                )
                                            )
                                    )

                                    // A step is drawn as checked or unchecked by the audited flag
                                    // of its last child only. last() throws NoSuchElementException
                                    // when children is empty, so every process step must hold at
                                    // least one child.
                                    Image(
                                        painter = painterResource(
                                            id =
                                            if (proces.children.last().audited == 0) R.drawable.ic_unchecked_circle
                                            else R.drawable.ic_checked_circle
                                        ),
                                        contentDescription = null,
                                        modifier = Modifier.size(16.dp)
                                    )
                                    // This lower line mirrors the upper one, so the vertical line
                                    // runs through the circle into the connector below it.
                                    Spacer(
                                        modifier = Modifier
                                            .width(1.dp)
                                            .weight(1f)
                                            .background(
                                                MaterialTheme.colors.onSurface.copy(
                                                    alpha = 0.05f
                                                )
                                            )
                                    )
                                }

                                // The card takes the rest of the row width beside the 48dp icon
                                // column and lists every child of the step.
                                NormalCard {
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                horizontal = 16.dp,
                                                vertical = 12.dp
                                            ),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        // Each child shows two lines. The first holds the name and
                                        // role on the left, with the audit date pushed to the
                                        // right by a weighted spacer.
                                        proces.children.forEachIndexed { i, children ->
                                            Row(
                                                modifier = Modifier,
                                                horizontalArrangement = Arrangement.Start,
                                                verticalAlignment = Alignment.Top
                                            ) {
                                                NormalText(children.userName)
                                                Spacer(modifier = Modifier.width(8.dp))
                                                GrayText(children.roleName)
                                                Spacer(modifier = Modifier.weight(1f))
                                                GrayText(children.auditDate)
                                            }
                                            Spacer(modifier = Modifier.height(8.dp))
                                            Row(
                                                modifier = Modifier,
                                                horizontalArrangement = Arrangement.Start,
                                                verticalAlignment = Alignment.Top
                                            ) {
                                                // The remark takes weight 1f, so long text wraps
                                                // within the space left of the status label and does
                                                // not push that label off the row.
                                                NormalText(
                                                    "备注：${children.remark}",
                                                    modifier = Modifier.weight(1f)
                                                )
                                                Spacer(modifier = Modifier.width(8.dp))
                                                // The per-child label uses the same test as the step
                                                // circle: audited equal to 0 means pending, and any
                                                // other value means approved.
                                                if (children.audited == 0) {
                                                    OrangeText("待审核")
                                                } else {
                                                    SmallPrimaryText("已审核")
                                                }
                                            }
                                            // A 12dp gap is added only between children and never
                                            // after the last one. For example, 3 children get 2
                                            // gaps, so the card's 12dp vertical padding sets the
                                            // bottom margin.
                                            if (i != proces.children.lastIndex) {
                                                Spacer(modifier = Modifier.height(12.dp))
                                            }
                                        }
                                    }
                                }
                            }

                            // This trailing connector runs after every step, including the last,
                            // so the line still extends 12dp below the final card.
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .width(48.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top
                            ) {
                                Spacer(
                                    modifier = Modifier
                                        .height(12.dp)
                                        .width(1.dp)
                                        .background(MaterialTheme.colors.onSurface.copy(alpha = 0.05f))
                                )
                            }
                        }
                    }
                }

                // The order card here is the same block as in the first branch and reads the same
                // bean.baseInfo.baseInfo fields. In this branch it always appears below the
                // timeline.
                ListCard {
                    Row(
                        modifier = Modifier
                            .height(56.dp)
                            .clickable(onClick = remember(bean) { {} })
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        NormalText("订单编号")
                        Spacer(modifier = Modifier.weight(1f))
                        SmallPrimaryText("复制")
                    }
                    MenuItem(title = "订单状态", value = bean.baseInfo.baseInfo.state)
                    MenuItem(title = "购货单位", value = bean.baseInfo.baseInfo.cgs)
                    MenuItem(title = "创建人", value = bean.baseInfo.baseInfo.createBy)
                    MenuItem(title = "创建时间", value = bean.baseInfo.baseInfo.createDate)
                    MenuItem(title = "供货单位", value = bean.baseInfo.baseInfo.gys)
                    // The amount passes through the same toString, then toDecimal, then toString
                    // chain as in the first branch.
                    MenuItem(
                        title = "订单金额（元）",
                        value = toDecimal(bean.baseInfo.baseInfo.currentAmount.toString()).toString()
                    )
                    MenuItem(title = "自编号", value = bean.baseInfo.baseInfo.customNo)
                    MenuItem(title = "订单备注", value = "")
                    GrayTag(
                        bean.baseInfo.baseInfo.remark, modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .height(96.dp)
                            .border(
                                1.dp,
                                MaterialTheme.colors.onSurface.copy(alpha = 0.1f),
                                RoundedCornerShape(4.dp)
                            )
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // Unlike the first branch, no audit card follows here. The next card shown is the
                // pay card, and only when orderState is 2 or 3.
                Spacer(modifier = Modifier.height(16.dp))
                // For any other orderState this branch ends after the order card and its gap. For
                // example, orderState 1 shows only the timeline and the order card.
                if (orderState == 2 || orderState == 3) {
                    ListCard {
                        Row(
                            modifier = Modifier.padding(
                                horizontal = 16.dp,
                                vertical = 16.dp
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            TitleText("支付信息")
                        }
                        // This pay-method row keeps the same click target and remember keys as in
                        // the first branch, so taps reach onClickPingzheng the same way.
                        Row(
                            modifier = Modifier
                                .height(56.dp)
                                .clickable(
                                    onClick = remember(bean, onClickPingzheng) {
                                        { onClickPingzheng(arrayListOf()) }
                                    }
                                )
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            NormalText("支付方式")
                            Spacer(modifier = Modifier.weight(1f))
                            GrayTag("查看凭证")
                            Spacer(modifier = Modifier.width(16.dp))
                            NormalText(bean.baseInfo.payInfo.payTypeTxt)
                        }
                        MenuItem(title = "支付时间", value = bean.baseInfo.payInfo.payDate)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // The delivery and invoice cards repeat the check on orderState being 2 or 3 from
                // the pay card, so all three appear or vanish together.
                if (orderState == 2 || orderState == 3) {
                    ListCard {
                        Row(
                            modifier = Modifier.padding(
                                horizontal = 16.dp,
                                vertical = 16.dp
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            TitleText("收货信息")
                        }
                        MenuItem(title = "收货人", value = bean.baseInfo.receiveInfo.name)
                        MenuItem(title = "收货电话", value = bean.baseInfo.receiveInfo.phone)
                        MenuItem(title = "收货地址", value = bean.baseInfo.receiveInfo.address)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // The invoice card reuses the first branch's layout and the same invoiceInfo
                    // fields.
                    ListCard {
                        Row(
                            modifier = Modifier.padding(
                                horizontal = 16.dp,
                                vertical = 16.dp
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            TitleText("发票信息")
                        }
                        MenuItem(title = "发票类型", value = bean.baseInfo.invoiceInfo.invoiceType)
                        MenuItem(title = "发票收件人", value = bean.baseInfo.invoiceInfo.name)
                        MenuItem(title = "发票收件电话", value = bean.baseInfo.invoiceInfo.phone)
                        MenuItem(title = "发票收件地址", value = bean.baseInfo.invoiceInfo.address)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }

            }
        }
        // This closing 16dp spacer is outside both branches and the scroll area, so it stays fixed
        // at the bottom of the tab whichever branch renders.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
