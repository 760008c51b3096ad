/*
 * Sets up an address text field inside a titled binding. It sets the input type and adds a
 * required-field check that runs after each edit, then pushes the hint, required flag, optional
 * starting value and title into the binding.
 */
package com.calsavia.socienta.model.field_initializer.edit_text_procedures.address_procedures

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.AbstractShortTextEditTextProcedures

/**
 * The base class receives only the binding; hint, flag, input and title are kept here and applied
 * by shape.
 */
class AddressEditTextOverFlowTitleProcedures(
    val item: MyEditTextOverFlowTitleBinding,
    val hint: String = Socienta.context.getString(R.string.enter_address),
    val isRequired: Boolean = false,
    val input: String? = null,
    val title: String = Socienta.context.getString(R.string.address)
) : AbstractShortTextEditTextProcedures(item) {


    /**
     * Each call adds another watcher, so call it once per binding.
     */
    fun shape() {
        item.templateEditText.inputType = InputType.TYPE_CLASS_TEXT

        item.templateEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (isRequired){
                    // Only blank text sets the error; this watcher never clears it.
                    if (item.templateEditText.text.isBlank()){
                        item.templateEditText.error = Socienta.context.getString(R.string.this_field_is_required)
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        // Required fields get a trailing marker, so a hint Street becomes Street *.
        item.setMyHint(if (!isRequired) hint else "$hint *")
        item.setMyRequired(isRequired)
        if (input != null) item.setMyInputValue(input)
        item.setMyTitle(title)
    }
}
