/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call resolves ownerLazy and
 * later calls reuse that owner.
 */
package com.calsavia.socienta.presentation.home.become_landlord

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BecomeLandLordRequestViewModelsStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
