/*
 * Holds one move-out request as a Parcelable data class, so it can be passed in Android Intents
 * and Bundles.
 */
package com.calsavia.socienta.data.remote.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only id and moveFromOwnUnit are non-null; every other field may be absent.
 */
@Parcelize
data class MoveOutResponse(
    val id: String,
    val community: String?,
    val building: String?,
    val unit: String?,
    val type: String?,
    val moveOutDate: String?,
    val vehicleDetails: String?,
    val tenantName: String?,
    val comments: String?,
    val contact: String?,
    val status: String?,
    val requestNumber: String?,
    val moveFromOwnUnit: Boolean
) : AbstractRequest(), Parcelable
