/*
 * Lazily yields the host activity's default ViewModel factory, so activity-scoped ViewModels are
 * created with it.
 */
package com.calsavia.socienta.presentation.home.dynamic_request

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
