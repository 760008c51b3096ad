/*
 * Supplies the view model store of the lazily resolved owner, which is resolved on the first call
 * only.
 */
package com.calsavia.socienta.presentation.home.visitor_pass

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**View Model store producer*/
class ViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
