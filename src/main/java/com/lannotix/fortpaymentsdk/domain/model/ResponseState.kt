/*
 * Loading, a failure carrying an SdkResponse, or a success with a covariant typed item.
 */
package com.lannotix.fortpaymentsdk.domain.model

sealed class ResponseState<out T> {
  object Loading : ResponseState<Nothing>()
  data class Failure(val response: SdkResponse) : ResponseState<Nothing>()
  data class Success<out T>(val item: T) : ResponseState<T>()
}
