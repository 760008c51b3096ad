/*
 * Four action constants: three screen destinations and one data fetch.
 */
package com.calsavia.socienta.presentation.auth.signup.provider

enum class SignUpActions {
    GoToProfileType,
    GoToLogin,
    GoToHome,
    FetchData
}
