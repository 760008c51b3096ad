package com.calsavia.socienta.model

/**
 * First and last name entered on the first-interaction screen; both are bound two-way.
 */
class WelcomeModel(
    var firstName: String,
    var lastName: String
)
