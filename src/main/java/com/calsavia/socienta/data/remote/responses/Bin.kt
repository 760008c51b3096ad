/*
 * Holds card details for a bin. Every field may be null.
 */
package com.calsavia.socienta.data.remote.responses

data class Bin(
    val bin:String?,
    val card_brand_code:String?,
    val country_code:String?,
    val currency_code:String?
)
