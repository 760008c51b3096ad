/*
 * Configures a decimal number field with a title above it. shape() sets a number keyboard that
 * allows a decimal point and attaches MoneyInputFormatter to limit what can be typed. It then puts
 * the hint, required flag and optional starting value into the binding, adding an asterisk to the
 * hint when the field is required.
 */
package com.calsavia.socienta.model.field_initializer.edit_text_procedures.number_procedures

import android.text.InputType
import com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding

class DoubleNumberEditTextOverFlowTitleProcedures(
    val item:MyEditTextOverFlowTitleBinding,
    val hint:String,
    val isRequired:Boolean = false,
    val input:String? = null,
    val title:String,
    private val minValue:Int? = 0
) : AbstractNumberEditTextProcedures(
    item, hint, isRequired, input, title
) {
    override fun shape() {
        item.templateEditText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        item.templateEditText.addTextChangedListener(MoneyInputFormatter(item.templateEditText))
        item.setMyHint(if(isRequired){
            "$hint *"
        }else{
            hint
        })
        item.setMyRequired(isRequired)
        if(input != null){
            item.setMyInputValue(input)
        }
        // Unlike the hint, the title gets no asterisk when the field is required.
        item.setMyTitle(title)
    }
}
