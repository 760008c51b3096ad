/*
 * An error value that holds a numeric code and a text description.
 */
package com.calsavia.socienta.data.remote.controller

class Error(
    val code: Int,
    val description: String
) {
    companion object {
        /**
         * The built-in codes are negative numbers.
         */
        const val NO_INTERNET_CONNECTION: Int = -1
        const val NETWORK_ERROR: Int = -2
        const val DEFAULT_ERROR: Int = -3
    }

    /**
     * An exception maps to DEFAULT_ERROR (-3). If the exception has no message, the description is
     * an empty string.
     */
    constructor(exception: Exception) : this(DEFAULT_ERROR, exception.message?:"")
}
