/*
 * Declares an abstract base for short-text fields that passes a data-binding view, hint, required
 * flag, optional preset input and title straight to the shared edit-text base.
 */
package com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures

import androidx.databinding.ViewDataBinding

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.AbstractEditTextProcedures

abstract class AbstractShortTextEditTextProcedures constructor(
    private val item: ViewDataBinding,
    private var hint:String= Socienta.context.getString(R.string.enter_address),
    private var isRequired: Boolean = false,
    private var input: String? = null,
    private var title:String=Socienta.context.getString(R.string.address),
) : AbstractEditTextProcedures(item, hint, isRequired, input, title) {


}
