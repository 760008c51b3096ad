/*
 * Function object with no arguments that always returns false for a () -> Boolean callback.
 */
package com.calsavia.socienta.presentation.home

@Suppress("FunctionName")
object HomeActivityOnCreateAppBarConfigurationDefault : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
