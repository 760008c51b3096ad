package com.calsavia.socienta.presentation.home.visitor_pass

import androidx.lifecycle.Observer

/**[Observer] that forwards every value to [function]; observers wrapping the same function are equal*/
internal class FunctionObserver(private val function: (Any?)->Unit)
    :Observer<Any?>{
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * A new wrapper around the same function equals an existing one, so a registered observer can
     * be found and removed.
     */
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
