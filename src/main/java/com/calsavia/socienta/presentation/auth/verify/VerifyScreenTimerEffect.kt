package com.calsavia.socienta.presentation.auth.verify

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class VerifyScreenTimerEffect(
    private val fragment: VerificationFragment,
    private val remainingSeconds: State<Int>,
) {
    /**
     * If the effect re-runs after the countdown has moved on, the timer is not restarted.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Start the countdown only while it is still at its initial value
        if (remainingSeconds.value == 60) {
            fragment.viewModel.startTimer()
        }
    }
}
