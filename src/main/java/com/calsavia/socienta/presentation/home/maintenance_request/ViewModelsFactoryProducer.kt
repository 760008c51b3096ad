/*
 * Supplies the ViewModelProvider.Factory on each call. Reading ownerDelegate.value here forces the
 * lazy owner to be created, so that owner must be resolvable by the time the factory is first
 * requested.
 */
package com.calsavia.socienta.presentation.home.maintenance_request

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Prefers the owner's default factory and falls back to the fragment's.
internal class ViewModelsFactoryProducer<T> (
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<T>
)
        : (() -> ViewModelProvider.Factory) where T : ViewModelStoreOwner
{
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
