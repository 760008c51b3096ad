/*
 * Builds a phone number input in Compose: a label, a tappable dial-code selector beside an
 * outlined single-line text field, and an error message underneath. Three remembered states drive
 * it: the selected country, the typed number without its dial code, and whether the country picker
 * dialog is shown. Tapping the selector opens the dialog, and a pick updates the country, while
 * typing updates the number. Both paths report the dial code joined to the number through
 * onChanged. errorState is shared with the caller: edits write it, and its value decides the error
 * outline and the message text.
 */
package com.calsavia.socienta.presentation.components.input_field

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.ui.theme.fonts
import com.calsavia.socienta.utils.country_picker.Country
import com.calsavia.socienta.utils.country_picker.CountryPickerDialog
import com.calsavia.socienta.utils.country_picker.countries

/**
 * errorState belongs to the caller, which must supply it. Its value is read during composition for
 * the outline and the message, so the caller can set its own text to show an error, but the next
 * edit overwrites it with either the required message or null. enabled reaches only the text
 * field; the dial-code selector still responds to taps when it is false.
 */
@Composable
fun TextInputMobileNumberNew(
    modifier: Modifier = Modifier,
    hint: String = stringResource(R.string.phone),
    isRequired: Boolean = false,
    initialVal: String? = null,
    title: String = stringResource(R.string.phone),
    paddingValues: PaddingValues = PaddingValues(12.dp),
    color: Color = Color.Transparent,
    errorState: MutableState<String?>,
    enabled: Boolean = true,
    onChanged: (String) -> Unit = {}
) {
    // remember has no key, so initialVal is read only on first composition and later changes to it
    // are ignored. The initial value is not passed to onChanged until the user edits the text; the
    // selected country's dial code, shown beside the text, is left out of it.
    // Starts on the "AE" entry if present, else the first entry. countries.first() throws if the
    // list is empty.
    var selectedCountry by remember { mutableStateOf(countries.firstOrNull { it.code == "AE" } ?: countries.first()) }
    // removePrefix strips the starting country's dial code only when initialVal begins with it.
    // With a dial code of "+1", "+15551234" becomes "5551234", while a number that starts with any
    // other code is kept whole and shown after the starting country's code. A null initialVal
    // gives an empty field, which shows the hint.
    var phoneNumber by remember { mutableStateOf(initialVal?.removePrefix(selectedCountry.dialCode) ?: "") }
    // Set to true by the selector's click and back to false by both a pick and a dismiss, so the
    // dialog leaves composition either way.
    var showDialog by remember { mutableStateOf(false) }

    // Rebuilt on each composition. Containers take the caller's color except when disabled, which
    // uses a gray fill. Focused, unfocused and disabled outlines share one light gray, so only the
    // error state changes the outline color. The same object goes to DecorationBox and Container
    // so the placeholder, text and outline use one palette.
    val textfieldColors = TextFieldDefaults.colors(
        focusedContainerColor = color,
        unfocusedContainerColor = color,
        disabledContainerColor = colorResource(R.color.my_gray_4),
        errorContainerColor = color,
        focusedIndicatorColor = colorResource(R.color.my_light_gray),
        unfocusedIndicatorColor = colorResource(R.color.my_light_gray),
        disabledIndicatorColor = colorResource(R.color.my_light_gray),
        errorIndicatorColor = colorResource(R.color.design_default_color_error)
    )
    // One remembered instance is handed to both DecorationBox and Container so they read the same
    // interaction state, and it persists across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Label
        Text(
            text = buildAnnotatedString {
                // An AnnotatedString lets the title and the optional asterisk carry different
                // colors inside a single Text.
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.my_black_1),
                        fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                        fontWeight = FontWeight.Medium,
                        fontFamily = fonts,
                    )
                ) {

                    append(title)
                }
                // isRequired adds the marker and also enables the blank check in onValueChange,
                // which sets the required error on edits.
                if (isRequired) {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.my_primary_10),
                            fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                            fontWeight = FontWeight.Medium,
                            fontFamily = fonts,
                        )
                    ) {
                        append(" ")
                        append("*")
                    }
                }
            },
        )

        // Height IntrinsicSize.Min makes the row as tall as its tallest child, so the selector's
        // fillMaxHeight stretches it to the text field's height and both boxes line up. Each edit
        // in the field sends the dial code joined to the new text to onChanged: with dial code
        // "+1" and text "555" it sends "+1555", and clearing the text still sends "+1" alone.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min) // Make row height match child's height
                .padding(top = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Country code selector, opens the country picker dialog
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .border(
                        1.dp,
                       colorResource(R.color.my_light_gray),
                        shape = RoundedCornerShape(8.dp)
                    ),
            ) {
                // clip comes before clickable so the press ripple stays within the rounded
                // corners, and padding comes after it so the padded area also responds to taps.
                // Only the start gets padding; the Spacer at the end supplies the matching
                // trailing gap.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { showDialog = true }
                        .padding(start = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = selectedCountry.dialCode,
                        style = TextStyle(
                            color = colorResource(R.color.my_black_1),
                            fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                            fontWeight = FontWeight.Normal,
                            fontFamily = fonts,
                        )
                    )
                    // The arrow only marks the selector as a dropdown; tapping anywhere in the
                    // surrounding row opens the dialog.
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = "Select country",
                        modifier = Modifier
                            .size(20.dp),
                        tint = colorResource(R.color.my_gray_2)
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                }
            }

            // Phone number input
            BasicTextField(
                value = phoneNumber,
                onValueChange = {
                    phoneNumber = it
                    onChanged(selectedCountry.dialCode + it)
                    errorState.value =
                        if (isRequired && it.isBlank()) Socienta.context.getString(R.string.this_field_is_required) else null
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = dimensionResource(R.dimen.vertical_5dp)),
                enabled = enabled,
                textStyle = TextStyle(
                    color = colorResource(R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                    fontWeight = FontWeight.Normal,
                    fontFamily = fonts,
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
                decorationBox = { innerTextField ->

                    OutlinedTextFieldDefaults.DecorationBox(
                        value = phoneNumber,
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        isError = errorState.value != null,
                        placeholder = {
                            CustomText(
                                hint, colorResource(R.color.my_hint_gray_color),
                                fontDimensionResourceSp(R.dimen.text_normal_size),
                                weight = FontWeight.Normal,
                                textAlign = TextAlign.Center
                            )
                        },
                        colors = textfieldColors,
                        contentPadding = paddingValues,
                        container = {
                            OutlinedTextFieldDefaults.Container(
                                enabled = enabled,
                                isError = errorState.value != null,
                                interactionSource = interactionSource,
                                colors = textfieldColors,
                                shape = OutlinedTextFieldDefaults.shape
                            )
                        })
                })
        }
        // Country picker dialog
        if (showDialog) {
            // Picking a country updates selectedCountry and, when text has been typed, passes the new
            // dial code joined to it to onChanged.
            CountryPickerDialog(
                countries = countries,
                onCountrySelected = { country ->
                    selectedCountry = country
                    if (phoneNumber.isNotEmpty()) onChanged(country.dialCode + phoneNumber)
                    showDialog = false
                },
                onDismissRequest = { showDialog = false }
            )
        }

        // The message appears only while errorState holds text. On every edit, the field sets it
        // to the required string when isRequired is true and the new text is blank, and to null
        // otherwise. For example, deleting the last digit of a required field shows the message,
        // and typing again clears it. Picking a country does not touch errorState.
        errorState.value?.let {
            CustomText(
                it,
                colorResource(R.color.design_default_color_error),
                fontDimensionResourceSp(R.dimen.text_small_size),
                weight = FontWeight.Normal
            )
        }
    }

}
