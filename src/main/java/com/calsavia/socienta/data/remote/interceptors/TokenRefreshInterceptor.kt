/*
 * Resends a request with refreshed UAE Pass tokens when the server answers 401 or 400. intercept
 * sends the request first. On those codes, with both stored UAE tokens present, it closes the
 * reply and posts the refresh token through the same chain to a fixed path on the same host. It
 * then stores the returned tokens and retries with the new authorization.
 */
package com.calsavia.socienta.data.remote.interceptors

import com.google.gson.Gson
import com.calsavia.socienta.data.remote.controller.ResponseWrapper
import com.calsavia.socienta.data.remote.requests.RefreshUAEPassTokenRequest
import com.calsavia.socienta.utils.PreferenceManager
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import kotlinx.coroutines.runBlocking

class TokenRefreshInterceptor(
    private val gson: Gson
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)

        // Any other status, success included, passes through untouched.
        if (response.code != 401 && response.code != 400) return response

        val pm = PreferenceManager.getInstance()
        val uaeToken = pm.getString("UAE_PASS_TOKEN", "")
        // Without a stored UAE access token or refresh token, the error reply is returned as is.
        if (uaeToken.isEmpty()) return response

        val refreshToken = pm.getString("UAE_PASS_REFRESH_TOKEN", "")
        if (refreshToken.isEmpty()) return response

        // Closed before proceeding again so its connection is released; the caller never receives
        // this reply.
        response.close()

        // Refresh the UAE Pass tokens and retry the original request with the new access token
        val newTokens = runBlocking {
            // On a null result the original request is sent once more, unchanged, and that reply
            // is returned.
            refreshUAEPassToken(chain, refreshToken)
        } ?: return chain.proceed(originalRequest)

        // Saved so later requests and later refreshes read the new values.
        pm.putString("UAE_PASS_TOKEN", newTokens.accessToken)
        pm.putString("UAE_PASS_REFRESH_TOKEN", newTokens.refreshToken)

        // Replaces the authorization set earlier. The header interceptor does not run again, so
        // the other headers it added stay as they were.
        val newRequest = originalRequest.newBuilder()
            .header("authorization", newTokens.accessToken)
            .build()

        return chain.proceed(newRequest)
    }

    /**
     * Returns null on any failure: a non-2xx reply, missing fields, a parse error or an I/O
     * exception.
     */
    private fun refreshUAEPassToken(
        chain: Interceptor.Chain,
        refreshToken: String
    ): RefreshedTokens? {
        return try {
            val uaeClientId = PreferenceManager.getInstance()
                .getString("UAE_PASS_CLIENT_ID", "")

            val body = gson.toJson(
                RefreshUAEPassTokenRequest(refreshToken = refreshToken)
            ).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            // Copies the current request so the app headers carry over, then swaps in the refresh
            // URL and JSON POST body and drops authorization.
            val request = chain.request().newBuilder()
                .url(buildRefreshUrl(chain))
                .post(body)
                .header("Content-Type", "application/json")
                .header("x-tenant-id", uaeClientId)
                .removeHeader("authorization")
                .build()

            val refreshResponse = chain.proceed(request)

            if (refreshResponse.isSuccessful) {
                val responseBody = refreshResponse.body!!.string()
                refreshResponse.close()
                // Parsed as raw ResponseWrapper, so data arrives as Gson maps. For example,
                // {"data":{"tokenDetails":{"access_token":"a","refresh_token":"r"}}} yields
                // ("a","r"); without refresh_token the old one is kept.
                val wrapper = gson.fromJson(responseBody, ResponseWrapper::class.java)
                @Suppress("UNCHECKED_CAST")
                val data = (wrapper?.data as? Map<String, Any?>)?.get("tokenDetails") as? Map<String, Any?> ?: return null
                val newAccessToken = data["access_token"] as? String
                if (newAccessToken != null) {
                    return RefreshedTokens(
                        accessToken = newAccessToken,
                        refreshToken = data["refresh_token"] as? String ?: refreshToken
                    )
                }
            } else {
                refreshResponse.close()
            }
            null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Keeps the scheme, host and port of the failing request, replaces the path and clears the
     * query.
     */
    private fun buildRefreshUrl(chain: Interceptor.Chain): HttpUrl {
        return chain.request().url.newBuilder()
            .encodedPath("/v3/cx-mobile/auth/keycloak/refresh")
            .query(null)
            .build()
    }

    /**
     * Access and refresh tokens handed from refreshUAEPassToken to intercept.
     */
    private data class RefreshedTokens(
        val accessToken: String,
        val refreshToken: String
    )
}
