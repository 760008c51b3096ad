/*
 * Enum naming the two move-out parties: landlord and tenant.
 */
package com.calsavia.socienta.presentation.home.move_out

enum class MoveOutType {
    landlord,
    tenant
}
