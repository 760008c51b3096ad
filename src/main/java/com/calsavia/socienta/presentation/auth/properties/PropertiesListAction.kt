/*
 * Names the single action, a selected property, that the properties fragment reacts to.
 */
package com.calsavia.socienta.presentation.auth.properties

enum class PropertiesListAction {
    SELECT_PROPERTY
}
