/*
 * Supplies CreationExtras for a view model request, using the caller's producer first and
 * otherwise the lazily resolved owner's defaults.
 */
package com.calsavia.socienta.presentation.home.work_permit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when there is no producer or it returns null; an owner
        // without defaults yields Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value.let { owner ->
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        })
    }
}
