/*
 * Holds one nullable, mutable text body that stays null until it is set.
 */
package com.calsavia.socienta.data.remote.responses.v2

data class TermsAndConditionBody(
    var body: String? = null
)
