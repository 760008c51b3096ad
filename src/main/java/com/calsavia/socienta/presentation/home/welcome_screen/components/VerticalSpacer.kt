/*
 * Item content for a lazy list: adds a vertical gap sized by the vertical_20dp dimension resource.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource

import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.SpaceH

/**
 * The LazyItemScope receiver means it can only run as a lazy list item's content.
 */
val verticalSpacer: @Composable (LazyItemScope.() -> Unit) =
    { SpaceH(height = dimensionResource(id = R.dimen.vertical_20dp)) }
