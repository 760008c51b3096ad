/*
 * Holds fixed layout sizes as Compose dp values and text sizes as sp values, which also scale with
 * the user's font setting; only the public paddings can be used outside this file.
 */
package com.calsavia.socienta.ui.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private val CHARACTER_ITEM_HEIGHT = 300.dp
val LARGE_PADDING = 20.dp
private val MEDIUM_PADDING = 15.dp
val SMALL_PADDING = 10.dp
val EIGHT_PADDING = 8.dp
val FIVE_PADDING = 5.dp
private val LOADING_ITEM_HEIGHT = 34.dp
private val LOADING_ITEM_STROKE_WIDTH = 4.dp
private val LOADING_ITEM_PROGRESS_SIZE = 14.dp
private val LOADING_ITEM_PADDING = 5.dp
private val LOADING_ITEM_TEXT_PADDING = 20.dp
private val INFO_ICON_SIZE = 32.dp
private val TOP_APP_BAR_HEIGHT = 56.dp
private val TEXT_NORMAL_SIZE = 16.sp
private val TEXT_TAB_SIZE = 14.sp
private val TEXT_SMALL_SIZE = 12.sp
private val TEXT_X_SMALL_SIZE = 10.sp
