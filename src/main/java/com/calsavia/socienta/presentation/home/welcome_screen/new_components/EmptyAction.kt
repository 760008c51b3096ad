/*
 * A shared no-op callback for click handlers that should do nothing.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {
        // Empty action
    }
}
