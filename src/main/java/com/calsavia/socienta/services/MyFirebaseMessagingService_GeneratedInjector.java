/*
 * Declares one method, injectMyFirebaseMessagingService, which receives the service to fill in.
 */
package com.calsavia.socienta.services;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
