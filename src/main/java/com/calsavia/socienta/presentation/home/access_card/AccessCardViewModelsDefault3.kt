/*
 * Returns the lazily resolved owner's ViewModelStore; the first call forces ownerDelegate to
 * produce that owner.
 */
package com.calsavia.socienta.presentation.home.access_card

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class AccessCardViewModelsDefault3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore = ownerDelegate.value.viewModelStore
}
