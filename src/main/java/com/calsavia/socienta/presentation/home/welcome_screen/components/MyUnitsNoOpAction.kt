/*
 * A parameterless callback whose invocation does nothing and returns Unit.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

internal object MyUnitsNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
