/*
 * Checks a service charge request for required fields and maps each failure to display text.
 * isValid clears the message list, then checkRequired runs fourteen presence checks in a fixed
 * order and appends one enum value for each missing field, returning true only if nothing was
 * added. Text fields fail when blank, meaning empty or whitespace only, and passport fields fail
 * when their file list is empty. Callers read the failures through getMessages after isValid, and
 * getMessage turns each one into a string resource via the application context.
 */
package com.calsavia.socienta.presentation.home.service_charge

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.model.ServiceChargeModel
import com.calsavia.socienta.utils.FileModel

class ServiceChargeValidations {
    /**
     * Replaced by a new list on every isValid call, so a list obtained earlier from getMessages
     * keeps the previous run's results.
     */
    private var messages: ArrayList<ServiceChargeValidationMessages> = ArrayList()

    /**
     * Returns the list object held here, not a copy.
     */
    fun getMessages(): ArrayList<ServiceChargeValidationMessages> {
        return messages
    }

    /**
     * Resetting first keeps earlier failures from carrying over: a model that failed two checks
     * and is then corrected returns true with an empty list.
     */
    fun isValid(model: ServiceChargeModel): Boolean {
        messages = ArrayList()
        return checkRequired(model)
    }

    /**
     * When called without isValid, it appends to the existing messages. The result compares the
     * size before and after, so old entries alone don't make it false. For example, with 3 old
     * messages and one blank field the size goes from 3 to 4, so the result is false.
     */
    fun checkRequired(model: ServiceChargeModel): Boolean {
        val size = messages.size
        // The checks run in this order, so messages follow it: seller and property fields first,
        // then buyer fields, then requirements.
        if (!hasFullName(model.sellerFullName)) {
            messages.add(ServiceChargeValidationMessages.NO_FULL_NAME)
        }

        if (!hasCommunity(model.communityName)) {
            messages.add(ServiceChargeValidationMessages.NO_COMMUNITY_CHOSEN)
        }

        if (!hasSellerEmailID(model.sellerEmail)) {
            messages.add(ServiceChargeValidationMessages.NO_EMAIL_ID)
        }

        if (!hasNationality(model.sellerNationalityName)) {
            messages.add(ServiceChargeValidationMessages.NO_NATIONALITY)
        }

        if (!hasUnitNo(model.unitNum)) {
            messages.add(ServiceChargeValidationMessages.NO_UNIT_NO)
        }

        if (!hasSellerPhone(model.sellerPhoneNum)) {
            messages.add(ServiceChargeValidationMessages.NO_SELLER_PHONE)
        }

        if (!hasSellerPassport(model.sellerPassport)) {
            messages.add(ServiceChargeValidationMessages.NO_SELLER_PASSPORT)
        }

        if (!hasBuyerName(model.newOwnerName)) {
            messages.add(ServiceChargeValidationMessages.NO_BUYER_NAME)
        }

        if (!hasBuyerPassportNo(model.newOwnerPassportNum)) {
            messages.add(ServiceChargeValidationMessages.NO_PASSPORT_NO)
        }

        if (!hasBuyerIDNo(model.newOwnerIdNum)) {
            messages.add(ServiceChargeValidationMessages.NO_ID_NO)
        }

        if (!hasBuyerEmailID(model.buyerEmail)) {
            messages.add(ServiceChargeValidationMessages.NO_BUYER_EMAIL)
        }

        if (!hasBuyerPhone(model.buyerPhoneNum)) {
            messages.add(ServiceChargeValidationMessages.NO_BUYER_PHONE)
        }

        if (!hasBuyerPassport(model.buyerPassport)) {
            messages.add(ServiceChargeValidationMessages.NO_BUYER_PASSPORT)
        }

        if (!hasRequirements(model.requiremnts)) {
            messages.add(ServiceChargeValidationMessages.NO_REQUIREMENTS)
        }

        // Valid when no message was added by the checks above
        return size == messages.size
    }

    /**
     * A whitespace-only value such as "   " counts as missing.
     */
    fun hasFullName(name: String): Boolean {
        return !name.isBlank()
    }

    fun hasCommunity(community: String): Boolean {
        return !community.isBlank()
    }

    fun hasSellerEmailID(email: String): Boolean {
        return !email.isBlank()
    }

    fun hasNationality(nationality: String): Boolean {
        return !nationality.isBlank()
    }

    fun hasUnitNo(unitNo: String): Boolean {
        return !unitNo.isBlank()
    }

