/*
 * Click handler that does nothing; calendar cards use it for the cancel-booking action.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

internal object EventCalenderEmptyAction4 : Function0<Unit> {
    override fun invoke(): Unit = Unit
}
