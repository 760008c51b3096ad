/*
 * Checks an email string against the Const.EMAIL_ADDRESS pattern, accepting blank or empty input
 * as valid too.
 */
package com.calsavia.socienta.model.validator.email_validator

import com.calsavia.socienta.model.validator.TextValidator
import com.calsavia.socienta.utils.Const

class EmailTextValidator(val value: String) :
    TextValidator(value) {


    fun isValid(): Boolean {
        return Const.EMAIL_ADDRESS.matcher(value).matches() || (value.isBlank())

    }

}
