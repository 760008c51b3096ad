/*
 * Names the steps the company form view model asks its screen to perform.
 */
package com.calsavia.socienta.presentation.auth.fill_company_info

enum class FillLandlordCompActions
{
    PREVIOUS,
    NEXT,
    ATTACH_FILE,
    PICK_DATE
}
