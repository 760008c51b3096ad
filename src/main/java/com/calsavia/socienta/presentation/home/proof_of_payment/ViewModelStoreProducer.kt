/*
 * Returns the ViewModelStore of the owner held in a Lazy, and the first call resolves that owner.
 */
package com.calsavia.socienta.presentation.home.proof_of_payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
