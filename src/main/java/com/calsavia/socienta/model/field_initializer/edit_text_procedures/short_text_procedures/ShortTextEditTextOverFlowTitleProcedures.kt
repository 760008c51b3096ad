/*
 * Sets up a single-line plain-text field in an overflow-title binding through shape(). It sets the
 * input type, writes the hint and title (starred when required), the required flag and any preset
 * value into the binding, and adds a watcher that flags a blank required field.
 */
package com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding

class ShortTextEditTextOverFlowTitleProcedures constructor(
    val item: MyEditTextOverFlowTitleBinding,
    val hint:String,
    var isRequired:Boolean=false,
    val input:String?=null,
    val title:String="",
):AbstractShortTextEditTextProcedures(item){
    fun shape() {
        item.templateEditText.inputType=InputType.TYPE_CLASS_TEXT
        item.templateEditText.setSingleLine()
        item.myHint = if (!isRequired)
            hint
        else
            "$hint *"
        item.myRequired = isRequired
        // A non-null input is both stored in the binding variable and written into the EditText;
        // an empty string still counts and clears the text.
        if (input!=null) {
            item.myInputValue = input
            item.templateEditText.setText(input)
        }
        item.templateEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // isRequired is a var read on each edit, so changing it later affects this check
                // but not the star already added to hint and title.
                if (isRequired)
                    if (item.templateEditText.text.isBlank())
                        item.templateEditText.error=Socienta.context.getString(R.string.this_field_is_required)
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })
        // title defaults to "", so a required field with no title shows only " *".
        item.myTitle = if (!isRequired)
                title
            else
                "$title *"
    }
}
