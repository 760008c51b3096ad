/*
 * Supplies CreationExtras for ViewModel creation, choosing between an optional caller-supplied
 * producer and a lazily obtained owner.
 */
package com.calsavia.socienta.presentation.home.remote_barrier

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras, else the owner's default extras, else empty extras.
class RemoteBarrierFragmentViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // When extrasProducer is set, owner.value is never read, so the Lazy may stay unresolved.
        // An owner without default extras is skipped.
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
