package com.calsavia.socienta.presentation.home.dynamic_request

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldSettings
import com.calsavia.socienta.model.version2.DynamicRequestModel
import com.calsavia.socienta.model.version2.FieldModel
import com.calsavia.socienta.presentation.components.choose_field.ChooseCheckField
import com.calsavia.socienta.presentation.components.choose_field.ChooseRadioField
import com.calsavia.socienta.presentation.components.input_field.TextInputDateTime
import com.calsavia.socienta.presentation.components.input_field.TextInputEmail
import com.calsavia.socienta.presentation.components.input_field.TextInputNumber
import com.calsavia.socienta.presentation.components.input_field.TextInputPhone
import com.calsavia.socienta.presentation.components.input_field.TextInputSelect
import com.calsavia.socienta.presentation.components.input_field.TextInputShortText
import com.calsavia.socienta.utils.CustomSnackBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
@Instrumented
class DynamicRequestFragment : Hilt_DynamicRequestFragment() {

    /**
     * Every date, date-time and date-range picker writes its choice into startDate here. With
     * several such fields, the one edited last wins.
     */
    private var requestModel = DynamicRequestModel()

    /**
     * Field settings keyed by fieldKey. They are held in Compose state, so reads made during
     * composition follow updates. The select dialog reads them at click time.
     */
    private val fieldSettings = mutableStateOf<Map<String, PageSectionFieldSettings>>(mapOf())

    companion object

    // Draws one form field, chosen by its field type
    @Composable
    fun ShowField(
        field: PageSectionFieldSettings,
        fieldValues: MutableState<Map<String, FieldModel>>,
        fieldErrors: MutableState<Map<String, MutableState<String?>>>,
        modifier: Modifier = Modifier,
        isReadOnly: Boolean
    ) {
        // A field type with no matching branch falls to the empty else and draws nothing.
        when (field.fieldType) {
            FieldType.single_line_text.fieldType -> {

                val label = field.label ?: ""
                // With a null label the hint becomes "Enter ", and the header is empty.
                val default = "Enter ${field.label ?: ""}"
                // Only String values are shown. A missing entry or a value of another type gives
                // null.
                val value = fieldValues.value[field.fieldKey]?.value?.value as? String
                val required = field.required ?: false
                // When fieldErrors holds no state for this key, a locally remembered state is used
                // instead. Errors set on that fallback are not reachable through fieldErrors.
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                val textFieldColor = colorResource(R.color.colorWhite)
                // Edits are written into the existing FieldModel through its nested value, so
                // fieldValues.value itself is never reassigned. If the map has no entry for
                // fieldKey, the safe calls skip the write and the edit is dropped. Every branch
                // below writes the same way.
                TextInputShortText(
                    modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    value = value,
                    textHeaderName = label,
                    textLabelHint = default,
                    required = required,
                    errorMessage = errorState,
                    textFiledColor = textFieldColor,
                    isEditEnabled = !isReadOnly,
                    onValueChangeListener = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                    }
                )

            }

            FieldType.multiline_text.fieldType -> {
                val label = field.label ?: ""
                val default = "Enter ${field.label ?: ""}"
                val value = fieldValues.value[field.fieldKey]?.value?.value as? String
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                val textFieldColor = colorResource(R.color.colorWhite)
                // Uses the same component as single-line text. Passing maxLines = true is the only
                // difference.
                TextInputShortText(
                    modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    value = value,
                    textHeaderName = label,
                    textLabelHint = default,
                    required = required,
                    maxLines = true,
                    errorMessage = errorState,
                    textFiledColor = textFieldColor,
                    isEditEnabled = !isReadOnly,
                    onValueChangeListener = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                    }
                )
            }

