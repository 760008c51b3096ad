/*
 * Immutable record of one sent communication with its delivered, failed and opened counts and its
 * list of targets; only dateSent is a var, so it alone can be reassigned after construction.
 */
package com.calsavia.socienta.data.remote.responses.communications

import java.util.ArrayList

data class CommunicationResponse(
    val body: String,
    var dateSent: String,
    val delivered: Int,
    val failed: Int,
    val from: String,
    val hasSignature: Boolean,
    val id: String,
    val isTest: Boolean,
    val mailId: String,
    val opened: Int,
    val project: String,
    val refPath: String,
    val selfReceive: Boolean,
    val status: String,
    val subject: String,
    val targetType: String,
    val targets: ArrayList<TargetResponse>
)
