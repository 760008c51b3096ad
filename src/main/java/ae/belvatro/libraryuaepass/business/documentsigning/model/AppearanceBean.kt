/*
 * Holds the signature details sent under the "signature_details" key, and compares by that one
 * value rather than by identity.
 */
package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName

class AppearanceBean(@SerializedName("signature_details") private var signatureDetails: SignatureDetailsBean? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppearanceBean) return false
        if (signatureDetails != other.signatureDetails) return false
        return true
    }

    /**
     * A null value hashes to 0, matching equals, which treats two nulls as equal.
     */
    override fun hashCode() = signatureDetails?.hashCode() ?: 0

    override fun toString() = "AppearanceBean(signatureDetails=$signatureDetails)"
}
