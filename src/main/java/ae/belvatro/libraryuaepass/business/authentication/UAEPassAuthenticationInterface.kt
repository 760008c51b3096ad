package ae.belvatro.libraryuaepass.business.authentication

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/** Interface for the authentication service */
internal interface UAEPassAuthenticationInterface {

    // Get authentication token (access token)
    @FormUrlEncoded
    @POST
    fun getAuthToken(@Url url: String, @FieldMap fields: Map<String, String>): Call<Any>
}
