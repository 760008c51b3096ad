/*
 * Abstract base type with no members, extended by TextValidator.
 */
package com.calsavia.socienta.model.validator

abstract class Validator {

}
