/*
 * Immutable, described balance line holding general and reserve amounts, penalties and balance
 * figures; no field has a default.
 */
package com.calsavia.socienta.data.remote.responses.balance

data class ClosingBalance(
    val description: String,
    val amountGeneral: Double,
    val penaltyGeneral: Double,
    val amountReserve: Double,
    val penaltyReserve: Double,
    val balance: Double,
    val balancePenalty: Double,
    val balanceTotal: Double
)
