/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner, so a value of another type throws
 * ClassCastException when invoked.
 */
package com.calsavia.socienta.presentation.home.become_landlord

import androidx.lifecycle.ViewModelStoreOwner

class BecomeLandLordRequestViewModelsOwnerProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
