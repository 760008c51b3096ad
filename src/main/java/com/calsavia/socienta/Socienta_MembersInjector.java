/*
 * Stores the given Dagger dispatching injector into the androidInjector field of the passed
 * instance, replacing any earlier value.
 */
package com.calsavia.socienta;

import dagger.android.DispatchingAndroidInjector;

public final class Socienta_MembersInjector {

    public static void injectAndroidInjector(Socienta socienta, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        socienta.androidInjector = dispatchingAndroidInjector;
    }
}
