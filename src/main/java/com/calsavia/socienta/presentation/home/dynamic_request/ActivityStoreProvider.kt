/*
 * Returns the host activity's ViewModelStore on each call, so ViewModels kept in it share the
 * activity's lifetime.
 */
package com.calsavia.socienta.presentation.home.dynamic_request

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
