/*
 * Lists the app update modes, each keyed by its lowercase name, so FORCE gives "force".
 */
package com.calsavia.socienta.model

enum class UpdateAppAction {
    NORMAL,
    OPTIONAL,
    FORCE;
    val actionKeyName: String
        get() = this.name.lowercase()
}
