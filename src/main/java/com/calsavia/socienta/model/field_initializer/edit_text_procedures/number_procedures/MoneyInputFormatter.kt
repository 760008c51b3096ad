package com.calsavia.socienta.model.field_initializer.edit_text_procedures.number_procedures

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the field to a plain non-negative number with at most two decimals, reverting any edit
 * that breaks the rule.
 */
class MoneyInputFormatter(private val editText: EditText) : TextWatcher {
    /**
     * Last accepted text. It starts empty, so an empty field never needs handling.
     */
    private var current = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Don't need to do anything here
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Don't need to do anything here
    }

    override fun afterTextChanged(s: Editable?) {
        // setText below fires this watcher again. Matching current stops that re-entry from
        // looping.
        if (s.toString() == current) return

        val cleanString = s.toString().trim()

        // Collapse a leading zero that is not followed by a decimal point
        if (cleanString.length > 1 && cleanString.startsWith("0") && !cleanString.startsWith("0.")) {
            editText.setText("0")
            // setText puts the cursor at the start; this moves it back to the end.
            editText.setSelection(editText.text.length)
            current = "0"
            return
        }

        // Check if the cleanString is a valid number and decimal places are capped at 2
        if (!Regex("^\\d*\\.?\\d{0,2}$").matches(cleanString)) {
            editText.setText(current)
            editText.setSelection(editText.text.length)
            return
        }
        current = cleanString
    }
}
