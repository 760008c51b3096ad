/*
 * Carries one work permit record as non-null strings, from unit and contractor contacts to status,
 * passable between Android components as a Parcelable.
 */
package com.calsavia.socienta.data.remote.responses

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from these constructor properties, so any field added here is
 * parceled too.
 */
@Parcelize
data class WorkPermitResponse(
    val id: String,
    val customer: String,
    val community: String,
    val building: String,
    val unit: String,
    val category: String,
    val from: String,
    val to: String,
    val tradeLicenseValidity: String,
    val durationOfWork: String,
    val contractorCompanyName: String,
    val contractorName: String,
    val contractorPhone: String,
    val contractorEmergencyName: String,
    val contractorEmergencyPhone: String,
    val type: String,
    val location: String,
    val workDescription: String,
    val tools: String,
    val status: String,
    val number: String,
    val otherTypeSpecification: String
) : AbstractRequest(), Parcelable
