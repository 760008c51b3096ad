/*
 * Implements FortRepository by passing validation, the card-number check, payment and logging
 * straight through to a FortDataSource. Only the 3-D Secure completion is reshaped: its raw
 * JsonObject reply is parsed into a String-keyed map, and MapUtils builds an SdkResponse from that
 * map.
 */
package com.lannotix.fortpaymentsdk.data.repository

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.lannotix.fortpaymentsdk.data.repository.datasource.FortDataSource
import com.lannotix.fortpaymentsdk.domain.model.SdkRequest
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import com.lannotix.fortpaymentsdk.domain.repository.FortRepository
import com.lannotix.fortpaymentsdk.utils.InjectionUtils
import com.lannotix.fortpaymentsdk.utils.MapUtils

import io.reactivex.Observable

import java.lang.reflect.Type

@Instrumented
internal class FortRepositoryImpl(
    private val dataSource: FortDataSource
): FortRepository {
  override fun validateData(body: SdkRequest): Observable<SdkResponse> = dataSource.validate(body)
  override fun validateCardNumber(body: SdkRequest): Observable<String> = dataSource.validateCardNumber(body)
  override fun processData(body: SdkRequest): Observable<SdkResponse> = dataSource.pay(body)
  override fun logData(body: SdkRequest): Observable<SdkResponse> = dataSource.logData(body)

  /**
   * The conversion runs inside map, so a parsing exception reaches the subscriber as onError on
   * the returned Observable.
   */
  override fun complete3ds(sdkToken: String, responseToken: String): Observable<SdkResponse> {
    return dataSource.complete3ds(sdkToken, responseToken)
        .map { jsonObject ->
          convertJsonObjectToSdkResponse(jsonObject)
        }
  }

  private fun convertJsonObjectToSdkResponse(jsonObject: JsonObject): SdkResponse {
    // An anonymous TypeToken subclass keeps the HashMap<String, Any> generic type at runtime so
    // Gson can use it.
    val type: Type = object : TypeToken<HashMap<String, Any>>() {}.type
    val gson = InjectionUtils.provideGson()
    // With Any as the value type, Gson yields numbers as Double and nested objects as maps.
    val map = GsonInstrumentation.fromJson<HashMap<String, Any>>(gson, jsonObject, type)
    return MapUtils.collectResponseFromHashMap(map)
  }
}
