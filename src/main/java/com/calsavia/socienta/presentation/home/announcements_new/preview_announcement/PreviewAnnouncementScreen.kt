/*
 * Shows a read-only preview of one announcement: a toolbar with a back action, then a scrollable
 * white card with an icon and the subject, a summary line of date, community and sender, and the
 * HTML body when there is one. All content comes from the AnnouncementModel passed in. The only
 * state held is the scroll position. The only navigation is navigateUp from the toolbar.
 */
package com.calsavia.socienta.presentation.home.announcements_new.preview_announcement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.calsavia.socienta.R
import com.calsavia.socienta.model.AnnouncementModel
import com.calsavia.socienta.presentation.components.CustomHtmlText
import com.calsavia.socienta.presentation.components.CustomIconWithRectBackground
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.CustomToolbar
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.utils.MyDateFormatter

/**
 * The caller supplies the announcement to show; the screen reads fields from it and never changes
 * it.
 */
@Composable
fun PreviewAnnouncementScreen(
    navHostController: NavHostController,
    modifier: Modifier = Modifier,
    announcementModel: AnnouncementModel
) {
    // The trailing lambda is the toolbar's back action; navigateUp pops this screen off the back
    // stack. The Scaffold's paddingValues are applied first so the content starts below the top
    // bar.
    Scaffold(topBar = { CustomToolbar(title = stringResource(id = R.string.announcement)) { navHostController.navigateUp() } }) { paddingValues ->
        Column(
            modifier = modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(colorResource(id = R.color.my_background_white))
                .padding(
                    horizontal = dimensionResource(id = R.dimen.vertical_10dp)
                )
                .verticalScroll(rememberScrollState())
                .padding(top = dimensionResource(id = R.dimen.vertical_15dp))
                ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Card(
                modifier = modifier,
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                border = null,
            ) {
                // The inner padding keeps the icon, text and body away from the card's rounded
                // edges.
                Column(
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.vertical_10dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The icon's fill and border use the same colour resource, so the border
                        // does not show as a separate outline.
                        CustomIconWithRectBackground(
                            drawableId = painterResource(id = R.drawable.ic_announcement_new),
                            paddingDp = 10.dp,
                            sizeDp = 48.dp,
                            radiusDp = 15.dp,
                            color = colorResource(id = R.color.my_primary_10),
                            borderColor = colorResource(id = R.color.my_primary_10)
                        )

                        // A null subject shows as an empty string. Long subjects are cut off at
                        // three lines.
                        CustomText(
                            text = announcementModel.subject ?: "",
                            textColor = colorResource(id = R.color.my_black_1),
                            textSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Start,
                            modifier = Modifier
                                .padding(horizontal = dimensionResource(id = R.dimen.vertical_10dp)),
                            maxLine = 3
                        )
                    }

                    // The date part appears only when dateSent is not null or blank. The non-null
                    // assertion depends on that check. The raw date is passed to MyDateFormatter
                    // together with the pattern "dd-MM-yyyy HH:mm".
                    val onText = if (!announcementModel.dateSent.isNullOrBlank()) "on " + MyDateFormatter.changeFormat(
                        "dd-MM-yyyy HH:mm", announcementModel.dateSent!!
                    ) else ""

                    // Each optional part adds its own comma prefix. With all three present the
                    // line reads "on <date>, community: Maple, from: Admin".
                    val commText = if (!announcementModel.communityName.isNullOrBlank()) ", community: " + announcementModel.communityName else ""

                    val fromText = if (!announcementModel.from.isNullOrBlank()) ", from: " + announcementModel.from else ""

                    // If all three parts are blank, this text is still drawn empty, with its top
                    // padding.
                    CustomText(
                        text = onText + commText + fromText,
                        textColor = colorResource(id = R.color.my_black_1),
                        textSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .padding(top = dimensionResource(id = R.dimen.vertical_10dp)),
                        maxLine = 3
                    )

                    // The body is rendered as HTML only when it is not blank. Otherwise its
                    // vertical padding is skipped too, and the card ends right after the summary
                    // line.
                    if (!announcementModel.body.isNullOrBlank()) {
                        CustomHtmlText(
                            announcementModel.body,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimensionResource(id = R.dimen.vertical_12dp)),
                        )
                    }

                }
            }
        }
    }
}
