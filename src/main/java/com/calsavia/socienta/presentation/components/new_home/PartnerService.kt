/*
 * Value pairing an icon resource id with a title; data-class equality compares both fields.
 */
package com.calsavia.socienta.presentation.components.new_home

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class PartnerService(
    val iconRes: Int,
    val title: String
)
