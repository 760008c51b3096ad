/*
 * Wraps a single notification count, which defaults to zero when omitted.
 */
package com.calsavia.socienta.data.remote.responses

data class NotificationCountResponse(val count: Int? = 0)
