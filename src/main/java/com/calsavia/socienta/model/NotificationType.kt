/*
 * Enumerates the eight kinds of notification the app distinguishes.
 */
package com.calsavia.socienta.model

enum class NotificationType{
    comment,
    new_request,
    request_approved,
    request_declined,
    change,
    lostFound_new,
    lostFound_approved,
    lostFound_declined
}
