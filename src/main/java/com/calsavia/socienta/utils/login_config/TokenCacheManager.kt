package com.calsavia.socienta.utils.login_config

import com.google.gson.Gson
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.RefreshUAEPassTokenRequest
import com.calsavia.socienta.data.remote.responses.v2.LoginUAEPassResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.utils.PreferenceManager

object TokenCacheManager {

    /**
     * Sets cache data from [LoginUAEPassResponse]:
     * - Access token & expiry time (currentTime + token_details.expires_in in seconds)
     * - Refresh token & refresh expiry time (currentTime + token_details.refresh_expires_in in seconds)
     *
     * If there is no [LoginUAEPassResponse] data given, then nothing happens.
     *
     * If refreshTokenData is true, then also saves the new [LoginUAEPassResponse]
     */
    fun saveToCache(
        response: LoginUAEPassResponse?,
        refreshTokenData: Boolean = false
    ) {
        val now = System.currentTimeMillis()
        // Lifetimes in seconds become epoch millis. For example, expires_in 300 gives now +
        // 300,000. A missing lifetime falls back to 120 s, or 300 s for the refresh lifetime.
        val accessExpiry = (response?.tokenDetails?.expires_in ?: 120) * 1000L + now
        val refreshExpiry = (response?.tokenDetails?.refresh_expires_in ?: 300) * 1000L + now
        if (response != null) {
            // With no tokenDetails, nothing is written and the previously cached tokens stay in
            // place.
            response.tokenDetails?.let { tokenDetails ->
                val prefs = PreferenceManager.getInstance()
                prefs.putString("UAE_PASS_TOKEN", tokenDetails.access_token.orEmpty())
                // A missing refresh token is stored as "", which attemptRefresh treats as an
                // expired session.
                prefs.putString("UAE_PASS_REFRESH_TOKEN", tokenDetails.refresh_token.orEmpty())
                prefs.putLong("UAE_PASS_TOKEN_EXPIRY", accessExpiry)
                prefs.putLong("UAE_PASS_REFRESH_TOKEN_EXPIRY", refreshExpiry)
                // The full response is only stored on request. saveAndRefreshSilently never asks,
                // so it keeps the earlier stored response.
                if (refreshTokenData) {
                    prefs.putString(
                        "LOGIN_UAE_PASS_RESPONSE",
                        Gson().toJson(response)
                    )
                }
            }
        }
    }


    /**
     * Calls the refresh endpoint, caches the new access-token and refresh-token expiry times and returns success.
     *
     * If refresh succeeded then it also saves the data to the cache.
     */
    suspend fun saveAndRefreshSilently(repository: DataRepository, refreshToken: String): Boolean {
        val resource =
            repository.refreshTokenUAEPass(RefreshUAEPassTokenRequest(refreshToken = refreshToken))
        return when (resource) {
            is Resource.Success -> true.also { saveToCache(resource.response) }
            else -> false
        }
    }
}
