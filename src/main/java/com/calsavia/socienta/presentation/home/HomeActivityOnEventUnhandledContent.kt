/*
 * Passes the event string to the activity view model's refreshTokenSilently and returns its
 * Boolean result; it suspends, so callers need a coroutine.
 */
package com.calsavia.socienta.presentation.home

@Suppress("FunctionName")
class HomeActivityOnEventUnhandledContent(
    private val activity: HomeActivity,
) {
    suspend fun invoke(event: String): Boolean {
        return this@HomeActivityOnEventUnhandledContent.activity.viewModel.refreshTokenSilently(
            event
        )
    }
}
