/*
 * Draws a checkbox with a styled label, an optional required marker and an error line beneath. A
 * remembered `checkedState` holds the shown value and is seeded from `isChecked`. Tapping the row
 * or the checkbox flips that state, reports the new value through `onCheckedChange` and clears the
 * caller-owned `errorState` when the box becomes checked. The error line is shown only while
 * `errorState` holds a non-null message.
 */
package com.calsavia.socienta.presentation.components.choose_field

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.ui.theme.fonts

@Composable
fun ChooseCheckField(
    modifier: Modifier = Modifier,
    text: String = "Check",
    isChecked: Boolean = false,
    isRequired: Boolean = false,
    spacing: Dp = 5.dp,
    errorState: MutableState<String?>,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {}
) {

    // `remember` makes `isChecked` only the starting value, so later changes from the caller must
    // be copied in by the effect below.
    val checkedState = remember { mutableStateOf(isChecked) }
    // Keep the local state in sync when the caller changes isChecked
    LaunchedEffect(isChecked) {
        checkedState.value = isChecked
    }
    Column(modifier = modifier) {

        // The label is rebuilt on each recomposition from two spans that share size, weight and
        // font and differ only in color.
        val annotatedText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = colorResource(R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                    fontWeight = FontWeight.Medium,
                    fontFamily = fonts
                )
            ) {
                append(text)
            }
            // A required field gets " *" in the primary color, so a text of "Terms" shows as
            // "Terms *".
            if (isRequired) {
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.my_primary_10),
                        fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                        fontWeight = FontWeight.Medium,
                        fontFamily = fonts
                    )
                ) {
                    append(" ")
                    append("*")
                }
            }
        }

        // A disabled field gets a plain Modifier, so tapping the label does nothing, and the
        // Checkbox below is disabled as well.
        Row(
            modifier = if (enabled) {
                Modifier.clickable {
                    // The state is flipped before the callback runs, so the caller gets the new
                    // value, for example true after tapping an unchecked box.
                    checkedState.value = !checkedState.value
                    onCheckedChange(checkedState.value)
                    // Checking clears any error, but unchecking leaves the current message
                    // untouched and never sets a new one.
                    if (checkedState.value) {
                        errorState.value = null
                    }

                }
            } else {
                Modifier
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Here the checkbox passes its own new value, and the same callback and error-clearing
            // steps run as in the row click.
            Checkbox(
                checked = checkedState.value,
                onCheckedChange = {
                    checkedState.value = it
                    onCheckedChange(checkedState.value)

                    if (checkedState.value) {
                        errorState.value = null
                    }

                },
                modifier = Modifier
                    .size(20.dp)
                    .padding(0.dp),

                enabled = enabled,

                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(R.color.my_primary_10),
                    uncheckedColor = colorResource(R.color.my_primary_10),
                    checkmarkColor = colorResource(R.color.colorWhite)
                )
            )
            Spacer(modifier = Modifier.width(spacing))
            Text(text = annotatedText)
        }
        // Reading `errorState.value` here makes this field recompose when anyone sets or clears
        // the message.
        if (errorState.value != null) {
            CustomText(
                text = errorState.value ?: "",
                textColor = colorResource(id = R.color.design_default_color_error),
                fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                fontWeight = FontWeight.Normal,
            )
        }



    }
}
