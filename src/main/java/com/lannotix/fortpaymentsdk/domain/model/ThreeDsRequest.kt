/*
 * Holds the two tokens that complete3ds takes, in the same order.
 */
package com.lannotix.fortpaymentsdk.domain.model

data class ThreeDsRequest(
  val sdkToken: String,
  val responseToken: String,
)
