/*
 * Supplies the CreationExtras used to create a view model. A caller-given producer comes first,
 * and the lazily held owner is the fallback. The owner is resolved only when the producer is
 * absent or returns null.
 */
package com.calsavia.socienta.presentation.home.lost_and_found

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class LostAndFoundFragmentViewModelsDefault4(
    extrasProducer: Function0<CreationExtras?>?,
    ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    private val extrasProducer = extrasProducer

    private val ownerDelegate = ownerDelegate

    // Uses the produced extras, else the owner's default extras, else empty extras.
    override fun invoke(): CreationExtras {
        val extras = this.extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }

        // Reading ownerDelegate.value forces the Lazy. An owner that only implements
        // ViewModelStoreOwner, without a default factory, falls through to CreationExtras.Empty.
        val factory = this.ownerDelegate.value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }

        return CreationExtras.Empty
    }
}
