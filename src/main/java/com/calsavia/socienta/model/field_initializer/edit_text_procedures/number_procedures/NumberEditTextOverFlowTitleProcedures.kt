/*
 * Configures a number field with a title above it. shape() sets a number keyboard that allows a
 * decimal point. It then attaches a watcher that, after each edit, sets or clears the field error;
 * when a non-empty starting value and a minimum were given, the watcher also replaces the input
 * filters. Last, it puts the hint (with an asterisk when required), the required flag, the
 * optional starting value and the title into the binding.
 */
package com.calsavia.socienta.model.field_initializer.edit_text_procedures.number_procedures

import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding
import com.calsavia.socienta.utils.MinMaxEditTextInputFilter

class NumberEditTextOverFlowTitleProcedures(
    val item:MyEditTextOverFlowTitleBinding,
    val hint:String,
    val isRequired:Boolean,
    val input:String?,
    val title:String,
    private val minValue:Int?
) : AbstractNumberEditTextProcedures(
    item, hint, isRequired, input, title
) {
    override fun shape() {
        //set up inputs
        item.templateEditText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER

        //set error when required or invalid
        item.templateEditText.run { addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if(isRequired){
                    // For a required field, blank text, including text of only spaces, counts as
                    // missing.
                    if(item.templateEditText.text.isBlank()){
                        item.templateEditText.error = Socienta.context.getString(R.string.this_field_is_required)
                    }else{
                        // TextUtils.isDigitsOnly accepts only digit characters, so "12" clears the
                        // error, while "1.5" or "-3" sets the required-field message.
                        item.templateEditText.error = if(TextUtils.isDigitsOnly(item.templateEditText.text)){
                            //valid case
                            null
                        }else{
                            Socienta.context.getString(R.string.this_field_is_required)
                        }
                    }
                }else{
                    // For an optional field, blank text leaves any existing error as it is.
                    if(!item.templateEditText.text.isBlank()){
                        item.templateEditText.error = if(TextUtils.isDigitsOnly(item.templateEditText.text)){
                            null
                        }else{
                            Socienta.context.getString(R.string.invalid_input)
                        }
                    }
                }
                //limit the value range when an initial input and a minimum are given
                if(input != null){
                    // Here minValue is only checked for null. The filter gets the fixed bounds 1
                    // and 999999 and replaces the field's whole filter array on every edit.
                    if(input.isNotEmpty() && minValue != null){
                        item.templateEditText.filters = arrayOf(MinMaxEditTextInputFilter(1, 999999))
                    }
                }
                }

        })
        }
        item.setMyHint(if(isRequired){
            "$hint *"
        }else{
            hint
        })
        item.setMyRequired(isRequired)
        if(input != null){
            item.setMyInputValue(input)
        }
        item.setMyTitle(title)
    }
}
