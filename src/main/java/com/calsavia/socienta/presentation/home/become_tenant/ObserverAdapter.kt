/*
 * Adapts a one-argument function to a LiveData Observer by forwarding each changed value to it.
 */
package com.calsavia.socienta.presentation.home.become_tenant

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(
    private val function: (p0: Any?) -> Unit
) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both use the wrapped function, so two adapters around the same
        // function are equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        } else return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
