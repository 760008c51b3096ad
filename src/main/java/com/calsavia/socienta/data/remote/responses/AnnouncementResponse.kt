/*
 * Holds one announcement record as a Parcelable data class, so Android can pass it between
 * components.
 */
package com.calsavia.socienta.data.remote.responses

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AnnouncementResponse(
    var body: String,
    var community: ArrayList<String> = arrayListOf(),
    val communityName: String ,
    var dateSent: String,
    val from: String,
    val hasSignature:Boolean,
    val id:String,
    val imageUrl: String,
    val isTest: Boolean,
    val refPath: String,
    val replyTo: String,
    val selfReceive:Boolean,
    val status: String,
    val statusBeforeTest: String,
    val subject: String,
    val targetType: String,
    val testAddress: String
): Parcelable
