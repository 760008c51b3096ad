/*
 * Renders one server-described form field by matching its type to a Compose input component;
 * unmatched types emit nothing. Each branch reads the current value from the shared fieldValues
 * map by fieldKey and writes edits back into that entry's inner value state, so the caller's map
 * is the single store of answers. Validation messages come from the caller's fieldErrors map.
 * Select fields instead open an option screen or run the caller's onClick.
 */
package com.calsavia.socienta.presentation.components

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.navigation.NavHostController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldOption
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldSettings
import com.calsavia.socienta.model.version2.FieldModel
import com.calsavia.socienta.navigation.ParentScreen
import com.calsavia.socienta.presentation.components.choose_field.ChooseCheckField
import com.calsavia.socienta.presentation.components.choose_field.ChooseRadioField
import com.calsavia.socienta.presentation.components.choose_field.ChooseRadioTabField
import com.calsavia.socienta.presentation.components.input_field.TextInputDateTime
import com.calsavia.socienta.presentation.components.input_field.TextInputEmail
import com.calsavia.socienta.presentation.components.input_field.TextInputMobileNumber
import com.calsavia.socienta.presentation.components.input_field.TextInputMobileNumberNew
import com.calsavia.socienta.presentation.components.input_field.TextInputNumber
import com.calsavia.socienta.presentation.components.input_field.TextInputPhone
import com.calsavia.socienta.presentation.components.input_field.TextInputSelect
import com.calsavia.socienta.presentation.components.input_field.TextInputShortText
import com.calsavia.socienta.presentation.home.dynamic_request.FieldType
import java.util.Date

/**
 * Values are read and written through the FieldModel stored under field.fieldKey; if the map has
 * no entry for that key, the safe-call assignments in every onValueChange are skipped and the
 * user's edits are dropped. When fieldErrors has no entry, each branch falls back to a remembered
 * local error state, so no message set by the caller can reach that field.
 */
