/*
 * Builds two OkHttp clients and two Retrofit instances on one base URL, and hands out API
 * interfaces from either. The main client stamps JSON content type, client and trace headers,
 * schema and the stored authorization token, then runs TokenRefreshInterceptor and a logger. The
 * base client sends a form-encoded content type and no authorization or refresh. Everything is
 * wired once in init, which runs after the property initializers above it, so the interceptors and
 * baseUrl already exist when it uses them.
 */
package com.calsavia.socienta.data.remote.controller

import com.google.gson.Gson
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.data.remote.interceptors.TokenRefreshInterceptor
import com.calsavia.socienta.model.WhitelabelFlavors
import com.calsavia.socienta.utils.PreferenceManager
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Singleton
class ServiceGenerator @Inject constructor() {

    /**
     * Authenticated client behind retrofit; assigned in init.
     */
    var client: OkHttpClient
    /**
     * Unauthenticated client behind retrofitBase; assigned in init.
     */
    var clientBase: OkHttpClient
    /**
     * Both timeouts are read as seconds through TimeUnit.SECONDS in init.
     */
    private val TIMEOUT_CONNECT = 100
    private val TIMEOUT_READ = 100

    private val CONTENT_TYPE = "Content-Type"
    private val CONTENT_TYPE_VALUE = "application/json"

    private val X_CLIENT = "x-client"
    private val X_CLIENT_VERSION = "x-client-version"
    private val X_CLIENT_TRACE_REQUEST_ID = "x-client-trace-request-id"
    private val X_CLIENT_TRACE_SESSION_ID = "x-client-trace-session-id"

    private val SCHEMA = "schema"
    private val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
    private val okHttpBuilderBase: OkHttpClient.Builder = OkHttpClient.Builder()

    /**
     * Resolved once per instance; falls back to SocientaProd's schema when fromString yields null.
     */
    private val appSchema = WhitelabelFlavors.fromString("prod")?.appSchema() ?: WhitelabelFlavors.SocientaProd.appSchema()

    /**
     * Added first to client, so TokenRefreshInterceptor and the logger see requests that already
     * carry these headers.
     */
    private val headerInterceptor = Interceptor { chain: Interceptor.Chain ->
        val original = chain.request()

        // Preferences are read on every request, so stored tokens take effect without rebuilding
        // the client.
        val uaePassToken = PreferenceManager.getInstance().getString("UAE_PASS_TOKEN", "")
        // Fall back to the UAE Pass token when no regular token is stored
        val token = PreferenceManager.getInstance().getString("TOKEN", "").ifEmpty { uaePassToken }
        val uaePassClientId = PreferenceManager.getInstance().getString("UAE_PASS_CLIENT_ID", "")
        // header() replaces any existing value while addHeader() appends. For example, with TOKEN
        // empty and UAE_PASS_TOKEN "abc", authorization is "abc" and x-tenant-id is also sent.
        val request = original.newBuilder()
            .header(CONTENT_TYPE, CONTENT_TYPE_VALUE)
            .header(X_CLIENT, "android")
            .header(X_CLIENT_VERSION, "1.1.0.244-prd-")
            .header(X_CLIENT_TRACE_REQUEST_ID, UUID.randomUUID().toString())
            .header(X_CLIENT_TRACE_SESSION_ID, Socienta.sessionUuid ?: UUID.randomUUID().toString())
            .header(SCHEMA, appSchema)
            .method(original.method, original.body)
            .addHeader("authorization", token)
            .apply {
                // Keyed on the UAE token alone, so the tenant id is sent even when TOKEN supplied
                // the authorization value.
                if (uaePassToken.isNotEmpty()) {
                    addHeader("x-tenant-id", uaePassClientId)
                }
            }
            .build()

        chain.proceed(request)
    }

    /**
     * Same client, trace and schema headers as headerInterceptor, but form-encoded and without
     * authorization.
     */
    private val headerInterceptorBase = Interceptor { chain: Interceptor.Chain ->
        val original = chain.request()
        val request = original.newBuilder()
            .header("Content-Type", "application/x-www-form-urlencoded")
            .header(X_CLIENT, "android")
            .header(X_CLIENT_VERSION, "1.1.0.244-prd-")
            .header(X_CLIENT_TRACE_REQUEST_ID, UUID.randomUUID().toString())
            .header(X_CLIENT_TRACE_SESSION_ID, Socienta.sessionUuid ?: UUID.randomUUID().toString())
            .header(SCHEMA, appSchema)
            .method(original.method, original.body)
            .build()
        chain.proceed(request)
    }


    /**
     * The system property, when set, overrides the fallback URL for both Retrofit instances.
     */
    private val baseUrl = System.getProperty("socienta.api.url") ?: "https://api.backend.example"
    private val retrofit: Retrofit
    private val retrofitBase: Retrofit

    /**
     * Each access builds a new interceptor, so the two clients get separate logger instances.
     */
    private val logger: HttpLoggingInterceptor
        get() = HttpLoggingInterceptor()

    fun <S> createService(serviceClass: Class<S>): S = retrofit.create(serviceClass)
    fun <S> createServiceBase(serviceClass: Class<S>): S = retrofitBase.create(serviceClass)

    init {
        okHttpBuilder.addInterceptor(headerInterceptor)
        // The refresh interceptor comes after the headers and before the logger, so its refresh
        // call and retry pass through the logger.
        okHttpBuilder.addInterceptor(TokenRefreshInterceptor(Gson()))
        okHttpBuilder.addInterceptor(logger)
        okHttpBuilder.connectTimeout(TIMEOUT_CONNECT.toLong(), TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(TIMEOUT_READ.toLong(), TimeUnit.SECONDS)

        okHttpBuilderBase.addInterceptor(headerInterceptorBase)
        okHttpBuilderBase.addInterceptor(logger)
        okHttpBuilderBase.connectTimeout(TIMEOUT_CONNECT.toLong(), TimeUnit.SECONDS)
        okHttpBuilderBase.readTimeout(TIMEOUT_READ.toLong(), TimeUnit.SECONDS)
        client = okHttpBuilder.build()
        clientBase = okHttpBuilderBase.build()

        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        // Scalars is registered before Gson, and Retrofit uses the first factory that accepts a
        // type, so String bodies and results are handled as plain text.
        retrofitBase = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(clientBase)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
