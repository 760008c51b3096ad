/*
 * Builds home-screen pieces with Jetpack Compose: a section title row with an optional circular
 * arrow button, two tappable gradient banners, an expand chevron and a card that lists partner
 * services. Each composable is stateless except the services card, which holds its own expanded
 * flag and shows two entries until the chevron flips it. The card reuses the header and the
 * chevron internally, so changing their size or padding also changes the card's layout. Taps are
 * reported through lambdas; the card supplies its own lambda to the chevron, and nothing here
 * navigates by itself. The colour constants at the top are used by the widgets below.
 */
package com.calsavia.socienta.presentation.components.new_home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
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
import com.calsavia.socienta.presentation.components.CustomImage
import com.calsavia.socienta.presentation.components.SpaceH
import com.calsavia.socienta.ui.theme.AccentGreen

/**
 * Brand colours as ARGB values; the private ones are visible only inside this file, while CardBg
 * and AnnouncementTag are public top-level values that other code can reference.
 */
private val DarkGreen      = Color(0xFF1B3E2F)
private val MediumGreen    = Color(0xFF2E6B4F)
private val GoldYellow     = Color(0xFFF5C518)
val CardBg         = Color(0xFFFFFFFF)
val AnnouncementTag = Color(0xFF997A00)
private val GoldYellowLight = Color(0xFFFFF5CC)  // softer yellow for banners
private val Yellow         = Color(0xFFFFD533)   // for "Book a buggy" banner



/**
 * Renders a star mark, the title and, when showViewAll is true, a 28dp circular chevron at the far
 * right. The defaults hide the button and make its callback a no-op, so callers that only need a
 * title can pass just that.
 */
@Composable
fun SectionHeader(
    title: String,
    showViewAll: Boolean = false,
    onViewAllClick: () -> Unit = {}
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CustomImage(
            placeholder = painterResource(R.drawable.img_new_star_mark),
            modifier = Modifier.size(20.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the title all the width left after the star and spacer, which pushes
        // the optional button to the end edge; a long title wraps inside that space instead of
        // overlapping the button.
        Text(
            text = title,
            color = colorResource(R.color.text_primary),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.weight(1f)
        )
        if (showViewAll) {
            // Circular border outline around the "View all" arrow button
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .border(
                        width = 1.5.dp,
                        color = colorResource(R.color.brand_green),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Modifier order matters: clip before clickable keeps the ripple inside the
                // circle, and padding after clickable shrinks only the drawn chevron, so the whole
                // 28dp circle stays tappable while the glyph draws in the inner 18dp (28 minus 5
                // on each side).
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_right),
                    contentDescription = "View all",
                    modifier = Modifier
                        .size(28.dp)
                        .clip(CircleShape)
                        .clickable { onViewAllClick() }
                        .padding(5.dp),
                    tint = MediumGreen
                )
            }
        }
    }
}

/**
 * Full-width yellow call-to-action; the whole banner, not just the arrow, reacts to taps through
 * onClick.
 */
@Composable
fun BookABuggyBanner(
    onClick: () -> Unit = {}
) {
    // The padding before clip acts as a 16dp outer margin, and drawBehind after clip keeps the
    // painted background inside the rounded corners. The padding after clickable insets the
    // content but leaves that area tappable. The radial layer sits over the flat fill and fades
    // out over 0.75 of the longer side: on a 360x80 px banner the radius is 270 px, so the
    // corners, about 184 px from the centre, still keep roughly a third of the deeper tint.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(12.dp))
            .drawBehind {
                // solid base
                drawRect(color = Yellow)
                // center → transparent at edges
                drawRect(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            Color(0xFFFFBD1B),
                            Color(0x00FFBD1B)
                        ),
                        center = Offset(size.width * 0.5f, size.height * 0.5f),
                        radius = maxOf(size.width, size.height) * 0.75f
                    )
                )
            }
            .clickable { onClick() }
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // Declared before the Row, so it is drawn underneath the text and arrow; BottomEnd with a
        // 65dp end padding places its right edge 29dp left of the 36dp arrow circle.
        Image(
            painter = painterResource(id = R.drawable.img_mask_group_background_bottom),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 65.dp)
                .size(width = 82.dp, height = 35.dp)
                .align(Alignment.BottomEnd),
            contentScale = ContentScale.Crop
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column the remaining width so the 36dp arrow circle keeps
            // its size at the end; once the weight fills the row, SpaceBetween has no extra space
            // to distribute.
            Column(modifier = Modifier.weight(1f),verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start) {
                Text(
                    text = "Book a buggy",
                    color = DarkGreen,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                SpaceH(5.dp)
                Text(
                    text = "Reserve your ride in minutes.",
                    color = DarkGreen,
                    fontSize = 12.sp
                )
            }
            // The circle is decorative; taps are handled by the banner's clickable, not by this
            // box.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(color = GoldYellowLight, shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.new_arrow_right),
                    contentDescription = "Book",
                    modifier = Modifier.size(18.dp),
                    tint = DarkGreen
                )
            }
        }
    }
}

