/*
 * Has the same fields as ClosingBalance, but every field has a default, and as a plain class it
 * lacks generated equals, copy and toString.
 */
package com.calsavia.socienta.data.remote.responses.balance

class OpeningBalance(
    val description: String = "",
    val amountGeneral: Double = 0.0,
    val penaltyGeneral: Double = 0.0,
    val amountReserve: Double= 0.0,
    val penaltyReserve: Double = 0.0,
    val balance: Double = 0.0,
    val balancePenalty: Double = 0.0,
    val balanceTotal: Double = 0.0
)
