/*
 * Carries the fields of a card tokenization request, including card number, security code and
 * signature, each nullable and defaulting to null; @Parcelize generates its Parcelable code.
 */
package com.calsavia.socienta.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TokenizationObj constructor(
    val access_code: String? = null,
    val amount: String? = null,
    val card_number: String? = null,
    val card_security_code: String? = null,
    val currency: String? = null,
    val expiry_date: String? = null,
    val language: String? = null,
    val merchant_identifier: String? = null,
    val merchant_reference: String? = null,
    val return_url: String? = null,
    val signature: String? = null,
) : Parcelable
