package com.calsavia.socienta.presentation.home.move_in

import androidx.fragment.app.Fragment

/**
 * Returns the fragment given at construction on every call.
 */
class ThisFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
