/*
 * A date-picker field that skips the notBefore and notAfter bounds and instead compares the chosen
 * date with the current moment. hasToBeBefore sets the direction: true accepts only dates earlier
 * than now, and false accepts only later ones. An accepted date is logged, written as dd-MMM-yyyy,
 * and clears the field error. A rejected date empties the text box, sets an error message and
 * shows a Toast.
 */
package com.calsavia.socienta.model.field_initializer.date_procedures

import android.app.Activity
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding
import com.calsavia.socienta.presentation.auth.fill_company_info.FillLandlordCompResponse
import com.calsavia.socienta.utils.MyDateFormatter

import java.util.Calendar

@Instrumented
@StabilityInferred(parameters = 0)
class DateProceduresWithConditionOverFlowTitle(
    override val item: MyDatePickerOverFlowTitleBinding,
    override val hint: String,
    override val isRequired: Boolean,
    override val title: String,
    private val hasToBeBefore: Boolean,
    private val withPeriod: Int = 0,
    override val activity: Activity
) :
    DateOverFlowProcedures(item, hint, isRequired, title, activity) {

    private val TAG = "DateProceduresWithConditionOverFlowTitle"

    override fun onSelect(
        year: Int,
        month: Int,
        day: Int,
        yearP: Int,
        monthP: Int,
        dayP: Int
    ) {
        val format = "dd-MM-yyyy"
        val date = "$day-${month + 1}-$year"
        val templateDate = MyDateFormatter.changeFormatFromTo(format, date, "dd-MMM-yyyy")
        // selectedDate keeps the current time of day and is taken after calendar, so picking today
        // gives a value equal to calendar or a few milliseconds later. With hasToBeBefore, today
        // is therefore rejected. Without it, today is accepted unless both values fall in the same
        // millisecond.
        val calendar = Calendar.getInstance().time
        val selectedDate = Calendar.getInstance()
            .apply { set(year, month, day) }.time

        if (hasToBeBefore) {
            if (calendar.after(selectedDate)) {
                LogInstrumentation.i(TAG, templateDate)
                item.templateEditText.setText(templateDate)
                item.templateEditText.error = null
            } else {
                // Clearing the text means a rejected pick leaves the field empty instead of
                // keeping an earlier valid date.
                item.templateEditText.setText("")
                item.templateEditText.error =
                    FillLandlordCompResponse.INVALID_EXPIRY_DATE.message
                Toast.makeText(
                    Socienta.context,
                    Socienta.context.getString(R.string.less_than_current_date),
                    Toast.LENGTH_SHORT
                ).show()
            }

        } else {
            if (calendar.before(selectedDate)) {
                LogInstrumentation.i(TAG, templateDate)
                item.templateEditText.setText(templateDate)
                item.templateEditText.error = null
            } else {
                item.templateEditText.setText("")
                item.templateEditText.error =
                    FillLandlordCompResponse.INVALID_EXPIRY_DATE.message
                Toast.makeText(
                    Socienta.context,
                    Socienta.context.getString(R.string.after_current_date),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
