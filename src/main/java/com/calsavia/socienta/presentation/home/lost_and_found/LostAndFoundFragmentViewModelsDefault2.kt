/*
 * Wraps a ViewModelStoreOwner producer as a zero-argument function that calls the producer again
 * on each invoke and returns the owner it gives.
 */
package com.calsavia.socienta.presentation.home.lost_and_found

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LostAndFoundFragmentViewModelsDefault2(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = this.ownerProducer.invoke()
}
