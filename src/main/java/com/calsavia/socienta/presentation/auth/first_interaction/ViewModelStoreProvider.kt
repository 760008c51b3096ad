/*
 * Returns the ViewModelStore of the owner. Lazy resolves that owner on the first invoke and caches
 * it for later calls.
 */
package com.calsavia.socienta.presentation.auth.first_interaction

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke() = owner.value.viewModelStore
}
