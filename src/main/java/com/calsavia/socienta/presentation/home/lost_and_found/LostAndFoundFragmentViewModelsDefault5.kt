/*
 * Chooses the ViewModelProvider.Factory for a view model. It uses the lazily held owner's default
 * factory when the owner offers one, and otherwise the default factory of the given fragment.
 */
package com.calsavia.socienta.presentation.home.lost_and_found

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LostAndFoundFragmentViewModelsDefault5(
    thisViewModels: Fragment,
    ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    private val thisViewModels = thisViewModels

    private val ownerDelegate = ownerDelegate

    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the owner. The fragment fallback covers an owner
        // that does not implement HasDefaultViewModelProviderFactory and one whose factory is
        // null.
        val factory = this.ownerDelegate.value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            val defaultFactory = factory.defaultViewModelProviderFactory
            if (defaultFactory != null) {
                return defaultFactory
            }
        }

        return this.thisViewModels.defaultViewModelProviderFactory
    }
}
