/*
 * Supplies CreationExtras. If an explicit producer exists, its result is used. Otherwise the
 * owner's default extras are used, or CreationExtras.Empty when the owner has no default factory.
 */
package com.calsavia.socienta.presentation.auth.first_interaction

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {

        extrasProducer?.invoke()?.let { return it }

        // owner.value is read only on this path, so the Lazy owner is resolved only when no
        // producer exists.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
