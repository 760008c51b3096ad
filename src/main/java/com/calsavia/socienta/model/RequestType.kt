/*
 * Enumerates the kinds of request and gives each a lookup key, a spaced lower-case label, a
 * localized title and an icon drawable. Every mapping is an exhaustive when over all fourteen
 * constants, so a new constant must be added to each one before the file compiles. fromTypeName
 * reverses typeName only, so a label such as "move out" finds nothing and yields null.
 */
package com.calsavia.socienta.model

import android.content.Context
import com.calsavia.socienta.R

enum class RequestType {
    MOVE_OUT, MOVE_IN, WORK_PERMIT, REMOTE_BARRIER, MAINTENANCE_REQUEST, FACILITY_BOOKING,
    GENERAL_REQUEST, ACCESS_CARD, BECOME_LANDLORD, BECOME_TENANT, VIEW_UNIT, VISITOR, LOST_FOUND, PROOF_OF_PAYMENT;

    /**
     * The keys are mostly camelCase with one snake_case value, lost_found, and several differ from
     * the constant name. For example, REMOTE_BARRIER gives barrierRemote and VIEW_UNIT gives
     * viewing.
     */
    val typeName: String get() = when (this) {
        MOVE_OUT -> "moveOut"
        MOVE_IN -> "moveIn"
        REMOTE_BARRIER -> "barrierRemote"
        WORK_PERMIT -> "workPermit"
        MAINTENANCE_REQUEST -> "maintenance"
        FACILITY_BOOKING -> "booking"
        GENERAL_REQUEST -> "general"
        ACCESS_CARD -> "accessCard"
        BECOME_LANDLORD -> "landlord"
        BECOME_TENANT -> "tenant"
        VIEW_UNIT -> "viewing"
        VISITOR -> "visitor"
        LOST_FOUND -> "lost_found"
        PROOF_OF_PAYMENT -> "proofOfPayment"
    }
    /**
     * Several labels equal the typeName (maintenance, booking, general, tenant, visitor), so for
     * those types a label also works in fromTypeName. For example, fromTypeName("booking") gives
     * FACILITY_BOOKING.
     */
    val newTypeName: String get() = when (this) {
        MOVE_OUT -> "move out"
        MOVE_IN -> "move in"
        REMOTE_BARRIER -> "barrier remote"
        WORK_PERMIT -> "work permit"
        MAINTENANCE_REQUEST -> "maintenance"
        FACILITY_BOOKING -> "booking"
        GENERAL_REQUEST -> "general"
        ACCESS_CARD -> "access card"
        BECOME_LANDLORD -> "landlord unit assignment"
        BECOME_TENANT -> "tenant"
        VIEW_UNIT -> "unit viewing"
        VISITOR -> "visitor"
        LOST_FOUND -> "lost found"
        PROOF_OF_PAYMENT -> "proof of payment"
    }

    /**
     * Resolves through the given context, so the title follows that context's configured language.
     * FACILITY_BOOKING and GENERAL_REQUEST use the _w string variants.
     */
    fun getTitle(context: Context) : String = when(this) {
        MOVE_OUT -> context.getString(R.string.move_out)
        MOVE_IN -> context.getString(R.string.move_in)
        REMOTE_BARRIER -> context.getString(R.string.remote_barrier)
        WORK_PERMIT -> context.getString(R.string.work_permit)
        MAINTENANCE_REQUEST -> context.getString(R.string.maintenance_request)
        FACILITY_BOOKING -> context.getString(R.string.facility_booking_w)
        GENERAL_REQUEST -> context.getString(R.string.general_request_w)
        ACCESS_CARD -> context.getString(R.string.access_card)
        BECOME_LANDLORD -> context.getString(R.string.become_a_landlord)
        BECOME_TENANT -> context.getString(R.string.become_a_tenant)
        VIEW_UNIT -> context.getString(R.string.unit_viewing)
        VISITOR -> context.getString(R.string.visitor_pass)
        LOST_FOUND -> context.getString(R.string.lost_and_found)
        PROOF_OF_PAYMENT -> context.getString(R.string.proof_payment)
    }

    val iconResId: Int get() = when(this) {
        MOVE_OUT -> R.drawable.ic_move_out
        MOVE_IN -> R.drawable.ic_move_in_1
        REMOTE_BARRIER -> R.drawable.ic_steering_wheel_1
        WORK_PERMIT -> R.drawable.ic_business_1
        MAINTENANCE_REQUEST -> R.drawable.ic_work_1
        FACILITY_BOOKING -> R.drawable.ic_planner_1
        GENERAL_REQUEST -> R.drawable.ic_send_email_1
        ACCESS_CARD -> R.drawable.ic_card_payment_1
        BECOME_LANDLORD -> R.drawable.ic_landlord_1
        BECOME_TENANT -> R.drawable.ic_tenant_1
        VIEW_UNIT -> R.drawable.ic_city_buildings_1
        VISITOR -> R.drawable.ic_visitor_pass
        LOST_FOUND -> R.drawable.ic_lost_found
        PROOF_OF_PAYMENT -> R.drawable.ic_proof_pay
    }

    companion object {
        fun fromTypeName(typeName: String): RequestType? {
            // Every typeName value is distinct, so find returns the single matching constant or
            // null for an unknown key.
            return entries.find { it.typeName == typeName }
        }
    }
}
