/*
 * Common base for field setup classes, holding the field view's data binding.
 */
package com.calsavia.socienta.model.field_initializer

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding

@StabilityInferred(parameters = 0)
abstract class AbstractFieldProcedures(
    private val item: ViewDataBinding,
)