            FieldType.email.fieldType -> {
                val label = field.label ?: ""
                val default = "Enter ${field.label ?: ""}"
                val value = fieldValues.value[field.fieldKey]?.value?.value as? String
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                val textFieldColor = colorResource(R.color.colorWhite)
                TextInputEmail(
                    modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    value = value,
                    textHeaderName = label,
                    textLabelHint = default,
                    required = required,
                    errorMessage = errorState,
                    textFiledColor = textFieldColor,
                    isEditEnabled = !isReadOnly,
                    onValueChangeListener = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                    }
                )
            }

            FieldType.phone.fieldType -> {
                val label = field.label ?: ""
                val default = "Enter ${field.label ?: ""}"
                val value = fieldValues.value[field.fieldKey]?.value?.value as? String
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                val textFieldColor = colorResource(R.color.colorWhite)
                TextInputPhone(
                    modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    value = value,
                    textHeaderName = label,
                    textLabelHint = default,
                    required = required,
                    errorMessage = errorState,
                    textFiledColor = textFieldColor,
                    isEditEnabled = !isReadOnly,
                    onValueChangeListener = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                    }
                )
            }

            FieldType.number.fieldType -> {
                val label = field.label ?: ""
                val default = "Enter ${field.label ?: ""}"
                val value = fieldValues.value[field.fieldKey]?.value?.value as? String
                // Min and max go to TextInputNumber as given, including when they are null.
                val min = field.min
                val max = field.max
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                val textFieldColor = colorResource(R.color.colorWhite)
                TextInputNumber(
                    modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    value = value,
                    textHeaderName = label,
                    textLabelHint = default,
                    required = required,
                    minNumber = min,
                    maxNumber = max,
                    errorMessage = errorState,
                    textFiledColor = textFieldColor,
                    isEditEnabled = !isReadOnly,
                    onValueChangeListener = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                    }
                )
            }

            FieldType.date.fieldType -> {
                val label = field.label ?: ""
                val value = fieldValues.value[field.fieldKey]?.value?.value as? String
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                // A new Date() is made on each composition, so the default is the current time
                // when the field is drawn.
                val defaultValue = Date()
                val textFieldColor = colorResource(R.color.colorWhite)
                // Besides updating the field entry, the chosen value also goes to
                // requestModel.startDate.
                TextInputDateTime(
                    modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    textHeaderName = label,
                    defaultDate = defaultValue,
                    value = value,
                    required = required,
                    errorMessage = errorState,
                    textFiledColor = textFieldColor,
                    isEditEnabled = !isReadOnly,
                    onValueChangeListener = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                        requestModel.startDate = it
                    }
                )
            }

            FieldType.date_time.fieldType -> {
                val label = field.label ?: ""
                val value = fieldValues.value[field.fieldKey]?.value?.value as? String
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                val defaultValue = Date()
                val textFieldColor = colorResource(R.color.colorWhite)
                TextInputDateTime(
                    modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    textHeaderName = label,
                    defaultValue = defaultValue,
                    value = value,
                    required = required,
                    errorMessage = errorState,
                    textFiledColor = textFieldColor,
                    isEditEnabled = !isReadOnly,
                    onValueChangeListener = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                        requestModel.startDate = it
                    }
                )
            }

            FieldType.date_range.fieldType -> {
                val label = field.label ?: ""
                val value = fieldValues.value[field.fieldKey]?.value?.value as? String
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                val defaultValue = Date()
                val textFieldColor = colorResource(R.color.colorWhite)
                TextInputDateTime(
                    modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    textHeaderName = label,
                    defaultValue = defaultValue,
                    value = value,
                    required = required,
                    errorMessage = errorState,
                    textFiledColor = textFieldColor,
                    isEditEnabled = !isReadOnly,
                    onValueChangeListener = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                        requestModel.startDate = it
                    }
                )
            }

            FieldType.checkbox.fieldType -> {
                val label = field.label ?: ""
                // Anything but a stored true renders unchecked, including a missing entry, null or
                // a non-Boolean value.
                val checked = (fieldValues.value[field.fieldKey]?.value?.value as? Boolean) == true
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                ChooseCheckField(
                    modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    label = label,
                    required = required,
                    isChecked = checked,
                    showError = errorState,
                    isEditEnabled = !isReadOnly,
                    onCheckedListener = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                    }
                )
            }

            FieldType.radio.fieldType -> {
                val label = field.label ?: ""
                val value = fieldValues.value[field.fieldKey]?.value?.value as? String
                val required = field.required ?: false
                val options = field.values ?: arrayListOf()
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })

                // When the field has no options, an empty Box with the same modifier takes its
                // place, and no radio group is drawn.
                field.values?.let {
                    ChooseRadioField(
                        modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                        label = label,
                        required = required,
                        options = options,
                        selectedOption = value,
                        showError = errorState,
                        isEditEnabled = !isReadOnly,
                        onSelection = {
                            fieldValues.value[field.fieldKey]?.value?.value = it
                        }
                    )
                } ?: run {
                    // not visible if no value is available
                    Box(modifier = modifier)
                }
            }

            FieldType.select.fieldType -> {

                // Holds the displayed option name rather than the stored code. It is kept across
                // recompositions and starts as "" whenever this branch enters composition.
                val selectText: MutableState<String> = remember {
                    mutableStateOf("")
                }
                // update the shown name when the selected value changes
                LaunchedEffect(key1 = fieldValues.value[field.fieldKey]?.value) {
                    // Runs again only when the field's FieldModel entry changes, not on every
                    // recomposition. The stored code is looked up among field.values and that
                    // option's name is shown, so a stored code "A" with an option named "Alpha"
                    // displays "Alpha". When no option matches, the effect returns early and the
                    // previous text stays, which is "" until a first match.
                    selectText.value = field.values?.find {
                        it.code == (fieldValues.value[field.fieldKey]?.value?.value as? String)
                    }?.name ?: return@LaunchedEffect
                }


                val label = field.label ?: ""
                val default = "Select ${field.label ?: ""}"
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                val textFieldColor = colorResource(R.color.colorWhite)
                TextInputSelect(
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    textLabelHint = default,
                    textHeaderName = label,
                    text = selectText,
                    required = required,
                    errorMessage = errorState,
                    textFiledColor = textFieldColor,
                    isEditEnabled = !isReadOnly,
                    openDialog = {
                        val item = fieldSettings.value[field.fieldKey]
                        if (item == null || item.values.isNullOrEmpty()) {
                            // Options are read from fieldSettings by fieldKey, not from the field
                            // argument. A select field whose key is missing there, or whose values
                            // are null or empty, only shows an error snackbar and never opens the
                            // selection screen.
                            showCustomSnackBar(
                                requireView(),
                                getString(R.string.please_select_community),
                                Snackbar.LENGTH_SHORT,
                                CustomSnackBar.SnackBarType.ERROR
                            )
                        } else {
                            // The settings entry handed to the selection screen always has a
                            // non-empty values list, because of the check above.
                            findNavController().navigate(
                                DynamicRequestFragmentDirections
                                    .actionDynamicRequestFragmentToSelectItemSettingsFragment(item)
                            )
                        }
                    }
                )

            }

            else -> {

            }

        }
    }

}
