/*
 * Holds one notification record: every field is nullable and defaults to null, so it can be built
 * from partial data, and only type and body can be reassigned afterwards.
 */
package com.calsavia.socienta.model

data class Notifications(
    val id: String? = null,
    val refId: String? = null,
    val refType: String? = null,
    val title: String? = null,
    var type: String?=null,
    val content: String? = null,
    val requestId: String? = null,
    val requestType: String? = null,
    val projectId: String? = null,
    val postedBy: String? = null,
    val postedOn: String? = null,
    val notifyTime: String? = null,
    var body: String? = null,
    val url: String?=null,
    val seen: Boolean?=null,
    val status: String?=null,
    val icon: String?=null

)
