/*
 * Emits the children of the verification screen, each tagged with a layoutId that the
 * ConstraintSet used by VerifyScreenMeasurePolicy positions. The instance is invoked as composable
 * content. On every composition it writes contentTracker, which the measure policy reads, so
 * composing and measuring are linked through that state. Text typed into the OTP field goes into a
 * remembered otpText, which the confirm button passes to VerifyScreenLoginAction. The view model's
 * remainingSeconds decides whether the last line shows a countdown or a clickable resend link.
 */
package com.calsavia.socienta.presentation.auth.verify

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.CustomImage
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.components.input_field.TextInputPassword
import com.calsavia.socienta.ui.theme.fonts
import com.calsavia.socienta.ui.theme.white

/**
 * Every action class this content starts receives the same fragment, which also supplies
 * navigation, the hint string, the error state and the view model.
 */
class VerifyScreenContent(
    private val contentTracker: MutableState<Unit>,
    private val fragment: VerificationFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The measure policy's read of contentTracker depends on this write, made on each
        // composition. Whether the write actually invalidates measurement follows the equality
        // policy of the state the caller supplied.
        contentTracker.value = Unit
        CustomImage(modifier = Modifier
            .clickable {
                // The back arrow pops one entry off the fragment's navigation back stack and runs
                // no verification logic.
                fragment.findNavController().navigateUp()
            }
            .layoutId("btn_back"),
            painter = painterResource(R.drawable.back_arrow_main),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(
                colorResource(R.color.my_primary_10)
            )
        )
        CustomImage(modifier = Modifier
            .padding(top = 40.dp)
            .padding(horizontal = 40.dp)
            .size(dimensionResource(id = R.dimen.verify_image_size))
            .layoutId("sign_in_building_image"),
            painter = painterResource(R.drawable.ic_verify),
            contentScale = ContentScale.Fit

        )

        CustomText(
            text = stringResource(R.string.email_sent),
            color = colorResource(id = R.color.colorBlack),
            fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
            modifier = Modifier
                .layoutId("verification_text")
                .padding(top = 50.dp)
                .padding(horizontal = fontDimensionResourceDp(id = R.dimen.vertical_20dp)),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start
        )

        CustomText(
            text = stringResource(R.string.we_have_sent_your_password_to_your_inbox),
            color = Color(0xFF1C1C1C),
            fontSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
            modifier = Modifier
                .layoutId("password_sent_text")
                .padding(horizontal = fontDimensionResourceDp(id = R.dimen.vertical_20dp)),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start
        )

        // The value is remembered across recompositions but not saved, so it starts empty again if
        // this content leaves composition. The field only writes it and the confirm button only
        // reads it.
        val otpText = remember { mutableStateOf("") }

        TextInputPassword(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.vertical_20dp))
                .padding(top = dimensionResource(id = R.dimen.vertical_12dp))
                .layoutId("password_edit_text_layout"),
            hint = fragment.getString(R.string.enter_ur_otp),
            isRequired = true,
            errorState = fragment.errorState,
            onValueChange = {
                otpText.value = it
            }
        )

        CustomButton(
            modifier = Modifier
                .layoutId("verify_button")
                .padding(top = fontDimensionResourceDp(id = R.dimen.vertical_20dp))
                .padding(horizontal = fontDimensionResourceDp(id = R.dimen.vertical_20dp)),
            title = stringResource(R.string.confirm),
            onClick = {
                VerifyScreenLoginAction(fragment, otpText)()

            },
            fontColor = white,
            fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
            backGroundColor = colorResource(R.color.my_primary_10),

            fontWeight = FontWeight.SemiBold
        )

        // Collecting the view model's flow as state makes this content recompose whenever the
        // remaining seconds change, and that is what refreshes the countdown text.
        val remainingSeconds = fragment.viewModel.remainingSeconds.collectAsState()

        // Keyed on Unit, the effect starts once when this content enters composition and is
        // cancelled when it leaves, and later recompositions do not restart it. The timer effect
        // receives the effect's coroutine scope.
        LaunchedEffect(key1 = Unit) {
            VerifyScreenTimerEffect(fragment, remainingSeconds)(this)
        }

        // Both annotated strings are rebuilt on every composition, even though only one of them is
        // shown.
        val resendPassword = buildAnnotatedString {
            val font =
                fonts // Define a different font family if needed
            withStyle(
                SpanStyle(
                    fontWeight = FontWeight.Normal,
                    fontSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                    color = colorResource(R.color.my_primary_11),
                    fontFamily = font
                )
            ) {
                // The trailing space keeps the two differently styled spans from running together.
                append(stringResource(R.string.resend_password))
                append(" ")
            }
            withStyle(
                SpanStyle(
                    fontWeight = FontWeight.SemiBold,
                    fontSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                    color = colorResource(R.color.my_primary_9),
                    fontFamily = font
                )
            ) {
                append(stringResource(R.string.resend))
            }

        }
        val resendPasswordCount = buildAnnotatedString {
            val font =
                fonts // Define a different font family if needed
            withStyle(
                SpanStyle(
                    fontWeight = FontWeight.Normal,
                    fontSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                    color = colorResource(R.color.my_primary_11),
                    fontFamily = font
                )
            ) {
                // The current value is interpolated directly rather than taken from string
                // resources. For example, 30 produces a sentence ending in "30 seconds".
                append("Resend One Time Password in ${remainingSeconds.value} seconds")
            }
        }

        Text(
            text = if (remainingSeconds.value > 0) {
                resendPasswordCount
            } else {
                resendPassword
            },
            modifier = if (remainingSeconds.value > 0) {
                Modifier
                    .padding(fontDimensionResourceDp(id = R.dimen.vertical_20dp))
                    .layoutId("resend_password")
            } else {
                Modifier
                    .padding(fontDimensionResourceDp(id = R.dimen.vertical_20dp))
                    .clickable {
                        VerifyScreenResendAction(fragment)()
                    }
                    .layoutId("resend_password")
            }
        )
    }
}
