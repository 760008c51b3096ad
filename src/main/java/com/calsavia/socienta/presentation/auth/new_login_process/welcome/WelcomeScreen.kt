/*
 * Draws the app's welcome screen, with a sign-up and a log-in button under a logo area. A
 * full-screen Box holds an optional cropped background image. Over it sits a ConstraintLayout
 * whose three children are placed by matching string layout IDs. BuildConfig.FLAVOR is read on
 * every composition, and it decides whether the background appears, whether a support icon is
 * shown and how tall the logo is drawn. Both buttons pass their taps to the WelcomeViewModel,
 * while the support icon navigates straight through the NavController.
 */
package com.calsavia.socienta.presentation.auth.new_login_process.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import com.calsavia.socienta.BuildConfig
import com.calsavia.socienta.R
import com.calsavia.socienta.model.WhitelabelFlavors
import com.calsavia.socienta.presentation.auth.welcome.WelcomeViewModel
import com.calsavia.socienta.presentation.components.ButtonWithBorder
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.CustomCircleIcon
import com.calsavia.socienta.presentation.components.CustomImage
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.ui.theme.white

/**
 * Stateless apart from the flavor flags, so it can be recomposed freely, and all navigation
 * decisions come from the callbacks wired below.
 */
@Composable
fun WelcomeScreen(navController: NavController, viewModel: WelcomeViewModel) {
    // The flavor names are compared as strings from flavorName(), so this flag is true for either
    // the dev or the prod build of that whitelabel.
    val isSocientaFlavor = BuildConfig.FLAVOR == WhitelabelFlavors.SocientaDev.flavorName()
            || BuildConfig.FLAVOR == WhitelabelFlavors.SocientaProd.flavorName()
    // If none of the three flags match, the screen still renders, but with no background, no
    // support icon and a logo that has no fixed height.
    val isDubaiSouthFlavor = BuildConfig.FLAVOR == WhitelabelFlavors.DubaiSouth.flavorName()
    val isPeninsulaFlavor = BuildConfig.FLAVOR == WhitelabelFlavors.Peninsula.flavorName()

    // Box draws its children in order, so the background image composed first ends up beneath the
    // ConstraintLayout and its buttons.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Only builds with isSocientaFlavor get the background image; in the other flavors the
        // area behind the content stays empty.
        if (isSocientaFlavor) {
            CustomImage(
                painter = painterResource(R.mipmap.welcome_background),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        // Children are matched to these references by their layoutId
        val constraints = ConstraintSet {
            // These ID strings must match the layoutId modifiers below exactly; a child with an
            // unmatched ID gets no constraints from this set.
            val lytLogo = createRefFor("lyt_logo")
            val btnSignUp = createRefFor("btn_signup")
            val btnLogin = createRefFor("btn_login")

            // The logo area runs from the parent's top down to the sign-up button's top, so with
            // fillToConstraints it takes whatever height the two buttons leave free.
            constrain(lytLogo) {
                top.linkTo(parent.top)
                bottom.linkTo(btnSignUp.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
            // The sign-up button hangs 12dp above the log-in button, so the buttons are stacked
            // from the bottom up rather than from the top down.
            constrain(btnSignUp) {
                bottom.linkTo(btnLogin.top, 12.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
            constrain(btnLogin) {
                // Log-in anchors the stack 30dp above the bottom edge; for a screen 800dp tall
                // with 48dp buttons, the logo area gets 800 − 30 − 48 − 12 − 48 = 662dp.
                bottom.linkTo(parent.bottom, 30.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
        }

        ConstraintLayout(
            constraints,
            modifier = Modifier
                .fillMaxSize()
        ) {
            // This Column receives the lyt_logo constraints, and its content is stacked from the
            // top of that area downward.
            Column(
                modifier = Modifier
                    .layoutId("lyt_logo"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // This test is the same condition as isDubaiSouthFlavor, so the support row
                // appears only in that flavor.
                if (BuildConfig.FLAVOR == WhitelabelFlavors.DubaiSouth.flavorName()) {
                    // A full-width row with End arrangement pushes the single icon to the trailing
                    // edge, inset by the 30dp padding.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(30.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Unlike the buttons, this icon navigates by destination id directly on
                        // the NavController rather than through the view model.
                        CustomCircleIcon(
                            modifier = Modifier,
                            icon = painterResource(R.drawable.ic_support),
                            backgroundColor = colorResource(R.color.my_primary_10),
                            iconColor = colorResource(R.color.colorWhite),
                            onClick = {
                                navController.navigate(R.id.reportTicketFragment)
                            }
                        )
                    }
                }


                // The fractions are taken from the logo area, not from the screen, and Bottom
                // arrangement puts the logo at the lower edge of that upper half.
                Column (
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .fillMaxHeight(0.5f),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    // Every flavor uses the same drawable; the when picks the first matching flag,
                    // and only the height resource changes.
                    CustomImage(
                        painter = painterResource(R.drawable.colored_socienta_logo_image),
                        modifier = when {
                            isSocientaFlavor -> Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(R.dimen.welcome_logo_height_socienta))
                            isDubaiSouthFlavor -> Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(R.dimen.welcome_logo_height_dsa))
                            isPeninsulaFlavor -> Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(R.dimen.welcome_logo_height_peninsula))
                            else   -> Modifier.fillMaxWidth()
                        },
                        contentScale = ContentScale.Fit,
                    )
                }
                // The tagline follows the logo box inside the outer Column, padded 30dp-resource
                // above and 16dp-resource on both sides.
                CustomText(
                    stringResource(R.string.community_living_made_easy),
                    colorResource(R.color.my_primary_10),
                    fontDimensionResourceSp(R.dimen.text_normal_size),
                    modifier = Modifier
                        .padding(top = fontDimensionResourceDp(R.dimen.vertical_30dp))
                        .padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_16dp)),
                    fontWeight = FontWeight.SemiBold
                )
            }


            // The horizontal padding is applied after layoutId, so it insets the visible button
            // within the full width that its constraints give it.
            CustomButton(modifier = Modifier
                .layoutId("btn_signup")
                .padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_16dp)),
                stringResource(R.string.sign_up),
                white,
                fontDimensionResourceSp(R.dimen.text_normal_size),
                fontWeight = FontWeight.SemiBold,
                backgroundColor = colorResource(R.color.my_primary_10),
                onClicked = {
                    viewModel.goToSignUp()
                })

            // Log-in is drawn as an outlined button on a transparent background, so the background
            // image shows through in the flavor that has one.
            ButtonWithBorder(
                stringResource(R.string.log_in),
                modifier = Modifier
                    .layoutId("btn_login")
                    .padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_16dp)),
                backgroundColor = Color.Transparent,
                borderColor = colorResource(R.color.my_primary_10),
                textColor = colorResource(id = R.color.my_primary_10),
                onClick = {
                    viewModel.goToLogin()
                },
                fontWeight = FontWeight.SemiBold,
            )

        }
    }
}
