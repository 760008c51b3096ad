/*
 * Declares the remote operations behind the repository, each returning an RxJava Observable. All
 * of them take an SdkRequest except complete3ds, which takes two tokens and emits a raw JsonObject
 * for the caller to convert.
 */
package com.lannotix.fortpaymentsdk.data.repository.datasource

import com.google.gson.JsonObject
import com.lannotix.fortpaymentsdk.domain.model.SdkRequest
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse

import io.reactivex.Observable

interface FortDataSource {
  fun validate(request: SdkRequest): Observable<SdkResponse>
  fun validateCardNumber(request: SdkRequest): Observable<String>
  fun pay(request: SdkRequest): Observable<SdkResponse>
  fun stcPurchase(request: SdkRequest): Observable<SdkResponse>
  fun generateOtp(request: SdkRequest): Observable<SdkResponse>
  fun getCustomerAccount(request: SdkRequest): Observable<SdkResponse>
  fun logData(request: SdkRequest): Observable<SdkResponse>
  fun complete3ds(sdkToken: String, responseToken: String): Observable<JsonObject>
}
