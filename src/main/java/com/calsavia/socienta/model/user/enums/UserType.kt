/*
 * Lists whether a user is an individual or a company.
 */
package com.calsavia.socienta.model.user.enums

enum class UserType {
     Individual,Company
}
