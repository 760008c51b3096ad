/*
 * Holds one approved unit's area, room, community and balance figures as received in a remote
 * response.
 */
package com.calsavia.socienta.data.remote.responses

import com.calsavia.socienta.data.remote.responses.balance.ClosingBalance
import com.calsavia.socienta.data.remote.responses.balance.ClosingBalances
import com.calsavia.socienta.data.remote.responses.balance.OpeningBalance

/**
 * Most fields default to empty text, zero or false. suit_area and the three balance fields have no
 * default and must always be supplied. isRented may also be null.
 */
data class ApprovedUnitsResponse (
    val id: String = "",
    val actual_area: Float = 0F,
    val area: Float = 0F,
    val name: String = "",
    val balcony_area: Float = 0F,
    val bedrooms: Int = 0,
    val community: String = "",
    val suit_area: Float,
    val closingBalance: ArrayList<ClosingBalance>,
    val openingBalance: ArrayList<OpeningBalance>,
    val closingBalances: ClosingBalances,
    val isRented: Boolean? = false,
)
