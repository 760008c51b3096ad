package com.calsavia.socienta.model

/**
 * Adding a constant makes the exhaustive when in typeName fail to compile until it gets a name.
 */
enum class NewRequestType {
    HAPPINESS_CENTER;

    val typeName: String
        get() {
            return when (this) {
                HAPPINESS_CENTER -> "Happiness Center"
            }
        }

    companion object {}
}
