/*
 * Wraps the document agreement view under "document_agreement"; equality and hashing defer to that
 * bean's own value-based versions.
 */
package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName

class ViewsBean(@SerializedName("document_agreement") private var documentAgreement: DocumentAgreementBean? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewsBean) return false
        if (documentAgreement != other.documentAgreement) return false
        return true
    }

    /**
     * Both ViewsBean() and ViewsBean(DocumentAgreementBean()) hash to 0, yet they are unequal.
     */
    override fun hashCode() = documentAgreement?.hashCode() ?: 0

    override fun toString() = "ViewsBean(documentAgreement=$documentAgreement)"
}
