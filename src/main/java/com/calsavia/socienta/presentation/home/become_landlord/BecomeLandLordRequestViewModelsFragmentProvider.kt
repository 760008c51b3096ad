/*
 * Returns the same fragment it was built with on every call.
 */
package com.calsavia.socienta.presentation.home.become_landlord

import androidx.fragment.app.Fragment

class BecomeLandLordRequestViewModelsFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
