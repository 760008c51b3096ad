/*
 * Chooses the ViewModelProvider.Factory to use. It takes the owner's default factory when the
 * owner provides one, and otherwise falls back to the fragment's own default factory.
 */
package com.calsavia.socienta.presentation.home.become_landlord

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class BecomeLandLordRequestViewModelsFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerLazy.value resolves the owner on the first call, and the Lazy keeps that owner
     * for later calls.
     */
    override fun invoke(): ViewModelProvider.Factory =
        when (val owner = ownerLazy.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
}
