/*
 * Forwards each call to the wrapped producer and returns its owner unchanged.
 */
package com.calsavia.socienta.presentation.home.work_permit

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
