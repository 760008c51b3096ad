package com.calsavia.socienta.data.remote.controller

/**
 * Error payload of a failed call, carried by Resource.DataError. code is the server's (or HTTP)
 * status, message the server's message, and error the text shown to the user.
 */
data class ErrorManager(
    val code: Int,
    val message: String,
    val error: String
)
