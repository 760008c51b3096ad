/*
 * Yields CreationExtras for a scoped view model. A non-null result from the given producer is used
 * as is; otherwise the owner is resolved lazily.
 */
package com.calsavia.socienta.presentation.auth.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * @see [androidx.fragment.app.viewModels]
 */
class LogInFragmentScopedExtrasProducer(
    extrasProducer: (() -> CreationExtras?)?,
    ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val extrasProducer = extrasProducer
    private val ownerDelegate = ownerDelegate

    override fun invoke(): CreationExtras {
        // The owner's default extras are used only when it implements
        // HasDefaultViewModelProviderFactory, and CreationExtras.Empty when it does not.
        return extrasProducer?.invoke() ?: let {
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
