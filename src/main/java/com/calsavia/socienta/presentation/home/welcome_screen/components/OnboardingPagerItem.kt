/*
 * Page content lambda for a pager: receives the page index and renders OnboardingPage for that
 * index at full width.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val onboardingPagerItem: @Composable (PagerScope.(Int) -> Unit) =
    { page -> OnboardingPage(modifier = Modifier.fillMaxWidth(), page = page) }
