/*
 * Static helper that writes a supplied Gson into a RemoteBarrierViewModel's gson field.
 */
package com.calsavia.socienta.presentation.home.remote_barrier;

import com.google.gson.Gson;

public final class RemoteBarrierViewModel_MembersInjector {
  public static void injectGson(RemoteBarrierViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
