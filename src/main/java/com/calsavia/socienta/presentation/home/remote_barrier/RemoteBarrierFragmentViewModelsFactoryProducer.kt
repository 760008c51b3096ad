/*
 * Supplies the ViewModelProvider.Factory for ViewModel creation, taking it from a Lazy owner when
 * possible and otherwise from the given fragment.
 */
package com.calsavia.socienta.presentation.home.remote_barrier

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Prefers the owner's default factory and falls back to the fragment's.
class RemoteBarrierFragmentViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The fragment is used only when the owner does not implement
        // HasDefaultViewModelProviderFactory. When the owner is the fragment itself, both paths
        // give the same factory.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
