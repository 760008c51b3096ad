/*
 * Returns the activity's defaultViewModelProviderFactory each time it is invoked, so the factory
 * is read when a view model is requested, not when this object is built.
 */
package com.calsavia.socienta.presentation.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

@Suppress("FunctionName")
class HomeActivitySpecialViewModelsFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
