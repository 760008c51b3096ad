/*
 * Three outcomes of a name check: first required, last required, or valid.
 */
package com.calsavia.socienta.presentation.auth.first_interaction

enum class FirstInteractionValidation {
    FIRST_REQUIRED,
    LAST_REQUIRED,
    VALID,
}
