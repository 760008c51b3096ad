/*
 * Returns the ViewModelStore of the lazily resolved owner, which is first resolved when a store is
 * requested.
 */
package com.calsavia.socienta.presentation.auth.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * @see [androidx.fragment.app.viewModels]
 */
class LogInFragmentScopedStoreProducer(
    ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    private val ownerDelegate = ownerDelegate
    override fun invoke() = ownerDelegate.value.viewModelStore
}
