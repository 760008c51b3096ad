/*
 * Groups string keys by request kind. Each nested class exposes its keys as companion values whose
 * text equals their own names. RemoteBarrierRequest and AccessCardRequest both define building,
 * comments, type, contactType, number and cm with the same strings.
 */
package com.calsavia.socienta.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * The outer class has no members of its own and serves only as a namespace for the nested key
 * holders.
 */
class RequestProperties {

    @StabilityInferred(parameters = 1)
    class RemoteBarrierRequest {
        companion object {
            /**
             * Each value is spelled exactly like its property name, so a key string can be found
             * from the Kotlin name.
             */
            val building = "building"
            val comments = "comments"
            val type = "type"
            val contactType = "contactType"
            val details = "details"
            val plateNumber = "plateNumber"
            val vehiclesDetails = "vehiclesDetails"
            val number = "number"
            val vehiclesNum = "vehiclesNum"
            val cm = "cm"
        }
    }
    @StabilityInferred(parameters = 1)
    class ProofOfPaymentRequest {
        companion object {
            val amount = "amount"
            val bankReference = "bankReference"
            private val unitDetails = "unitDetails"
        }
    }
    @StabilityInferred(parameters = 1)
    class AccessCardRequest {
        companion object {
            val building = "building"
            val comments = "comments"
            val type = "type"
            val contactType = "contactType"
            val cards = "cards"
            val number = "number"
            val serialNo = "serialNo"
            val masterCard = "masterCard"
            val cm = "cm"
        }
    }
}
