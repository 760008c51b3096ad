package com.calsavia.socienta.model.field_initializer.edit_text_procedures.phone_procedures

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding

class PhoneEditTextOverFlowTitleProcedures(
    val item: MyEditTextOverFlowTitleBinding,
    val hint: String = Socienta.context.getString(R.string.phone_no),
    val isRequired: Boolean = false,
    val input: String? = null,
    val title: String = Socienta.context.getString(R.string.phone)
) : AbstractPhoneEditTextProcedures(
    item, hint, isRequired, input, title
) {
    /** Four arguments mean (item, hint, isRequired, title), as the attach and date fields take them. */
    constructor(item: MyEditTextOverFlowTitleBinding, hint: String, isRequired: Boolean, title: String) :
        this(item, hint, isRequired, null, title)

    fun shape() {
        //set the input type as phone
        item.templateEditText.inputType = InputType.TYPE_CLASS_PHONE
        //set error when a required phone is left blank
        item.templateEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (isRequired && item.templateEditText.text.isBlank()) {
                    item.templateEditText.error = Socienta.context.getString(R.string.this_field_is_required)
                }
            }
        })
        //set hint
        item.setMyHint(if (isRequired) "$hint *" else hint)
        item.setMyRequired(isRequired)
        //set input text
        if (input != null) {
            item.setMyInputValue(input)
        }
        //set title
        item.setMyTitle(if (isRequired) "$title *" else title)
    }
}
