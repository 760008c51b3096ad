/*
 * Wraps an owner-producing function, and each invoke calls it again without caching the result.
 */
package com.calsavia.socienta.presentation.home.remote_barrier

import androidx.lifecycle.ViewModelStoreOwner

class RemoteBarrierFragmentViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
