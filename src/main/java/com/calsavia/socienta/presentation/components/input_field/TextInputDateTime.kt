/*
 * Renders a labelled, read-only date box that the user fills only through the platform date
 * picker, plus an error line beneath it. When enabled, a tap opens the picker preset to today; the
 * picked day goes through isValidDate, which compares whole days via startOfDay against optional
 * inclusive bounds. A valid pick is formatted as dd-MM-yyyy, reported through onValueChange and
 * written into local text state; an invalid one only raises a toast. The caller owns errorState:
 * this code only reads it, to show the message and switch the box to error colors.
 */
package com.calsavia.socienta.presentation.components.input_field

import android.app.DatePickerDialog
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.ui.theme.fonts
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The hint shows while the text is empty. The value only seeds the text, and it reseeds it
 * whenever the value changes. No parameter validates or clears errorState; setting it is left to
 * the caller.
 */
@Composable
fun TextInputDateTime(
    modifier: Modifier = Modifier,
    hint: String = "DD-MM-YYYY",
    required: Boolean = false,
    value: String? = null,
    label: String = stringResource(R.string.date),
    minDate: Date? = null,
    maxDate: Date? = null,
    contentPadding: PaddingValues = PaddingValues(12.dp),
    backgroundColor: Color = Color.Transparent,
    enabled: Boolean = true,
    errorState: MutableState<String?>,
    onValueChange: (String) -> Unit = {}
) {

    // The state is remembered with value as its key, so a value the parent changes later replaces
    // the text.
    val textState = remember(value) {
        mutableStateOf(value ?: "")
    }

    // The context is read here during composition because the click handler and picker callback
    // run outside composition, where LocalContext cannot be read.
    val mContext = LocalContext.current

    // The container stays backgroundColor in every state except disabled. All indicator states
    // share one gray except error, so gaining focus does not change the outline.
    val customTextFieldColors = TextFieldDefaults.colors(
        focusedContainerColor = backgroundColor,
        unfocusedContainerColor = backgroundColor,
        disabledContainerColor = colorResource(R.color.my_gray_4),
        errorContainerColor = backgroundColor,
        disabledIndicatorColor = colorResource(R.color.my_light_gray),
        focusedIndicatorColor = colorResource(R.color.my_light_gray),
        unfocusedIndicatorColor = colorResource(R.color.my_light_gray),
        errorIndicatorColor = colorResource(R.color.design_default_color_error)
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label and the optional required marker are two spans of one text. They share size,
        // weight and font and differ only in color, so the space and asterisk follow the label on
        // the same line.
        Text(
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = colorResource(R.color.my_black_1),
                        fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                        fontWeight = FontWeight.Medium,
                        fontFamily = fonts
                    )
                ) {
                    append(label)
                }
                if (required) {
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.my_primary_10),
                            fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                            fontWeight = FontWeight.Medium,
                            fontFamily = fonts
                        )
                    ) {
                        append(" ")
                        append("*")
                    }
                }
            }
        )
        // One remembered source is shared by the decoration box and its container, so both draw
        // from the same interaction state across recompositions.
        val interactionSource = remember { MutableInteractionSource() }

        val textStyle = TextStyle(
            color = colorResource(R.color.my_black_1),
            fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
            fontWeight = FontWeight.Normal,
            fontFamily = fonts,
        )

        // Both stores and reports the trimmed text, so the parent and the box never disagree by
        // surrounding spaces. The picker path below bypasses it and sets the formatted date
        // directly.
        fun trimmedValueChange(text: String) {
            textState.value = text.trim()
            onValueChange.invoke(text.trim())
        }

        // This is built as a var so that the click handler is appended only when enabled; a
        // disabled field has no way to open the picker. The clip comes before any clickable, so
        // the press ripple stays inside the rounded corners.
        var supportModifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.vertical_5dp))
            .clip(RoundedCornerShape(8.dp))

        if (enabled) {
            supportModifier = supportModifier.clickable {
                // This is used only to preset the dialog to today's year, month and day. The
                // dialog is not given the current text or the bounds, so out-of-range days can be
                // picked and are turned away afterwards.
                val calendar: Calendar = Calendar.getInstance()
                val mDatePickerDialog = DatePickerDialog(
                    mContext,
                    { view, mYear, mMonth, mDay ->
                        run {
                            val newDate = Calendar.getInstance()
                            // The picked day keeps the current time of day from getInstance();
                            // isValidDate compares it and the bounds by their day alone. The month
                            // is zero-based in both the picker and Calendar, so it is passed
                            // through unchanged.
                            newDate.set(mYear, mMonth, mDay)

                            // For example, a minDate at 15:00 of some day and a pick of that same
                            // day, carrying the current time such as 09:00, both reduce to that
                            // day's midnight and pass.
                            if (isValidDate(newDate.time, minDate, maxDate)) {
                                // The pattern matches the default hint and zero-pads day and
                                // month: day 5 of the third month gives 05-03- followed by the
                                // four-digit year. The month is written one-based here even though
                                // Calendar holds it zero-based.
                                val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                                val formattedDate = dateFormat.format(newDate.time)
                                // The parent is told first, then the local text is set. If the
                                // parent feeds the same string back as value, the remembered state
                                // is rebuilt with identical text.
                                onValueChange.invoke(formattedDate)
                                textState.value = formattedDate
                            } else {
                                // A rejected pick leaves the text, the parent and errorState
                                // untouched. The toast is the only feedback.
                                Toast.makeText(
                                    mContext,
                                    "Selected date is not valid!",
                                    Toast.LENGTH_SHORT,
                                )
                                    .show()
                            }
                        }
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // A fresh dialog is built and shown on every tap.
                mDatePickerDialog.show()
            }
        }


        // The field itself takes no typing; the date comes from the picker opened by the click above
        BasicTextField(
            value = textState.value,
            enabled = false,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Unspecified
            ),
            onValueChange = { item ->
                trimmedValueChange(item)
            },
            modifier = supportModifier,
            textStyle = textStyle,
            singleLine = true,

            decorationBox = { innerTextField: @Composable () -> Unit ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = textState.value,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = errorState.value != null,
                    placeholder = {
                        CustomText(
                            text = hint,
                            color = colorResource(R.color.my_hint_gray_color),
                            fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center
                        )
                    },
                    trailingIcon = {
                        Icon(
                            imageVector = Icons.Default.DateRange,
                            contentDescription = null
                        )
                    },
                    colors = customTextFieldColors,
                    contentPadding = contentPadding,
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = true,
                            isError = errorState.value != null,
                            interactionSource = interactionSource,
                            colors = customTextFieldColors,
                            shape = RoundedCornerShape(8.dp)
                        )
                    }
                )
            },
        )

        // The message line appears only while errorState holds a non-null string. The same null
        // check sets isError on both the decoration box and its container.
        errorState.value?.let {
            CustomText(
                text = it,
                color = colorResource(R.color.design_default_color_error),
                fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * Returns true when the date's day falls within the range from minDate to maxDate, inclusive on
 * both ends.
 */
private fun isValidDate(date: Date, minDate: Date?, maxDate: Date?): Boolean {
    // A missing bound becomes the earliest or latest possible Date, so that side never rejects a
    // pick. A given bound and the date are taken at the start of their day, so only days count.
    val minDateTime = minDate?.let { startOfDay(it) } ?: Date(Long.MIN_VALUE)
    // The sentinel dates are used as they stand and never go through startOfDay. Only bounds the
    // caller actually gave are truncated.
    val maxDateTime = maxDate?.let { startOfDay(it) } ?: Date(Long.MAX_VALUE)
    // Bounds are inclusive: a date on the day of minDate or maxDate is neither before nor after it,
    // so it passes.
    val day = startOfDay(date)
    // For example, with a maxDate of day 20 at 23:00, a pick on day 20 becomes midnight of day 20,
    // which is not after midnight of day 20, so it passes. A pick on day 21 is after that bound
    // and fails.
    return !(day.before(minDateTime) || day.after(maxDateTime))
}

/**
 * Truncates in the default time zone of Calendar.getInstance(). It works on a fresh Calendar and
 * returns a new Date, so the argument itself is not changed.
 */
private fun startOfDay(date: Date): Date = Calendar.getInstance().apply {
    time = date
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time
