/*
 * Calls the producer on every invoke and casts its result; a null or non-owner result throws at
 * the cast.
 */
package com.calsavia.socienta.presentation.home.move_in

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer.invoke() as ViewModelStoreOwner
}
