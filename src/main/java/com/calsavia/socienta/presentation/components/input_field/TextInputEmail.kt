/*
 * A Compose email field that shows a label, a single-line text box and an optional error line
 * below it. Each edit is trimmed and stored in a local remembered state. The trimmed text is then
 * passed to the caller's onValueChange, and a validation message (or null) is written into the
 * caller-owned errorState. That same errorState drives the error colouring of the outline and
 * whether the message text appears, so a caller can also set or clear it directly. initialValue is
 * read only on first composition, because the remember call has no keys.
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
import com.calsavia.socienta.utils.Const

@Composable
fun TextInputEmail (
    modifier: Modifier = Modifier,
    placeholder: String = "Enter your email",
    isRequired: Boolean = false,
    initialValue: String? = null,
    label: String = stringResource(R.string.email),
    contentPadding: PaddingValues = PaddingValues(12.dp),
    containerColor: Color = Color.Transparent,
    errorState: MutableState<String?>,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit = {}
) {
    // Current text of the field
    val textState = remember { mutableStateOf(initialValue ?: "") }

    // One colour set is shared by the decoration box and the container so the fill and outline
    // stay consistent. The disabled fill is gray, and every indicator is light gray except the
    // error indicator.
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = containerColor,
        unfocusedContainerColor = containerColor,
        disabledContainerColor = colorResource(R.color.my_gray_4),
        errorContainerColor = containerColor,
        focusedIndicatorColor = colorResource(R.color.my_light_gray),
        unfocusedIndicatorColor = colorResource(R.color.my_light_gray),
        disabledIndicatorColor = colorResource(R.color.my_light_gray),
        errorIndicatorColor = colorResource(R.color.design_default_color_error),
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
         // --- Label + required star ---
        Text(
            text = buildAnnotatedString {
                // Label span in medium weight at the tab text size. It is kept in its own span so
                // the star can use a different colour.
                withStyle(
                    SpanStyle(
                        color = colorResource(R.color.my_black_1),
                        fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                        fontWeight = FontWeight.Medium,
                        fontFamily = fonts
                    )
                ) {
                    append(label)
                }
                // The star is appended only for required fields, so optional fields show the bare
                // label.
                if (isRequired) {
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.my_primary_10),
                            fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                            fontWeight = FontWeight.Medium,
                            fontFamily = fonts
                        )
                    ) {
                        // Separates the star from the label, so "Email" renders as "Email *".
                        append(" ")
                        append("*")
                    }
                }
            }
        )

        // Remembered so the same instance survives recomposition. It is handed to both the
        // decoration box and the container so their interaction-driven styling reads from one
        // source.
        val interactionSource = remember { MutableInteractionSource() }

        // BasicTextField is used with a custom decoration box so the outlined container,
        // placeholder and padding can be set here. The shown value always comes from textState,
        // which holds only trimmed text.
        BasicTextField(
            value = textState.value,
            onValueChange = { input ->
                val trimmed = input.trim()
                textState.value = trimmed
                onValueChange(trimmed)

                // Validation
                errorState.value = when {
                    isValidEmail(trimmed) -> null
                    // Reached only when the input is not a valid address. Blank input gets the
                    // required message only when isRequired is true, and any other text gets the
                    // format message.
                    trimmed.isBlank() && !isRequired -> null
                    // Messages come from the application context rather than stringResource
                    // because this runs inside a non-composable callback, where composable
                    // functions cannot be called.
                    trimmed.isBlank() -> Socienta.context.getString(R.string.this_field_is_required)
                    else -> Socienta.context.getString(R.string.wrong_email_format)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.vertical_5dp)),
            enabled = enabled,
            textStyle = TextStyle(
                color = colorResource(R.color.my_black_1),
                fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                fontWeight = FontWeight.Normal,
                fontFamily = fonts
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true,
        ) { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = textState.value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = errorState.value != null,
                placeholder = {
                    CustomText(
                        text = placeholder,
                        textColor = colorResource(R.color.my_hint_gray_color),
                        textSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                        fontWeight = FontWeight.Normal,
                        alignment = TextAlign.Center
                    )
                },
                colors = colors,

                container = {
                    OutlinedTextFieldDefaults.Container(
                        enabled = enabled,
                        isError = errorState.value != null,
                        interactionSource = interactionSource,
                        shape = OutlinedTextFieldDefaults.shape,
                        colors = colors
                    )
                },

                contentPadding = contentPadding,
            )
        }

        // Error message
        if (errorState.value != null) {
            // Shown only while errorState holds a message. The fallback to "" is there because a
            // MutableState value is not smart-cast to non-null by the surrounding check.
            CustomText(
                text = errorState.value ?: "",
                textColor = colorResource(R.color.design_default_color_error),
                textSize = fontDimensionResourceSp(R.dimen.text_small_size),
                fontWeight = FontWeight.Normal,
            )
        }
    }
}

/**
 * Returns true only for non-blank text that fully matches Const.EMAIL_ADDRESS. The whole string
 * must match, not just a part of it.
 */
private fun isValidEmail(email: String): Boolean {
    // The blank check short-circuits before the matcher runs. Blank input is therefore always
    // invalid here and is sorted out by the later branches of the validation.
    return email.isNotBlank() && Const.EMAIL_ADDRESS.matcher(email).matches()
}
