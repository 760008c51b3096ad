/*
 * Measures and places the login screen's children through Measurer2, using the given constraint
 * set and optimization level. Measuring fills a placeable map that placement then reads, so
 * performMeasure must run before performLayout.
 */
package com.calsavia.socienta.presentation.auth.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer2

class LoginScreenMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSet,
    private val optimizationLevel: Int
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made for each pass; performMeasure fills it and performLayout reads from
        // it.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Reading the tracker ties this measurement to recompositions of the content.
        contentTracker.value
        val measureResult = with(measurer) {
            performMeasure(constraints, layoutDirection, constraintSet, measurables, placeables, optimizationLevel)
        }
        // The layout's size is the width and height that the measurer computed.
        return layout(measureResult.width, measureResult.height) {
            with(measurer) {
                performLayout(measurables, placeables)
            }
        }
    }
}
