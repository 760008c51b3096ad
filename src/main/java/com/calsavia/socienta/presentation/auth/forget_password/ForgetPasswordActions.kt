/*
 * Two UI actions the forgot-password screen can emit.
 */
package com.calsavia.socienta.presentation.auth.forget_password

enum class ForgetPasswordActions {
    GoToSignIn , Loading
}
