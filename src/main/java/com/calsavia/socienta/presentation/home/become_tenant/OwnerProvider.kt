/*
 * Calls the producer and casts its result, throwing ClassCastException when the result is not a
 * ViewModelStoreOwner.
 */
package com.calsavia.socienta.presentation.home.become_tenant

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
