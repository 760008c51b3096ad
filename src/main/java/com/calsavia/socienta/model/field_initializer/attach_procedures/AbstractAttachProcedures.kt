/*
 * Base for attachment field setups. It passes the binding up to the field base and keeps the hint,
 * required flag and title it was built with.
 */
package com.calsavia.socienta.model.field_initializer.attach_procedures

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding

import com.calsavia.socienta.model.field_initializer.AbstractFieldProcedures

@StabilityInferred(parameters = 0)
abstract class AbstractAttachProcedures(
    private val item: ViewDataBinding,
    private var hint: String,
    private var isRequired: Boolean,
    private var title: String
) : AbstractFieldProcedures(item)
