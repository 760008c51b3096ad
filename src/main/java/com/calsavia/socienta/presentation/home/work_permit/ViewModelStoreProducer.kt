/*
 * Returns the lazily resolved owner's view model store; the first call forces that owner to be
 * created.
 */
package com.calsavia.socienta.presentation.home.work_permit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
