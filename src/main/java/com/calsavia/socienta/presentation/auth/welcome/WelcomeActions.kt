/*
 * Lists the three action values used by the welcome flow.
 */
package com.calsavia.socienta.presentation.auth.welcome

enum class WelcomeActions {
    GO_TO_SIGN_UP,
    GO_TO_LOGIN,
    GO_TO_HOME
}
