/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call forces ownerDelegate,
 * and later calls reuse that same owner.
 */
package com.calsavia.socienta.presentation.home.maintenance_request

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsStoreProducer<T>(private val ownerDelegate: Lazy<T>) : (() -> ViewModelStore)
        where T : ViewModelStoreOwner{
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
