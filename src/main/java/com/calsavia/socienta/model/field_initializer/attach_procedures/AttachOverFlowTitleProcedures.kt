/*
 * Fills an attachment field from its hint, title and required flag. shape() puts the hint and flag
 * on the binding, then writes the title into the text box. When the field is required, the title
 * gets a red asterisk.
 */
package com.calsavia.socienta.model.field_initializer.attach_procedures

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.compose.runtime.internal.StabilityInferred

import com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding

@StabilityInferred(parameters = 0)
class AttachOverFlowTitleProcedures(
    val item: MyAttachViewOverFlowTitleBinding,
    val hint: String,
    val isRequired: Boolean,
    val title: String
) : AbstractAttachProcedures(item, hint, isRequired, title) {
    /**
     * The hint gets a plain " *" suffix, while the text box title gets a coloured one from
     * setTextFileNameWithColor().
     */
    fun shape() {
        item.myHint = if (isRequired) "$hint *" else hint
        item.myRequired = isRequired
        setTextFileNameWithColor()
    }

    private fun setTextFileNameWithColor() {
        if (isRequired) {
            val text = "$title *"
            val spannableString = SpannableString(text)
            // Only the last character, the asterisk, is coloured: for title "Deed" the text "Deed
            // *" has length 6, so the span is [5, 6).
            spannableString.setSpan(
                ForegroundColorSpan(Color.RED),
                text.length - 1,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            item.templateEditText.setText(spannableString)

        } else {
            item.templateEditText.setText(title)
        }
    }
}
