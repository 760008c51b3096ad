/*
 * Builds the home screen header: a 200dp cropped image under a translucent tint, a greeting block
 * at its lower left and a row of icon buttons on its right. Children are placed by a ConstraintSet
 * whose references are matched to composables through layoutId strings, so every id in the set
 * must match the id on its child. Title, client name, phone map and notification count are read
 * from State holders, so the header recomposes when they change, and user taps go out through the
 * caller's lambdas.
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.NotificationCountResponse
import com.calsavia.socienta.model.WhitelabelFlavors
import com.calsavia.socienta.ui.theme.CT_100
import com.calsavia.socienta.ui.theme.SMALL_PADDING
import com.calsavia.socienta.ui.theme.white

/**
 * The Whatsapp button and the client row appear only when their state is non-empty, and the badge
 * appears only when the count is above zero.
 */
@Composable
fun MyHomeTopBar(
    title: MutableState<String>,
    clientName: MutableState<String>,
    onSwitchClientClick: () -> Unit,
    onSelectWhatsappPhone: (Map.Entry<String, String>) -> Unit,
    onNotificationsClick: () -> Unit,
    onSupportClick: () -> Unit,
    mapCommunitiesPhones: MutableState<Map<String, String>>,
    notificationCountState: State<NotificationCountResponse?>,
) {
    // Each createRefFor id must equal a Modifier.layoutId value used below, or that child gets no
    // constraints from this set.
    val constraints = ConstraintSet {
        val imgTopBar = createRefFor("img_top_bar")
        val lytAccountDetails = createRefFor("lyt_account_details")
        val btnWhatsapp = createRefFor("btn_whatsapp")
        val btnNotifications = createRefFor("btn_notifications")
        val btnSupport = createRefFor("btn_support")
        val txtNotificationsBadge = createRefFor("txt_notifications_badge")

        // The image sets the header's height, and the other items are placed against its bottom
        // edge.
        constrain(imgTopBar) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            width = Dimension.matchParent
            height = Dimension.preferredValue(200.dp)
        }

        // The top links to the parent and the bottom sits 30dp above the image bottom, so this
        // block is 200 - 30 = 170dp tall. Its width stretches from SMALL_PADDING at the start to
        // the Whatsapp button.
        constrain(lytAccountDetails) {
            top.linkTo(parent.top)
            start.linkTo(parent.start, SMALL_PADDING)
            end.linkTo(btnWhatsapp.start)
            // Together with Arrangement.Bottom on the Column, this margin puts the text 30dp above
            // the bottom of the image.
            bottom.linkTo(imgTopBar.bottom, 30.dp)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }

        // The top and bottom link to the parent top and the image bottom, which centres the button
        // vertically in the 200dp band.
        constrain(btnWhatsapp) {
            top.linkTo(parent.top)
            bottom.linkTo(imgTopBar.bottom)
            start.linkTo(lytAccountDetails.end)
            end.linkTo(btnSupport.start, SMALL_PADDING)
        }

        // The support and notification buttons copy the Whatsapp button's top and bottom, so all
        // three icons share one vertical centre. Their start and end links run in a chain toward
        // the parent end.
        constrain(btnSupport) {
            top.linkTo(btnWhatsapp.top)
            bottom.linkTo(btnWhatsapp.bottom)
            start.linkTo(btnWhatsapp.end)
            end.linkTo(btnNotifications.start, SMALL_PADDING)
        }

        constrain(btnNotifications) {
            top.linkTo(btnWhatsapp.top)
            bottom.linkTo(btnWhatsapp.bottom)
            start.linkTo(btnSupport.end)
            end.linkTo(parent.end, SMALL_PADDING)
        }

        // Only top and start are linked, so the badge sits on the top-left corner of the
        // notifications button, and the -8dp offset on the badge shifts it further up and left.
        constrain(txtNotificationsBadge) {
            top.linkTo(btnNotifications.top)
            start.linkTo(btnNotifications.start)
        }
    }

    // The vertical scroll lets the 200dp header still be shown when the space it gets is shorter.
    ConstraintLayout(
        constraintSet = constraints,
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        Box(
            modifier = Modifier
                .layoutId("img_top_bar")
        ) {
            CustomImage(
                painter = painterResource(id = R.drawable.top_bar_building_jpeg),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // The overlay lies over the image at 40% alpha of CT_100, which darkens the photo
            // behind the white text.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        CT_100.copy(0.4f)
                    )
            )
        }

        Column(
            modifier = Modifier
                .layoutId("lyt_account_details"),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            CustomText(
                text = "Welcome back \uD83D\uDC4B ",
                color = white,
                fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                modifier = Modifier,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
            )
            // maxLines = 2 keeps a long title inside the fixed 170dp block.
            CustomText(
                text = title.value,
                color = white,
                fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                modifier = Modifier,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                maxLines = 2,
            )
            // A blank client name hides the whole row, so the switch-client tap target is also
            // gone.
            if (clientName.value.isNotBlank())
                Row(
                    modifier = Modifier.clickable {
                        onSwitchClientClick()
                    },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CustomText(
                        text = clientName.value,
                        color = white,
                        fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                        modifier = Modifier.padding(end = 5.dp),
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_forward),
                        contentDescription = "",
                        modifier = Modifier.size(12.dp),
                        tint = Color.Unspecified
                    )
                }
        }

        // With an empty phone map the Whatsapp button is not composed. When it is shown, the full
        // map is passed in, and the chosen entry comes back through onSelectWhatsappPhone.
        if (mapCommunitiesPhones.value.isNotEmpty())
            CustomIconWithRectBlurBackground(
                modifier = Modifier.layoutId("btn_whatsapp"),
                painter = painterResource(id = R.drawable.ic_whatsapp_new),
                tint = white,
                isSelected = true,
                items = mapCommunitiesPhones,
                onItemClick = onSelectWhatsappPhone
            )

        // The support button is composed only when the DubaiSouth flavor name equals "prod".
        if ("prod" == WhitelabelFlavors.DubaiSouth.flavorName())
            CustomIconWithRectBlurBackground(
                modifier = Modifier.layoutId("btn_support"),
                painter = painterResource(id = R.drawable.ic_support),
                tint = white,
                isSelected = false,
                onClick = {
                    onSupportClick()
                }
            )

        // The notifications button is always composed, and the badge positions itself against it.
        CustomIconWithRectBlurBackground(
            modifier = Modifier.layoutId("btn_notifications"),
            painter = painterResource(id = R.drawable.ic_notifications_new),
            tint = white,
            isSelected = false,
            onClick = onNotificationsClick
        )

        // A null response counts as 0. For example, a count of 3 shows a badge reading "3", while
        // null or 0 hides the badge.
        val shouldShowNotificationsBadge =
            (notificationCountState.value?.count ?: 0) > 0
        if (shouldShowNotificationsBadge) {
            // The offset is applied before the clip and background, so the whole 25dp circle
            // moves. A 20dp corner radius on a 25dp box gives a fully rounded shape.
            Box(
                modifier = Modifier
                    .offset((-8).dp, (-8).dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(
                        colorResource(id = R.color.offWhite).copy(0.5f)
                    )
                    .size(25.dp)
                    .layoutId("txt_notifications_badge"),
                contentAlignment = Alignment.Center
            ) {
                // The count is read again from the state here rather than reused. The check above
                // has already made sure it is above zero, and maxLines = 1 keeps a large number on
                // one line.
                CustomText(
                    text = (notificationCountState.value?.count ?: 0).toString(),
                    color = white,
                    fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                    modifier = Modifier.padding(horizontal = 2.dp),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                )
            }
        }
    }

}
