/*
 * A numeric text input for Compose: a label with an optional required marker, an outlined
 * single-line field, and an error line underneath. The typed text lives in local remembered state.
 * Each edit strips non-digits, checks the result against min and max, and then either applies it
 * or rejects it. Validation messages go into the caller-owned errorState, built from string
 * resources through Socienta.context. That same state turns on the error styling of the field and
 * container and shows the message below, so a parent can read the current validity from it.
 */
package com.calsavia.socienta.presentation.components.input_field

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.ui.theme.fonts

@Composable
fun TextInputNumber(
    modifier: Modifier = Modifier,
    placeholder: String = "Number",
    isRequired: Boolean = false,
    initialValue: String? = null,
    min: Int? = null,
    max: Int? = null,
    label: String? = "Number",
    contentPadding: PaddingValues = PaddingValues(12.dp),
    backgroundColor: Color = Color.Transparent,
    errorState: MutableState<String?>,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit = {}
) {
    // Seeded from initialValue once, with null becoming an empty string; because remember has no
    // keys, later changes to initialValue do not reset the field.
    var text by remember { mutableStateOf(initialValue ?: "") }

    // The container takes backgroundColor in every state except disabled, which uses a gray fill;
    // the indicator is light gray except in the error state.
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = backgroundColor,
        unfocusedContainerColor = backgroundColor,
        disabledContainerColor = colorResource(R.color.my_gray_4),
        errorContainerColor = backgroundColor,
        focusedIndicatorColor = colorResource(R.color.my_light_gray),
        unfocusedIndicatorColor = colorResource(R.color.my_light_gray),
        disabledIndicatorColor = colorResource(R.color.my_light_gray),
        errorIndicatorColor = colorResource(R.color.design_default_color_error),
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = buildAnnotatedString {
                // The label and the required marker sit in separate spans, so they can have
                // different colors while keeping the same size, weight and family.
                withStyle(
                    style = SpanStyle(
                        colorResource(R.color.my_black_1),
                        fontWeight = FontWeight.Medium,
                        fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                        fontFamily = fonts
                    )
                ) {
                    append(label)
                }
                // When required, " *" is appended in the primary color right after the label.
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
        )
        // Remembered so the same instance survives recomposition, and shared by the decoration box
        // and its container so both see the same interactions.
        val interactionSource = remember { MutableInteractionSource() }
        BasicTextField(
            value = text,
            onValueChange = {
                // Keep digits only; values above max only raise an error and are not applied, values
                // below min are applied but flagged so that typing can continue
                val numeric = it.filter { ch -> ch.isDigit() }
                val intValue = numeric.toIntOrNull()
                if (intValue != null) {
                    // Above max, the edit is rejected: the error is set, but text and
                    // onValueChange are untouched, so the field keeps its previous value. For
                    // example, with max 100 and the field holding "15", typing "0" gives "150";
                    // the error appears and "15" stays.
                    if (max != null && intValue > max) {
                        // The range message takes min and max as strings and falls back to "No
                        // Min" or "No Max" when a bound is null.
                        errorState.value =
                            Socienta.context.getString(
                                R.string.value_out_of_range,
                                min?.toString() ?: "No Min",
                                max?.toString() ?: "No Max"
                            )
                        // Returns from the onValueChange lambda only, skipping the apply steps
                        // below.
                        return@BasicTextField
                    } else {
                        // Within max, the digits are applied and forwarded before the error is
                        // recomputed. Being below min still applies the value, so partial input
                        // such as "1" toward a min of 10 is not blocked.
                        text = numeric
                        onValueChange(numeric)
                        // Below min, a range message is set; otherwise the required check applies,
                        // and a valid value clears the error to null.
                        errorState.value =
                            if (min != null && intValue < min) Socienta.context.getString(
                                R.string.value_out_of_range,
                                min.toString(),
                                max?.toString() ?: "No Max"
                            )
                            else if (isRequired && numeric.isBlank()) Socienta.context.getString(R.string.this_field_is_required) else null
                    }
                } else {
                    // Reached when toIntOrNull fails: the filtered digits are empty, for example
                    // after deleting everything, or they do not fit in an Int. The text is applied
                    // and forwarded with only the required check, so clearing a required field
                    // shows the required message.
                    text = numeric
                    onValueChange(numeric)
                    errorState.value =
                        if (isRequired && numeric.isBlank()) Socienta.context.getString(R.string.this_field_is_required) else null
                }
            },
            modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.vertical_5dp)),
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            enabled = enabled,
            textStyle = TextStyle(
                color = colorResource(R.color.my_black_1),
                fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                fontWeight = FontWeight.Normal,
                fontFamily = fonts
            ),
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = text,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = errorState.value != null,
                    placeholder = {
                        CustomText(
                            placeholder,
                            color = colorResource(R.color.my_hint_gray_color),
                            fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Normal
                        )
                    },
                    colors = colors,
                    contentPadding = contentPadding,
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = enabled,
                            isError = errorState.value != null,
                            interactionSource = interactionSource,
                            colors = colors,
                            shape = OutlinedTextFieldDefaults.shape
                        )
                    }
                )
            }
        )

        // The error line renders only while errorState holds a message; the ?: "" fallback just
        // satisfies the nullable type.
        if (errorState.value != null) {
            CustomText(
                errorState.value ?: "",
                color = colorResource(R.color.design_default_color_error),
                fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                fontWeight = FontWeight.Normal
            )
        }
    }
}
