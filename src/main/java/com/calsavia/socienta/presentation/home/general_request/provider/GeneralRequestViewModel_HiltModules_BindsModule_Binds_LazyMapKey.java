/*
 * Holds the fully qualified class name of GeneralRequestViewModel, which lives in the provider
 * subpackage, as a public, non-final static string.
 */
package com.calsavia.socienta.presentation.home.general_request.provider;

public final class GeneralRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.general_request.provider.GeneralRequestViewModel";
}
