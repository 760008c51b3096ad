/*
 * Resolves the CreationExtras for creating a ViewModel on each call. The lazy owner is forced only
 * when no explicit producer was given, and an owner without a default factory yields empty extras.
 */
package com.calsavia.socienta.presentation.home.maintenance_request

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras, else the owner's default extras, else empty extras.
internal class ViewModelsExtrasProducer<T>(private val extrasProducer: (() -> CreationExtras)?,
private val ownerDelegate: Lazy<T>
) : (() -> CreationExtras)
        where T : ViewModelStoreOwner{
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
