package com.calsavia.socienta.utils

import java.util.Locale

object Converter {
    private const val CURRENCY = "AED"

    /**
     * Two decimals with the currency code before the amount ("AED 50.00"); a stored position of
     * "right" puts it after ("50.00 AED"). A missing price counts as 0.
     */
    fun getFormattedPrice(price: Double?, currencyPosition: String?): String {
        val amount = String.format(Locale.ENGLISH, "%.2f", price ?: 0.0)
        return if (currencyPosition.equals("right", ignoreCase = true)) "$amount $CURRENCY"
        else "$CURRENCY $amount"
    }
}
