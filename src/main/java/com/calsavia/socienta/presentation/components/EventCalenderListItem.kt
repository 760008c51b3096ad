/*
 * Renders one event as a clickable card: a cover image with a seat-count badge, then location,
 * title, start time and end time, then a row of action buttons. Data flows one way from the
 * EventsCalenderResponse into the layout, and each user action goes back out through one of four
 * callbacks. The dates are parsed once per distinct value and kept across recompositions. Those
 * parsed dates, together with the booked-seat count, decide which buttons the bottom row shows.
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.utils.MyDateFormatter

import java.util.Date

/**
 * Stateless apart from remembered date conversions, so the caller owns all booking logic and must
 * refresh the response after a booking or cancellation for the buttons to change. textSize is
 * applied only to the action buttons; every other text uses a fixed dimension resource.
 */
@Composable
fun EventCalenderListItem(
    eventsCalenderResponse: EventsCalenderResponse,
    modifier: Modifier = Modifier,
    onSeeDetailsClick: () -> Unit,
    onBookSeatClick: () -> Unit,
    onDownloadTicketClick: () -> Unit,
    onCancelBookingClick: () -> Unit,
    textSize: Int = R.dimen.text_small_size
) {

    val cardColours = CardDefaults.cardColors(
        containerColor = Color.White
    )
    val cardShape = RoundedCornerShape(8.dp)

    // Passing onSeeDetailsClick as the card's onClick makes a tap anywhere outside the buttons
    // open the details, in addition to the explicit details button shown for ended events.
    Card (
        modifier = modifier,
        onClick = onSeeDetailsClick,
        shape = cardShape,
        colors = cardColours,
    ){

        Column(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.vertical_10dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // Box stacks its children, so the seat badge below is drawn over the top-end corner of
            // the image instead of beneath it.
            Box(modifier = Modifier
                .fillMaxWidth(),
                contentAlignment = Alignment.TopStart){

                // Crop fills the fixed 98dp-high strip without letterboxing, and the clip rounds
                // the image to match the card's 8dp corners.
                CustomImage(
                    url = eventsCalenderResponse.imageURL,
                    placeHolder = painterResource(id = R.drawable.png_background_unit),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(98.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
                // Modifier order matters here: the first paddings inset the pill from the image
                // edges, then clip and background shape it, and the last padding sits inside the
                // coloured area as spacing around the text. A 100dp radius is larger than the
                // pill's height, so the ends come out fully round.
                Box(modifier = Modifier
                    .padding(top = 10.dp)
                    .padding(horizontal = 10.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .background(colorResource(R.color.my_background_blue))
                    .align(Alignment.TopEnd)
                    .padding(horizontal = 10.dp, vertical = 3.dp),
                    contentAlignment = Alignment.Center
                ){
                    // The first number is remainingSeatsNumber and the second is maxSeats, in that
                    // order.
                    CustomText(
                        text = "${eventsCalenderResponse.remainingSeatsNumber} / ${eventsCalenderResponse.maxSeats} seats left",
                        color = colorResource(R.color.my_info_blue),
                        textSize = fontDimensionResourceSp(R.dimen.text_small_size),
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            // A null location becomes an empty string, so the icon row is still laid out and the
            // card height stays the same across items.
            CustomTextWithIcon(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.vertical_5dp)),
                text = eventsCalenderResponse.location ?: "",
                icon = painterResource(R.drawable.ic_location_new),
                textColor = colorResource(R.color.my_dark_5),
                textSize = fontDimensionResourceSp(R.dimen.text_small_size),
                fontWeight = FontWeight.Normal,
            )

            val textColor1 = colorResource(R.color.my_black_1)
            val textSize1 = fontDimensionResourceSp(R.dimen.text_normal_size)
            // maxLines = 2 caps the title so long names cannot push the buttons down by an
            // unbounded amount.
            CustomText(
                text = eventsCalenderResponse.title ?: "",
                color = textColor1,
                textSize = textSize1,
                modifier = Modifier,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                maxLines = 2
            )

            // Keyed on the dates, so a different response passed into the same slot is parsed anew.
            val endsAtState = remember(eventsCalenderResponse.endsAt) {
                // The parsed end Date, not its text, is kept here because the button choice
                // further down compares it with the current time. When endsAt is null, the current
                // time's string is passed to the parser in its place.
                mutableStateOf(MyDateFormatter.getObjFromStr(eventsCalenderResponse.endsAt ?: Date().toString(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
            }

            // The same input pattern is converted to a display string. Because hh and aa mean a
            // 12-hour clock with an AM/PM marker, a start at 14:05 on the 3rd of a month is shown
            // as 03.<month>.<year> 02.05 PM.
            val startsAtState = remember(eventsCalenderResponse.startsAt) {
                mutableStateOf(
                    MyDateFormatter.changeFormatFromTo(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        eventsCalenderResponse.startsAt ?: Date().toString(),
                        "dd.MM.yyyy hh.mm aa"
                    )
                )
            }
            // This holds the end time as display text, separate from endsAtState, which is needed
            // as a Date for comparison. Both are keyed on endsAt, so they are rebuilt together.
            val endsAtTextState = remember(eventsCalenderResponse.endsAt) {
                mutableStateOf(
                    MyDateFormatter.changeFormatFromTo(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        eventsCalenderResponse.endsAt ?: Date().toString(),
                        "dd.MM.yyyy hh.mm aa"
                    )
                )
            }

            // iconSize is set only on this row, so the start-time icon can differ in size from the
            // location and end-time icons, which use CustomTextWithIcon's default.
            CustomTextWithIcon(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.vertical_5dp)),
                text = startsAtState.value,
                icon = painterResource(R.drawable.ic_event_calender_booked_new),
                textColor = colorResource(R.color.my_dark_5),
                textSize = fontDimensionResourceSp(R.dimen.text_small_size),
                iconSize = 13.3.dp,
                fontWeight = FontWeight.Normal,
            )

            CustomTextWithIcon(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.vertical_5dp)),
                text = endsAtTextState.value,
                icon = painterResource(R.drawable.ic_event_calender_end_new),
                textColor = colorResource(R.color.my_dark_5),
                textSize = fontDimensionResourceSp(R.dimen.text_small_size),
                fontWeight = FontWeight.Normal,
            )
            // Each button has weight 1f, so when two buttons are shown they split the row equally,
            // and a single button fills the whole width. Every button also carries end padding,
            // which leaves the same trailing gap after the last one.
            Row(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.vertical_5dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Booked events can be cancelled or downloaded; otherwise a seat can be booked until the event ends.
                if((eventsCalenderResponse.bookedSeatsNumber ?: 0) > 0){
                    // A null bookedSeatsNumber counts as 0 and falls through to the else branch.
                    // For example, with 2 booked seats the row shows Cancel booking and Download
                    // ticket side by side.
                    ButtonWithBorder(
                        text = stringResource(R.string.cancel_booking),
                        textColor = colorResource(R.color.my_primary_10),
                        textSize = textSize,
                        cornerRadius = 12.dp,
                        width = 1.5.dp,
                        color = colorResource(R.color.my_primary_10),
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = dimensionResource(R.dimen.vertical_10dp)),
                        onClick = onCancelBookingClick
                    )
                    ButtonWithBorder(
                        text = stringResource(R.string.download_ticket),
                        textColor = colorResource(R.color.my_primary_10),
                        textSize = textSize,
                        cornerRadius = 12.dp,
                        width = 1.5.dp,
                        color = colorResource(R.color.my_primary_10),
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = dimensionResource(R.dimen.vertical_10dp)),
                        onClick = onDownloadTicketClick
                    )

                }else {
                    // Date() is read again on each recomposition, but the end date is remembered.
                    // An event that passes its end time while on screen keeps showing Book seat
                    // until something recomposes this item. For example, if the event ends in one
                    // hour, after() returns true and Book seat is shown; one minute after the end,
                    // Book seat is replaced by See details.
                    if (endsAtState.value.after(Date())) {
                        ButtonWithBorder(
                            text = stringResource(R.string.book_seat),
                            textColor = colorResource(R.color.my_primary_10),
                            textSize = textSize,
                            cornerRadius = 12.dp,
                            width = 1.5.dp,
                            color = colorResource(R.color.my_primary_10),
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = dimensionResource(R.dimen.vertical_10dp)),
                            onClick = onBookSeatClick
                        )
                    } else {
                        // For an unbooked event that has ended, this button has the same effect as
                        // tapping the card, so the row never ends up empty.
                        ButtonWithBorder(
                            text = stringResource(R.string.see_details),
                            textColor = colorResource(R.color.my_primary_10),
                            textSize = textSize,
                            cornerRadius = 12.dp,
                            width = 1.5.dp,
                            color = colorResource(R.color.my_primary_10),
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = dimensionResource(R.dimen.vertical_10dp)),
                            onClick = onSeeDetailsClick
                        )
                    }
                }
            }
        }
    }


}
