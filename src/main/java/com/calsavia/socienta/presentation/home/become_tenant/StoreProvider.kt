/*
 * Returns the ViewModelStore of the lazily resolved owner, initializing that owner on the first
 * call.
 */
package com.calsavia.socienta.presentation.home.become_tenant

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
