/*
 * Resolves the CreationExtras for view model creation from three sources in order: the optional
 * producer, the owner's default extras, then CreationExtras.Empty.
 */
package com.calsavia.socienta.presentation.home.visitor_pass

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**View Model creation extras producer; falls back to the owner's default extras, then to empty extras*/
class ViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // A missing producer, or one that returns null, falls through to the owner.
        val defaultCreationExtras: CreationExtras? = extrasProducer?.invoke()
        if (defaultCreationExtras != null) return defaultCreationExtras

        // The lazy owner is only read when the producer gave no extras.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
