/*
 * Common base for website field setups, passing the binding and field settings up to the shared
 * edit-text base.
 */
package com.calsavia.socienta.model.field_initializer.edit_text_procedures.website_procedures

import androidx.databinding.ViewDataBinding

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.AbstractEditTextProcedures

/**
 * The default hint and title are read from string resources through Socienta.context when the
 * object is constructed.
 */
abstract class AbstractWebsiteEditTextProcedures(
    private val item: ViewDataBinding,
    private val hint: String = Socienta.context.getString(R.string.enter_your_email),
    private val isRequired: Boolean = false,
    private val input: String? = null,
    private val title: String = Socienta.context.getString(R.string.email)
) : AbstractEditTextProcedures(item, hint, isRequired, input, title)
