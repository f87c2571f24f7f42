/*
 * Renders a date-range form row: an optional title, then a capsule holding a start half and an end
 * half separated by "-". Tapping a half opens the platform DatePickerDialog, and the picked date
 * is reported through onSelectStart or onSelectEnd as a "year-month-day" string. The text shown
 * comes only from the startDate and endDate parameters, so the caller owns the state and must pass
 * the reported value back in. An empty value shows the hint; a non-empty value shows the date plus
 * a close icon that reports "".
 */
package com.torvitor.zsyt.widget.form

import android.app.DatePickerDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import com.melvodor.framwork.base.BaseComposeActivity
import com.torvitor.zsyt.R
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

@Composable
fun ComposeDatePicker(
    context: BaseComposeActivity,
    title: String,
    startDate: String,
    endDate: String,
    startHint: String = "请选择",
    endHint: String = "请选择",
    onSelectStart: (date: String) -> Unit,
    onSelectEnd: (date: String) -> Unit
){
    // A GregorianCalendar built with the default locale holds the current date, so both dialogs
    // open on today until a date is picked.
    val calendar = GregorianCalendar(Locale.getDefault())
    // These are plain local vars: the dialog callbacks overwrite them so later taps reopen on the
    // last pick. Calendar.MONTH is zero-based, which is what DatePickerDialog expects.
    var startYear = calendar.get(Calendar.YEAR)
    var startMonth = calendar.get(Calendar.MONTH)
    var startDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    var endYear = calendar.get(Calendar.YEAR)
    var endMonth = calendar.get(Calendar.MONTH)
    var endDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With an empty title, neither the label nor its spacer is emitted, so the capsule takes
        // the whole width.
        if(title.isNotEmpty()){
            NormalText(text = title)
            Spacer(modifier = Modifier.width(8.dp))
        }
        // weight(1F) gives the capsule the width left after the title, and the 100.dp corner
        // radius exceeds half the 32.dp height, so the ends are fully round.
        Row(
            modifier = Modifier
                .weight(1F)
                .height(32.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(MaterialTheme.colors.background)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ){
            // Equal weights let the start and end halves split the capsule evenly around the "-".
            Row(
                modifier = Modifier
                    .weight(1F)
                    .fillMaxHeight()
                    .clickable { DatePickerDialog(context, { _, year, month, dayOfMonth ->
                        // DatePicker months are zero-based
                        val startDateStr = "$year-${month+1}-$dayOfMonth"
                        // The date is not zero-padded: month 0 and day 5 become "…-1-5".
                        onSelectStart(startDateStr)
                        // Storing the pick makes the next start dialog open on it.
                        startYear = year
                        startMonth = month
                        startDayOfMonth = dayOfMonth
                    }, startYear, startMonth, startDayOfMonth).show() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the caller-supplied startDate decides between the hint and the value.
                if (startDate.isEmpty()){
                    GrayText(content = startHint)
                }else{
                    // The weighted Spacer and the weighted icon slot flank the date, keeping it
                    // centred.
                    Spacer(modifier = Modifier.weight(1F))
                    NormalText(text = startDate)
                    // The icon's own clickable takes the tap before the row's clickable, so it
                    // clears the value by reporting "" without opening the dialog.
                    Image(
                        painter = painterResource(id = R.mipmap.ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .weight(1f)
                            .size(16.dp)
                            .clickable { onSelectStart("") })
                }
            }
            NormalText(text = "-")
            // The end half mirrors the start half but keeps its own seed values and callback,
            // independent of the start date.
            Row(
                modifier = Modifier
                    .weight(1F)
                    .fillMaxHeight()
                    .clickable { DatePickerDialog(context, { _, year, month, dayOfMonth ->
                        val endDateStr = "$year-${month+1}-$dayOfMonth"
                        // Same unpadded format as the start half, with the month shifted to
                        // one-based.
                        onSelectEnd(endDateStr)
                        endYear = year
                        endMonth = month
                        endDayOfMonth = dayOfMonth
                    }, endYear, endMonth, endDayOfMonth).show() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the caller-supplied endDate decides between the end hint and the value.
                if (endDate.isEmpty()){
                    GrayText(content = endHint)
                }else{
                    Spacer(modifier = Modifier.weight(1F))
                    NormalText(text = endDate)
                    // Tapping this icon sends "" to onSelectEnd, which the caller treats as
                    // clearing the end date.
                    Image(
                        painter = painterResource(id = R.mipmap.ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .weight(1f)
                            .size(16.dp)
                            .clickable { onSelectEnd("") })
                }
            }
        }
    }

}
