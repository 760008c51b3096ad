/*
 * Pins the default time zone to Asia/Dubai, four hours ahead of UTC, around each test, and checks
 * MyDateFormatter's conversions between the backend's ISO form and the form formats.
 */
package com.calsavia.socienta.utils

import java.text.ParseException
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test

/** The date texts the screens hand to MyDateFormatter: backend ISO dates and the form formats. */
class MyDateFormatterTest {
    /**
     * The Z is quoted, so this pattern reads it as literal text, not as a zone.
     */
    private val iso = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    /**
     * Read when the instance is built, before the Before method runs, so the After method restores
     * the JVM's earlier zone.
     */
    private val saved = TimeZone.getDefault()

    @Before
    fun deviceInDubai() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dubai"))

    @After
    fun restoreZone() = TimeZone.setDefault(saved)

    @Test
    fun formFormatsGoBothWays() {
        val sent = "2024-03-05T14:30:00.000Z"
        // 14:30 stays 14:30 here, so these conversions apply no shift into the device zone.
        assertEquals("05-Mar-2024", MyDateFormatter.changeFormatFromTo(iso, sent, "dd-MMM-yyyy"))
        assertEquals("05-Mar-2024 14:30", MyDateFormatter.changeFormatFromTo(iso, sent, "dd-MMM-yyyy HH:mm"))
        assertEquals(sent, MyDateFormatter.changeFormatFromTo("dd-MMM-yyyy HH:mm", "05-Mar-2024 14:30", iso))
        assertEquals("05.03.2024 02.30 PM", MyDateFormatter.changeFormatFromTo(iso, sent, "dd.MM.yyyy hh.mm aa"))
        // A single-digit day and month still parse under the two-letter pattern.
        assertEquals("05-Mar-2024", MyDateFormatter.changeFormatFromTo("dd-MM-yyyy", "5-3-2024", "dd-MMM-yyyy"))
        assertEquals("20240305", MyDateFormatter.changeFormatFromTo("dd-MMM-yyyy", "05-Mar-2024", "yyyyMMdd"))
        assertEquals("05-Mar-2024", MyDateFormatter.changeFormatFromTo("yyyyMMdd", "20240305", "dd-MMM-yyyy"))
        assertThrows(ParseException::class.java) { MyDateFormatter.changeFormatFromTo(iso, "", "dd-MMM-yyyy") }
    }

    @Test
    fun backendDatesShowInTheDeviceZoneUnlessAZoneIsGiven() {
        val sent = "2024-03-05T22:30:00.000Z"
        // 22:30 UTC plus four hours is 02:30 on 6 March in Dubai, so the date moves to the next
        // day.
        assertEquals("06-Mar-2024", MyDateFormatter.changeFormat(date = sent))
        assertEquals("02:30", MyDateFormatter.changeFormat("HH:mm", sent))
        // With UTC given, the same instant stays at 22:30.
        assertEquals("10:30 PM", MyDateFormatter.changeFormat("hh:mm aa", sent, TimeZone.getTimeZone("UTC")))
        // Text that is no backend date (empty, or already formatted) stays as it is.
        assertEquals("", MyDateFormatter.changeFormat("dd", ""))
        assertEquals("06-Mar-2024", MyDateFormatter.changeFormat(date = "06-Mar-2024"))
    }

    @Test
    fun dateObjectsAndDurations() {
        val picked = MyDateFormatter.getObjFromStr("05-Mar-2024 14:30")
        assertEquals("05-Mar-2024", MyDateFormatter.getStringDate(picked))
        val gulf = TimeZone.getTimeZone("GMT+4")
        val sent = MyDateFormatter.getObjFromStr("2024-03-05 10:00:00", "yyyy-MM-dd HH:mm:ss", gulf)
        // 10:00 at GMT+4 is 06:00 UTC.
        assertEquals("05-03-2024 06:00", MyDateFormatter.getStringDate(sent, "dd-MM-yyyy HH:mm", TimeZone.getTimeZone("UTC")))
        // 1 hour and 30 minutes gives 90, and 90 splits back into 1 hour and 30 minutes.
        assertEquals(90, MyDateFormatter.getMinutes(1, 30))
        assertEquals(1, MyDateFormatter.getHours(90))
        assertEquals(30, MyDateFormatter.getMinutesOfHour(90))
    }
}
