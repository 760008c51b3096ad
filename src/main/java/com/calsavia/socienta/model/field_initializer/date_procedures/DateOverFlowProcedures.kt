/*
 * Runs a date-picker field. shape() fills the title, hint and required flag on the binding, and
 * onClick() opens a dialog that starts at today and sends the pick to onSelect(). onSelect()
 * checks the day against the inherited notBefore and notAfter bounds and shows a Snackbar for each
 * bound broken. It writes the date into the text box only when no bound is broken.
 * doAfterSetValue() opens the same dialog, and after onSelect() it also runs a callback when
 * isValid() accepts the date.
 */
package com.calsavia.socienta.model.field_initializer.date_procedures

import android.app.Activity
import android.app.DatePickerDialog

import androidx.compose.runtime.internal.StabilityInferred

import com.google.android.material.snackbar.Snackbar
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding
import com.calsavia.socienta.utils.MyDateFormatter

import java.util.Calendar
import java.util.Date

@StabilityInferred(parameters = 0)
open class DateOverFlowProcedures(
    open val item: MyDatePickerOverFlowTitleBinding,
    open val hint: String,
    open val isRequired: Boolean,
    open val title: String,
    open val activity: Activity
) :
    AbstractDateProcedures(item, hint, isRequired, title, activity) {
    open fun shape() {
        item.myTitle = title
        item.myHint = if (!isRequired) hint else "$hint *"
        item.myRequired = isRequired
    }

    open fun onClick() {
        val mcurrentTime = Calendar.getInstance()
        val day = mcurrentTime.get(Calendar.DAY_OF_MONTH)
        val month = mcurrentTime.get(Calendar.MONTH)
        val year = mcurrentTime.get(Calendar.YEAR)
        // The listener ignores its own date arguments and reads the date back from the picker
        // view. The last three arguments to onSelect are the dialog's starting date, which is
        // today.
        DatePickerDialog(
            activity,
            R.style.MyDatePickerDialog,
            { view, _, _, _ ->
                onSelect(
                    view.year,
                    view.month,
                    view.dayOfMonth,
                    year,
                    month,
                    day
                )
            }, year, month, day
        ).show()
    }

    /**
     * month is zero-based, as Calendar and DatePicker give it.
     */
    open fun onSelect(
        year: Int,
        month: Int,
        day: Int,
        yearP: Int,
        monthP: Int,
        dayP: Int
    ) {

        // set() changes only the date, so the current time of day stays on the value compared with
        // notBefore; notAfter is compared with midnight of the chosen day, so a day on the bound passes.
        val selected_day = Calendar.getInstance()
        selected_day.set(year, month, day)
        val selected_midnight = Calendar.getInstance()
        selected_midnight.clear()
        selected_midnight.set(year, month, day)

        val format = "dd-MM-yyyy"
        // month + 1 turns the zero-based month into a calendar month. For example, 5 March 2024
        // arrives as month 2 and becomes "5-3-2024", which is then converted from dd-MM-yyyy to
        // dd-MMM-yyyy.
        val date = "$day-${month + 1}-$year"
        val formated_date = MyDateFormatter.changeFormatFromTo(format, date, "dd-MMM-yyyy")
        var isResultValid = true
        // Both checks always run, so each broken bound shows its own Snackbar. isResultValid stays
        // false if either check fails.
        notBefore?.let {
            if (selected_day.time.before(it)) {
                isResultValid = false
                Snackbar.make(
                    item.root,
                    "${Socienta.context.getString(R.string.date_not_before)} ${MyDateFormatter.getStringDate(
                        it
                    )}",
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            }
        }
        notAfter?.let {
            if (selected_midnight.time.after(it)) {
                isResultValid = false
                Snackbar.make(
                    item.root,
                    "${Socienta.context.getString(R.string.date_not_after)} ${MyDateFormatter.getStringDate(
                        it
                    )}",
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            }
        }

        // When a check fails, the text box keeps whatever value it had before.
        if (isResultValid)
            item.templateEditText.setText(formated_date)
    }

    fun doAfterSetValue(toDo: (Int, Int, Int) -> Unit) {
        val mcurrentTime = Calendar.getInstance()
        val day = mcurrentTime.get(Calendar.DAY_OF_MONTH)
        val month = mcurrentTime.get(Calendar.MONTH)
        val year = mcurrentTime.get(Calendar.YEAR)
        // Here the chosen date comes from the listener's arguments and is passed first, while the
        // view's fields fill the last three parameters.
        DatePickerDialog(
            activity,
            R.style.MyDatePickerDialog,
            { view, year, month, day ->
                onSelect(
                    year,
                    month,
                    day,
                    view.year,
                    view.month,
                    view.dayOfMonth
                )
                // The callback runs only when isValid() accepts the date. onSelect() has already
                // written or refused the text under its own checks.
                val time = Calendar.getInstance()
                time.set(year, month, day)
                if (isValid(time.time))
                    toDo(year, month, day)
            }, year, month, day
        ).show()
    }

    /**
     * Returns false when selected is strictly before notBefore or strictly after notAfter. A null
     * bound never fails, and a date equal to a bound passes.
     */
    fun isValid(selected: Date): Boolean {
        return when {
            notBefore?.let {
                selected.before(it)
            } == true -> false
            notAfter?.let {
                selected.after(it)
            } == true -> false
            else -> true
        }
    }
}
