/*
 * Adapts a plain Kotlin function to the LiveData Observer interface, passing each emitted value
 * straight to that function.
 */
package com.calsavia.socienta.presentation.auth.new_login_process.request

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a LiveData Observer; equality follows the wrapped function
@kotlin.Suppress("DEPRECATION")
internal class LifecycleObserverAdapter<R_T>(private val function: (R_T) -> Unit) : Observer<R_T>,
    FunctionAdapter {

    override fun onChanged(value: R_T) = function.invoke(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to another object that is both an Observer and a FunctionAdapter wrapping the
     * same function, so a new wrapper around one function compares equal to an already registered
     * one.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    /**
     * Hashes the wrapped function so the hash agrees with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
