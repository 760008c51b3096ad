// Stand-in for the com.lannotix.fortpaymentsdk FortCardNumberView, which no registry here serves: an input field
// for the card number, read by LannotixPayButton through PayComponents.
package com.lannotix.fortpaymentsdk.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText

class FortCardNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
    }
}
