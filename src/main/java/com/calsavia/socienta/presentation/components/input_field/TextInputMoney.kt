/*
 * Renders a labelled, single-line money amount input: a BasicTextField drawn with outlined text
 * field decoration. The accepted text lives in local remembered state, and the caller is told of
 * each accepted edit. Every keystroke passes a filter that allows only digits, an optional decimal
 * point and at most two decimal places. Edits that start with two or more zeros are also refused.
 * The caller owns errorState: a non-null message switches the outline to error colors and is
 * printed under the field.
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
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.ui.theme.fonts

/**
 * The shown value comes from the internal state, not from the caller, so onValueChange only
 * reports edits and cannot override or reformat what is displayed.
 */
@Composable
fun TextInputMoney(
    modifier: Modifier = Modifier,
    placeholder: String = "Amount",
    isRequired: Boolean = false,
    initialValue: String? = null,
    label: String = "Amount",
    contentPadding: PaddingValues = PaddingValues(12.dp),
    containerColor: Color = Color.Transparent,
    errorState: MutableState<String?>,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit = {}
) {
    // Remembered without keys, so initialValue is read only on first composition and later changes
    // to it are ignored; a null initialValue starts the field empty.
    val text = remember {
        mutableStateOf(initialValue ?: "")
    }

    // One color set is passed to both DecorationBox and Container so they paint alike; the
    // container keeps containerColor in every state except disabled, which uses the gray resource.
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = containerColor,
        unfocusedContainerColor = containerColor,
        disabledContainerColor = colorResource(id = R.color.my_gray_4),
        errorContainerColor = containerColor,
        focusedIndicatorColor = colorResource(id = R.color.my_light_gray),
        unfocusedIndicatorColor = colorResource(id = R.color.my_light_gray),
        disabledIndicatorColor = colorResource(id = R.color.my_light_gray),
        errorIndicatorColor = colorResource(id = R.color.design_default_color_error)
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Builds the label in two styled spans, so with isRequired the default label reads "Amount
        // *" with the asterisk in the primary color.
        val annotatedText = buildAnnotatedString {
            withStyle(style = SpanStyle(
                color = colorResource(id = R.color.my_black_1),
                fontSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                fontWeight = FontWeight.Medium,
                fontFamily = fonts
            )
            ) {
                append(label)
            }
            if (isRequired) {
                withStyle(style = SpanStyle(
                    color = colorResource(id = R.color.my_primary_10),
                    fontSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                    fontWeight = FontWeight.Medium,
                    fontFamily = fonts)) {
                    append(" ")
                    append("*")
                }
            }
        }
        Text(text = annotatedText)

        // Remembered so the same source survives recomposition; it is shared by DecorationBox and
        // Container.
        val interactionSource = remember {
            MutableInteractionSource()
        }

        BasicTextField(
            enabled = enabled,
            value = text.value,
            textStyle = TextStyle(
                color = colorResource(id = R.color.my_black_1),
                fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                fontWeight = FontWeight.Normal,
                fontFamily = fonts
            ),
                onValueChange = {
                // Allow empty value for backspace, or match the decimal regex
                if (it.isEmpty() || it.matches("^\\d*\\.?\\d{0,2}\$".toRegex()) && !"^0{2,}.*\$".toRegex().matches(it)) {
                    // Since && binds tighter than ||, an empty string is always accepted,
                    // otherwise the text must match the decimal pattern and not begin with "00".
                    // For example "12.5", "0.5", "05" and "." pass, while "12.345", "007" and
                    // "1,5" are refused. A refused edit leaves the field unchanged and the caller
                    // is not notified.
                    text.value = it
                    // The caller gets the raw filtered string, which may be "", "." or end in a
                    // dot such as "12.", so any parsing must handle those forms.
                    onValueChange(it)
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            singleLine = true,
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = text.value,
                    visualTransformation = VisualTransformation.None,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = true,
                    interactionSource = interactionSource,
                    isError = errorState.value != null,
                    placeholder = {
                        CustomText(
                            text = placeholder,
                            color = colorResource(id = R.color.my_hint_gray_color),
                            fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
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
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.vertical_5dp))
        )

        // Uses the same non-null check as isError above, so the red outline and the message below
        // always appear and disappear together.
        errorState.value?.let {
            CustomText(
                text = it,
                color = colorResource(id = R.color.design_default_color_error),
                fontSize = fontDimensionResourceSp(id = R.dimen.text_small_size),
                fontWeight = FontWeight.Normal,
            )
        }
    }
}
