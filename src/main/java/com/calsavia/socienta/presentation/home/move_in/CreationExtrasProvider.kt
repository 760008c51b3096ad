/*
 * Supplies the CreationExtras for creating a ViewModel, trying three sources in order: the extras
 * producer, then the owner's default extras, then CreationExtras.Empty. ownerDelegate is read only
 * when the producer is missing or returns null.
 */
package com.calsavia.socienta.presentation.home.move_in

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer: (() -> CreationExtras?)? = extrasProducer
        if (extrasProducer != null) {
            val invoke = extrasProducer.invoke()
            if (invoke != null) {
                return invoke
            }
        }
        val owner: ViewModelStoreOwner = ownerDelegate.value
        var result: CreationExtras? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            result = (owner as HasDefaultViewModelProviderFactory)
                .defaultViewModelCreationExtras
        }
        // An owner without a default factory, or with null default extras, yields
        // CreationExtras.Empty, so callers never receive null.
        return if (result != null) result else CreationExtras.Empty
    }
}
