/*
 * Returns the ViewModelStore of an owner held in a Lazy. The first invoke resolves the owner, and
 * every call reads its store again.
 */
package com.calsavia.socienta.presentation.home.lost_and_found

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LostAndFoundFragmentViewModelsDefault3(ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    private val ownerDelegate = ownerDelegate

    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
