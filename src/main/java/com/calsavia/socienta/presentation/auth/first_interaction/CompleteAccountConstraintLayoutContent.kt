/*
 * Builds the children of the screen that collects the user's first and last name: a back arrow, an
 * illustration, a heading, an explanatory text, two name inputs and a submit button.
 * ConstraintLayout places each child by its layoutId string. Each invocation first writes to
 * contentTracker and then emits the children in order. The two inputs copy their text into
 * remembered state, and the button's SubmitNamesAction receives that state along with the fragment
 * and welcomeModel. Each field's error display comes from a state held on the fragment, so
 * whatever updates those states controls what the inputs show.
 */
package com.calsavia.socienta.presentation.auth.first_interaction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R
import com.calsavia.socienta.model.WelcomeModel
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.CustomImage
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.components.input_field.TextInputShortText
import com.calsavia.socienta.ui.theme.white

/**
 * The fragment is used for back navigation, string lookup and error state, and it is also passed
 * on to the submit action.
 */
class CompleteAccountConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val fragment: FirstInteractionFragment,
    private val welcomeModel: WelcomeModel
) {
    /**
     * Because invoke is an operator, an instance is called like a composable function, as
     * content(), inside the layout's content block.
     */
    @Composable
    operator fun invoke() {
        // Tells the enclosing ConstraintLayout that its content has been recomposed.
        contentTracker.value = Unit

        // The click goes through the activity's OnBackPressedDispatcher, so it acts like a system
        // back press. requireActivity throws if the fragment is not attached.
        CustomImage(
            painter = painterResource(R.drawable.back_arrow_main),
            modifier = Modifier
                .clickable { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
                .layoutId("btn_back"),
            colorFilter = ColorFilter.tint(colorResource(R.color.my_primary_10)),
            contentScale = ContentScale.Fit
        )

        // The top padding comes before width and height, so the 50dp is added outside the fixed
        // image size. The total height is 50dp plus fill_name_image_height.
        CustomImage(
            painter = painterResource(R.drawable.businessman),
            modifier = Modifier
                .padding(top = 50.dp)
                .width(dimensionResource(R.dimen.fill_name_image_width))
                .height(dimensionResource(R.dimen.fill_name_image_height))
                .layoutId("sign_in_building_image"),
            contentScale = ContentScale.Fit
        )

        // Both padding modifiers stack, giving 50dp on top and the dimension value on the left and
        // right.
        CustomText(
            stringResource(R.string.personal_details_for_requests),
            colorResource(R.color.colorBlack),
            fontDimensionResourceSp(R.dimen.text_normal_size),
            Modifier
                .layoutId("verification_text")
                .padding(top = 50.dp)
                .padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_20dp)),
            FontWeight.SemiBold,
            TextAlign.Start
        )

        CustomText(
            stringResource(R.string.the_name_you_provide_will_appear_on_your_requests_please_enter_your_first_and_last_name_below),
            Color(0xFF1C1C1C),
            fontDimensionResourceSp(R.dimen.text_tab_size),
            Modifier
                .layoutId("password_sent_text")
                .padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_20dp)),
            FontWeight.Normal,
            TextAlign.Start
        )

        // Only onValueChange is passed to the field, so firstName just mirrors what the field
        // reports. If the user never edits the field, it stays an empty string.
        val firstName = remember { mutableStateOf("") }
        val firstNameLabel = fragment.getString(R.string.first_name)
        val firstNameHint = fragment.getString(R.string.enter_first_name)
        // The field shows the error state held on the fragment, not one owned by this composable.
        val errorText = fragment.errorFirstNameState
        TextInputShortText(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.vertical_20dp))
                .padding(top = dimensionResource(R.dimen.vertical_12dp))
                .layoutId("first_name_edit_text_layout"),
            placeholder = firstNameHint,
            multiline = false,
            label = firstNameLabel,
            errorState = errorText,
            onValueChange = { firstName.value = it }
        )

        // This works like firstName. Remember keeps the value across recompositions of this
        // content, but not beyond it.
        val lastName = remember { mutableStateOf("") }
        val lastNameLabel = fragment.getString(R.string.last_name)
        val lastNameHint = fragment.getString(R.string.enter_last_name)
        val errorText2 = fragment.errorLastNameState
        TextInputShortText(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.vertical_20dp))
                .padding(top = dimensionResource(R.dimen.vertical_12dp))
                .layoutId("last_name_edit_text_layout"),
            placeholder = lastNameHint,
            multiline = false,
            label = lastNameLabel,
            errorState = errorText2,
            onValueChange = { lastName.value = it }
        )

        // SubmitNamesAction receives the MutableState holders rather than their current strings,
        // so it can read the latest text when the button is clicked.
        CustomButton(
            modifier = Modifier
                .layoutId("sign_in_button")
                .padding(fontDimensionResourceDp(R.dimen.vertical_20dp)),
            text = stringResource(R.string.lets_start),
            textColor = white,
            fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
            fontWeight = FontWeight.SemiBold,
            backgroundColor = colorResource(R.color.my_primary_10),
            onClick = SubmitNamesAction(welcomeModel, fragment, firstName, lastName)
        )
    }
}
