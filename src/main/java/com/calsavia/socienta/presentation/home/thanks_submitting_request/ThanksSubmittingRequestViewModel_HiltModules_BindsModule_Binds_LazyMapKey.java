/*
 * Holds the fully qualified name of ThanksSubmittingRequestViewModel in a public static string,
 * for use as a lookup key.
 */
package com.calsavia.socienta.presentation.home.thanks_submitting_request;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ThanksSubmittingRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.thanks_submitting_request.ThanksSubmittingRequestViewModel";
}
