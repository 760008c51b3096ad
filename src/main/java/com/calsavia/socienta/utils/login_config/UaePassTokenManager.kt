package com.calsavia.socienta.utils.login_config

import com.calsavia.socienta.utils.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Schedules silent refreshes of the UAE Pass access token and emits [sessionExpired]
 * when the session can no longer be refreshed.
 */
object UaePassTokenManager {

    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private var refreshJob: Job? = null

    /**
     * Emitting never suspends. With no collector at that moment, the event is lost, since nothing
     * is replayed.
     */
    private val _sessionExpired = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val sessionExpired: SharedFlow<Unit> = _sessionExpired


    /**
     * Launches a session refresh request after 75% of the access-token-expiration time has passed according to the cache,
     * or immediately if the access token has already expired.
     *
     * If the refresh fails, or the refresh token is missing or expired, then sessionExpired is emitted.
     */
    fun scheduleRefresh(
        onRefresh: suspend (String) -> Boolean
    ) {
        // Only one delayed refresh stays pending.
        refreshJob?.cancel()
        val prefs = PreferenceManager.getInstance()

        // A missing expiry reads as 0, so the refresh runs at once.
        val tokenExpiryTime = prefs.getLong("UAE_PASS_TOKEN_EXPIRY", 0L)
        val timeUntilExpiry = tokenExpiryTime - System.currentTimeMillis()

        if (timeUntilExpiry <= 0) {
            // This launch is kept in refreshJob, so cancel() stops it.
            refreshJob = scope.launch { attemptRefresh(onRefresh) }
        }else{
            refreshJob = scope.launch {
                // For example, 300,000 ms left gives a 225,000 ms delay.
                val refreshDelay = (timeUntilExpiry * 0.75).toLong() // refresh at 75% lifetime
                delay(refreshDelay)
                attemptRefresh(onRefresh)
            }
        }
    }

    internal suspend fun attemptRefresh(onRefresh: suspend (String) -> Boolean) {
        val prefs = PreferenceManager.getInstance()
        val refreshExpiryTime = prefs.getLong("UAE_PASS_REFRESH_TOKEN_EXPIRY", 0L)

        // A missing refresh expiry reads as 0 and counts as expired.
        if (System.currentTimeMillis() >= refreshExpiryTime) {
            _sessionExpired.emit(Unit)
            return
        }

        val refreshToken = prefs.getString("UAE_PASS_REFRESH_TOKEN", "")
        if (refreshToken.isEmpty()) {
            _sessionExpired.emit(Unit)
            return
        }

        val success = onRefresh(refreshToken)
        if (success) {
            // The next delay uses whatever expiry onRefresh left in preferences.
            scheduleRefresh(onRefresh) // reschedule
        } else {
            _sessionExpired.emit(Unit)
        }
    }

    fun cancel() {
        refreshJob?.cancel()
    }
}
