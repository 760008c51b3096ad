/*
 * Returns the fragment it was built with on every call, unchanged.
 */
package com.calsavia.socienta.presentation.home.work_permit

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
