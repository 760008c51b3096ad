/*
 * Copies the label of the option stored for a field into the selected-item state, leaving that
 * state untouched when no option is stored.
 */
package com.calsavia.socienta.presentation.home.dynamic_request

import androidx.compose.runtime.MutableState

import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldOption
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldSettings
import com.calsavia.socienta.model.version2.FieldModel

internal fun syncSelectedItem(
    fieldValues: MutableState<Map<String, FieldModel>>,
    field: PageSectionFieldSettings,
    selectedItem: MutableState<String>
) {
    val storedValue = fieldValues.value[field.fieldKey]?.value?.value

    val option = when (storedValue) {
        is PageSectionFieldOption -> storedValue
        else -> null
    }

    if (option != null) {
        // A stored option with a null label sets the selection to an empty string.
        selectedItem.value = option.label ?: ""
    }
}
