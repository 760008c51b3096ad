/*
 * Lets a plain function act as a LiveData observer, passing each value straight to it. Equality
 * compares the wrapped functions, and the other object must also be a FunctionAdapter, so two
 * wrappers around one function count as the same observer.
 */
package com.calsavia.socienta.presentation.home.access_card

/** Adapts a function to a lifecycle Observer; equality follows the wrapped function. */
internal class AccessCardObserver(
    private val function: (Any?) -> Unit
) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)
    override fun equals(other: Any?) = other is androidx.lifecycle.Observer<*> &&
            other is kotlin.jvm.internal.FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    override fun getFunctionDelegate(): kotlin.Function<*> = function
    override fun hashCode() = getFunctionDelegate().hashCode()
}
