/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.calsavia.socienta.presentation.auth.login

import androidx.fragment.app.Fragment

class LogInFragmentFragmentProducer(
    fragment: Fragment
) : () -> Fragment {
    private val fragment = fragment
    override fun invoke() = fragment
}
