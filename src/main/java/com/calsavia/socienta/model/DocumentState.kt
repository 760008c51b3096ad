/*
 * Holds the editable form state for one document entry: fixed labels and type, plus Compose
 * MutableState holders for number, expiry date and attached files, each paired with a nullable
 * error message, so the UI can observe and update every field in place.
 */
package com.calsavia.socienta.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.calsavia.socienta.utils.FileModel

data class DocumentState( val numberLabel: String,
                          val numberHint: String,
                          val fileLabel: String,
                          val documentType: String,
                          val refType: String = "",
                          val documentNumber: MutableState<String> = mutableStateOf(""),
                          val documentNumberError: MutableState<String?> = mutableStateOf(null),
                          val expiryDate: MutableState<String> = mutableStateOf(""),
                          val expiryDateError: MutableState<String?> = mutableStateOf(null),
                          val files: MutableState<List<FileModel>> = mutableStateOf(emptyList()),
                          val filesError: MutableState<String?> = mutableStateOf(null)
)
