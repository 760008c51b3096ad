package com.lannotix.fortpaymentsdk.domain.model

/**
 * Singleton class to store useful info across the SDK
 */
object FortSdkCache {
  /**
   * This is shared mutable state for the whole process, and it starts as "en".
   */
  @JvmStatic
  var REQUEST_LANGUAGE = "en"

  @JvmStatic
  var DEFAULT_SYSTEM_LANGUAGE = "en"
}
