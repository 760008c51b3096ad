/*
 * Renders a form field as a titled row of equal-width tabs where exactly one option value is
 * highlighted, with an optional required marker and an error line below. The choice lives in local
 * remembered state seeded once from initialValue or the first option. Taps update that state and
 * report the value through onValueChange. errorState is only read here, so the caller sets and
 * clears the message.
 */
package com.calsavia.socienta.presentation.components.choose_field

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldOption
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.ui.theme.fonts

@Composable
fun ChooseRadioTabField(
    modifier: Modifier = Modifier,
    title: String? = "Radio",
    isRequired: Boolean = false,
    initialValue: String? = null, // the stored selected value; falls back to the first option
    options: ArrayList<PageSectionFieldOption>, // use label + value pairs
    errorState: MutableState<String?>,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit = {},
) {
    // remember has no keys, so initialValue and options are read only on first composition and
    // later changes to them do not reset the choice. Example: initialValue "" is blank, so the
    // first option's value is used; with an empty options list the state starts as null.
    val selectedValue = remember {
        mutableStateOf(
            initialValue.takeIf { !it.isNullOrBlank() } ?: options.firstOrNull()?.value
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = colorResource(R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                    fontWeight = FontWeight.Medium,
                    fontFamily = fonts
                )
            ) { append(title) }
            // The marker is a space plus "*" in its own span, so it takes a different colour from
            // the title.
            if (isRequired) {
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.my_primary_10),
                        fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                        fontWeight = FontWeight.Medium,
                        fontFamily = fonts
                    )
                ) { append(" "); append("*") }
            }
        })

        // The border wraps the whole row, and each tab's weight(1f) splits the width evenly
        // whatever the label lengths.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 5.dp)
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.my_light_gray),
                    shape = RoundedCornerShape(4.dp)
                ),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            options.forEach { option ->
                val selected = selectedValue.value == option.value
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            if (selected) colorResource(R.color.card_stroke_color)
                            else colorResource(R.color.colorWhite)
                        )
                        .clickable {
                            // The tap is still received when disabled; this check just leaves the
                            // state and callback untouched.
                            if (enabled) {
                                selectedValue.value = option.value
                                // Local state updates even for a null value, but the caller is
                                // told only about non-null values, so it can miss that selection.
                                option.value?.let { onValueChange(it) }
                            }
                        }
                        .padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // A missing label renders as empty text, so the tab keeps its slot and can
                    // still be tapped.
                    CustomText(
                        text = option.label ?: "",
                        textColor = if (selected)
                            colorResource(R.color.colorWhite)
                        else
                            colorResource(R.color.colorPrimary),
                        textSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                        fontWeight = FontWeight.SemiBold,
                    )

                }
            }
        }

        // Any non-null message shows, even an empty one, and picking an option does not clear it.
        if (errorState.value != null) {
            CustomText(
                textSize = fontDimensionResourceSp(R.dimen.text_small_size),
                text = errorState.value ?: "",
                textColor = colorResource(R.color.design_default_color_error),
                fontWeight = FontWeight.Normal,
            )
        }
    }
}
