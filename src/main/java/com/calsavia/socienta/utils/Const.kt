/*
 * Exposes Android's email address pattern for validation, plus string constants that name
 * preference keys.
 */
package com.calsavia.socienta.utils

import android.util.Patterns
import java.util.regex.Pattern

object Const {
    val EMAIL_ADDRESS: Pattern = Patterns.EMAIL_ADDRESS
}

/** PreferenceManager keys. */
const val SELECTED_CURRENCY_POSITION = "SELECTED_CURRENCY_POSITION"
const val USER_PHONE_NUMBER = "USER_PHONE_NUMBER"
