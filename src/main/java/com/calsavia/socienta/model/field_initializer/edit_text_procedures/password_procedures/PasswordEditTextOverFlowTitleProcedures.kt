/*
 * Sets up a password field in an overflow-title edit-text binding. Call shape() once after
 * construction; each call adds another text watcher. It masks the text, limits input to letters
 * and digits, adds a required-field check, and writes hint, title, required flag and any preset
 * value into the binding.
 */
package com.calsavia.socienta.model.field_initializer.edit_text_procedures.password_procedures

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding

class PasswordEditTextOverFlowTitleProcedures constructor(
    val item: MyEditTextOverFlowTitleBinding,
    val hint:String=Socienta.context.getString(R.string.enter_your_password),
    val isRequired:Boolean=false,
    val input:String?=null,
    val title:String=Socienta.context.getString(R.string.password),
):AbstractPasswordEditTextProcedures(item){
    fun shape() {
        item.templateEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Only ASCII letters and digits are accepted; setting a DigitsKeyListener also replaces
        // the field's input type with the listener's own.
        item.templateEditText.keyListener=DigitsKeyListener.getInstance("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890")
        // Re-applies the password input type without replacing the key listener, so the keyboard
        // stays password-style while the character filter stays active.
        item.templateEditText.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        item.templateEditText.transformationMethod=PasswordTransformationMethod.getInstance()
        item.templateEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Checked after every edit: when required and the text is blank, even just "  ",
                // the field shows the required-field error.
                if (isRequired)
                    if (item.templateEditText.text.isBlank())
                        item.templateEditText.error=Socienta.context.getString(R.string.this_field_is_required)
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })
        // Required fields get " *" appended, so a hint of "Password" becomes "Password *"; the
        // title below follows the same rule.
        item.myHint = if (!isRequired)
            hint
        else
            "$hint *"
        item.myRequired = isRequired
        if (input!=null)
            item.myInputValue=input
        item.myTitle = if (!isRequired)
                title
            else
                "$title *"
    }
}
