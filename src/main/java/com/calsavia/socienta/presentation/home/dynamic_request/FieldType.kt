/*
 * Enumerates the input field kinds a dynamic request form can hold, each mapped to its string
 * identifier.
 */
package com.calsavia.socienta.presentation.home.dynamic_request

enum class FieldType {
    single_line_text,
    multiline_text,
    date,
    select,
    date_time,
    date_range,
    number,
    checkbox,
    radio,
    radio_tab,
    email,
    phone,
    mobile_number,
    mobile_number_new;

    val fieldType: String
        get() = when (this) {
            single_line_text -> "single-line-text"
            multiline_text -> "multiline-text"
            date -> "date"
            select -> "select"
            date_time -> "date-time"
            date_range -> "date-range"
            number -> "number"
            checkbox -> "checkbox"
            radio -> "radio"
            radio_tab -> "radio_tab"
            email -> "email"
            phone -> "phone"
            mobile_number -> "mobile_number"
            mobile_number_new -> "mobile_number_new"
        }
}
