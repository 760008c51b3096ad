/*
 * Measures the verification screen by delegating to Measurer2 with the held ConstraintSet and
 * optimization level, then places the children through VerifyScreenPlacement. performMeasure fills
 * a map from each measurable to its placeable, and the placement step reads that same map.
 * Measurement must therefore finish before placement runs.
 */
package com.calsavia.socienta.presentation.auth.verify

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer2

class VerifyScreenMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSet,
    private val optimizationLevel: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val measureScope = this
        // A fresh map is created on each pass, so placeables from an earlier measure are never
        // reused.
        val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()
        // Reading the tracker here makes it a dependency of measurement, which ties measure passes
        // to the content's writes to it.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = measureScope.layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            placeables,
            optimizationLevel = optimizationLevel,
        )
        return measureScope.layout(width = size.width, height = size.height) {
            VerifyScreenPlacement(measurer, measurables, placeables)(this)
        }
    }
}
