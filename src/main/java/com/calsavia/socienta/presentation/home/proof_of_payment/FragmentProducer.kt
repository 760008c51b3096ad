/*
 * Wraps a Fragment as a function that returns that same instance on each call.
 */
package com.calsavia.socienta.presentation.home.proof_of_payment

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
