package com.calsavia.socienta.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.calsavia.socienta.R

/**
 * The app's text font. Weights without a file of their own (Medium, SemiBold) are synthesized
 * from the nearest of the two.
 */
val fonts = FontFamily(
    Font(R.font.app_font_regular, FontWeight.Normal),
    Font(R.font.app_font_bold, FontWeight.Bold)
)
