/*
 * Renders one customer card for a selection list, with two overloads that differ only in the bean
 * type they accept and in the parameter type of their lambdas. Each card shows a tinted header
 * with the name and an arrow. Below it are either two add targets or two filled-in address blocks,
 * one for receiving details and one for invoice details, followed by up to four optional gray
 * lines. The composable keeps no state: every user action goes back through a callback that
 * receives the same item, and the caller decides what selecting, adding or editing does. Taps on
 * the inner add targets and edit tags go to their own callbacks rather than to onItemClick.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQApplySelectUnitBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQApplySelectUnitBean
import com.torvitor.zsyt.widget.form.GrayText
import com.torvitor.zsyt.widget.form.PrimaryStrokeTag
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

/**
 * Overload for FZQApplySelectUnitBean. The add and edit callbacks are reachable only in separate
 * branches that depend on receiptID, so for any one item only the add pair or only the edit pair
 * is ever offered. modifier defaults to an empty Modifier, so callers may omit it.
 */
@Composable
fun ItemYaohuoSelectCustomer(
    item: FZQApplySelectUnitBean,
    onItemClick: (FZQApplySelectUnitBean) -> Unit,
    addReceiveAddress: (FZQApplySelectUnitBean) -> Unit,
    editReceiveAddress: (FZQApplySelectUnitBean) -> Unit,
    addInvoiceAddress: (FZQApplySelectUnitBean) -> Unit,
    editInvoiceAddress: (FZQApplySelectUnitBean) -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable is chained after the caller's modifier, so any padding the caller passes lies
    // outside the tappable area rather than inside it.
    ListCard(
        modifier = modifier.clickable { onItemClick(item) }
    ) {
        // Header strip tinted with the primary color at 10% alpha. Padding comes after the
        // background, so the tint covers the padded area and the title sits 16dp in from each
        // side.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colors.primary.copy(alpha = 0.1f))
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            // The caller's modifier is applied to the card, not to the inner title texts and edit
            // tags.
            TitleText(item.vipName, modifier = Modifier.weight(1F))
            // The title's weight(1F) takes all leftover width, so this 16dp arrow stays at the
            // right edge however long the name is.
            Image(
                painter = painterResource(R.drawable.ic_right_black),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }

        // Body with 16dp padding on every side; it holds the address area and then the optional
        // text lines.
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // An empty GUID means no address is set yet, so offer the add buttons
            if (item.receiptID == "00000000-0000-0000-0000-000000000000") {
                // Only receiptID is tested, so the invoice side follows the same branch: both add
                // targets or both edit blocks appear together, whatever the invoice fields hold.
                // clip comes before background so the fill takes the 4dp rounded corners, and
                // padding comes last so the content is inset inside the fill.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colors.background)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // Each half has weight(1F), so the two add targets share the width left after
                    // the spacer equally. clickable on the half makes the label and icon a single
                    // tap target that calls addReceiveAddress.
                    Row(
                        modifier = Modifier
                            .weight(1F)
                            .clickable { addReceiveAddress(item) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weight pushes the add icon to the right end of its half.
                        TitleText("收货信息", modifier = Modifier.weight(1F))
                        Image(
                            painter = painterResource(R.mipmap.ic_add_blank),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                    // Fixed widths are taken before weights are shared out. For example, in a
                    // 300dp row, 300 − 32dp padding − 16dp spacer leaves 252dp, so each half gets
                    // 126dp.
                    Spacer(Modifier.width(16.dp))

                    // Same layout as the receiving half, but a tap here calls addInvoiceAddress.
                    Row(
                        modifier = Modifier
                            .weight(1F)
                            .clickable { addInvoiceAddress(item) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TitleText("发票收件信息", modifier = Modifier.weight(1F))
                        Image(
                            painter = painterResource(R.mipmap.ic_add_blank),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
            } else {
                // Filled-in receiving block, with the same rounded, padded background as the add
                // row.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colors.background)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                ){
                    // Title row; the weighted Spacer pushes the edit tag to the right edge.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TitleText("收货信息")

                        Spacer(Modifier.weight(1F))

                        // Only the tag is clickable, so a tap elsewhere in this block reaches the
                        // card and calls onItemClick instead of editReceiveAddress.
                        PrimaryStrokeTag(
                            "修改",
                            modifier = Modifier.clickable { editReceiveAddress(item) }
                        )
                    }

                    Spacer(Modifier.height(8.dp))

                    // Name, phone and mobile are joined with two spaces each, so "N", "P", "M"
                    // gives "N  P  M". An empty part still leaves its separators in place.
                    SmallGrayText(
                        item.receiptName + "  " + item.receiptPhone + "  " + item.receiptMobile
                    )
                    Spacer(Modifier.height(16.dp))

                    // Province, city, area and street address, each followed by one space except
                    // the last. The spaces remain when a part is empty, which leaves a double gap.
                    SmallGrayText(
                        "${item.receiptPorvinceName} " +
                                "${item.receiptCityName} " +
                                "${item.receiptAreaName} " +
                                "${item.receiptAddress}"
                    )
                }

                // 8dp gap between the two address blocks.
                Spacer(Modifier.height(8.dp))
                // Invoice block, laid out like the receiving block above it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colors.background)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TitleText("发票收件信息")

                        Spacer(Modifier.weight(1F))

                        // This tag calls editInvoiceAddress; the rest of the block falls through
                        // to onItemClick.
                        PrimaryStrokeTag(
                            "修改",
                            modifier = Modifier.clickable { editInvoiceAddress(item) }
                        )
                    }
                    Spacer(Modifier.height(8.dp))

                    // Single spaces here, so "N", "P", "M" yields "N P M", unlike the double
                    // spaces in the receiving block.
                    SmallGrayText(
                        item.invoiceName + " " + item.invoicePhone + " " + item.invoiceMobile
                    )

                    Spacer(Modifier.height(16.dp))
                    // Same province, city, area, address order as the receiving block.
                    SmallGrayText(
                        "${item.invoicePorvinceName} " +
                                "${item.invoiceCityName} " +
                                "${item.invoiceAreaName} " +
                                "${item.invoiceAddress}"
                    )
                }
            }
            // Drawn after either branch, so this 8dp gap appears even when all four optional lines
            // are empty.
            Spacer(Modifier.height(8.dp))

            // Each of the four fields gets its own line only when it is non-empty, always in the
            // order jjdq, yjdq, ghdwbm, remark. A value made only of spaces has length above zero
            // and is still shown.
            if (item.jjdq.length > 0){
                GrayText(item.jjdq)
            }
            if (item.yjdq.length > 0){
                GrayText(item.yjdq)
            }
            if (item.ghdwbm.length > 0){
                GrayText(item.ghdwbm)
            }
            // remark is always the last line when present.
            if (item.remark.length > 0){
                GrayText(item.remark)
            }
        }
    }
}


/**
 * Overload for SZQApplySelectUnitBean. Its body matches the first overload line for line, so a
 * layout change made to one does not reach the other.
 */
@Composable
fun ItemYaohuoSelectCustomer(
    item: SZQApplySelectUnitBean,
    onItemClick: (SZQApplySelectUnitBean) -> Unit,
    addReceiveAddress: (SZQApplySelectUnitBean) -> Unit,
    editReceiveAddress: (SZQApplySelectUnitBean) -> Unit,
    addInvoiceAddress: (SZQApplySelectUnitBean) -> Unit,
    editInvoiceAddress: (SZQApplySelectUnitBean) -> Unit,
    modifier: Modifier = Modifier
) {
    // As above, the caller's padding falls outside the area that calls onItemClick.
    ListCard(
        modifier = modifier.clickable { onItemClick(item) }
    ) {
        // Tinted header with the name and arrow, the same as in the first overload.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colors.primary.copy(alpha = 0.1f))
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            // The caller's modifier goes onto the card here too, not onto inner children.
            TitleText(item.vipName, modifier = Modifier.weight(1F))
            // The title's weight keeps this arrow at the right edge.
            Image(
                painter = painterResource(R.drawable.ic_right_black),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }

        // Body padding and content order match the first overload.
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // An empty GUID means no address is set yet, so offer the add buttons
            if (item.receiptID == "00000000-0000-0000-0000-000000000000") {
                // Only receiptID decides the branch here as well, so both add targets or both edit
                // blocks show together.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colors.background)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // Half-width target that calls addReceiveAddress; the label's weight pushes
                    // the icon to the right.
                    Row(
                        modifier = Modifier
                            .weight(1F)
                            .clickable { addReceiveAddress(item) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TitleText("收货信息", modifier = Modifier.weight(1F))
                        Image(
                            painter = painterResource(R.mipmap.ic_add_blank),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                    // 16dp gap taken out before the two weighted halves split the rest.
                    Spacer(Modifier.width(16.dp))

                    // Half-width target that calls addInvoiceAddress.
                    Row(
                        modifier = Modifier
                            .weight(1F)
                            .clickable { addInvoiceAddress(item) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TitleText("发票收件信息", modifier = Modifier.weight(1F))
                        Image(
                            painter = painterResource(R.mipmap.ic_add_blank),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
            } else {
                // Filled-in receiving block; clip before background gives the fill rounded
                // corners.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colors.background)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                ){
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TitleText("收货信息")

                        Spacer(Modifier.weight(1F))

                        // Only this tag calls editReceiveAddress; other taps in the block reach
                        // onItemClick.
                        PrimaryStrokeTag(
                            "修改",
                            modifier = Modifier.clickable { editReceiveAddress(item) }
                        )
                    }

                    Spacer(Modifier.height(8.dp))

                    // Two-space separators, for example "N  P  M".
                    SmallGrayText(
                        item.receiptName + "  " + item.receiptPhone + "  " + item.receiptMobile
                    )
                    Spacer(Modifier.height(16.dp))

                    // Space-separated address parts; an empty part leaves a double space.
                    SmallGrayText(
                        "${item.receiptPorvinceName} " +
                                "${item.receiptCityName} " +
                                "${item.receiptAreaName} " +
                                "${item.receiptAddress}"
                    )
                }

                Spacer(Modifier.height(8.dp))
                // Invoice block, built like the receiving block above it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colors.background)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TitleText("发票收件信息")

                        Spacer(Modifier.weight(1F))

                        // Only this tag calls editInvoiceAddress.
                        PrimaryStrokeTag(
                            "修改",
                            modifier = Modifier.clickable { editInvoiceAddress(item) }
                        )
                    }
                    Spacer(Modifier.height(8.dp))

                    // Single-space separators, for example "N P M".
                    SmallGrayText(
                        item.invoiceName + " " + item.invoicePhone + " " + item.invoiceMobile
                    )

                    Spacer(Modifier.height(16.dp))
                    SmallGrayText(
                        "${item.invoicePorvinceName} " +
                                "${item.invoiceCityName} " +
                                "${item.invoiceAreaName} " +
                                "${item.invoiceAddress}"
                    )
                }
            }
            // This gap appears in both branches and whether or not any optional line follows.
            Spacer(Modifier.height(8.dp))

            // Non-empty fields are shown in the order jjdq, yjdq, ghdwbm, remark; empty ones add
            // nothing.
            if (item.jjdq.length > 0){
                GrayText(item.jjdq)
            }
            if (item.yjdq.length > 0){
                GrayText(item.yjdq)
            }
            if (item.ghdwbm.length > 0){
                GrayText(item.ghdwbm)
            }
            // remark is always the last line when present.
            if (item.remark.length > 0){
                GrayText(item.remark)
            }
        }
    }
}
