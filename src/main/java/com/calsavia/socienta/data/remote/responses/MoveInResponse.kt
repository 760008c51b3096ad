/*
 * Holds one move-in request, which is also an AbstractRequest and can be passed as a Parcelable.
 */
package com.calsavia.socienta.data.remote.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling code from the constructor properties; only id must be non-null.
 */
@Parcelize
data class MoveInResponse(
    val id: String,
    val community: String?,
    val building: String?,
    val unit: String?,
    val type: String?,
    val moveInDate: String?,
    val moveOutDate: String?,
    val vehicleDetails: String?,
    val comments: String?,
    val contact: String?,
    val status: String?,
    val isShortTerm: String?,
    val requestNumber: String?,
    val leaseStartDate: String?,
    val leaseEndDate: String?,
    val tenantName: String?,
    val moveToMyUnit: Boolean?,
    val reason: String?
):AbstractRequest(), Parcelable
