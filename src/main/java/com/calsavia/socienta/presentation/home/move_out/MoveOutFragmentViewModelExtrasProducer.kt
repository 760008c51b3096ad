/*
 * Supplies creation extras for building a view model. A non-null result from the given extras
 * producer wins.
 */
package com.calsavia.socienta.presentation.home.move_out

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class MoveOutFragmentViewModelExtrasProducer(
    private val extrasProducer: Function0<*>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * Otherwise the lazy owner is resolved, and only on this path. It returns the owner's default
     * creation extras, or CreationExtras.Empty when the owner has no default factory.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() as CreationExtras? ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
}
