/*
 * Calls ownerProducer afresh on each invoke, without caching, and returns the result typed as a
 * plain ViewModelStoreOwner.
 */
package com.calsavia.socienta.presentation.home.maintenance_request

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerProducer<T>(private val ownerProducer: () -> T)
    : (() -> ViewModelStoreOwner) where T : ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
