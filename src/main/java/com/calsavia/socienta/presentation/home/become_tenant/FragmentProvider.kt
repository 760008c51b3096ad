/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.calsavia.socienta.presentation.home.become_tenant

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