// ---------------------------------------------------------------------------
// 2. Whats on today Banner — dark base, edges teal+orange spotlight
// ---------------------------------------------------------------------------
@Composable
fun WhatsOnTodayBanner(
    onClick: () -> Unit = {}
) {
    // Same layering as the buggy banner but with three layers: an opaque dark fill, then two
    // partly transparent glows sized from the height, one centred on the left edge and one at 85%
    // of the width. For an 80 px tall, 360 px wide banner each radius is 88 px, so the left glow
    // fades out by x = 88 and the right one covers x = 218 to the right edge, leaving the middle
    // mostly plain.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(12.dp))
            .drawBehind {
                // dark base
                drawRect(color = Color(0xFF1F4B35))

                // left edge: orange glow
                drawRect(
                    brush = Brush.radialGradient(
                        colors = listOf(Color(0x55FFBD1B), Color(0x00FFBD1B)),
                        center = Offset(0f, size.height * 0.5f),
                        radius = size.height * 1.1f
                    )
                )

                // right edge: teal glow
                drawRect(
                    brush = Brush.radialGradient(
                        colors = listOf(Color(0x5514E696), Color(0x0014E696)),
                        center = Offset(size.width * 0.85f, size.height * 0.5f),
                        radius = size.height * 1.1f
                    )
                )
            }
            .clickable { onClick() }
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // Same size and 65dp end offset as the buggy banner's decoration, but with a different
        // drawable and anchored to the top end instead of the bottom end.
        Image(
            painter = painterResource(id = R.drawable.img_mask_group_background_top),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 65.dp)
                .size(width = 82.dp, height = 35.dp)
                .align(Alignment.TopEnd),
            contentScale = ContentScale.Crop
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f),verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start) {
                // Two spans in one Text colour the trailing dots with AccentGreen; both spans set
                // the same size and weight, so only the colour differs between them.
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)) { append("Whats on today") }
                        withStyle(SpanStyle(color = AccentGreen, fontSize = 16.sp, fontWeight = FontWeight.Bold)) { append("...") }
                    }
                )
                Spacer(modifier = Modifier.height(5.dp))
                // Only the second span is bold, which sets off the phrase after the plain lead-in;
                // both spans are white against the dark base.
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = Color.White, fontSize = 12.sp)) { append("Check out the ") }
                        withStyle(SpanStyle(color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)) { append("news from your community") }
                    }
                )
            }
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(color = GoldYellow, shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.new_arrow_right),
                    contentDescription = "Go",
                    modifier = Modifier.size(18.dp),
                    tint = DarkGreen
                )
            }
        }
    }
}

// ---------------------------------------------------------------------------
// 3. Expand Icon — centered circle chevron shown below the partner services
//    card's first 2 items. Tapping expands to show remaining items.
// ---------------------------------------------------------------------------
@Composable
fun ExpandIcon(
    modifier: Modifier = Modifier,
    onExpandToggle: () -> Unit
) {
    // The caller's modifier is applied first, so padding passed in (the services card passes 10dp
    // on top) sits outside the full-width box that centres the chevron.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // clip then clickable keeps the ripple inside the circle; the border is drawn at the full
        // 28dp, and the 6dp padding leaves a 16dp glyph. onExpandToggle receives no state, so the
        // caller decides whether a tap expands or collapses.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_down),
            contentDescription = "Expand",
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .clickable { onExpandToggle() }
                .border(1.dp, Color(0xFFDDDDDD), CircleShape)
                .padding(6.dp),
            tint = colorResource(R.color.text_secondary)
        )
    }
}

// ---------------------------------------------------------------------------
// 4. Partner Services Card
//    - Shows first 2 services + centered ExpandIcon at bottom
//    - Tapping the expand icon shows ALL services
// ---------------------------------------------------------------------------
@Composable
fun PartnerServicesCard(
    services: List<PartnerService>,
    onServiceClick: (PartnerService) -> Unit = {}
) {
    // remember keeps expanded across recompositions but not when the card leaves composition, so
    // it starts collapsed again after that; it is not reset when the services list changes.
    var expanded by remember { mutableStateOf(false) }
    // take(2) returns the whole list when it has two or fewer entries, so lists of 0, 1 or 2
    // services look the same expanded or collapsed; with 5 services, collapsed shows 2 and
    // expanded shows all 5.
    val visible = if (expanded) services else services.take(2)

    // CardBg fills the container; the 16dp horizontal padding lies outside the card and matches
    // the banners' side margins.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = CardBg),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.padding(14.dp),verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start) {
            // showViewAll keeps its default of false, so the header shows no arrow button inside
            // this card.
            SectionHeader(
                title = "Partner Services",
            )
            SpaceH(4.dp)

            // The first paddings on each pill sit outside its border as spacing (14dp at the
            // sides, 10dp above), and the last padding is inside the border. clip before clickable
            // keeps the ripple inside the rounded pill, and each row passes its own service to
            // onServiceClick.
            visible.forEach { service ->
                // Outlined pill row with icon + text
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp)
                        .padding(top = 10.dp)
                        .border(
                            width = 1.dp,
                            color = colorResource(R.color.my_line_gray_color),
                            shape = RoundedCornerShape(20.dp)
                        )
                        .clip(RoundedCornerShape(20.dp))
                        .clickable { onServiceClick(service) }
                        .padding(horizontal = 14.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Icon inside circular border
                    Box(
                        modifier = Modifier
                            .size(44.dp)
                            .border(
                                width = 1.dp,
                                color = colorResource(R.color.my_line_gray_color),
                                shape = CircleShape
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // iconRes goes straight to painterResource, so it must name a drawable
                        // resource; title is used both as the icon's content description and as
                        // the visible label.
                        Icon(
                            painter = painterResource(service.iconRes),
                            contentDescription = service.title,
                            modifier = Modifier.size(24.dp),
                            tint = DarkGreen
                        )
                    }

                    Spacer(modifier = Modifier.width(12.dp))

                    Text(
                        text = service.title,
                        color = colorResource(R.color.text_primary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }

            // Centered circle expand icon — below the listed items, always visible
            ExpandIcon(
                modifier = Modifier.padding(top = 10.dp),
                onExpandToggle = { expanded = !expanded }
            )
        }
    }
}
