/*
 * Wraps an owner-producing lambda as a named function type that delegates every call to it.
 */
package com.calsavia.socienta.presentation.home.visitor_pass

import androidx.lifecycle.ViewModelStoreOwner

/**View Model store owner producer*/
class ViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
