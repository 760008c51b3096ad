/*
 * Returns the activity's own ViewModelStore when invoked, so view models created through it live
 * as long as that activity's store.
 */
package com.calsavia.socienta.presentation.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

@Suppress("FunctionName")
class HomeActivitySpecialViewModelsStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
