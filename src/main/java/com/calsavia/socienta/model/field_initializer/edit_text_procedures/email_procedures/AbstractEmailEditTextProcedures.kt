/*
 * Base for email field setups: it takes its default hint and title from the app's string
 * resources, with a null input and a not-required default, and declares shape(), which each
 * concrete subclass implements to configure its view.
 */
package com.calsavia.socienta.model.field_initializer.edit_text_procedures.email_procedures

import androidx.databinding.ViewDataBinding
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.AbstractEditTextProcedures

abstract class AbstractEmailEditTextProcedures (
    private val item:ViewDataBinding,
    private val hint:String = Socienta.context.getString(R.string.enter_your_email),
    private val isRequired:Boolean = false,
    private val input:String? = null,
    private val title:String = Socienta.context.getString(R.string.email)
) : AbstractEditTextProcedures(
    item, hint, isRequired, input, title
) {
    abstract fun shape()
}
