package com.calsavia.socienta.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date text as the screens use it: the backend sends and takes "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
 * the forms show and type "dd-MMM-yyyy" (for example 11-Jun-2021). Month names are English, so a
 * text written here parses back on any device language.
 */
object MyDateFormatter {
    private const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private const val DISPLAY_FORMAT = "dd-MMM-yyyy"

    private fun formatter(format: String, timeZone: TimeZone) =
        SimpleDateFormat(format, Locale.ENGLISH).apply { this.timeZone = timeZone }

    /**
     * Throws ParseException when the text does not start with the format; text after a match is
     * ignored, so "11-Jun-2021 10:30" reads as 11-Jun-2021 with the default format.
     */
    fun getObjFromStr(
        date: String,
        format: String = DISPLAY_FORMAT,
        timeZone: TimeZone = TimeZone.getDefault()
    ): Date = formatter(format, timeZone).parse(date)!!

    fun getStringDate(
        date: Date,
        format: String = DISPLAY_FORMAT,
        timeZone: TimeZone = TimeZone.getDefault()
    ): String = formatter(format, timeZone).format(date)

    /**
     * Both sides use the device time zone, so the clock time is kept as written. Throws
     * ParseException when the date does not match oldFormat.
     */
    fun changeFormatFromTo(oldFormat: String, date: String, newFormat: String): String =
        getStringDate(getObjFromStr(date, oldFormat), newFormat)

    /**
     * Reads a backend date (its trailing Z means UTC) and writes it in newFormat for timeZone,
     * the device zone unless given. A text that is not a backend date comes back unchanged, so a
     * value that is already formatted (or empty) stays as it is.
     */
    fun changeFormat(
        newFormat: String = DISPLAY_FORMAT,
        date: String,
        timeZone: TimeZone = TimeZone.getDefault()
    ): String = try {
        getStringDate(getObjFromStr(date, SERVER_FORMAT, TimeZone.getTimeZone("UTC")), newFormat, timeZone)
    } catch (e: ParseException) {
        date
    }

    /** Booking durations are kept in minutes; the spinners pick hours and minutes. */
    fun getMinutes(hours: Int, minutes: Int): Int = hours * 60 + minutes

    fun getHours(minutes: Int): Int = minutes / 60

    fun getMinutesOfHour(minutes: Int): Int = minutes % 60
}
