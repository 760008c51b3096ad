/*
 * Narrows each value from the given untyped producer to ViewModelStoreOwner by a cast, which
 * throws for any other type.
 */
package com.calsavia.socienta.presentation.auth.login

import androidx.lifecycle.ViewModelStoreOwner

/**
 * @see [androidx.fragment.app.viewModels]
 */
class LogInFragmentScopedOwnerProducer(
    ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    private val ownerProducer = ownerProducer
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
