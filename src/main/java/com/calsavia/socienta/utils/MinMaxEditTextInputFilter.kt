package com.calsavia.socienta.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an edit go through only when the whole resulting text is a whole number from min to max
 * (both included); an emptied field is allowed.
 */
class MinMaxEditTextInputFilter(private val min: Int, private val max: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty()) return null
        val value = result.toIntOrNull() ?: return ""
        return if (value in min..max) null else ""
    }
}
