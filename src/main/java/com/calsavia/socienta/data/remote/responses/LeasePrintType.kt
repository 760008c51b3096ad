/*
 * Names how a lease payment entry is printed: as a receipt, as an invoice, or not at all.
 */
package com.calsavia.socienta.data.remote.responses

enum class LeasePrintType {
    RECEIPT,INVOICE,NO_PRINT;

    val leasePrintType : String
        get() {
            // Each string equals the constant's own name.
            return when(this){
                RECEIPT-> {"RECEIPT"}
                INVOICE-> {"INVOICE"}
                NO_PRINT-> {"NO_PRINT"}
            }
        }
}
