/*
 * Wraps a plain function as a lifecycle Observer that forwards each changed value to it. Equality
 * and hashing go through the wrapped function. Two adapters built around the same function
 * therefore match, for example when one is used to remove an observer added with the other.
 */
package com.calsavia.socienta.presentation.home.move_out

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MoveOutFragmentObserverAdapter(
    private val function: (value: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): (value: Any?) -> Unit {
        return function
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
