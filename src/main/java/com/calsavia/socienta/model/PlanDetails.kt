/*
 * Describes an installment plan's fee, amount and currency fields and gives it value semantics by
 * hand, since it is not a data class. equals, hashCode and toString each cover the same fourteen
 * fields, so a field used in hashCode but not in equals would let equal objects hash differently.
 */
package com.calsavia.socienta.model

class PlanDetails {
    /**
     * These private vars have no setters in this class; here they are read only by equals,
     * hashCode and toString.
     */
    private var fees_type: String? = null
    val fees_amount: Int? = 0
    private var fee_display_value: Int? = 0
    private var maximum_amount: Long? = 0
    private var rate_type: String? = null
    val currency_code: String? = null
    val plan_code: String? = null
    val number_of_installment: Int? = null
    private var minimum_amount: Int? = 0
    val amountPerMonth: String? = null
    private var plan_merchant_type: String? = null
    private var plan_type: String? = null
    private var processing_fees_type: String? = null
    private var processing_fees_amount: Int? = 0

    /**
     * Past the identity shortcut, every field is compared with ==, which treats two nulls as equal
     * and compares Int and Long values rather than references.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanDetails) return false
        return amountPerMonth == other.amountPerMonth &&
            currency_code == other.currency_code &&
            fee_display_value == other.fee_display_value &&
            fees_amount == other.fees_amount &&
            fees_type == other.fees_type &&
            maximum_amount == other.maximum_amount &&
            minimum_amount == other.minimum_amount &&
            number_of_installment == other.number_of_installment &&
            plan_code == other.plan_code &&
            plan_merchant_type == other.plan_merchant_type &&
            plan_type == other.plan_type &&
            processing_fees_amount == other.processing_fees_amount &&
            processing_fees_type == other.processing_fees_type &&
            rate_type == other.rate_type
    }

    /**
     * Folds the fields in equals' order as result*31 plus each hash, with null contributing 0, and
     * Int arithmetic wraps on overflow. For example, if only currency_code is set, with hash h,
     * the result starts at 0, becomes h, and is then multiplied by 31 twelve more times, giving
     * h·31^12 wrapped to 32 bits.
     */
    override fun hashCode(): Int {
        var result = amountPerMonth?.hashCode() ?: 0
        result = result * 31 + (currency_code?.hashCode() ?: 0)
        result = result * 31 + (fee_display_value?.hashCode() ?: 0)
        result = result * 31 + (fees_amount?.hashCode() ?: 0)
        result = result * 31 + (fees_type?.hashCode() ?: 0)
        result = result * 31 + (maximum_amount?.hashCode() ?: 0)
        result = result * 31 + (minimum_amount?.hashCode() ?: 0)
        result = result * 31 + (number_of_installment?.hashCode() ?: 0)
        result = result * 31 + (plan_code?.hashCode() ?: 0)
        result = result * 31 + (plan_merchant_type?.hashCode() ?: 0)
        result = result * 31 + (plan_type?.hashCode() ?: 0)
        result = result * 31 + (processing_fees_amount?.hashCode() ?: 0)
        result = result * 31 + (processing_fees_type?.hashCode() ?: 0)
        result = result * 31 + (rate_type?.hashCode() ?: 0)
        return result
    }

    /**
     * Concatenation prints null fields as "null", and the private fields appear as well.
     */
    override fun toString(): String {
        return "PlanDetails(amountPerMonth=" + amountPerMonth + ", currency_code=" + currency_code +
            ", fee_display_value=" + fee_display_value + ", fees_amount=" + fees_amount + ", fees_type=" +
            fees_type + ", maximum_amount=" + maximum_amount + ", minimum_amount=" + minimum_amount +
            ", number_of_installment=" + number_of_installment + ", plan_code=" + plan_code +
            ", plan_merchant_type=" + plan_merchant_type + ", plan_type=" + plan_type +
            ", processing_fees_amount=" + processing_fees_amount + ", processing_fees_type=" +
            processing_fees_type + ", rate_type=" + rate_type + ")"
    }
}
