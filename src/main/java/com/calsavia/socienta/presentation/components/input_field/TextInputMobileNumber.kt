/*
 * Renders a phone-number input that splits a number into a country dial code, chosen from a
 * dialog, and the local digits the user types, and reports the two joined as one string. Local
 * state holds the selected country, the typed text and whether the picker is open. The caller owns
 * errorState: the field reads it to draw the error outline and message, and writes it on each
 * edit. Edits flow from the BasicTextField into text and then to onValueChange with the dial code
 * prefixed. Picking a country updates selectedCountry and, when text is non-empty, reports the new
 * joined value.
 */
package com.calsavia.socienta.presentation.components.input_field

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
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
 * The starting country is the one whose dial code is the longest prefix of initialValue. If
 * countries holds both "+1" and "+1268", then "+12685550100" picks the "+1268" entry and shows
 * "5550100". When no dial code matches, the fallback's code is not a prefix either, so the whole
 * initialValue appears as text.
 */
@Composable
fun TextInputMobileNumber(
    modifier: Modifier = Modifier,
    hint: String = stringResource(R.string.phone),
    isRequired: Boolean = false,
    initialValue: String? = null,
    label: String = stringResource(R.string.phone),
    contentPadding: PaddingValues = PaddingValues(12.dp),
    backgroundColor: Color = Color.Transparent,
    errorState: MutableState<String?>,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit = {}
) {
    // Starts on the country whose dial code begins initialValue, else on the entry coded "AE",
    // and falls back to the first country. first() throws if countries is empty.
    var selectedCountry by remember { mutableStateOf(initialValue?.let { v -> countries.filter { v.startsWith(it.dialCode) }.maxByOrNull { it.dialCode.length } } ?: countries.find { it.code == "AE" } ?: countries.first()) }
    // initialValue is read only on first composition, so later changes to it do not reset the
    // field. It is a number as the field hands one back: the text shown leaves out the dial code.
    var text by remember { mutableStateOf(initialValue?.removePrefix(selectedCountry.dialCode) ?: "") }
    // Set true only by clicking the leading flag/dial-code row, and set false only by the dialog's
    // two callbacks.
    var showCountryPicker by remember { mutableStateOf(false) }

    // One colors object feeds both the DecorationBox and its Container, so the background and the
    // outline stay in step across focus, disabled and error states.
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

    // The caller's modifier sizes and places this whole column (label, field and error text), not
    // the text field alone.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Label with required indicator
        Text(
            text = buildAnnotatedString {
                // The label text and the asterisk are separate spans, so each can take its own
                // colour in one Text.
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.my_black_1),
                        fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                        fontWeight = FontWeight.Medium,
                        fontFamily = fonts
                    )
                ) {
                    // label is shown as given and is independent of hint, although both default to
                    // the same string resource.
                    append(label)
                }
                // isRequired changes only this label. The blank check in the field's onValueChange
                // sets the error whether or not it is true.
                if (isRequired) {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.my_primary_10),
                            fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                            fontWeight = FontWeight.Medium,
                            fontFamily = fonts
                        )
                    ) {
                        // The space sits inside the styled span, so the gap before the asterisk
                        // uses the asterisk's size and font.
                        append(" ")
                        append("*")
                    }
                }
            }
        )


        // Input field with validation
        val interactionSource = remember { MutableInteractionSource() }

        // Applies only to the editable digits; the dial code in the leading row builds an
        // equivalent style of its own.
        val resolvedTextStyle =
            TextStyle(
                color = colorResource(R.color.my_black_1),
                fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                fontWeight = FontWeight.Normal,
                fontFamily = fonts
            )

        // KeyboardType.Phone only chooses the soft keyboard layout. It does not filter input, so
        // pasted letters still reach text and onValueChange.
        val basicTextFieldKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
        // The field is controlled: it shows text and changes only through the callback below. The
        // callback reads selectedCountry through its state delegate when it runs, so it always
        // uses the current country even though the country is not a remember key.
        BasicTextField(
            value = text,
            onValueChange = remember(onValueChange, errorState) {
                { newValue: String ->
                    text = newValue
                    // For a dial code of "+44" and input "7700", the caller gets "+447700".
                    // Picking a country does not call this; the picker passes the new combined
                    // value to onValueChange itself.
                    onValueChange(selectedCountry.dialCode + newValue)
                    // The message comes from the application context because this runs outside
                    // composition. Input of "  " counts as blank and sets the error, while any
                    // non-blank edit clears it. The error is written only on edits, so a field
                    // never typed into shows no error unless the caller sets one.
                    errorState.value = if (newValue.isBlank()) Socienta.context.getString(R.string.this_field_is_required) else null
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.vertical_5dp)),
            enabled = enabled,
            textStyle = resolvedTextStyle,
            keyboardOptions = basicTextFieldKeyboardOptions,
            singleLine = true,
            decorationBox = { innerTextField ->
                val isError = errorState.value != null
                OutlinedTextFieldDefaults.DecorationBox(
                    value = text,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = isError,
                    placeholder = {
                        CustomText(
                            text = hint,
                            color = colorResource(R.color.my_hint_gray_color),
                            textSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center
                        )
                    },
                    leadingIcon = {
                        Row(
                            modifier = Modifier
                                .clickable { showCountryPicker = true }
                                .padding(start = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The flag string renders at the theme's titleMedium size, separate
                            // from the app fonts used for the text next to it.
                            Text(
                                text = selectedCountry.flag,
                                style = MaterialTheme.typography.titleMedium
                            )
                            // Gap between the flag and the dial code.
                            Spacer(modifier = Modifier.width(4.dp))
                            // The dial code is drawn here beside the flag rather than inside the
                            // editable text, so the user cannot delete or edit it.
                            Text(
                                text = selectedCountry.dialCode,
                                style = TextStyle(
                                    color = colorResource(R.color.my_black_1),
                                    fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = fonts
                                )
                            )
                            // The dropdown arrow is part of the same clickable row, so tapping it
                            // also opens the picker.
                            Icon(
                                imageVector = Icons.Default.ArrowDropDown,
                                contentDescription = "Select country",
                                modifier = Modifier.size(20.dp),
                                tint = colorResource(R.color.my_black_1)
                            )
                            // Trailing gap that keeps the dial-code row apart from the typed
                            // digits.
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                    },
                    colors = colors,
                    contentPadding = contentPadding,
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = enabled,
                            isError = errorState.value != null,
                            interactionSource = interactionSource,
                            colors = colors,
                            shape = OutlinedTextFieldDefaults.shape,
                        )
                    }
                )
            }
        )

        // Country Picker Dialog
        if (showCountryPicker) {
            // Both selection and dismissal clear showCountryPicker, which is the only thing that
            // removes the dialog. The selection lambda is keyed on onValueChange; the dismiss
            // lambda has no keys because it only writes a state delegate.
            CountryPickerDialog(
                countries = countries,
                onCountrySelected = remember(onValueChange) {
                    { country: Country ->
                        selectedCountry = country
                        // With text "7700", choosing a "+33" entry reports "+337700". When text is
                        // empty the caller is not told, and the new code is sent with the next
                        // keystroke instead. errorState is not changed here.
                        if (text.isNotEmpty()) onValueChange(country.dialCode + text)
                        // Closing the dialog comes after the state updates, so the next
                        // composition shows the new flag and code once the dialog is gone.
                        showCountryPicker = false
                    }
                },
                onDismissRequest = remember {
                    { showCountryPicker = false }
                }
            )
        }

        // Error message
        if (errorState.value != null) {
            // The ?: "" only satisfies the nullable type, since the if above has already checked
            // for null. The message sits under the field in the small text size.
            CustomText(
                text = errorState.value ?: "",
                color = colorResource(R.color.design_default_color_error),
                textSize = fontDimensionResourceSp(R.dimen.text_small_size),
                fontWeight = FontWeight.Normal
            )
        }
    }
}
