/*
 * Forms the top-level body of a signing process request, where each property goes out under the
 * JSON key in its annotation.
 */
package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality covers all seven properties, so it depends on each nested bean's own
 * equals.
 */
data class DocumentSigningRequestParams(
        @SerializedName("process_type") var processType: String,
        @SerializedName("signer") var signer: SignerBean,
        @SerializedName("finish_callback_url") var finishCallbackUrl: String,
        @SerializedName("views") var views: ViewsBean,
        @SerializedName("timestamp") var timestamp: TimestampBean,
        @SerializedName("labels") var labels: List<List<String>>,
        @SerializedName("ui_locales") var uiLocales: List<String>)
