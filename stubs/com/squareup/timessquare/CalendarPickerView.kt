// Stand-in for android-times-square's CalendarPickerView (com.squareup:android-times-square), which no
// registry here serves: a scrolling list of months from init's first date up to (not including) its
// last, in which the user picks one day. Days outside that range or refused by the selectable filter
// cannot be picked; highlighted days are shaded. Each day stands for its local midnight.
package com.squareup.timessquare

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    fun interface DateSelectableFilter {
        fun isDateSelectable(date: Date): Boolean
    }

    interface OnDateSelectedListener {
        fun onDateSelected(date: Date?)
        fun onDateUnselected(date: Date?)
    }

    private val monthsLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val dayViews = LinkedHashMap<Date, TextView>()
    private val monthViews = LinkedHashMap<String, TextView>()
    private val highlighted = HashSet<Date>()
    private var minDate: Date? = null
    private var maxDate: Date? = null
    private var selected: Date? = null
    private var selectableFilter: DateSelectableFilter? = null
    private var dateListener: OnDateSelectedListener? = null

    init {
        addView(monthsLayout)
    }

    /** Shows the months from [minDate] to [maxDate]; [maxDate] itself is not a pickable day. */
    fun init(minDate: Date, maxDate: Date) {
        // Unlike the library, whose init returns an initializer for further settings and throws
        // IllegalArgumentException when minDate is not before maxDate, this stub returns nothing
        // and accepts any range without a check.
        this.minDate = midnight(minDate)
        this.maxDate = maxDate
        selected = null
        buildMonths()
    }

    fun highlightDates(dates: Collection<Date>) {
        dates.forEach { highlighted.add(midnight(it)) }
        refreshDays()
    }

    fun clearHighlightedDates() {
        highlighted.clear()
        refreshDays()
    }

    fun setDateSelectableFilter(filter: DateSelectableFilter) {
        selectableFilter = filter
        refreshDays()
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        dateListener = listener
    }

    /** Selects [date] without telling the listener; false when it lies outside the shown range. */
    fun selectDate(date: Date): Boolean {
        // A date outside the shown range gives false here, while the library's selectDate throws
        // IllegalArgumentException for it.
        val day = midnight(date)
        if (!inRange(day)) return false
        selected = day
        refreshDays()
        return true
    }

    fun scrollToDate(date: Date) {
        val month = monthViews[monthKey(date)] ?: return
        post { smoothScrollTo(0, month.top) }
    }

    private fun onDayClicked(day: Date) {
        // A click on a day that cannot be picked is dropped silently here, while the library
        // passes it to its invalid-date listener, which by default shows a toast.
        if (!isEnabled || !isSelectable(day)) return
        selected?.let { dateListener?.onDateUnselected(it) }
        selected = day
        refreshDays()
        dateListener?.onDateSelected(day)
    }

    private fun inRange(day: Date): Boolean {
        val min = minDate ?: return false
        val max = maxDate ?: return false
        return !day.before(min) && day.before(max)
    }

    private fun isSelectable(day: Date) =
        inRange(day) && (selectableFilter?.isDateSelectable(day) ?: true)

    private fun buildMonths() {
        monthsLayout.removeAllViews()
        dayViews.clear()
        monthViews.clear()
        val min = minDate ?: return
        val max = maxDate ?: return
        val month = Calendar.getInstance().apply { time = min; set(Calendar.DAY_OF_MONTH, 1) }
        val titleFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        val weekdayFormat = SimpleDateFormat("EEE", Locale.getDefault())
        val firstDayOfWeek = month.firstDayOfWeek
        while (month.time.before(max)) {
            val title = cell(titleFormat.format(month.time)).apply {
                setTypeface(typeface, Typeface.BOLD)
                setPadding(0, 24, 0, 8)
            }
            monthsLayout.addView(title)
            monthViews[monthKey(month.time)] = title
            val header = row()
            val weekday = Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, firstDayOfWeek) }
            repeat(7) {
                header.addView(cell(weekdayFormat.format(weekday.time)), cellParams())
                weekday.add(Calendar.DAY_OF_MONTH, 1)
            }
            monthsLayout.addView(header)
            val day = month.clone() as Calendar
            var week = row()
            repeat((day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7) { week.addView(cell(""), cellParams()) }
            while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                val date = day.time
                val view = cell(day.get(Calendar.DAY_OF_MONTH).toString()).apply {
                    setPadding(0, 16, 0, 16)
                    setOnClickListener { onDayClicked(date) }
                }
                dayViews[date] = view
                week.addView(view, cellParams())
                day.add(Calendar.DAY_OF_MONTH, 1)
                if (week.childCount == 7) {
                    monthsLayout.addView(week)
                    week = row()
                }
            }
            if (week.childCount > 0) {
                while (week.childCount < 7) week.addView(cell(""), cellParams())
                monthsLayout.addView(week)
            }
            month.add(Calendar.MONTH, 1)
        }
        refreshDays()
    }

    private fun refreshDays() {
        for ((date, view) in dayViews) {
            val selectable = isSelectable(date)
            when {
                date == selected -> {
                    view.setBackgroundColor(SELECTED_COLOR)
                    view.setTextColor(Color.WHITE)
                }
                else -> {
                    view.setBackgroundColor(if (date in highlighted) HIGHLIGHT_COLOR else Color.TRANSPARENT)
                    view.setTextColor(if (selectable) Color.BLACK else Color.LTGRAY)
                }
            }
        }
    }

    private fun row() = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    private fun cell(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
    }

    private fun cellParams() = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)

    private fun monthKey(date: Date): String {
        val c = Calendar.getInstance().apply { time = date }
        return "${c.get(Calendar.YEAR)}-${c.get(Calendar.MONTH)}"
    }

    private fun midnight(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    private companion object {
        const val SELECTED_COLOR = 0xFF3F51B5.toInt()
        const val HIGHLIGHT_COLOR = 0xFFDCE3F5.toInt()
    }
}
