/*
 * Wraps a fragment as a no-argument function that always returns that same instance.
 */
package com.calsavia.socienta.presentation.auth.first_interaction

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke() = fragment
}
