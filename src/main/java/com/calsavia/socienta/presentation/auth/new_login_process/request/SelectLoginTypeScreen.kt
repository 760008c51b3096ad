/*
 * Renders the sign-in step where the user picks whether they are a landlord or a tenant.
 * SelectTypeScreen builds a display name and keeps the chosen type in remembered state. It stacks
 * a greeting card, the type picker and the HaveUAEPass component in one column. The picker and its
 * boxes hold no state: they draw the selection they are given and report taps upward. The screen
 * stores each tap and passes it on to its caller, and recomposition then redraws the highlight.
 */
package com.calsavia.socienta.presentation.auth.new_login_process.request

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.calsavia.socienta.R
import com.calsavia.socienta.model.UserType
import com.calsavia.socienta.presentation.components.HaveUAEPass
import com.calsavia.socienta.ui.theme.AccentGreen
import com.calsavia.socienta.ui.theme.BadgeBg
import com.calsavia.socienta.ui.theme.BoxBgSelected
import com.calsavia.socienta.ui.theme.BoxBorder
import com.calsavia.socienta.ui.theme.BoxBorderSelected
import com.calsavia.socienta.ui.theme.CardBg
import com.calsavia.socienta.ui.theme.fonts
import com.calsavia.socienta.ui.theme.GradientGreen
import com.calsavia.socienta.ui.theme.PrimaryDark
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager

/**
 * Greets the user by name, explains the next step and offers a skip link. The card does no
 * navigation itself: tapping the skip text only invokes the onSkip it was given.
 */
@Composable
fun WelcomeCard(userName: String,onSkip: () -> Unit) {
    // The gradient's infinite x coordinate resolves to the box width, so the green glow sits at
    // the top-right corner and fades into CardBg. Its 400f radius is in pixels, so the glow covers
    // less of the card on denser screens.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(
                brush = Brush.radialGradient(
                    colors = listOf(GradientGreen, CardBg),
                    center = Offset(Float.POSITIVE_INFINITY, 0f),
                    radius = 400f
                )
            )
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
           modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // Title
            Text(
                text = buildAnnotatedString {
                    // The title is one Text with two spans, so the accent-coloured period stays on
                    // the same line as the name.
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF181D27),
                            fontSize = 19.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        // An empty userName still renders "Welcome" followed by the green period,
                        // with no fallback wording.
                        append("Welcome $userName")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = AccentGreen,
                            fontSize = 19.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(".")
                    }
                },
                fontFamily = fonts

            )
            Text(
                text = stringResource(R.string.your_new_community_experience_begins_here_please_complete_your_account_registration_to_start),
                color = colorResource(id = R.color.text_primary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fonts,
                lineHeight = 20.sp
            )

            // Only the text's own bounds respond to taps, not the rest of the card's width.
            Text(
                text = stringResource(R.string.i_ll_do_this_later),
                modifier = Modifier.clickable{onSkip()},
                color = colorResource(id = R.color.text_secondary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fonts
            )
        }
    }
}


/**
 * Owns the only mutable state in this flow, the selected UserType. onSkip goes unchanged to
 * WelcomeCard, and navHostController is used only by HaveUAEPass.
 */
@Composable
fun SelectTypeScreen(
    onSkip: () -> Unit = {},
    onTypeSelected: (UserType) -> Unit = {},
    navHostController: NavHostController
) {
    // Starts as null, so no box is highlighted at first. remember keeps the choice across
    // recompositions but not across a configuration change or a recreated activity.
    val selectedType = remember { mutableStateOf<UserType?>(null) }

    // The contact is read again on every recomposition. A missing contact, name or surname becomes
    // an empty string instead of null.
    val contactResponse = ContactManager.getCurrentContact()?.contactResponse
    var usernameDisplay = (contactResponse?.name ?: "") + " " +
            (contactResponse?.surname ?: "")
    // Trimming removes the joining space when one part is missing; for example, name "A" with a
    // null surname gives "A " and then "A".
    usernameDisplay = usernameDisplay.trim()

    // The stored first and last names take priority over the contact's name when they are not
    // blank.
    val finalName = PreferenceManager.getInstance().getString("FIRST_NAME", "") + " " +
            PreferenceManager.getInstance().getString("LAST_NAME", "")

    // If both preferences are empty the joined value is a single space, which is blank, so the
    // contact name is kept. If only LAST_NAME is "B", the joined value " B" trims to "B" and
    // replaces it.
    if (finalName.trim().isNotBlank()) {
        usernameDisplay = finalName.trim()
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {

            WelcomeCard(usernameDisplay,onSkip)
            // Local state is updated before the caller's callback runs, so the highlight appears
            // even when onTypeSelected is the empty default.
            SelectTypeCard(selectedType.value, onTypeSelected = {
                selectedType.value = it
                onTypeSelected(it)
            })

            HaveUAEPass(navHostController)
        }
    }
}



/**
 * Shows a header with a fixed step badge and two equally weighted option boxes. It compares the
 * given selectedType against each option, so a null selection highlights neither. Taps are only
 * forwarded as UserType values; the caller decides what changes.
 */
@Composable
fun SelectTypeCard(
    selectedType: UserType?,
    onTypeSelected: (UserType) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(CardBg)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The option row gives each box weight 1f, so the two boxes split the width left after the
        // 12dp gap.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Title and badge sit at opposite ends of the header row because of SpaceBetween.
                Text(
                    text = stringResource(R.string.select_type),
                    color = PrimaryDark ,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fonts
                )

                // 2/3 Badge
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(BadgeBg)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = "Step 2/3",
                        color = colorResource(id = R.color.text_primary),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = fonts
                    )
                }
            }

            // Two Type Cards
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Landlord Card
                UserTypeBox(
                    label = stringResource(R.string.i_m_a_landlord),
                    selected = selectedType == UserType.LANDLORD,
                    modifier = Modifier.weight(1f),
                    onClick = { onTypeSelected(UserType.LANDLORD) }
                )

                // Tenant Card
                UserTypeBox(
                    label = stringResource(R.string.i_m_a_tenant),
                    selected = selectedType == UserType.TENANT,
                    modifier = Modifier.weight(1f),
                    onClick = { onTypeSelected(UserType.TENANT) }
                )
            }
        }
    }
}

/**
 * Draws one tappable option that is 160dp tall. The selected state changes both the fill and the
 * border, from a 1dp BoxBorder to a 1.5dp BoxBorderSelected, so the choice is visible through
 * colour and thickness.
 */
@Composable
fun UserTypeBox(
    label: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Modifier order matters here: clip comes before background and clickable, so the fill and the
    // tap ripple follow the rounded corners. The border is given the same 12dp shape so it lines
    // up with the clip.
    Box(
        modifier = modifier
            .height(160.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(if (selected) BoxBgSelected else CardBg)
            .border(
                if (selected) BorderStroke(1.5.dp, BoxBorderSelected) else BorderStroke(1.dp, BoxBorder),
                RoundedCornerShape(12.dp)
            )
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The label is centred in the box, and it wraps inside the box's width when the text is
        // long.
        Text(
            text = label,
            color = colorResource(id = R.color.text_primary),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fonts
        )
    }
}
