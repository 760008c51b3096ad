/*
 * Supplies a ViewModelStore by reading it from a Lazy owner, so the owner is resolved no later
 * than the first invoke.
 */
package com.calsavia.socienta.presentation.home.remote_barrier

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RemoteBarrierFragmentViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
