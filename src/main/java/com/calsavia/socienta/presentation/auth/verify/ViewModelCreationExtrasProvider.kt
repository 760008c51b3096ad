/*
 * Supplies CreationExtras for view model creation, preferring an explicit producer and then the
 * owner's defaults.
 */
package com.calsavia.socienta.presentation.auth.verify

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Checks each source in order. It uses the producer's result if that is non-null.
        // Otherwise it uses the lazily resolved owner's default extras, when the owner has a
        // default factory. Otherwise it returns CreationExtras.Empty, so the result is never null.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
