/*
 * Renders a labeled, single-line numeric entry field with an optional required marker and an error
 * line beneath it. The composable keeps its own text state. Each edit is trimmed, stored, passed
 * to the caller's callback and then checked, and the result is written into the caller-owned
 * errorState. That shared errorState sets the outline's error coloring and decides whether the
 * message is shown, so the caller can also set or clear it from outside.
 */
package com.calsavia.socienta.presentation.components.input_field

import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
fun TextInputPassword(
    modifier: Modifier = Modifier,
    hint: String = stringResource(id = R.string.enter_ur_otp),
    isRequired: Boolean = false,
    initialValue: String? = null,
    label: String = stringResource(id = R.string.one_time_code),
    containerColor: Color = Color.Transparent,
    contentPadding: PaddingValues = PaddingValues(12.dp),
    errorState: MutableState<String?>,
    onValueChange: (String) -> Unit = {},
) {
    // remember has no keys, so initialValue is read only on first composition; later changes to
    // initialValue do not reset the text, and the caller cannot drive the shown value after that.
    val myInputField = remember {
        mutableStateOf(initialValue ?: "")
    }
    // The same interaction source goes to both the decoration box and the container, so focus
    // state from the inner field reaches the placeholder and label layout as well as the outline.
    val interactionSource = remember { MutableInteractionSource() }
    // The container color is the same in focused, unfocused and error states, so only the outline
    // (indicator) color changes, turning to the error color when isError is true.
    val colorsDefault = TextFieldDefaults.colors(
        focusedContainerColor = containerColor,
        unfocusedContainerColor = containerColor,
        errorContainerColor = containerColor,
        disabledContainerColor = colorResource(id = R.color.my_gray_4),
        focusedIndicatorColor = colorResource(id = R.color.my_light_gray),
        unfocusedIndicatorColor = colorResource(id = R.color.my_light_gray),
        disabledIndicatorColor = colorResource(id = R.color.my_light_gray),
        errorIndicatorColor = colorResource(id = R.color.design_default_color_error)
    )
    Column(modifier = modifier) {
        // The label is built as an annotated string so that the required asterisk can take a
        // different color while keeping the label's size, weight and font.
        Text(text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = colorResource(id = R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                    fontWeight = FontWeight.Medium,
                    fontFamily = fonts
                )
            ) { append(label) }
            if (isRequired) {
                withStyle(
                    style = SpanStyle(
                        color = colorResource(id = R.color.my_primary_10),
                        fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                        fontWeight = FontWeight.Medium,
                        fontFamily = fonts
                    )
                ) { append(" "); append("*") }
            }
        })
        // Each edit is trimmed before it is stored, so leading and trailing spaces vanish at once
        // while inner spaces stay: " 12 3 " becomes "12 3". The callback always receives the
        // trimmed text. Validation runs only inside this lambda, so an empty field shows no error
        // until the user first edits it.
        BasicTextField(
            value = myInputField.value,
            onValueChange = {
                val temp = it.trim()
                myInputField.value = temp
                onValueChange.invoke(temp)
                errorState.value = if (isValidPassword(temp)) {
                    // A null error clears both the outline's error coloring and the message line
                    // below.
                    null // No error
                } else {
                    // The message is read through Socienta.context because this lambda runs
                    // outside composition, where stringResource cannot be called.
                    Socienta.context.getString(R.string.this_field_is_required) // Error message
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.vertical_5dp)),
            readOnly = false,
            textStyle = TextStyle(
                color = colorResource(id = R.color.my_black_1),
                fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                fontWeight = FontWeight.Normal,
                fontFamily = fonts
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword
            ),
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            decorationBox = {
                OutlinedTextFieldDefaults.DecorationBox(
                    value = myInputField.value,
                    innerTextField = it,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = errorState.value != null,
                    placeholder = {
                        CustomText(
                            text = hint,
                            color = colorResource(id = R.color.my_hint_gray_color),
                            fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center
                        )
                    },
                    colors = colorsDefault,
                    contentPadding = contentPadding,
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = true,
                            isError = errorState.value != null,
                            interactionSource = interactionSource,
                            colors = colorsDefault,
                            shape = OutlinedTextFieldDefaults.shape
                        )
                    }
                )
            },
        )
        // The message line is composed only while errorState holds text; the ?: "" below only
        // satisfies the non-null parameter type.
        if (errorState.value != null) {
            CustomText(
                text = errorState.value ?: "",
                color = colorResource(id = R.color.design_default_color_error),
                fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                fontWeight = FontWeight.Normal,
            )
        }
    }
}

/**
 * Input reaching this check is already trimmed, so any non-empty string passes and an empty one
 * fails; there is no length or digit-only check, and the number keyboard is only a hint to the
 * input method.
 */
private fun isValidPassword(input: String): Boolean {
    return input.isNotBlank()
}
