/*
 * Suspends until the drawer's open animation finishes, so call it from a coroutine.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import androidx.compose.material3.DrawerState

suspend fun openDrawer(drawerState: DrawerState) {
    drawerState.open()
}
