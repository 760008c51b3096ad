/*
 * Emits the children of the first-interaction screen: a back icon, an image, two texts, first and
 * last name inputs and a submit button. Each child carries a layoutId string that the parent
 * layout can match to position it. The two name fields each hold their text in a remembered
 * MutableState. The same state objects are handed to the change actions and to the submit action,
 * so typing and submitting share one source of text. Error state for each field comes from the
 * fragment.
 */
package com.calsavia.socienta.presentation.auth.first_interaction

import android.annotation.SuppressLint

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.calsavia.socienta.R
import com.calsavia.socienta.model.WelcomeModel
import com.calsavia.socienta.presentation.components.CustomImage
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.components.input_field.TextInputShortText
import com.calsavia.socienta.ui.theme.white

/**
 * Holds the fragment and model that the click and submit actions need; invoke must run inside a
 * composition.
 */
internal class FirstInteractionConstraintContent(
    private val fragment: FirstInteractionFragment,
    private val welcomeModel: WelcomeModel) {
  @SuppressLint(value = ["UnnecessaryLambdaCreation"])
  @Composable
  operator fun invoke() {
    val backArrow: Painter = painterResource(id = R.drawable.back_arrow_main)
    val backTint = ColorFilter.tint(colorResource(id = R.color.my_primary_10))
    // Keyed on fragment, so the action is rebuilt only when a different fragment is passed, not on
    // every recomposition.
    val onBack = remember(fragment) { ShowLogoutAlertAction(fragment = fragment) }

    // The click handler is applied before layoutId; it only decides hit handling, not placement.
    CustomImage(nameImage = backArrow, modifier = Modifier.clickable(onClick = onBack)
        .layoutId(layoutId = "btn_back"), contentScale = ContentScale.Fit, colorFilter = backTint)

    val businessman: Painter = painterResource(id = R.drawable.businessman)
    CustomImage(
        nameImage = businessman,
        modifier = Modifier
          .padding(top = Dp(value = 50.0F))
          .width(width = dimensionResource(id = R.dimen.fill_name_image_width))
          .height(height = dimensionResource(id = R.dimen.fill_name_image_height))
          .layoutId(layoutId = "sign_in_building_image"),
        contentScale = ContentScale.Fit)

    CustomText(text = stringResource(id = R.string.personal_details_for_requests),
        textColor = colorResource(id = R.color.colorBlack),
        textSize = fontDimensionResourceSp(R.dimen.text_normal_size), modifier = Modifier
          .layoutId(layoutId = "verification_text").padding(top = Dp(value = 50.0F))
          .padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_20dp)),
        fontTextWeight = FontWeight.SemiBold, textAlign = TextAlign.Start)

    // A fixed ARGB colour literal is used here instead of a colour resource.
    CustomText(text = stringResource(id = R.string.the_name_you_provide_will_appear_on_your_requests_please_enter_your_first_and_last_name_below),
        textColor = Color(4280032284L),
        textSize = fontDimensionResourceSp(R.dimen.text_tab_size), modifier = Modifier
          .layoutId(layoutId = "password_sent_text")
          .padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_20dp)),
        fontTextWeight = FontWeight.Normal, textAlign = TextAlign.Start)

    // This uses remember, not rememberSaveable, so the typed name starts empty again whenever this
    // call leaves composition and returns.
    val firstName: MutableState<String> = remember { mutableStateOf(value = "") }
    val firstNameLabel: String = fragment.getString(R.string.first_name)
    val firstNameHint: String = fragment.getString(R.string.enter_first_name)
    // The field only reads this error state; the fragment owns it and decides when it changes.
    val firstNameError = fragment.errorFirstNameState
    val firstNameModifier: Modifier = Modifier
      .padding(horizontal = dimensionResource(id = R.dimen.vertical_20dp))
      .padding(top = dimensionResource(id = R.dimen.vertical_12dp))
      .layoutId(layoutId = "first_name_edit_text_layout")
    // No key is needed because firstName is itself remembered, so the action always points at the
    // same state object.
    val onFirstNameChange = remember { FirstNameChangedAction(firstNameState = firstName) }

    TextInputShortText(modifier = firstNameModifier, placeholder = firstNameHint, multiline = false,
        label = firstNameLabel, errorState = firstNameError,
        onValueChange = onFirstNameChange)

    // This mirrors the first-name block, with its own state, strings, error state and layout id.
    val lastName: MutableState<String> = remember { mutableStateOf(value = "") }
    val lastNameLabel: String = fragment.getString(R.string.last_name)
    val lastNameHint: String = fragment.getString(R.string.enter_last_name)
    val lastNameError = fragment.errorLastNameState
    val lastNameModifier: Modifier = Modifier
      .padding(horizontal = dimensionResource(id = R.dimen.vertical_20dp))
      .padding(top = dimensionResource(id = R.dimen.vertical_12dp))
      .layoutId(layoutId = "last_name_edit_text_layout")
    // As with the first name, this is built once and writes into the remembered lastName state.
    val onLastNameChange = remember { LastNameChangedAction(lastNameState = lastName) }

    TextInputShortText(modifier = lastNameModifier, placeholder = lastNameHint, multiline = false,
        label = lastNameLabel, errorState = lastNameError,
        onValueChange = onLastNameChange)

    val startText: String = stringResource(id = R.string.lets_start)
    val startTextSize = fontDimensionResourceSp(R.dimen.text_normal_size)
    val startBackground = colorResource(id = R.color.my_primary_10)
    val startModifier: Modifier = Modifier
      .layoutId(layoutId = "sign_in_button")
      .padding(all = fontDimensionResourceDp(R.dimen.vertical_20dp))
    // The action gets the state objects rather than their current strings. Built once, it can
    // still see text typed later. It is rebuilt only if welcomeModel or fragment change.
    val onContinue = remember(welcomeModel, fragment) {
      SubmitNamesAction(welcomeModel = welcomeModel, fragment = fragment, firstNameState = firstName,
          lastNameState = lastName)
    }

    // The button is the last child emitted, and it drives submission through onContinue.
    CustomButton(modifier = startModifier, text = startText, textColor = white,
        textSize = startTextSize, fontTextWeight = FontWeight.SemiBold,
        backGroundColor = startBackground, onClick = onContinue)
  }
}
