/*
 * Defines the app's palette as top-level Compose Color constants. Public ones can be read by other
 * theme and UI code, while private ones are visible only inside this file. Each value is a fixed
 * ARGB literal, so nothing here changes at runtime.
 */
package com.calsavia.socienta.ui.theme

import androidx.compose.ui.graphics.Color

private val Main = Color(0xFF4D777C)
val white = Color(0xFFFFFFFF)
val black = Color(0xFF000000)
/**
 * Same literal as Main, so the two stay equal only while both are edited together.
 */
private val S1 = Color(0xFF4D777C)
private val S2 = Color(0xFF475467)
private val S3 = Color(0xFF6F999E)
private val CT_1 = Color(0x1B665F33)
private val CT_2 = Color(0x00000040)
private val CT_80 = Color(0xFFF5CE7F)
private val CT_90 = Color(0x1B665F33)
/**
 * The alpha byte 0x40 out of 0xFF gives black at about 25% opacity, which tints whatever lies
 * beneath it.
 */
val CT_100 = Color(0x40000000)
private val my_purple = Color(0xFF8F69BE)
val my_purple_1 = Color(0xFFE5E1F3)
val R20 = Color(0xFFA8740D)
private val LightGray = Color(0xFFD8D8D8)
private val offWhite = Color(0xFFF9F9F9)

val darkGreen = Color(0xFF1E514D)

val PrimaryColorMain: Color = Color(0xFFFFE4AE)
val ScreenBg: Color = Color(0xFFF2F2F2)
val CardBg: Color = Color.White
val GradientGreen: Color = Color(0xFFDFF5EF)
val AccentGreen: Color = Color(0xFFFFBD1B)
private val SubtitleGray: Color = Color(0xFF6B6B6B)
val BadgeBg: Color = Color(0xFFEAEAEA)
private val BadgeText: Color = Color(0xFF444444)
val BoxBorder: Color = Color(0xFFDDDDDD)
val GreenBG: Color = Color(0xFFB6D9C7)
val DarkTeal: Color = Color(0xFF173828)
val BoxBorderSelected: Color = Color(0xFF2DB48E)
val BoxBgSelected: Color = Color(0xFFF0FBF8)
val ContactGray: Color = Color(0xFF444444)
val PrimaryDark: Color = Color(0xFF181D27)
