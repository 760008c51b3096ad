/*
 * Abstract Validator subclass holding the string to check in a private field.
 */
package com.calsavia.socienta.model.validator

abstract class TextValidator(private val value: String) : Validator() {

}
