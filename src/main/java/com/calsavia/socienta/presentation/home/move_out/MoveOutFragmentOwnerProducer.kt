/*
 * Adapts an untyped producer by casting each result to ViewModelStoreOwner. Any other result fails
 * the cast.
 */
package com.calsavia.socienta.presentation.home.move_out

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class MoveOutFragmentOwnerProducer(private val ownerProducer: Function0<*>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
