/*
 * Two item kinds, each with the lowercase name used when comparing and sending.
 */
package com.calsavia.socienta.model

enum class LostAndFoundType {
    LOST, FOUND;

    val typeName: String
        get() {
            return when (this) {
                LOST -> "lost"
                FOUND -> "found"
            }
        }
}
