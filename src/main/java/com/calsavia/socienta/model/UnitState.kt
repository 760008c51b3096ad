/*
 * Holds the editable state of one unit entry as Compose snapshot state, so any composable that
 * reads a field recomposes when it changes. Each choice keeps a display label with its id, and
 * each input has a nullable error message beside it, where null means no error is shown.
 */
package com.calsavia.socienta.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.calsavia.socienta.model.documents.RequestDocument
import java.util.UUID

/**
 * The id defaults to a new random UUID for each instance. Because copy() is shallow, a copy keeps
 * that id and shares the same MutableState and map objects, so edits through either instance show
 * in both.
 */
data class UnitState(
    val id: String = UUID.randomUUID().toString(),
    val selectedPropertyGroupLabel: MutableState<String> = mutableStateOf(""),
    val selectedPropertyGroupId: MutableState<String> = mutableStateOf(""),
    val errorPropertyGroup: MutableState<String?> = mutableStateOf(null),
    val selectedUnitNumberLabel: MutableState<String> = mutableStateOf(""),
    val selectedUnitNumberId: MutableState<String> = mutableStateOf(""),
    val errorUnitNumber: MutableState<String?> = mutableStateOf(null),
    val selectedTitleDeedDate: MutableState<String> = mutableStateOf(""),
    val errorTitleDeedDate: MutableState<String?> = mutableStateOf(null),
    val selectedTenancyContractDate: MutableState<String> = mutableStateOf(""),
    val errorTenancyContractDate: MutableState<String?> = mutableStateOf(null),
    val documentStates: SnapshotStateMap<String, DocumentState> = mutableStateMapOf(),
    val requestDocuments: MutableState<List<RequestDocument>> = mutableStateOf(listOf())
)
