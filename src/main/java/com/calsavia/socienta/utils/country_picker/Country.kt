/*
 * Value type for one country entry, compared by all four fields.
 */
package com.calsavia.socienta.utils.country_picker

data class Country(
    val code: String,
    val name: String,
    val dialCode: String,
    val flag: String
)
