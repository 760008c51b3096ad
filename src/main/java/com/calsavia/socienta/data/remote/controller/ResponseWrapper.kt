/*
 * Generic envelope pairing a status code and message with a typed payload.
 */
package com.calsavia.socienta.data.remote.controller

data class ResponseWrapper<T>(
    val code: Int,
    val message: String,
    val data: T
)
