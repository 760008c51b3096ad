/*
 * Builds a Material 3 top app bar with a title, an optional subtitle line and an optional back
 * button. It reads the root window insets of the current view, converts the status bar height from
 * pixels to dp through the current density, and applies that value as top padding on the bar. The
 * back button appears only when onBack is given, and the subtitle only when it has visible text.
 * Both text lines are centered within the full width minus 35 dp at the end.
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.calsavia.socienta.R
import com.calsavia.socienta.ui.theme.white

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomToolbar(
    title: String,
    subtitle: String? = null,
    onBack: (() -> Unit)? = null,
) {

    // getRootWindowInsets can return null, for example when the view is not attached to a window,
    // and the fallback below then gives no top offset.
    val view = ViewCompat.getRootWindowInsets(LocalView.current)
    // Density turns the inset's pixel count into dp: a 72 px status bar at density 3.0 becomes
    // 24.dp.
    val density = LocalDensity.current
    // Push the toolbar below the status bar
    val top =
        if (view != null) with(density) { view.getInsets(WindowInsetsCompat.Type.statusBars()).top.toDp() } else {
            0.dp
        }

    // The white background is applied before the top padding, so it also fills the status bar
    // strip above the bar, while containerColor paints the bar itself.
    TopAppBar(

        title = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 35 dp end padding narrows the area the text is centered in, which moves the
                // centered title toward the start side.
                CustomText(
                    text = title,
                    color = colorResource(R.color.colorPrimary),
                    fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                    maxLines = 1,
                    fontWeight = FontWeight.Medium,
                    align = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 35.dp),
                )

                // isNullOrBlank skips null, empty and whitespace-only subtitles, and smart-casts
                // subtitle to String for the call below.
                if (!subtitle.isNullOrBlank()) {

                    CustomText(
                        text = subtitle,
                        color = colorResource(R.color.colorPrimary),
                        fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                        maxLines = 1,
                        fontWeight = FontWeight.Medium,
                        align = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 35.dp)
                    )
                }
            }
        },
        modifier = Modifier
            .background(white)
            .padding(top = top),
        navigationIcon = {
            if (onBack != null) {
                // The 30 dp button with 5 dp start padding fills the navigation slot. When onBack
                // is null, the slot stays empty.
                IconButton(
                    onClick = { onBack() },
                    modifier = Modifier
                        .padding(start = 5.dp)
                        .size(30.dp)
                ) {
                    // The AutoMirrored arrow flips direction in right-to-left layouts.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = colorResource(R.color.colorPrimary)
                    )

                }
            }

        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(R.color.colorWhite),
            titleContentColor = colorResource(R.color.colorWhite)
        )
    )
}
