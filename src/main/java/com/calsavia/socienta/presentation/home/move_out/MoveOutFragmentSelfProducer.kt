/*
 * Returns the fragment it was built with on every invocation.
 */
package com.calsavia.socienta.presentation.home.move_out

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class MoveOutFragmentSelfProducer(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override fun invoke() = thisViewModels
}
