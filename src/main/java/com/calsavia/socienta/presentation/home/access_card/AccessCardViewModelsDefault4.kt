/*
 * Picks the CreationExtras for a ViewModel in falling order. It uses extrasProducer's result when
 * that producer exists and returns non-null, else the owner's default extras when the owner has a
 * default factory, else CreationExtras.Empty.
 */
package com.calsavia.socienta.presentation.home.access_card

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class AccessCardViewModelsDefault4(
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
