package com.calsavia.socienta.presentation.home.access_card

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the [ViewModelStoreOwner] from the given producer.
 */
internal class AccessCardViewModelsDefault2(
    private val ownerProducer: kotlin.jvm.functions.Function0<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<ViewModelStoreOwner> by ownerProducer
