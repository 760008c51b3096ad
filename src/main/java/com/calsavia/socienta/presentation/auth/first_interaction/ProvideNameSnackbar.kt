/*
 * Suspending action that shows a long-duration "Provide a name." snackbar on the given host state,
 * suspending until that snackbar is dismissed or times out.
 */
package com.calsavia.socienta.presentation.auth.first_interaction

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class ProvideNameSnackbar(private val state: SnackbarHostState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.showSnackbar("Provide a name.", duration = SnackbarDuration.Long)
    }
}
