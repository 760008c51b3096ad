package com.calsavia.socienta.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.calsavia.socienta.presentation.home.more.important_info.ImportantInfoScreen

/**
 * Keeps the destination content as one shared lambda, so a graph can register it without building
 * a new lambda on each composition.
 */
@Suppress("unused")
object ComposableSingletonsNavGraph {
    // Destination content that shows the important info screen with its default arguments
    internal val importantInfoContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            ImportantInfoScreen()
        }
}
