/*
 * Actions delivered through the login view model's actionsEvent; DuaSatuLoginScreen handles three
 * of them.
 */
package com.calsavia.socienta.presentation.auth.login.provider

enum class LoginActions {
    GoToSignUp,
    GoToForgetPassword,
    GoToHomePage,
    GoToAuth,
    SHOW_PASSWORD_FIELD,
    SHOW_PROGRESS
}
