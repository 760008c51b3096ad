/*
 * Loading, a failure with a Throwable, or a success holding an SdkResponse.
 */
package com.lannotix.fortpaymentsdk.domain.model

sealed class Result {
  object Loading: Result()
  data class Failure(val throwable: Throwable): Result()
  data class Success(val response: SdkResponse): Result()
}
