/*
 * Declares an empty class with no members or behavior.
 */
package com.calsavia.socienta.model.sign_up_models

class IndividualContact
