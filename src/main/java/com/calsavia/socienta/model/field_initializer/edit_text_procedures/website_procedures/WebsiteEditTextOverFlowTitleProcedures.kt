/*
 * Sets up a website text field inside a titled binding. It picks a web-oriented keyboard and
 * attaches a watcher that validates the text after each edit. It then pushes the hint, required
 * flag, optional starting value and title into the binding. The watcher reads the field's current
 * text, not the Editable it is given.
 */
package com.calsavia.socienta.model.field_initializer.edit_text_procedures.website_procedures

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Patterns

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding

/**
 * Only the binding reaches the base class; the other values are kept here for shape.
 */
class WebsiteEditTextOverFlowTitleProcedures(
    val item: MyEditTextOverFlowTitleBinding,
    val hint: String = Socienta.context.getString(R.string.enter_address),
    val isRequired: Boolean = false,
    val input: String? = null,
    val title: String = Socienta.context.getString(R.string.address)
) : AbstractWebsiteEditTextProcedures(item) {

    fun shape() {
        item.templateEditText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS

        item.templateEditText.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                if (isRequired){
                    // Blank required text gets the required message before any URL check.
                    if (item.templateEditText.text.isBlank()){
                        item.templateEditText.error = Socienta.context.getString(R.string.this_field_is_required)
                    }else{
                        // matches needs the whole text to fit Patterns.WEB_URL, so text with a
                        // space such as a b gets invalid_input, while a match clears the error to
                        // null.
                        item.templateEditText.error = if (!Patterns.WEB_URL.matcher(item.templateEditText.text).matches())
                            Socienta.context.getString(R.string.invalid_input) else null
                    }
                }else {
                    // Optional fields are checked only when non-blank, using the same URL rule.
                    if (item.templateEditText.text.isNotBlank()) {
                        item.templateEditText.error = if (!Patterns.WEB_URL.matcher(item.templateEditText.text).matches())
                            Socienta.context.getString(R.string.invalid_input) else null
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        item.setMyHint(if (!isRequired) hint else "$hint *")
        item.setMyRequired(isRequired)
        if (input != null) item.setMyInputValue(input)
        item.setMyTitle(title)
    }
}
