/*
 * Base type that holds a field's binding, hint, required flag, optional starting value and title,
 * and passes the binding up to AbstractFieldProcedures.
 */
package com.calsavia.socienta.model.field_initializer.edit_text_procedures

import androidx.databinding.ViewDataBinding
import com.calsavia.socienta.model.field_initializer.AbstractFieldProcedures

abstract class AbstractEditTextProcedures(
    private val item: ViewDataBinding,
    private val hint: String,
    private val isRequired: Boolean,
    private val input: String?,
    private val title: String
) : AbstractFieldProcedures(item)
