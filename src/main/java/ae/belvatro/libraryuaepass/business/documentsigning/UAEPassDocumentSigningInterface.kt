package ae.belvatro.libraryuaepass.business.documentsigning

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/** Interface for the document signing service */
interface UAEPassDocumentSigningInterface {

    // Create Process for document signing
    @Multipart
    @POST("trustedx-resources/esignsp/v2/signer_processes")
    fun createDocSignatureProcess(
            @Part("process") structure: RequestBody,
            @Part("document") document: RequestBody
    ): Call<Any>


    // Download document
    @GET
    fun downloadDocument(@Url url: String): Call<ResponseBody>
}
