/*
 * Holds one disputed amount entry. Amount, date and description are public and the rest are
 * private. @Parcelize generates its Parcelable code.
 */
package com.calsavia.socienta.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class DisputedAmountEntryModel(
    val amount: Double?,
    private val community: String?,
    private val createdAt: String?,
    private val currentLandlordId: String?,
    val date: String?,
    val description: String?,
    private val id: String?,
    private val referenceNumber: String?,
    private val removeFromSOA: Boolean?,
    private val status: String?,
    private val unit: String?,
) : Parcelable
