/*
 * Renders a labelled text input on top of BasicTextField, drawn with an outlined Material 3
 * decoration, for either one line or a fixed-height multiline box. The field keeps its own copy of
 * the text and passes each edit to the caller through onValueChange. On every edit it also writes
 * into the caller's errorState: a required-field message when the field is required and the new
 * text is blank, and null otherwise. That same state sets the outline's error colours and shows a
 * small message line under the field. When the field is required, the label row ends with a
 * coloured asterisk.
 */
package com.calsavia.socienta.presentation.components.input_field

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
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

/**
 * The caller owns errorState and may also set it directly. Validation runs only inside
 * onValueChange, so a required field the user never edits keeps whatever errorState already holds.
 */
@Composable
fun TextInputShortText(
    modifier: Modifier = Modifier,
    placeholder: String = stringResource(R.string.name),
    isRequired: Boolean = false,
    value: String? = null,
    label: String = stringResource(R.string.name),
    multiline: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(12.dp),
    containerColor: Color = Color.Transparent,
    errorState: MutableState<String?>,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit = {}
) {
    // One source is shared by the decoration box and its container, so focus and press changes
    // style both the same way. remember keeps it alive across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Seeded from value only on the first composition, with null turned into "". Because remember
    // has no key, later changes to value from the caller do not replace the text shown.
    val text = remember { mutableStateOf(value.orEmpty()) }

    // Focused, unfocused and error containers all use containerColor, so only a disabled field
    // changes its background. The outline uses the light gray colour in every state except error.
    val textFieldColors = TextFieldDefaults.colors(
        focusedContainerColor = containerColor,
        unfocusedContainerColor = containerColor,
        disabledContainerColor = colorResource(R.color.my_gray_4),
        errorContainerColor = containerColor,
        focusedIndicatorColor = colorResource(R.color.my_light_gray),
        unfocusedIndicatorColor = colorResource(R.color.my_light_gray),
        disabledIndicatorColor = colorResource(R.color.my_light_gray),
        errorIndicatorColor = colorResource(R.color.design_default_color_error)
    )

    // Stacks three rows top to bottom: the label, the input, and the optional error line.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = buildAnnotatedString {
                // The label text is drawn in black at medium weight, using the tab text size.
                withStyle(
                    SpanStyle(
                        color = colorResource(R.color.my_black_1),
                        fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                        fontWeight = FontWeight.Medium,
                        fontFamily = fonts
                    )
                ) { append(label) }
                // Appends " *" in the primary colour, at the same size and weight as the label, so
                // the marker reads as part of it.
                if (isRequired) {
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.my_primary_10),
                            fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                            fontWeight = FontWeight.Medium,
                            fontFamily = fonts
                        )
                    ) { append(" "); append("*") }
                }
            }
        )

        // Each edit updates the local text first, then notifies the caller, then re-validates. For
        // example, with isRequired true, typing "  " gives isBlank() true and sets the message,
        // while typing "a" sets the state to null. When isRequired is false, every edit clears
        // errorState, including a message the caller set. The multiline field has a fixed height
        // of 120dp, and singleLine is the inverse of multiline both here and in the decoration.
        BasicTextField(
            value = text.value,
            onValueChange = { newText ->
                text.value = newText; onValueChange(newText)
                errorState.value = if (isRequired && newText.isBlank()) Socienta.context.getString(R.string.this_field_is_required) else null
            },
            modifier = (if (multiline) Modifier.fillMaxWidth().height(120.dp) else Modifier.fillMaxWidth())
                .padding(top = dimensionResource(R.dimen.vertical_5dp)),
            enabled = enabled,
            textStyle = TextStyle(
                color = colorResource(R.color.my_black_1),
                fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                fontWeight = FontWeight.Normal,
                fontFamily = fonts,
                textAlign = TextAlign.Start
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            singleLine = !multiline,
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = text.value,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = !multiline,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = errorState.value != null,
                    label = null,
                    placeholder = {
                        CustomText(
                            text = placeholder,
                            textColor = colorResource(R.color.my_hint_gray_color),
                            fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Start
                        )
                    },
                    colors = textFieldColors,
                    contentPadding = contentPadding,
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = enabled,
                            isError = errorState.value != null,
                            interactionSource = interactionSource,
                            colors = textFieldColors,
                            shape = OutlinedTextFieldDefaults.shape
                        )
                    }
                )
            }
        )

        // The message appears only while errorState is non-null, in the error colour and small
        // text size under the input, and it disappears as soon as an edit clears it.
        errorState.value?.let { err ->
            CustomText(
                err,
                colorResource(R.color.design_default_color_error),
                fontDimensionResourceSp(R.dimen.text_small_size),
                fontWeight = FontWeight.Normal
            )
        }
    }
}
