/*
 * Names the signature policy and carries the signer parameters; together they make up the "signer"
 * entry of the request.
 */
package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName

class SignerBean(
        @SerializedName("signature_policy_id") private var signaturePolicyId: String? = null,
        @SerializedName("parameters") private var parameters: ParametersBean? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignerBean) return false
        if (signaturePolicyId != other.signaturePolicyId) return false
        // ParametersBean does not override equals, so parameters compare by reference, and two
        // signers built with separate but identical parameters are unequal.
        if (parameters != other.parameters) return false
        return true
    }

    override fun hashCode(): Int {
        var result = signaturePolicyId?.hashCode() ?: 0
        result = 31 * result + (parameters?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "SignerBean(signaturePolicyId=$signaturePolicyId, parameters=$parameters)"
}
