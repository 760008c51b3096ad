/*
 * Carries the "skip_server_id" string for the document agreement view and gives it value
 * semantics, so equal ids mean equal beans.
 */
package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName

class DocumentAgreementBean(@SerializedName("skip_server_id") private var skipServerId: String? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentAgreementBean) return false
        if (skipServerId != other.skipServerId) return false
        return true
    }

    /**
     * A null id hashes to 0, just as two null ids compare equal.
     */
    override fun hashCode() = skipServerId?.hashCode() ?: 0

    override fun toString() = "DocumentAgreementBean(skipServerId=$skipServerId)"
}
