/*
 * Supplies CreationExtras for creating a view model. A non-null result from extrasProducer is used
 * first. Failing that, it uses the owner's default extras when the owner has a default factory, or
 * CreationExtras.Empty otherwise.
 */
package com.calsavia.socienta.presentation.home.become_landlord

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BecomeLandLordRequestViewModelsExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * ownerLazy is read only when the producer is absent or returns null, so the owner is not
     * resolved before then.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: when (val owner = ownerLazy.value) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
}
