package com.calsavia.socienta.presentation.home.access_card

/**
 * Supplies the fragment itself as the ViewModelStoreOwner.
 */
internal class AccessCardViewModelsDefault1(private val fragment: androidx.fragment.app.Fragment) :
    kotlin.jvm.functions.Function0<androidx.fragment.app.Fragment> {
    /**
     * Every call returns this same fragment, so view models are scoped to it.
     */
    override fun invoke(): androidx.fragment.app.Fragment = fragment
}
