/*
 * Invokes the producer and casts its result to ViewModelStoreOwner, throwing ClassCastException
 * otherwise.
 */
package com.calsavia.socienta.presentation.home.proof_of_payment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
