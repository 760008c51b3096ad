/*
 * Draws a welcome screen with a logo over a gradient and two full-width buttons. One button starts
 * a UAE PASS sign-in, and the other hands off to the view model's login navigation. The layout
 * comes from a ConstraintSet, whose string ids must match the layoutId modifiers on the children.
 * The UAE PASS path builds a request model from the context and passes it to UAEPassController.
 * Its callback only reports the outcome with a toast and a log line.
 */
package com.calsavia.socienta.presentation.auth.welcome.components

import ae.belvatro.libraryuaepass.UAEPassAccessTokenCallback
import ae.belvatro.libraryuaepass.UAEPassController
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.auth.welcome.WelcomeViewModel
import com.calsavia.socienta.presentation.components.ButtonWithBorder
import com.calsavia.socienta.presentation.components.CustomImage
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.utils.user_management.UAEPassRequestModels

@Composable
fun DuaSatuWelcomeScreen(viewModel: WelcomeViewModel) {
    // The context is captured during composition so the click lambda, and loginWithUAEPass after
    // it, can use it later to build requests and show toasts.
    val context = LocalContext.current
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Each name given to createRefFor must match a layoutId string below exactly, or that
        // child gets no constraints from this set.
        val constraints = ConstraintSet {
            val lytLogo = createRefFor("lyt_logo")
            val buttonSignInWithUAEPass = createRefFor("btn_sign_in_with_uae_pass")
            val buttonLogin = createRefFor("btn_login")

            // The logo area stretches from the screen top down to the top of the UAE PASS button,
            // so its height is whatever the two buttons leave over.
            constrain(lytLogo) {
                top.linkTo(parent.top)
                bottom.linkTo(buttonSignInWithUAEPass.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }

            // Stacking is built bottom-up: the login button sits 30dp above the parent bottom and
            // this button 12dp above that. Only the logo links to the top.
            constrain(buttonSignInWithUAEPass) {
                bottom.linkTo(buttonLogin.top,  12.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }

            constrain(buttonLogin) {
                bottom.linkTo(parent.bottom, 30.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
        }

        // The four colours of the vertical gradient are spread from the top edge to the bottom
        // edge.
        ConstraintLayout(constraints,
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(0xFF433317),
                            Color(0xFF27221B),
                            Color(0xFF1E221E),
                            Color(0xFF0E3F2B)
                        )
                    )
                ),
        ) {

            Column(
                modifier = Modifier.layoutId("lyt_logo"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // The Box takes 80% of the logo area's width and height. The image inside is
                // centred at a fixed 175 by 265dp, and ContentScale.Fit scales the drawable to fit
                // inside that size without cropping.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .fillMaxHeight(0.8f),
                    contentAlignment = Alignment.TopStart,
                ) {

                    CustomImage(
                        imageLocalId = painterResource(R.drawable.logo),
                        modifier = Modifier
                            .height(175.dp)
                            .width(265.dp)
                            .align(Alignment.Center),
                        contentScale = ContentScale.Fit,
                    )
                }

            }

            ButtonWithBorder(
                title = stringResource(R.string.sign_in_with_uae_pass),
                titleColor = colorResource(R.color.text_primary),
                backgroundColor = colorResource(R.color.colorWhite),
                borderRadius = 10.dp,
                iconSize = 24.dp,
                strokeColor = colorResource(R.color.brand_green),
                fontWeight = FontWeight.SemiBold,
                btnIcon = painterResource(R.drawable.fingerprint),
                padding = PaddingValues(vertical = 12.dp),
                modifier = Modifier
                    .layoutId("btn_sign_in_with_uae_pass")
                    .padding(fontDimensionResourceDp(R.dimen.vertical_16dp), 0.dp),
                onClick = {
                    UAEPassRequestModels.getAuthenticationRequestModel(context)
                    loginWithUAEPass(context)
                }
            )

            ButtonWithBorder(
                title = stringResource(R.string.login_with_email),
                titleColor = colorResource(R.color.text_secondary),
                backgroundColor = colorResource(R.color.colorWhite),
                strokeColor = colorResource(R.color.brand_dark_green),
                fontWeight = FontWeight.SemiBold,
                padding = PaddingValues(vertical = 12.dp),
                modifier = Modifier
                    .layoutId("btn_login")
                    .padding(fontDimensionResourceDp(R.dimen.vertical_16dp), 0.dp),
                onClick = {
                    viewModel.goToLogin()
                }
            )
        }

    }

}

/**
 * Builds its own request model from the context and asks UAEPassController for an access token.
 * The anonymous callback decides between an error toast and a success toast.
 */
private fun loginWithUAEPass(context: Context){
    val authenticationRequestModel = UAEPassRequestModels.getAuthenticationRequestModel(context)
    UAEPassController.getAccessToken(context, authenticationRequestModel, object : UAEPassAccessTokenCallback {

        override fun getToken(token: String?, state: String, error: String?) {
            // The error is checked first, so any non-null error counts as failure even when a
            // token is also present. Showing the toast and returning early skips the success log.
            if(error != null){
                Toast.makeText(context, "Error while getting access token", Toast.LENGTH_SHORT).show()
                return
            }

            // Only fixed text is logged under this tag. The token value itself is not written out.
            LogInstrumentation.d("access_token", "Access Token Received")
            Toast.makeText(context, "Access Token Received", Toast.LENGTH_SHORT).show()
        }

    })
}
