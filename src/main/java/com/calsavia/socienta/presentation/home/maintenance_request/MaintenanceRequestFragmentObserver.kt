/*
 * Forwards each value passed to onChanged straight to the wrapped function.
 */
package com.calsavia.socienta.presentation.home.maintenance_request

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
@Suppress("ClassName")
internal class MaintenanceRequestFragmentObserver<T>(private val function: (T) -> Unit):Observer<T>,
    FunctionAdapter {

    override fun onChanged(t: T) {
        return function(t)
    }

    /**
     * Any Observer that is also a FunctionAdapter around the same function counts as equal, and
     * hashCode hashes that same function so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

}
