/*
 * Implements a Compose measure policy that hands both sizing and placement of the children to a
 * Measurer2 driven by a ConstraintSet. The measure step fills a shared map of placeables, and the
 * layout block then places the children from that same map.
 */
package com.calsavia.socienta.presentation.auth.first_interaction

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer2

class ConstraintLayoutMeasurePolicy(private val contentTracker: MutableState<*>,
                                    private val measurer: Measurer2,
                                    private val constraintSet: ConstraintSet,
                                    private val optimizationLevel: Int) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The same map instance must reach both calls: performMeasure fills it and performLayout
        // reads it back.
        val map = LinkedHashMap<Measurable, Placeable>()
        contentTracker.value // read so that changes to the tracked content trigger a new measure
        // The returned size becomes this layout's width and height, and layoutDirection comes from
        // the enclosing MeasureScope.
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            map,
            optimizationLevel
        )
        return layout(
            layoutSize.width,
            layoutSize.height
        ) {
            measurer.performLayout(this, measurables, map)
        }
    }
}
