package com.calsavia.socienta.model

/**
 * The server's gender codes; stored and sent by constant name.
 */
enum class Gender {
    M, F;

    companion object {
        fun isGender(value: String): Boolean = entries.any { it.name == value }
    }
}
