/*
 * The same three states as Result, but a success carries a String.
 */
package com.lannotix.fortpaymentsdk.domain.model

sealed class StringResult {
  object Loading: StringResult()
  data class Failure(val throwable: Throwable): StringResult()
  data class Success(val response: String): StringResult()
}
