package com.calsavia.socienta.utils

import android.view.View

/**
 * A view click listener that only allows one click within a certain time interval.
 * The enabled state is shared by all instances, so it prevents multiple rapid taps
 * on any view using this listener to avoid duplicate actions.
 *
 * @param intervalMillis The minimum time in milliseconds between allowed clicks.
 * @param doClick The lambda to execute on a valid click.
 */
class OnSingleClickListener(
    private val intervalMillis: Long,
    private val doClick: (View) -> Unit
) : View.OnClickListener {

    /**
     * Shared across every instance, so a tap on any view using this listener blocks all of them
     * until ENABLE_AGAIN runs.
     */
    companion object {
        private var enabled = true
        private val ENABLE_AGAIN = Runnable { enabled = true }
    }

    override fun onClick(v: View) {
        if (enabled) {
            enabled = false
            // Scheduled before doClick, so the listener is still re-enabled later even if doClick
            // throws.
            v.postDelayed(ENABLE_AGAIN, intervalMillis)
            doClick(v)
        }
    }
}
