/*
 * Describes one form field by its key, page and section, and keeps its value in Compose state so
 * that composables reading it recompose when it changes.
 */
package com.calsavia.socienta.model.version2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class FieldModel(
    var fieldKey: String?,
    var value: MutableState<Any?> = mutableStateOf(null),
    var required: Boolean? = false,
    var enabled: Boolean? = null,
    var pageId: String?,
    var sectionId: String?
)
