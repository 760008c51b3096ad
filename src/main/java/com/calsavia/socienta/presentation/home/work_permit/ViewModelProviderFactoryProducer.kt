/*
 * Picks the ViewModelProvider.Factory for a fragment's view models, resolving the lazy owner when
 * invoked rather than at construction.
 */
package com.calsavia.socienta.presentation.home.work_permit

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelProviderFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                // An owner offering defaults wins; if its factory is null, the fragment's own
                // default factory is used instead.
                owner.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
            } else {
                thisViewModels.defaultViewModelProviderFactory
            }
        }
    }
}
