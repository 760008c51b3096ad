/*
 * Returns the view model store of the lazily resolved owner. The owner is produced on the first
 * invoke, and later calls reuse the same store.
 */
package com.calsavia.socienta.presentation.home.move_out

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class MoveOutFragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
