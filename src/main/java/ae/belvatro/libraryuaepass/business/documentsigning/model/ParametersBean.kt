/*
 * Pairs a type with a signature field, and keeps identity equality because it overrides nothing.
 */
package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName

class ParametersBean(
        @SerializedName("type") private var type: String? = null,
        @SerializedName("signature_field") private var signatureField: SignatureFieldBean? = null)
