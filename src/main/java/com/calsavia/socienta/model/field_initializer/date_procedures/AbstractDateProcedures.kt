/*
 * Base for date field setups. It passes the binding up and keeps the hint, required flag, title
 * and activity. notBefore and notAfter are optional bounds, with null meaning no limit, and
 * subclasses check picked dates against them.
 */
package com.calsavia.socienta.model.field_initializer.date_procedures

import android.app.Activity

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding

import com.calsavia.socienta.model.field_initializer.AbstractFieldProcedures

import java.util.Date

@StabilityInferred(parameters = 0)
abstract class AbstractDateProcedures(
    private val item: ViewDataBinding,
    private var hint: String,
    private var isRequired: Boolean,
    private var title: String,
    private val activity: Activity
) : AbstractFieldProcedures(item) {
    var notAfter: Date? = null
    var notBefore: Date? = null
}
