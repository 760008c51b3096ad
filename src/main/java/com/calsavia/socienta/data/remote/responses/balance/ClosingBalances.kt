/*
 * Immutable general, reserve and penalty totals; each defaults to 0.0, so a no-argument instance
 * is all zeros.
 */
package com.calsavia.socienta.data.remote.responses.balance

data class ClosingBalances(
    val balanceGeneral: Double = 0.0,
    val balanceReserve: Double = 0.0,
    val balanceGPenalty: Double = 0.0,
    val balanceRPenalty: Double = 0.0,
    val balanceTotal: Double = 0.0
)
