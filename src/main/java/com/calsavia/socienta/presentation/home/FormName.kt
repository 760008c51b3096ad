/*
 * Nine constants, one per form kind, such as moveIn, workPermit and viewing.
 */
package com.calsavia.socienta.presentation.home

enum class FormName{
    moveIn,
    moveOut,
    workPermit,
    sc,
    accessCard,
    barrierRemote,
    landlord,
    tenant,
    viewing
}
