/*
 * Chooses the ViewModelProvider.Factory for the resolved owner. It uses the owner's own default
 * factory when the owner provides one. Otherwise it falls back to the fragment's default factory.
 */
package com.calsavia.socienta.presentation.home.move_in

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactoryProvider(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        var result: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            result = owner.defaultViewModelProviderFactory
        }
        // Covers both an owner without HasDefaultViewModelProviderFactory and one whose factory is
        // null.
        return result ?: thisViewModels.defaultViewModelProviderFactory
    }

}
