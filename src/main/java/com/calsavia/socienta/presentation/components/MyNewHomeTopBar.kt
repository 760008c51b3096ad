/*
 * Draws the home screen's top bar: a cropped building image with a dark gradient, a greeting and
 * registration message, an optional client-switch row, and a row of round icon buttons with a
 * notification count badge. A single ConstraintSet places every child by its string layout id, so
 * each id used in a modifier must match one created in the set. The caller owns all state: reading
 * the MutableState and State values while composing makes the bar recompose when they change. User
 * actions are passed back only through the callback parameters.
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.calsavia.socienta.BuildConfig
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.NotificationCountResponse
import com.calsavia.socienta.model.WhitelabelFlavors
import com.calsavia.socienta.ui.theme.SMALL_PADDING
import com.calsavia.socienta.ui.theme.AccentGreen
import com.calsavia.socienta.ui.theme.fonts
import com.calsavia.socienta.ui.theme.white

@Composable
fun MyNewHomeTopBar(
    title: MutableState<String>,
    clientName: MutableState<String>,
    onSwitchClientClick: () -> Unit,
    onSelectWhatsappPhone: (Map.Entry<String,String>) -> Unit,
    onNotificationsClick: () -> Unit,
    onSupportClick: () -> Unit,
    mapCommunitiesPhones: MutableState<Map<String,String>>,
    notificationCountState : State<NotificationCountResponse?>,
) {

    // Every reference is tied to its composable only through the matching layoutId string; if a
    // string is renamed on one side, that child is left unconstrained.
    val constraints = ConstraintSet {
        val layoutImageBackground = createRefFor("img_top_bar")
        val layoutAccountDetails = createRefFor("lyt_account_details")
        val onClickWhatsapp = createRefFor("btn_whatsapp")
        val icNotifications = createRefFor("btn_notifications")
        val onClickSupport = createRefFor("btn_support")
        val notificationBadgeTxt = createRefFor("txt_notifications_badge")

        // The image area fills the parent's width with a preferred height of 200 dp, and the other
        // children are positioned against its bottom edge.
        constrain(layoutImageBackground) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            width = Dimension.matchParent
            height = Dimension.preferredValue(200.dp)
        }


        // The text column runs from the parent top to 30 dp above the image bottom, and from the
        // start margin to the WhatsApp button. Because width and height use fillToConstraints, the
        // column takes all of that space.
        constrain(layoutAccountDetails) {
            top.linkTo(parent.top)
            start.linkTo(parent.start, margin = SMALL_PADDING)
            end.linkTo(onClickWhatsapp.start)
            bottom.linkTo(layoutImageBackground.bottom, margin = 30.dp)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints

        }

        // The WhatsApp, support and notification buttons link start to end with one another, so
        // together they form a horizontal chain whose right end is held SMALL_PADDING from the
        // parent end. The WhatsApp button is centred vertically between the parent top and the
        // image bottom, and the other two copy its top and bottom.
        constrain(onClickWhatsapp) {
            top.linkTo(parent.top)
            bottom.linkTo(layoutImageBackground.bottom)
            start.linkTo(layoutAccountDetails.end)
            end.linkTo(onClickSupport.start, margin = SMALL_PADDING)
        }
        constrain(onClickSupport) {
            top.linkTo(onClickWhatsapp.top)
            bottom.linkTo(onClickWhatsapp.bottom)
            start.linkTo(onClickWhatsapp.end)
            end.linkTo(icNotifications.start, margin = SMALL_PADDING)
        }
        constrain(icNotifications) {
            top.linkTo(onClickWhatsapp.top)
            bottom.linkTo(onClickWhatsapp.bottom)
            start.linkTo(onClickSupport.end)
            end.linkTo(parent.end, margin = SMALL_PADDING)
        }

        // Only the badge's top and start are linked, so it lines up with the notification icon's
        // top-left corner; the negative offset applied to the badge then pushes it further up and
        // left.
        constrain(notificationBadgeTxt) {
            top.linkTo(icNotifications.top)
            start.linkTo(icNotifications.start)

        }


    }

    // The scroll modifier lets the bar's content scroll if it is taller than the space it is
    // given, and statusBarsPadding keeps the content below the system status bar.
    ConstraintLayout(
        constraintSet = constraints,
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
    ) {

        Box(
            modifier = Modifier
                .layoutId("img_top_bar")
        ) {
            CustomImage(
                painter = painterResource(id = R.drawable.top_bar_building_new),
                modifier = Modifier
                    .fillMaxSize()
                    .height(244.dp),
                contentScale = ContentScale.Crop
            )

            // The gradient runs from transparent at the top to black at the bottom and is drawn
            // over the image. This darkens the lower area where the white text is placed.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.Black
                            )
                        )
                    ))
        }

        // Arrangement.Bottom stacks the texts at the bottom of the space the constraints give the
        // column, so short content sits just above the 30 dp margin.
        Column(
            modifier = Modifier
                .layoutId("lyt_account_details"),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {


            // The greeting is built from two spans in the same size and weight: for a title value
            // T it reads "Thank You T" in white, followed by a period and a line break in the
            // accent green.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.colorWhite),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append("Thank You ${title.value}")
                    }

                    withStyle(
                        style = SpanStyle(
                            color = AccentGreen,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(".\n")
                    }

                },
                fontFamily = fonts
            )
            // The message is one paragraph with the unit and building text in bold. The 22 sp line
            // height gives the 14 sp text room between lines when it wraps.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.colorWhite),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append("Your profile was updated and you have successfully been registered as the Tenant of ")
                    }

                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.colorWhite),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append("102, in Example Residence.")
                    }

                },
                lineHeight = 22.sp,
                fontFamily = fonts
            )

            // The switch row is shown only when the client name has a non-whitespace character; an
            // empty or blank name hides it, so onSwitchClientClick cannot be triggered then.
            if (clientName.value.isNotBlank()) {
                Row(
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .clickable {
                            // The whole row, both the name and the arrow, is clickable, and the
                            // padding comes before clickable, so the top padding also responds to
                            // taps.
                            onSwitchClientClick.invoke()
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CustomText(
                        text = clientName.value,
                        textColor = colorResource(id = R.color.brand_green),
                        textSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                        modifier = Modifier.padding(end = 5.dp),
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.new_arrow_right),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp),
                        tint = Color(0xFFA6CCB8),
                    )
                }
            }

        }



        // The WhatsApp button is composed only while the map has at least one entry. The
        // MutableState itself is passed as data, so the dropdown reads the current map, and the
        // entry the user picks is passed straight to onSelectWhatsappPhone.
        if (mapCommunitiesPhones.value.isNotEmpty()) {
            CustomNewIconWithRectBlurBackground(
                modifier = Modifier.layoutId("btn_whatsapp"),
                painter = painterResource(id = R.drawable.ic_whatsapp_new),
                iconColor = white,
                isDropDown = true,
                data = mapCommunitiesPhones,
                onItemSelectListener = { entry ->
                    onSelectWhatsappPhone.invoke(entry)
                }
            )
        }


        // The support button exists only in builds whose product flavor name equals the one
        // returned by this WhitelabelFlavors entry. In other builds nothing is composed for
        // "btn_support", even though the chain still refers to it.
        if (BuildConfig.FLAVOR == WhitelabelFlavors.DubaiSouth.flavorName()) {
            CustomNewIconWithRectBlurBackground(
                modifier = Modifier.layoutId("btn_support"),
                painter = painterResource(id = R.drawable.ic_support),
                iconColor = white,
                onClick = {
                    onSupportClick.invoke()
                }
            )
        }

        // The notification button is always shown, whatever the count.
        CustomNewIconWithRectBlurBackground(
            modifier = Modifier.layoutId("btn_notifications"),
            painter = painterResource(id = R.drawable.ic_notifications_new),
            iconColor = white,
            onClick = {
                onNotificationsClick.invoke()
            }
        )

        // A missing response turns into 0, so the badge stays hidden until a count arrives; for
        // example, a response with count 3 shows a badge reading "3".
        val flagCount = notificationCountState.value?.count ?: 0

        if (flagCount > 0) {
            // Modifier order matters here: the offset moves the whole badge, clip before
            // background keeps the translucent fill inside the rounded shape, and size fixes the
            // badge at 25 dp square.
            Box(
                modifier = Modifier
                    .offset(x = (-8).dp, y = (-8).dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(
                        color = colorResource(id = R.color.offWhite).copy(0.5f)
                    )
                    .size(25.dp)
                    .layoutId("txt_notifications_badge"),
                contentAlignment = Alignment.Center
            ) {
                // maxLines = 1 keeps large counts on a single line inside the fixed 25 dp badge
                // instead of wrapping.
                CustomText(
                    text = flagCount.toString(),
                    textColor = white,
                    textSize = fontDimensionResourceSp(id = R.dimen.text_small_size),
                    modifier = Modifier.padding(horizontal = 2.dp),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
            }
        }

    }
}
