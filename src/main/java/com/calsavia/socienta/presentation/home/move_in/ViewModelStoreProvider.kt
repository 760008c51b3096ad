/*
 * Reads ownerDelegate.value on each call, so the owner is resolved when the store is first needed,
 * not at construction.
 */
package com.calsavia.socienta.presentation.home.move_in

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
