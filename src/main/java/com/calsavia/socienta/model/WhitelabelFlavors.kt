/*
 * Lists the white-label builds, each with a lowercase flavor name and an app schema label, and
 * both Socienta flavors share one schema.
 */
package com.calsavia.socienta.model

enum class WhitelabelFlavors {
    SocientaDev,
    SocientaProd,
    DubaiSouth,
    Peninsula,
    DuaSatu;

    fun flavorName(): String {
        return when (this) {
            SocientaDev -> "dev"
            SocientaProd -> "prod"
            DubaiSouth -> "dubai_south"
            Peninsula -> "peninsula"
            DuaSatu -> "duasatu"
        }
    }

    fun appSchema(): String {
        return when (this) {
            SocientaDev, SocientaProd -> "Socienta"
            DubaiSouth -> "DSA"
            Peninsula -> "Peninsula"
            DuaSatu -> "DuaSatu"
        }
    }

    companion object {
        /**
         * Matches on flavorName rather than the constant name, ignoring case, so "PROD" gives
         * SocientaProd but "SocientaProd" gives null.
         */
        fun fromString(value: String): WhitelabelFlavors? {
            return WhitelabelFlavors.values().find { it.flavorName().equals(value, ignoreCase = true) }
        }
    }
}
