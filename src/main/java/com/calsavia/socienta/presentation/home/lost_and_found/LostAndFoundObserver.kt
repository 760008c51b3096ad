/*
 * Adapts a Kotlin function to a LiveData Observer and passes each changed value to that function.
 */
package com.calsavia.socienta.presentation.home.lost_and_found

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LostAndFoundObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    /**
     * Hashing by the wrapped function keeps hashCode consistent with equals, so adapters around
     * the same function act as one key in hash-based collections.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
