/*
 * Wraps a fixed Fragment as a zero-argument function and returns that same instance on every call.
 */
package com.calsavia.socienta.presentation.home.lost_and_found

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class LostAndFoundFragmentViewModelsDefault1(private val thisViewModels: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment = this.thisViewModels
}
