/*
 * Wraps an owner-producing function and calls it again on each invoke, passing its result through
 * unchanged.
 */
package com.calsavia.socienta.presentation.auth.verify

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
