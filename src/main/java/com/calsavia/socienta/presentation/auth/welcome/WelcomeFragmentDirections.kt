/*
 * Builds navigation requests from the welcome screen to login. The only way in is the companion
 * factory, which keeps the concrete action class private behind NavDirections.
 */
package com.calsavia.socienta.presentation.auth.welcome

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.calsavia.socienta.R

class WelcomeFragmentDirections private constructor() {
  private data class ActionWelcomeFragmentToLogin(
    public val isSignUp: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_welcomeFragment_to_login

    public override val arguments: Bundle
      @SuppressLint("WrongConstant")
      get() {
        val result = Bundle()
        // The key must match the argument name the login destination reads; a new Bundle is built
        // each time arguments is read.
        result.putBoolean("isSignUp", this.isSignUp)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionWelcomeFragmentToLogin(isSignUp: Boolean): NavDirections =
        ActionWelcomeFragmentToLogin(isSignUp)
  }
}
