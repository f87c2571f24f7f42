/*
 * Draws one approval-step entry inside a NormalCard, with one overload for each of five bean types
 * that expose the same Proces.Children fields. Every overload builds the same two-row layout. The
 * top row shows the user name, then the role name, then the audit date pushed to the far edge. The
 * bottom row shows the remark behind a "备注：" (remark) label, then a status tag picked from the
 * audited field. Since the bodies are copies, a layout change must be made in all five to keep the
 * screens consistent.
 */
package com.torvitor.zsyt.widget.item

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

import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.SZQOrderDetailBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.SZQXiaoshouDetailInfoBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.SZQYaohuoDetailInfoBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.SZQShenpiDetailBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoDetailBeanSZQ
import com.torvitor.zsyt.widget.form.GrayText
import com.torvitor.zsyt.widget.form.NormalText
import com.torvitor.zsyt.widget.form.OrangeText
import com.torvitor.zsyt.widget.form.SmallPrimaryText

/**
 * Entry for SZQOrderDetailBean steps. The caller's modifier lands on the inner Column rather than
 * on the card, so it shapes the content inside the card.
 */
@Composable
fun ItemProcessChild(item: SZQOrderDetailBean.Proces.Children, modifier: Modifier = Modifier) {
    NormalCard() {
        // The caller's modifier comes first in the chain and wraps the full-width and 16/12 dp
        // padding steps. Padding passed in by a caller therefore adds to the inner padding instead
        // of replacing it.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                NormalText(item.userName)

                Spacer(modifier = Modifier.width(8.dp))

                GrayText(item.roleName)

                // A weighted spacer inside a Row takes whatever width the fixed children leave.
                // That makes the row span the column and puts the date flush with the right edge,
                // whatever the name and role lengths.
                Spacer(modifier = Modifier.weight(1f))

                GrayText(item.auditDate)
            }

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weight gives the remark only the width left after the 8 dp gap and the
                // status tag are measured. A long remark then wraps in place rather than squeezing
                // the tag off screen.
                NormalText(
                    text = "备注：${item.remark}",
                    modifier = Modifier.weight(1f)
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Only exactly 0 counts as pending and gets the orange "待审核" tag. Every other
                // value, for example 1 or 2, falls through to the "已审核" (reviewed) tag.
                if (item.audited == 0) {
                    OrangeText("待审核")
                } else {
                    SmallPrimaryText("已审核")
                }

            }
        }
    }
}


/**
 * Same entry for YaohuoDetailBeanSZQ steps. Only the parameter type differs, because the bean
 * classes share no common type that this file could accept.
 */
@Composable
fun ItemProcessChild(item: YaohuoDetailBeanSZQ.Proces.Children, modifier: Modifier = Modifier) {
    NormalCard() {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                NormalText(item.userName)

                Spacer(modifier = Modifier.width(8.dp))

                GrayText(item.roleName)

                Spacer(modifier = Modifier.weight(1f))

                GrayText(item.auditDate)
            }

            // An 8 dp gap separates the name row from the remark row, matching the 8 dp horizontal
            // gaps inside the rows.
            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                NormalText(
                    text = "备注：${item.remark}",
                    modifier = Modifier.weight(1f)
                )

                Spacer(modifier = Modifier.width(8.dp))

                // With audited = 0 the orange pending tag is shown. With audited = 3 the reviewed
                // tag is shown, since no other value is singled out.
                if (item.audited == 0) {
                    OrangeText("待审核")
                } else {
                    SmallPrimaryText("已审核")
                }

            }
        }
    }
}


/**
 * Same entry for SZQYaohuoDetailInfoBean steps, reading the same userName, roleName, auditDate,
 * remark and audited fields.
 */
@Composable
fun ItemProcessChild(item: SZQYaohuoDetailInfoBean.Proces.Children, modifier: Modifier = Modifier) {
    NormalCard() {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                NormalText(item.userName)

                Spacer(modifier = Modifier.width(8.dp))

                GrayText(item.roleName)

                // Without this weight the Row would wrap its content, and the date would sit right
                // after the role name instead of at the far end.
                Spacer(modifier = Modifier.weight(1f))

                GrayText(item.auditDate)
            }

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                NormalText(
                    text = "备注：${item.remark}",
                    modifier = Modifier.weight(1f)
                )

                Spacer(modifier = Modifier.width(8.dp))

                if (item.audited == 0) {
                    OrangeText("待审核")
                } else {
                    SmallPrimaryText("已审核")
                }

            }
        }
    }
}


/**
 * Same entry for SZQShenpiDetailBean steps, drawn with identical spacing and the same status rule.
 */
@Composable
fun ItemProcessChild(item: SZQShenpiDetailBean.Proces.Children, modifier: Modifier = Modifier) {
    NormalCard() {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                NormalText(item.userName)

                Spacer(modifier = Modifier.width(8.dp))

                GrayText(item.roleName)

                Spacer(modifier = Modifier.weight(1f))

                GrayText(item.auditDate)
            }

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The "备注：" prefix is always printed, so an empty remark still shows the label
                // alone on the second row.
                NormalText(
                    text = "备注：${item.remark}",
                    modifier = Modifier.weight(1f)
                )

                Spacer(modifier = Modifier.width(8.dp))

                if (item.audited == 0) {
                    OrangeText("待审核")
                } else {
                    SmallPrimaryText("已审核")
                }

            }
        }
    }
}

/**
 * Same entry for SZQXiaoshouDetailInfoBean steps. The default Modifier leaves only the built-in
 * full width and padding.
 */
@Composable
fun ItemProcessChild(
    item: SZQXiaoshouDetailInfoBean.Proces.Children,
    modifier: Modifier = Modifier
) {
    NormalCard() {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                NormalText(item.userName)

                Spacer(modifier = Modifier.width(8.dp))

                GrayText(item.roleName)

                Spacer(modifier = Modifier.weight(1f))

                GrayText(item.auditDate)
            }

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // As in the other overloads, the weighted remark is measured last. On a row 300 dp
                // wide with a 60 dp tag, it gets the 232 dp left after the tag and the 8 dp gap.
                NormalText(
                    text = "备注：${item.remark}",
                    modifier = Modifier.weight(1f)
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Pending versus reviewed is decided only by comparing audited with 0. The
                // auditDate shown above is not consulted.
                if (item.audited == 0) {
                    OrangeText("待审核")
                } else {
                    SmallPrimaryText("已审核")
                }

            }
        }
    }
}
