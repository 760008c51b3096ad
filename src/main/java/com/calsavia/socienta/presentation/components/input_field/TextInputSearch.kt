/*
 * A single-line search field that keeps its own text and reports each edit to the caller. A
 * BasicTextField handles input, and Material's outlined DecorationBox draws the outline container,
 * placeholder and search icon around it. The color set, text value and interaction source built at
 * the top are shared by the decoration box and its container.
 */
package com.calsavia.socienta.presentation.components.input_field

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.ui.theme.fonts

/**
 * The text always starts empty, and callers can neither set nor clear it. They only observe edits
 * through onValueChange, which does nothing by default.
 */
@Composable
fun TextInputSearch(
    modifier: Modifier = Modifier,
    placeholder: String = stringResource(id = R.string.search),
    contentPadding: PaddingValues = PaddingValues(12.dp),
    containerColor : Color = Color.Transparent,
    onValueChange: (String) -> Unit = {},
){
    // remember keeps the text across recompositions but not across configuration changes such as
    // rotation, so the field resets to empty then.
    var textState by remember { mutableStateOf("") }

    // Focused, unfocused and error states all use the caller's containerColor. Below, enabled is
    // fixed to true and isError to false, so the disabled and error entries never take effect in
    // this composable.
    val textFieldColors = TextFieldDefaults.colors(
        focusedContainerColor = containerColor,
        unfocusedContainerColor = containerColor,

        disabledContainerColor = colorResource(id = R.color.my_gray_4),
        errorContainerColor = containerColor,

        focusedIndicatorColor = colorResource(id = R.color.my_light_gray),
        unfocusedIndicatorColor = colorResource(id = R.color.my_light_gray),
        disabledIndicatorColor = colorResource(id = R.color.my_light_gray),
        errorIndicatorColor = colorResource(id = R.color.design_default_color_error),
        )

    // The same instance is given to both the DecorationBox and its Container.
    val interactionSource = remember { MutableInteractionSource() }
    // Styles the typed text. The placeholder uses a hint color at the same size and weight.
    val textStyle = TextStyle(
        color = colorResource(id = R.color.my_black_1),
        fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
        fontWeight = FontWeight.Normal,
        fontFamily = fonts,
        textAlign = TextAlign.Start,
    )

    // Plain text keyboard with default IME action.
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)

    // Keyed on onValueChange, so a new caller callback rebuilds the lambda instead of invoking a
    // stale one. Local state is updated before the callback runs, so the field shows the new text
    // even if the caller ignores it.
    val onTextChange = remember(onValueChange) {
        { newValue: String ->
            textState = newValue
            // For example, typing "a" after "c" stores "ca" and then calls onValueChange("ca").
            onValueChange(newValue)
        }
    }

    // The caller's modifier comes first, then fillMaxWidth and top padding are appended, so the
    // field always fills the width. DecorationBox receives textState so it can show the
    // placeholder only while the text is empty.
    BasicTextField(
        value = textState,
        onValueChange = onTextChange,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen.vertical_5dp))
    ) { innerTextField: @Composable () -> Unit ->
        OutlinedTextFieldDefaults.DecorationBox(
            value = textState,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            supportingText = null,
            isError = false,
            colors = textFieldColors,
            contentPadding = contentPadding,
            container = {
                OutlinedTextFieldDefaults.Container(
                    enabled = true,
                    isError = false,
                    interactionSource = interactionSource,
                    colors = textFieldColors,
                    shape = OutlinedTextFieldDefaults.shape,
                )
            },
            placeholder = {
                CustomText(
                    text = placeholder,
                    color = colorResource(id = R.color.my_hint_gray_color),
                    fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                )
            },
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                )
            }
        )
    }
}
