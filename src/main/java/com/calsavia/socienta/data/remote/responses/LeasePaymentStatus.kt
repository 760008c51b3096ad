/*
 * Lists the three payment states of a lease entry, each giving a code string and a display title.
 */
package com.calsavia.socienta.data.remote.responses

enum class LeasePaymentStatus {
    NOT_PAID,PAID,OVER_DUE;

    val leasePaymentStatus: String
        get() {
            // The when has no else branch, so a new constant won't compile until both getters
            // handle it.
            return when (this) {
                NOT_PAID -> {
                    "NOT_PAID"
                }
                PAID -> {
                    "PAID"
                }
                OVER_DUE -> {
                    "OVER_DUE"
                }
            }
        }

    /**
     * Only NOT_PAID gains a space and OVER_DUE loses its underscore; PAID reads the same as its
     * code.
     */
    val leasePaymentStatusTitle: String
        get() {
            return when (this) {
                NOT_PAID -> {
                    "NOT PAID"
                }
                PAID -> {
                    "PAID"
                }
                OVER_DUE -> {
                    "OVERDUE"
                }

            }
        }
}
