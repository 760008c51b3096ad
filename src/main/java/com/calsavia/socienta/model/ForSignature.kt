/*
 * Groups five private nullable fields, visible outside only through data-class toString, equals
 * and hashCode.
 */
package com.calsavia.socienta.model

data class ForSignature(
    private val language: String?,
    private val merchant_identifier: String?,
    private val service_command:  String?,
    private val device_id: String?,
    private val access_code: String?
)
