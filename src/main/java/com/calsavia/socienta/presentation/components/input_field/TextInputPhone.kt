/*
 * Renders a labelled single-line phone-number input: a label line, a text field drawn with
 * outlined decoration, and an error message beneath it. The typed text lives in state owned by
 * this composable and is seeded once from initialValue. Each edit passes through a wrapper that
 * stores the text, sets or clears the caller-owned errorState, and then forwards the text to
 * onValueChange. Because errorState is read during composition, an error the caller writes into it
 * also turns the field red and shows the message.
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
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

@Composable
fun TextInputPhone(
    modifier: Modifier = Modifier,
    hint: String = stringResource(R.string.phone),
    isRequired: Boolean = false,
    initialValue: String? = null,
    label: String = stringResource(R.string.phone),
    contentPadding: PaddingValues = PaddingValues(12.dp),
    containerColor: Color = Color.Transparent,
    errorState: MutableState<String?>,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit = {}
) {
    // Remembered without keys, so initialValue is read only on the first composition; later
    // changes to initialValue from the caller do not replace what was typed. A null initial value
    // starts the field empty.
    val value = remember { mutableStateOf(initialValue ?: "") }

    // The caller's containerColor is used for the focused, unfocused and error states, while the
    // disabled state uses a fixed gray. The indicator stays the same light gray except in the
    // error state.
    val colors: TextFieldColors = TextFieldDefaults.colors(
        focusedContainerColor = containerColor,
        unfocusedContainerColor = containerColor,
        disabledContainerColor = colorResource(R.color.my_gray_4),
        errorContainerColor = containerColor,
        focusedIndicatorColor = colorResource(R.color.my_light_gray),
        unfocusedIndicatorColor = colorResource(R.color.my_light_gray),
        disabledIndicatorColor = colorResource(R.color.my_light_gray),
        errorIndicatorColor = colorResource(R.color.design_default_color_error)
    )

    // The decoration box and its container are both given this same instance, and remember keeps
    // it across recompositions.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Keyed on the three values the lambda captures, so the lambda is rebuilt when any of them
    // changes rather than calling an old callback or writing to an old errorState. The local value
    // state needs no key because remember keeps it as the same object.
    val localOnValueChange = remember(onValueChange, errorState, isRequired) {
        { newValue: String ->
            value.value = newValue
            // This runs before the caller's callback, so any error the callback puts into errorState
            // is kept. Empty or whitespace-only text gets the required message only when isRequired,
            // and the error stays unset until the first edit.
            errorState.value = if (isRequired && newValue.isBlank()) Socienta.context.getString(R.string.this_field_is_required) else null
            // The caller receives the raw text on every edit, including blank text.
            // KeyboardType.Phone only picks the keyboard, so characters typed in any other way are
            // not filtered out.
            onValueChange.invoke(newValue)
        }
    }


    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = buildAnnotatedString {
                // Both spans share the same size, weight and font and differ only in colour, so
                // the marker lines up with the label.
                withStyle(SpanStyle(
                    color = colorResource(R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                    fontWeight = FontWeight.Medium,
                    fontFamily = fonts
                )) {
                    append(label)
                }

                // For example, the label "Phone" with isRequired set is drawn as "Phone *", with
                // the asterisk in the primary colour.
                if (isRequired) {
                    withStyle(SpanStyle(
                        color = colorResource(R.color.my_primary_10),
                        fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                        fontWeight = FontWeight.Medium,
                        fontFamily = fonts
                    )) {
                        append(" ")
                        append("*")
                    }
                }
            },
        )

        // The field shows the local state rather than a value passed in by the caller. Inside the
        // outlined decoration, the hint is shown as a placeholder while the text is empty. Both
        // the decoration and its container go into error colouring whenever errorState is
        // non-null.
        BasicTextField(
            value = value.value,
            onValueChange = localOnValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.vertical_5dp)),
            enabled = enabled,
            readOnly = false,
            textStyle = TextStyle(
                color = colorResource(R.color.my_black_1),
                fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                fontWeight = FontWeight.Normal,
                fontFamily = fonts
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone
            ),
            singleLine = true,
            decorationBox = {
                OutlinedTextFieldDefaults.DecorationBox(
                    value = value.value,
                    innerTextField = it,
                    placeholder = {
                        CustomText(
                            text = hint,
                            color = colorResource(R.color.my_hint_gray_color),
                            fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                        )
                    },
                    enabled = enabled,
                    visualTransformation = VisualTransformation.None,
                    isError = errorState.value != null,
                    colors = colors,
                    singleLine = true,
                    contentPadding = contentPadding,
                    interactionSource = interactionSource,
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = enabled,
                            isError = errorState.value != null,
                            interactionSource = interactionSource,
                            colors = colors,
                            shape = OutlinedTextFieldDefaults.shape
                        )
                    },
                )
            }
        )

        // The message shows exactly when errorState is non-null, so an empty-string error still
        // marks the field as an error but shows no text. The fallback to "" only satisfies the
        // type. For a required field, clearing the text makes the required message appear, and
        // typing "5" removes it.
        if (errorState.value != null) {
            CustomText(
                text = errorState.value?:"",
                color = colorResource(R.color.design_default_color_error),
                fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                fontWeight = FontWeight.Normal,
            )
        }
    }
}
