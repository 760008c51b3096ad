package ae.belvatro.libraryuaepass.business.configuration

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** Interface for the configuration service */
internal interface UAEPassConfigurationInterface {

    // Get OpenID configuration from UAEPass server
    @GET("autoforms/view/idp/openid-configuration")
    fun getOpenIdConfiguration(@Query("client") client: String): Call<Any>
}
