/*
 * Returns the ViewModelStore of a lazily resolved owner, which is produced on the first call and
 * reused afterwards.
 */
package com.calsavia.socienta.presentation.auth.verify

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
