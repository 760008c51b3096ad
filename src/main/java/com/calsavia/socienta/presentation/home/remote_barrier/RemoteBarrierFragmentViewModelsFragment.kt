package com.calsavia.socienta.presentation.home.remote_barrier

import androidx.fragment.app.Fragment

// Default owner producer: the fragment itself.
class RemoteBarrierFragmentViewModelsFragment(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call, never another one.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
