package com.calsavia.socienta.model

/**
 * The e-mail entered on the forgot-password screen; bound two-way.
 */
class ForgetPasswordModel(
    var email: String
)
