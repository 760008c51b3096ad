/*
 * Emits the children of the login screen's constraint layout, each tagged with a layoutId that the
 * surrounding constraint set uses to place it. The email field pushes its text into the fragment's
 * emailState. The send button copies that value into the shared LoginModel and then asks the
 * fragment's view model to send a verification code. The wording switches between sign-up and
 * sign-in on the fragment's isSignUp flag. The tracker write at the start of each composition is
 * read by the measure policy.
 */
package com.calsavia.socienta.presentation.auth.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.model.LoginModel
import com.calsavia.socienta.model.WhitelabelFlavors
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.CustomCircleIcon
import com.calsavia.socienta.presentation.components.CustomImage
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.components.input_field.TextInputEmail
import com.calsavia.socienta.ui.theme.white

/**
 * The LoginModel is not copied; each send click sets its email field in place.
 */
class LoginScreenContent(
    private val contentTracker: MutableState<Unit>,
    private val fragment: LogInFragment,
    private val loginModel: LoginModel
) {

    /**
     * The layoutId strings are the only link to the constraint set, so a renamed id needs the
     * matching change there.
     */
    @Composable
    fun invoke() {
        // Writes the shared tracker on every composition so that the measure policy, which reads
        // it, depends on this content.
        contentTracker.value = Unit
        // The support button is emitted only when that whitelabel flavor's flavorName equals
        // "prod"; otherwise there is no btn_support child.
        if ("prod" == WhitelabelFlavors.DubaiSouth.flavorName()) {
            CustomCircleIcon(
                modifier = Modifier.layoutId("btn_support"),
                icon = painterResource(id = R.drawable.ic_support),
                textColor = colorResource(id = R.color.my_primary_10),
                circleColor = colorResource(id = R.color.colorWhite),
                onclick = {
                    fragment.findNavController().navigate(R.id.reportTicketFragment)

                }
            )
        }

        CustomImage(
            modifier = Modifier
                .clickable {
                    // Back goes up one level in the fragment's navigation graph.
                    fragment.findNavController().navigateUp()
                }
                .layoutId("btn_back"), icon = painterResource(
                id = R.drawable.back_arrow_main
            ), contentScale = ContentScale.Fit, tintColor = ColorFilter.tint(
                colorResource(id = R.color.my_primary_10)
            )
        )

        // Only the height comes from a dimension resource; the width is left to the constraint
        // set.
        CustomImage(
            modifier = Modifier
                .layoutId("img_logo")
                .height(dimensionResource(id = R.dimen.login_logo_height)),
            icon = painterResource(
                id = R.drawable.colored_socienta_logo_image
            ), contentScale = ContentScale.Fit
        )

        // The vertical padding is applied before the fixed width and height, so it adds to the
        // space this image takes in the layout.
        CustomImage(
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen.vertical_30dp))
                .width(dimensionResource(id = R.dimen.login_building_width))
                .height(dimensionResource(id = R.dimen.login_building_height))
                .layoutId("sign_in_building_image"),
            icon = painterResource(
                id = R.drawable.logo_image
            ), contentScale = ContentScale.Fit
        )

        // isSignUp is compared with true, so null counts as sign-in: true gives welcome_to, the
        // app name and "!", while false or null gives welcome_back.
        CustomText(
            text = if (fragment.isSignUp == true) "${stringResource(R.string.welcome_to)} ${
                stringResource(
                    R.string.app_name
                )
            }!" else stringResource(R.string.welcome_back),
            color = colorResource(id = R.color.colorBlack),
            fontSize = fontDimensionResourceSp(
                id = R.dimen.text_normal_size
            ),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .layoutId("sign_in_text")
                .padding(horizontal = fontDimensionResourceDp(id = R.dimen.vertical_20dp))
        )

        // The subtitle follows the same rule: only isSignUp == true picks the sign-up OTP text.
        CustomText(
            text = if (fragment.isSignUp == true) stringResource(R.string.enter_email_to_receive_otp) else stringResource(
                R.string.enter_email_to_receive_otp_for_login
            ), color = Color(0xFF1C1C1C), fontSize = fontDimensionResourceSp(
                id = R.dimen.text_tab_size
            ),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .layoutId("sign_in_text_2")
                .padding(horizontal = fontDimensionResourceDp(id = R.dimen.vertical_20dp))
        )

        // The placeholder is read through the fragment's getString, not stringResource, so it
        // comes from the fragment's context.
        var t = fragment.getString(R.string.enter_email)
        // Typed text goes only to fragment.emailState, and the send button reads it back from
        // there; the error display comes from the fragment's errorState.
        TextInputEmail(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.vertical_20dp))
                .padding(top = dimensionResource(id = R.dimen.vertical_12dp))
                .layoutId("email_edit_text_layout"), initialValue = "",
            placeholder = t,
            isRequired = true,
            errorState = fragment.errorState,
            onValueChange = { s ->
                fragment.emailState.value = s
            })

        // On click, emailState's current value overwrites loginModel.email before sendVerification
        // runs, so the view model gets the latest input; no check is made here.
        CustomButton(
            modifier = Modifier
                .layoutId("sign_in_button")
                .padding(fontDimensionResourceDp(id = R.dimen.vertical_20dp)),
            onClickListener = {
                loginModel.email = fragment.emailState.value
                fragment.viewModel.sendVerification(loginModel)
            },
            text = stringResource(R.string.send_one_time_password),
            textColor = white,
            textSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
            typeface = FontWeight.SemiBold,
            buttonColor = colorResource(
                id = R.color.my_primary_10
            )
        )
    }
}
