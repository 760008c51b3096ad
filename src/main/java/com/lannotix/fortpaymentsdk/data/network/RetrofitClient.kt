/*
 * Builds a Retrofit proxy of FortEndpoint for a given base URL, over OkHttp with 30-second
 * connect, read and write timeouts.
 */
package com.lannotix.fortpaymentsdk.data.network

import com.lannotix.fortpaymentsdk.data.repository.datasource.FortEndpoint

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitClient {
  private val CONNECT_TIMEOUT_SECONDS = 30L
  private var instance: FortEndpoint? = null

  /**
   * Creates a new client and proxy on every call, even for the same baseUrl, then keeps the latest
   * one in instance.
   */
  fun getInstance(baseUrl: String): FortEndpoint {
    val okHttpClient = OkHttpClient.Builder()
        .writeTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build()

    // Scalars is registered before Gson, so String bodies and primitives go through it and Gson
    // converts the rest.
    val api = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(FortEndpoint::class.java)

    instance = api
    return api
  }
}
