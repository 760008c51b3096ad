/*
 * Placement step that hands the measurables, together with the placeables filled during
 * measurement, to Measurer2.performLayout, which positions them within the given placement scope.
 */
package com.calsavia.socienta.presentation.auth.verify

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class VerifyScreenPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeables: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val placementScope = scope
        measurer.performLayout(placementScope, measurables, placeables)
    }
}
