/*
 * Wraps a fragment as a no-argument producer that returns that same fragment on every call.
 */
package com.calsavia.socienta.presentation.home.maintenance_request

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProducer(
    private val fragment: Fragment
)
    : (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
