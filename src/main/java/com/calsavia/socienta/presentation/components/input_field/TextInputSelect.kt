/*
 * A read-only selector field that shows the text held in a caller-owned MutableState inside a
 * rounded, outlined box with a down-arrow. Taps are passed to onClick, so the caller opens its own
 * picker and writes the chosen value back into selectItem. A styled label sits above the box and
 * can end in an asterisk. A second caller-owned state drives errors: a non-null string turns the
 * outline to the error colour and is printed below the box, and null clears both. Neither state is
 * ever written here.
 */
package com.calsavia.socienta.presentation.components.input_field

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.ui.theme.fonts

/**
 * selectItem and errorState belong to the caller and are only read here. The shown text changes
 * only when the caller assigns selectItem.value, because typed input is discarded. With clickable
 * = false, no click handler is attached and the outline container is drawn in its disabled
 * colours.
 */
@Composable
fun TextInputSelect(
    modifier : Modifier = Modifier,
    placeholder: String = "Select property",
    isRequired: Boolean = false,
    selectItem: MutableState<String>,
    label: String = stringResource(R.string.property),
    contentPadding: PaddingValues = PaddingValues(12.dp),
    containerColor: Color = Color.Transparent,
    errorState: MutableState<String?>,
    clickable: Boolean = true,
    onClick: () -> Unit = {}
    ) {

    // One colour set is shared by the decoration box and the container so the two agree. Every
    // state except disabled uses containerColor for the fill. So the my_gray_4 fill appears only
    // when the container is disabled, which happens when clickable is false.
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = containerColor,
        unfocusedContainerColor = containerColor,
        disabledContainerColor = colorResource(id = R.color.my_gray_4),
        errorContainerColor = containerColor,
        focusedIndicatorColor = colorResource(R.color.my_light_gray),
        unfocusedIndicatorColor = colorResource(R.color.my_light_gray),
        disabledIndicatorColor = colorResource(R.color.my_light_gray),
        errorIndicatorColor = colorResource(id = R.color.design_default_color_error),
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The label is built as one annotated string so the asterisk can take its own colour while
        // keeping the label's size and weight. For example, label "Property" with isRequired true
        // renders as "Property *", with the " *" in my_primary_10.
        val titleLabel = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = colorResource(id = R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                    fontWeight = FontWeight.Medium,
                    fontFamily = fonts
                )
            ) { append(label) }

            if (isRequired) {
                withStyle(
                    SpanStyle(
                        color = colorResource(id = R.color.my_primary_10),
                        fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                        fontWeight = FontWeight.Medium,
                        fontFamily = fonts
                    )
                ) { append(" ") ; append("*") }
            }
        }

        //label
        Text(titleLabel)

        // Create a mutable interaction source
        val interactionSource = remember { MutableInteractionSource() }

        // With enabled = false, the inner field never takes focus or opens a keyboard, and
        // onValueChange ignores input, so selectItem is the only source of the text. Taps come
        // from the clickable modifier instead. It is applied after clip, so its ripple stays
        // inside the 8dp rounded shape. The decoration box is told enabled = true so the text and
        // placeholder keep their normal styling even though the inner field is disabled. The
        // placeholder shows while selectItem.value is empty.
        BasicTextField(
            value = selectItem.value,
            singleLine = true,
            onValueChange = {},
            textStyle = TextStyle(
                color = colorResource(id = R.color.my_black_1),
                fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                fontWeight = FontWeight.Normal,
                fontFamily = fonts
            ),
            enabled = false,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.vertical_5dp))
                .clip(RoundedCornerShape(8.dp))
                .let { if (clickable) it.clickable { onClick() } else it },
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = selectItem.value,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = errorState.value != null,
                    placeholder = {
                        CustomText(
                            text = placeholder,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                            color = colorResource(id = R.color.my_hint_gray_color),
                            fontSize = fontDimensionResourceSp(R.dimen.text_normal_size)
                        )
                    },
                    trailingIcon = {
                        Icon(
                            Icons.Rounded.KeyboardArrowDown,
                            modifier = Modifier.padding(end = 4.dp),
                            contentDescription = null,
                            tint = colorResource(R.color.my_light_gray)
                        )
                    },
                    colors = colors,
                    contentPadding = contentPadding,
                    container = {
                        //Container
                        OutlinedTextFieldDefaults.Container(
                            enabled = clickable,
                            isError = errorState.value != null,
                            interactionSource = interactionSource,
                            colors = colors,
                            shape = RoundedCornerShape(8.dp)
                        )
                    }
                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Unspecified
            )
        )

        // The "" fallback only satisfies the non-null type. The message is composed only when
        // errorState.value is non-null, so null shows no line at all. An empty string still adds
        // an empty text line and keeps the error outline.
        val errorMessage : String = errorState.value ?: ""
        if (errorState.value != null)
            CustomText(
                text = errorMessage,
                fontWeight = FontWeight.Normal,
                color = colorResource(id = R.color.design_default_color_error),
                fontSize = fontDimensionResourceSp(R.dimen.text_small_size)
            )
    }
}
