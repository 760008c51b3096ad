/*
 * Renders one calendar event as a rounded, clickable card: a cropped banner image on top and,
 * below it, a bordered panel with location, title, date and time range. The event's startsAt and
 * endsAt strings are reformatted through MyDateFormatter into remembered state, which is
 * recomputed only when those strings change, and the results feed the date-and-time row at the
 * bottom. Tapping anywhere on the card reports through onSeeDetailsClick, and the card keeps no
 * state of its own beyond those formatted strings.
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.utils.MyDateFormatter

import java.util.Date

@Composable
fun MyNewCalendarCard(
    eventsCalenderResponse: EventsCalenderResponse,
    modifier: Modifier = Modifier,
    onSeeDetailsClick: () -> Unit,
    onBookSeatClick: () -> Unit,
    onDownloadTicketClick: () -> Unit,
    onCancelBookingClick: () -> Unit,
    textSize: Int = R.dimen.text_small_size
) {
    // Recomputed when startsAt changes, so a recomposition with a different
    // eventsCalenderResponse shows that event's value. A null startsAt falls back to the
    // current time's text.
    val date by remember(eventsCalenderResponse.startsAt) {
        val strDate = eventsCalenderResponse.startsAt ?: Date().toString()
        mutableStateOf(
            MyDateFormatter.changeFormatFromTo(
                oldFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                date = strDate,
                newFormat = "dd.MM.yyyy"
            )
        )
    }
    // Keyed on startsAt like date, so both refresh together; the output pattern keeps only hours
    // and minutes. With java-style pattern letters, hh is the 12-hour field with no AM/PM marker,
    // so 14:30 would appear as 02:30.
    val startTime by remember(eventsCalenderResponse.startsAt) {
        val strDate = eventsCalenderResponse.startsAt ?: Date().toString()
        mutableStateOf(
            MyDateFormatter.changeFormatFromTo(
                oldFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                date = strDate,
                newFormat = "hh:mm"
            )
        )
    }
    // Keyed separately on endsAt, so a change to only the end time recomputes just this value and
    // leaves date and startTime cached.
    val endTime by remember(eventsCalenderResponse.endsAt) {
        val strDate = eventsCalenderResponse.endsAt ?: Date().toString()
        mutableStateOf(
            MyDateFormatter.changeFormatFromTo(
                oldFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                date = strDate,
                newFormat = "hh:mm"
            )
        )
    }
    // The caller's modifier comes first, so its size and padding shape the whole card. clip comes
    // before clickable so the touch ripple stays inside the 20dp rounded outline.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .clickable { onSeeDetailsClick() }
    ) {
        // height(160dp) is set before padding(top = 10dp), so the 10dp gap is taken out of the
        // 160dp, leaving 150dp of drawn image. Clipping after the padding rounds the top corners
        // of that inner area, and Crop fills it without letterboxing.
        CustomImage(
            imageUrl = eventsCalenderResponse.imageURL,
            imageRes = painterResource(R.drawable.img_rooftop_pool),
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .padding(top = 10.dp)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
            contentScale = ContentScale.Crop
        )
        // The border is applied before the padding, so it sits on the panel's outer edge while the
        // content is inset 15dp on every side. Only the bottom corners are rounded, leaving square
        // top corners that meet the image.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    1.dp,
                    colorResource(R.color.my_line_gray_color),
                    RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)
                )
                .padding(horizontal = 15.dp, vertical = 15.dp)

        ) {
            // The label and the value are separate spans so they can differ in color and weight
            // while sharing one line. A null location still shows the label, with nothing after
            // it.
            Text(
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.text_secondary),
                            fontSize = 12.sp
                        )
                    ) { append("Location: ") }
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.text_primary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) { append(eventsCalenderResponse.location ?: "") }
                }
            )
            SpaceH(5.dp)
            // A null title is shown as an empty string rather than removing the Text from the
            // column.
            Text(
                eventsCalenderResponse.title ?: "",
                color = colorResource(R.color.text_primary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            SpaceH(5.dp)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // contentDescription is null for both icons, so accessibility services read only
                // the neighbouring date and time text.
                Icon(
                    painter = painterResource(R.drawable.ic_calendar_small),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = colorResource(R.color.my_hint_gray_color)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text("$date", color = colorResource(R.color.my_hint_gray_color), fontSize = 12.sp)
                // This 16dp gap separates the date group from the time group, compared with the
                // 4dp between each icon and its own text.
                Spacer(modifier = Modifier.width(16.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_new_clock),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = colorResource(R.color.my_hint_gray_color)
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Start and end are formatted independently and joined by a dash, so a start of
                // 09:00 and an end of 11:30 read as 09:00 - 11:30.
                Text(
                    "$startTime - $endTime",
                    color = colorResource(R.color.my_hint_gray_color),
                    fontSize = 12.sp
                )
            }
        }
    }
}
