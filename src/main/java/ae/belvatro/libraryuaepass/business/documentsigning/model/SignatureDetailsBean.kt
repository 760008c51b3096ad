/*
 * Holds an untyped list under "details"; equality defers to List equality, so the same elements in
 * the same order compare equal.
 */
package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName

class SignatureDetailsBean(@SerializedName("details") private var details: List<Any>? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignatureDetailsBean) return false
        if (details != other.details) return false
        return true
    }

    /**
     * A null list hashes to 0.
     */
    override fun hashCode() = details?.hashCode() ?: 0

    override fun toString() = "SignatureDetailsBean(details=$details)"
}
