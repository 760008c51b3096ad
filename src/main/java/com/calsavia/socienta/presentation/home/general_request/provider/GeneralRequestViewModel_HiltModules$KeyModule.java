/*
 * Exposes one static method that takes no input and always returns true.
 */
package com.calsavia.socienta.presentation.home.general_request.provider;

public final class GeneralRequestViewModel_HiltModules$KeyModule {
    public static boolean provide() {
        return true;
    }
}
