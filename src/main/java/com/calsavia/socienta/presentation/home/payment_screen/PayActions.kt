/*
 * Lists the actions a user can trigger from the payment screen.
 */
package com.calsavia.socienta.presentation.home.payment_screen

enum class PayActions {
    PAY_CLICKED,
    TERMS_AND_CONDITIONS,
    PRIVACY_POLICY,
    REFUND_POLICY,
    ABOUT_US,
    CONTACT_US
}
