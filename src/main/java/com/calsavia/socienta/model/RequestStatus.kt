/*
 * Lists the states a request can be in and maps each one to a localized title, a text colour
 * resource, a background colour resource and the status string used for lookup. States come in
 * pairs for display: NEW and PENDING show as pending, ACCEPTED and APPROVAL as accepted, and
 * Rejected and RejectedNew as rejected. fromStatusName reverses status and returns null for any
 * string not in that table.
 */
package com.calsavia.socienta.model

import android.content.Context
import com.calsavia.socienta.R

enum class RequestStatus {
    /**
     * The constant names mix cases. status, not the name, gives the string that fromStatusName
     * matches against.
     */
    NEW, PENDING, APPROVAL, ACCEPTED, Rejected, RejectedNew, Canceled;

    fun getStatusTitle(context: Context) : String = when (this) {
        NEW -> context.getString(R.string.pending)
        PENDING -> context.getString(R.string.pending)
        ACCEPTED -> context.getString(R.string.accepted)
        APPROVAL -> context.getString(R.string.accepted)
        RejectedNew -> context.getString(R.string.rejected)
        Rejected -> context.getString(R.string.rejected)
        Canceled -> context.getString(R.string.canceled)
    }

    /**
     * Canceled falls to else and gets dark gray. A newly added constant would also fall there
     * silently, whereas the exhaustive title and status mappings would not compile until it is
     * handled.
     */
    val statusTextColor: Int get() = when (this) {
        NEW -> R.color.my_info_blue
        PENDING -> R.color.my_info_blue
        ACCEPTED -> R.color.my_snack_bar_success_color
        APPROVAL -> R.color.my_snack_bar_success_color
        RejectedNew -> R.color.my_snack_bar_error_color
        Rejected -> R.color.my_snack_bar_error_color
        else -> R.color.my_dark_gray
    }

    val statusBackgroundColor: Int get() = when (this) {
        NEW -> R.color.my_background_blue
        PENDING -> R.color.my_background_blue
        ACCEPTED -> R.color.my_snack_bar_background_success_color
        APPROVAL -> R.color.my_snack_bar_background_success_color
        RejectedNew -> R.color.my_snack_bar_background_error_color
        Rejected -> R.color.my_snack_bar_background_error_color
        else -> R.color.my_light_gray_3
    }

    val status: String get() = when (this) {
        NEW -> "new"
        PENDING -> "pending"
        ACCEPTED -> "accepted"
        // These two strings differ from the constant names: APPROVAL gives approved and Rejected
        // gives declined.
        APPROVAL -> "approved"
        RejectedNew -> "rejected"
        Rejected -> "declined"
        Canceled -> "canceled"
    }

    companion object {
        fun fromStatusName(typeName: String): RequestStatus? {
            // Matching is exact and case-sensitive, so "Pending" or "approval" returns null.
            return entries.find { it.status == typeName }
        }
    }
}
