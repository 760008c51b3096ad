/*
 * Adapts a Kotlin lambda to a LiveData Observer whose equality and hash follow the wrapped lambda,
 * so two wrappers of one lambda count as the same observer.
 */
package com.calsavia.socienta.presentation.home.proof_of_payment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<Type>(private val function: (Type) -> Unit) : Observer<Type>,
    FunctionAdapter {
    override fun onChanged(t: Type) = function(t)

    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
