/*
 * Sets the gson field on an already built UnitsRequests, the step the factory runs after
 * construction.
 */
package com.calsavia.socienta.data.requests;

import com.google.gson.Gson;

public final class UnitsRequests_MembersInjector {
    public static void injectGson(UnitsRequests instance, Gson gson) {
        instance.gson = gson;
    }
}