    fun hasSellerPhone(sellerPhone: String): Boolean {
        return !sellerPhone.isBlank()
    }

    /**
     * Passes with at least one file; the files themselves are not examined.
     */
    fun hasSellerPassport(sellerPassport: ArrayList<FileModel>): Boolean {
        return !sellerPassport.isEmpty()
    }

    fun hasBuyerName(name: String): Boolean {
        return !name.isBlank()
    }

    fun hasBuyerPassportNo(passportNo: String): Boolean {
        return !passportNo.isBlank()
    }

    fun hasBuyerIDNo(idNo: String): Boolean {
        return !idNo.isBlank()
    }

    fun hasBuyerEmailID(email: String): Boolean {
        return !email.isBlank()
    }

    fun hasBuyerPhone(buyerPhone: String): Boolean {
        return !buyerPhone.isBlank()
    }

    fun hasBuyerPassport(buyerPassport: ArrayList<FileModel>): Boolean {
        return !buyerPassport.isEmpty()
    }

    fun hasRequirements(requirements: String): Boolean {
        return !requirements.isBlank()
    }

    /**
     * Each failure kind resolves to shared text: required-field entries all use one resource,
     * format entries another, and VALID a third.
     */
    enum class ServiceChargeValidationMessages {
        VALID,
        NO_FULL_NAME,
        NO_COMMUNITY_CHOSEN,
        NO_EMAIL_ID,
        NO_NATIONALITY,
        NO_BUILDING_NO,
        NO_UNIT_NO,
        NO_SELLER_PHONE,
        NO_SELLER_PASSPORT,
        NO_BUYER_NAME,
        NO_PASSPORT_NO,
        NO_ID_NO,
        NO_BUYER_EMAIL,
        NO_BUYER_PHONE,
        NO_BUYER_ALT_PHONE,
        NO_BUYER_PASSPORT,
        NO_REQUIREMENTS,
        NOT_VALID_SELLER_EMAIL,
        NOT_VALID_BUYER_EMAIL,
        NOT_VALID_SELLER_PHONE,
        NOT_VALID_BUYER_PHONE,
        NOT_VALID_BUYER_ALT_PHONE;

        /**
         * The when covers every entry, so adding an entry requires a new branch here.
         * Socienta.context must be available whenever this is called.
         */
        fun getMessage(): String {
            when (this) {
                NO_FULL_NAME -> return Socienta.context.getString(R.string.this_field_is_required)
                NO_COMMUNITY_CHOSEN -> return Socienta.context.getString(R.string.this_field_is_required)
                NO_EMAIL_ID -> return Socienta.context.getString(R.string.this_field_is_required)
                NO_NATIONALITY -> return Socienta.context.getString(R.string.this_field_is_required)
                NO_BUILDING_NO -> return Socienta.context.getString(R.string.this_field_is_required)
                NO_UNIT_NO -> return Socienta.context.getString(R.string.this_field_is_required)
                NO_SELLER_PHONE -> return Socienta.context.getString(R.string.this_field_is_required)
                NO_SELLER_PASSPORT -> return Socienta.context.getString(R.string.this_field_is_required)
                NO_BUYER_NAME -> return Socienta.context.getString(R.string.this_field_is_required)
                NO_PASSPORT_NO -> return Socienta.context.getString(R.string.this_field_is_required)
                NO_ID_NO -> return Socienta.context.getString(R.string.this_field_is_required)
                NO_BUYER_EMAIL -> return Socienta.context.getString(R.string.this_field_is_required)
                NO_BUYER_PHONE -> return Socienta.context.getString(R.string.this_field_is_required)
                NO_BUYER_ALT_PHONE -> return Socienta.context.getString(R.string.this_field_is_required)
                NO_BUYER_PASSPORT -> return Socienta.context.getString(R.string.this_field_is_required)
                NO_REQUIREMENTS -> return Socienta.context.getString(R.string.this_field_is_required)
                NOT_VALID_SELLER_EMAIL,
                NOT_VALID_BUYER_EMAIL -> return Socienta.context.getString(R.string.invalid_input)
                NOT_VALID_SELLER_PHONE,
                NOT_VALID_BUYER_PHONE,
                NOT_VALID_BUYER_ALT_PHONE -> return Socienta.context.getString(R.string.invalid_input)
                VALID -> return Socienta.context.getString(R.string.valid)
            }
        }
    }

}
