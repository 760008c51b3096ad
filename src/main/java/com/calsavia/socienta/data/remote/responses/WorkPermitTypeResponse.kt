/*
 * Holds one work permit type's id, description and integer position, parcelable for passing
 * between Android components.
 */
package com.calsavia.socienta.data.remote.responses

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkPermitTypeResponse(
    val id: String,
    val description: String,
    val position: Int
) : Parcelable
