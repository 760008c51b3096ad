/*
 * Turns a producer of Any into a ViewModelStoreOwner supplier. The as cast throws
 * ClassCastException when the produced object is not one.
 */
package com.calsavia.socienta.presentation.auth.first_interaction

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {

    override fun invoke() = ownerProducer.invoke() as ViewModelStoreOwner
}
