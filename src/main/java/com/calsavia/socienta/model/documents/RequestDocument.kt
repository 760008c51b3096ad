/*
 * Describes one requested document by its type, reference type, subtype, label and required flag,
 * all optional and defaulting to null, as a Parcelable value.
 */
package com.calsavia.socienta.model.documents

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class RequestDocument(
	private val contactType: String? = null,
	val refType: String? = null,
	val type: String? = null,
	val required: Boolean? = null,
	val label: String? = null,
	val requestSubType: String? = null
) : Parcelable
