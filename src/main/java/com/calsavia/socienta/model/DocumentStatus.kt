/*
 * Maps the two document statuses to a wire string, a localized title and color resource ids for
 * text and background; fromStatusName turns the wire string back into a status.
 */
package com.calsavia.socienta.model

import android.content.Context
import com.calsavia.socienta.R

enum class DocumentStatus {
    VALID, EXPIRED;


    /**
     * VALID gives "active" and EXPIRED gives "inactive"; fromStatusName matches exactly these
     * strings.
     */
    val status: String
        get() {
            return when(this) {
                VALID -> "active"
                EXPIRED -> "inactive"

            }
        }

    fun getStatusTitle(context: Context): String {
        return when(this) {
            VALID -> context.getString(R.string.valid)
            EXPIRED -> context.getString(R.string.expired)
        }
    }

    /**
     * Yields a color resource id, not a resolved color, so callers still resolve it through
     * resources.
     */
    val statusTextColor: Int
        get() {
            return when(this) {
                VALID -> R.color.my_snack_bar_success_color
                EXPIRED -> R.color.my_snack_bar_error_color
            }
        }

    val statusBackgroundColor: Int
        get() {
            return when(this) {
                VALID -> R.color.my_snack_bar_background_success_color
                EXPIRED -> R.color.my_snack_bar_background_error_color
            }
        }

    companion object {
        /**
         * Returns null for any name that status never produces, including a difference in
         * letter case.
         */
        fun fromStatusName(typeName: String): DocumentStatus? {
            return entries.firstOrNull { it.status == typeName }
        }
    }

}
