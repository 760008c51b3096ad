/*
 * Declares one method that receives a ForgetPasswordFragment for member injection.
 */
package com.calsavia.socienta.presentation.auth.forget_password;

public interface ForgetPasswordFragment_GeneratedInjector {
  void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment);
}
