/*
 * Adapts an untyped zero-argument producer into one typed as ViewModelStoreOwner.
 */
package com.calsavia.socienta.presentation.home.view_unit_request

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelsOwnerProducer(val ownerProducer: Function0<*>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // The cast is checked on each call, so a producer returning null or a non-owner fails here
        // with an exception.
        return ownerProducer() as ViewModelStoreOwner
    }
}
