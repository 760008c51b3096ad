/*
 * Base for number field setups: it passes the binding, hint, required flag, optional starting
 * value and title up unchanged, and declares shape(), which each concrete number field implements.
 */
package com.calsavia.socienta.model.field_initializer.edit_text_procedures.number_procedures

import androidx.databinding.ViewDataBinding
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.AbstractEditTextProcedures

abstract class AbstractNumberEditTextProcedures(
    private val item:ViewDataBinding,
    private val hint:String,
    private val isRequired:Boolean,
    private val input:String?,
    private val title:String
) : AbstractEditTextProcedures(
    item, hint, isRequired, input, title
) {
    abstract fun shape()
}
