/*
 * Configures an email text field whose binding shows a title above the input. shape() sets an
 * email keyboard type and attaches a watcher that checks the whole text again after every edit,
 * then sets or clears the field error. It then puts hint, required flag, optional starting value
 * and title into the binding, adding a trailing asterisk to the hint and the title when the field
 * is required.
 */
package com.calsavia.socienta.model.field_initializer.edit_text_procedures.email_procedures

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding
import com.calsavia.socienta.model.validator.email_validator.EmailTextValidator

class EmailEditTextOverFlowTitleProcedures(
    val item:MyEditTextOverFlowTitleBinding,
    val hint:String = Socienta.context.getString(R.string.enter_your_email),
    val isRequired:Boolean = false,
    val input:String? = null,
    val title:String = Socienta.context.getString(R.string.email)
) : AbstractEmailEditTextProcedures(
    item, hint, isRequired, input
) {
    override fun shape() {
        //set the input type as email
        item.templateEditText.inputType = InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
        //set error when the email is invalid
        item.templateEditText.run { addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
            // The text is read from the view, not from the Editable argument, and a new validator
            // is built on every change.
            val validator = EmailTextValidator(item.templateEditText.text.toString())
                //validate
                //if error, show the error in textview error.
                item.templateEditText.error = if(validator.isValid()){
                    // Assigning null removes any error left by an earlier invalid edit.
                    null
                }else{
                    Socienta.context.getString(R.string.email_field_is_invalid)
                }
            }
        })
        }
        //set hint
        item.setMyHint(if(isRequired){
            "$hint *"
        }else{
            hint
        })
        item.setMyRequired(isRequired)
        //set input text
        if(input != null){
            // With a null input, the binding's value is left as it was.
            item.setMyInputValue(input)
        }
        //set title
        item.setMyTitle(if(isRequired){
           "$title *"
        }else{
            title
        })
    }
}
