/*
 * Lists the outcomes of checking the landlord company form and gives each outcome the text to
 * show. Empty required fields share one string resource read through the application context,
 * while every invalid field shares one fixed text.
 */
package com.calsavia.socienta.presentation.auth.fill_company_info

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta

enum class FillLandlordCompResponse
{
    VALID,
    INVALID_WEB_URL,
    EMPTY_TAX_REGISTERATION_NUM,
    INVALID_TAX_REGISTERATION_NUM,
    EMPTY_TRADE_LICENSE_NUM,
    INVALID_TRADE_LICENSE_NUM,
    EMPTY_TRADE_LICENSE_EXPIRY_DATE,
    EMPTY_TRADE_LICENSE,
    INVALID_TRADE_LICENSE,
    INVALID_EMAIL,
    INVALID_PHONE_NUM,
    INVALID_EXPIRY_DATE,
    EMPTY_COMPANY_NAME;

    val message: String get()
    {
        // The when is an exhaustive expression over the enum, so each new constant needs a branch
        // here or the getter stops compiling.
        return when(this)
        {
            VALID ->"Valid Input"
            EMPTY_TAX_REGISTERATION_NUM,
            EMPTY_COMPANY_NAME,
            EMPTY_TRADE_LICENSE_NUM,
            EMPTY_TRADE_LICENSE_EXPIRY_DATE,
            EMPTY_TRADE_LICENSE ->Socienta.context.getString(R.string.this_field_required)
            INVALID_TAX_REGISTERATION_NUM,
            INVALID_TRADE_LICENSE_NUM,
            INVALID_WEB_URL,
            INVALID_TRADE_LICENSE,
            INVALID_PHONE_NUM,
            INVALID_EMAIL,
            INVALID_EXPIRY_DATE ->"This field is invalid"
        }
    }
}