@Composable
fun ShowDynamicField(
    field: PageSectionFieldSettings,
    fieldValues: State<Map<String, FieldModel?>>,
    fieldErrors: State<Map<String, MutableState<String?>?>>,
    navHostController: NavHostController,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {

    // Read once during composition because the select branch's click lambda runs outside
    // composition, where LocalContext.current cannot be read, yet still needs a Context for the
    // toast.
    val context = LocalContext.current

    // Compares the settings' type against each FieldType's fieldType; there is no else branch, so
    // an unrecognised type leaves this call empty.
    when (field.fieldType) {

        // The stored value is shown only when it is a String; any other type casts to null and the
        // box starts blank. Placeholder example: hint null and label "Name" gives "Enter Name",
        // and both null gives "Enter ".
        FieldType.single_line_text.fieldType ->
            TextInputShortText(
                modifier = modifier
                    .padding(top = dimensionResource(R.dimen.vertical_12dp)),
                placeholder = field.hint ?: "Enter ${field.label ?: ""}",
                isRequired = field.required ?: false,
                value = (fieldValues.value[field.fieldKey]?.value?.value as? String),
                label = (field.label ?: ""),
                containerColor = colorResource(id = R.color.colorWhite),
                errorState = fieldErrors.value[field.fieldKey] ?: remember { mutableStateOf<String?>(null) },
                onValueChange = {
                    fieldValues.value[field.fieldKey]?.value?.value = it
                }
            )

        // Same wiring as the single-line branch; only multiline = true differs.
        FieldType.multiline_text.fieldType -> TextInputShortText(
            modifier = modifier
                .padding(top = dimensionResource(R.dimen.vertical_12dp)),
            placeholder = field.hint ?: "Enter ${field.label ?: ""}",
            isRequired = field.required ?: false,
            value = (fieldValues.value[field.fieldKey]?.value?.value as? String),
            label = (field.label ?: ""),
            multiline = true,
            containerColor = colorResource(id = R.color.colorWhite),
            errorState = fieldErrors.value[field.fieldKey] ?: remember { mutableStateOf<String?>(null) },
            onValueChange = {
                fieldValues.value[field.fieldKey]?.value?.value = it
            }
        )

        // Of all the branches, only this one reads FieldModel.enabled, defaulting to editable when
        // the entry or flag is missing.
        FieldType.email.fieldType -> TextInputEmail(
            modifier = modifier
                .padding(top = dimensionResource(R.dimen.vertical_12dp)),
            placeholder = field.hint ?: "Enter ${field.label ?: ""}",
            isRequired = field.required ?: false,
            initialValue = (fieldValues.value[field.fieldKey]?.value?.value as? String),
            label = (field.label ?: ""),
            containerColor = colorResource(id = R.color.colorWhite),
            errorState = fieldErrors.value[field.fieldKey] ?: remember { mutableStateOf<String?>(null) },
            enabled = fieldValues.value[field.fieldKey]?.enabled ?: true,
            onValueChange = {
                fieldValues.value[field.fieldKey]?.value?.value = it
            }

        )

        // Wiring matches the email branch, but this component takes hint and has no enabled flag.
        FieldType.phone.fieldType -> TextInputPhone(
            modifier = modifier
                .padding(top = dimensionResource(R.dimen.vertical_12dp)),
            hint = field.hint ?: "Enter ${field.label ?: ""}",
            isRequired = field.required ?: false,
            initialValue = (fieldValues.value[field.fieldKey]?.value?.value as? String),
            label = (field.label ?: ""),
            containerColor = colorResource(id = R.color.colorWhite),
            errorState = fieldErrors.value[field.fieldKey] ?: remember { mutableStateOf<String?>(null) },
            onValueChange = {
                fieldValues.value[field.fieldKey]?.value?.value = it
            }

        )

        // Background colour is passed as backgroundColor here, unlike containerColor in the text
        // branches.
        FieldType.mobile_number.fieldType -> TextInputMobileNumber(
            modifier = modifier
                .padding(top = dimensionResource(R.dimen.vertical_12dp)),
            hint = field.hint ?: "Enter ${field.label ?: ""}",
            isRequired = field.required ?: false,
            initialValue = (fieldValues.value[field.fieldKey]?.value?.value as? String),
            label = (field.label ?: ""),
            backgroundColor = colorResource(id = R.color.colorWhite),
            errorState = fieldErrors.value[field.fieldKey] ?: remember { mutableStateOf<String?>(null) },

            onValueChange = {
                fieldValues.value[field.fieldKey]?.value?.value = it
            }
        )

        // The newer mobile component names its parameters initialVal, title, color and onChanged,
        // but the data flow is the same: read as String, write back whatever it emits.
        FieldType.mobile_number_new.fieldType -> TextInputMobileNumberNew(
            modifier = modifier
                .padding(top = dimensionResource(R.dimen.vertical_12dp)),
            hint = field.hint ?: "Enter ${field.label ?: ""}",
            isRequired = field.required ?: false,
            initialVal = (fieldValues.value[field.fieldKey]?.value?.value as? String),
            title = (field.label ?: ""),
            color = colorResource(id = R.color.colorWhite),
            errorState = fieldErrors.value[field.fieldKey] ?: remember { mutableStateOf<String?>(null) },
            onChanged = {
                fieldValues.value[field.fieldKey]?.value?.value = it
            }
        )

        // min and max go through unchanged from the field settings; range enforcement, if any,
        // happens inside TextInputNumber.
        FieldType.number.fieldType -> TextInputNumber(
            modifier = modifier
                .padding(top = dimensionResource(R.dimen.vertical_12dp)),
            placeholder = field.hint ?: "Enter ${field.label ?: ""}",
            isRequired = field.required ?: false,
            initialValue = (fieldValues.value[field.fieldKey]?.value?.value as? String),
            min = field.min,
            max = field.max,
            label = (field.label ?: ""),
            backgroundColor = colorResource(id = R.color.colorWhite),
            errorState = fieldErrors.value[field.fieldKey] ?: remember { mutableStateOf<String?>(null) },
            onValueChange = {
                fieldValues.value[field.fieldKey]?.value?.value = it
            }
        )

        // maxDate is a new Date() built at each recomposition, so the latest allowed date is the
        // current moment and future dates are excluded.
        FieldType.date.fieldType -> TextInputDateTime(
            modifier = modifier
                .padding(top = dimensionResource(R.dimen.vertical_12dp)),
            required = field.required ?: false,
            value = (fieldValues.value[field.fieldKey]?.value?.value as? String),
            label = field.label ?: "",
            maxDate = Date(),
            backgroundColor = colorResource(id = R.color.colorWhite),
            errorState = fieldErrors.value[field.fieldKey] ?: remember { mutableStateOf<String?>(null) },
            onValueChange = {
                fieldValues.value[field.fieldKey]?.value?.value = it
            }

        )

        // minDate is the current moment, so this picker excludes past dates, the opposite bound
        // from the date branch.
        FieldType.date_time.fieldType -> TextInputDateTime(
            modifier = modifier
                .padding(top = dimensionResource(R.dimen.vertical_12dp)),
            required = field.required ?: false,
            value = (fieldValues.value[field.fieldKey]?.value?.value as? String),
            label = field.label ?: "",
            minDate = Date(),
            backgroundColor = colorResource(id = R.color.colorWhite),
            errorState = fieldErrors.value[field.fieldKey] ?: remember { mutableStateOf<String?>(null) },
            onValueChange = {
                fieldValues.value[field.fieldKey]?.value?.value = it
            }

        )

        // A range field uses the same single picker and bound as date_time, so only one value is
        // stored under the key.
        FieldType.date_range.fieldType -> TextInputDateTime(
            modifier = modifier
                .padding(top = dimensionResource(R.dimen.vertical_12dp)),
            required = field.required ?: false,
            value = (fieldValues.value[field.fieldKey]?.value?.value as? String),
            label = field.label ?: "",
            minDate = Date(),
            backgroundColor = colorResource(id = R.color.colorWhite),
            errorState = fieldErrors.value[field.fieldKey] ?: remember { mutableStateOf<String?>(null) },
            onValueChange = {
                fieldValues.value[field.fieldKey]?.value?.value = it
            }

        )

        // Checked only when the stored value equals Boolean true; null, false or the String "true"
        // all show unchecked.
        FieldType.checkbox.fieldType -> ChooseCheckField(
            modifier = modifier
                .padding(top = dimensionResource(R.dimen.vertical_12dp)),
            text = field.label ?: "",
            isChecked = fieldValues.value[field.fieldKey]?.value?.value == true,
            isRequired = field.required ?: false,
            errorState = fieldErrors.value[field.fieldKey] ?: remember { mutableStateOf<String?>(null) },
            onCheckedChange = {
                fieldValues.value[field.fieldKey]?.value?.value = it
            }

        )

        FieldType.radio.fieldType -> {

            // A null options list renders an empty Box carrying the caller's modifier without the
            // top padding; an empty but non-null list still reaches ChooseRadioField.
            if (field.values == null) {
                Box(modifier = modifier)
            } else {

                // The initial selection is taken only from a String value; the component's emitted
                // value is written back as is.
                ChooseRadioField(
                    modifier = modifier
                        .padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    title = field.label ?: "",
                    isRequired = field.required ?: false,
                    initialValue = (fieldValues.value[field.fieldKey]?.value?.value as? String),
                    options = field.values ?: arrayListOf(),
                    errorState = fieldErrors.value[field.fieldKey] ?: remember { mutableStateOf<String?>(null) },
                    onValueChange = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                    }

                )


            }
        }


        FieldType.radio_tab.fieldType -> {

            // Same null-options rule as the radio branch: an empty Box keeps the slot without
            // content.
            if (field.values == null) {
                Box(modifier = modifier)
            } else {

                // initialValue accepts two stored shapes: an option object yields its value, a
                // plain String is used directly. Example: an option with value "A" or the String
                // "A" both give "A"; null or a Boolean gives null.
                ChooseRadioTabField(
                    modifier = modifier
                        .padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    title = field.label ?: "",
                    isRequired = field.required ?: false,
                    initialValue = fieldValues.value[field.fieldKey]?.value?.value.let { (it as? PageSectionFieldOption)?.value ?: it as? String },
                    options = field.values ?: arrayListOf(),
                    errorState = fieldErrors.value[field.fieldKey] ?: remember { mutableStateOf<String?>(null) },

                    onValueChange = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                    }
                )


            }
        }


        FieldType.select.fieldType -> {

            // Holds the label text shown in the select box; it starts empty and survives
            // recomposition independently of fieldValues.
            val selectedItem = remember { mutableStateOf("") }

            // Show the label of the currently chosen option whenever the field's value changes
            LaunchedEffect(fieldValues.value[field.fieldKey]?.value?.value) {
                // Keyed on the stored value, so the effect reruns only when that value changes,
                // for example after the option screen stores a choice.
                val item = fieldValues.value[field.fieldKey]?.value?.value
                // Only an option object updates the label; a String or null value leaves the
                // previously shown label in place.
                if (item is PageSectionFieldOption) {
                    item.let {
                        selectedItem.value = it.label ?: ""
                    }
                }
            }

            // Built from a fresh Modifier, so the caller's modifier is not applied to select
            // fields, unlike the other branches.
            TextInputSelect(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.vertical_12dp)),
                placeholder = field.hint ?: "Select ${field.label ?: ""}",
                isRequired = field.required ?: false,
                selectItem = selectedItem,
                label = field.label ?: "",
                containerColor = colorResource(id = R.color.colorWhite),
                errorState = fieldErrors.value[field.fieldKey] ?: remember { mutableStateOf<String?>(null) },
                onClick = {


                    if (onClick != null) {
                        // A caller-supplied handler takes precedence, and no navigation happens in
                        // that case.
                        onClick.invoke()
                    } else {
                        // Navigation requires at least one option; the whole settings object is
                        // handed to the option screen through passSelectionFieldSettings.
                        if (field.values != null && field.values?.isNotEmpty() == true) {
                            navHostController.navigate(
                                ParentScreen.SelectOption.passSelectionFieldSettings(
                                    field
                                )
                            )
                        } else {
                            // With no options, or a null list, the user gets a short message
                            // instead of an empty selection screen.
                            showToast(context, "There\'s no options")
                        }
                    }


                }

            )
        }





    }

}

/**
 * Shows a short toast using the given Context; here it is called from a click handler, which runs
 * on the main thread that Toast.show expects.
 */
fun showToast(
    context: Context,
    message: String
) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
