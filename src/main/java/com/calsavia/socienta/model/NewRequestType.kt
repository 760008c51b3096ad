package com.calsavia.socienta.model

/**
 * Adding a constant makes the exhaustive when in getTypeName fail to compile until it gets a name.
 */
enum class NewRequestType {
    HAPPINESS_CENTER;

    fun getTypeName(): String {
        return when (this) {
            HAPPINESS_CENTER -> "Happiness Center"
        }
    }

    companion object {}
}
