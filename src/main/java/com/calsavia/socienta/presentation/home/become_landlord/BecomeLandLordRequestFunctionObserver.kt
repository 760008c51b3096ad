/*
 * Adapts a plain function to a LiveData Observer, and each onChanged passes the value straight to
 * that function. Equality and hashing go through getFunctionDelegate, so removing an observer
 * matches any adapter that wraps the same function instance.
 */
package com.calsavia.socienta.presentation.home.become_landlord

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BecomeLandLordRequestFunctionObserver(
    private val function: (data: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
