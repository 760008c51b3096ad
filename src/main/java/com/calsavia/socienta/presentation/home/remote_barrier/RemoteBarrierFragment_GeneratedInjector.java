/*
 * Interface with one method that injects dependencies into a RemoteBarrierFragment.
 */
package com.calsavia.socienta.presentation.home.remote_barrier;

public interface RemoteBarrierFragment_GeneratedInjector {
  void injectRemoteBarrierFragment(RemoteBarrierFragment remoteBarrierFragment);
}
