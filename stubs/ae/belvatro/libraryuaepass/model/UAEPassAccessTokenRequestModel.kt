// Stand-in for the ae.belvatro UAE Pass library's access-token request model, which no registry here
// serves: the values of one sign-in request (see utils.user_management.UAEPassRequestModels).
package ae.belvatro.libraryuaepass.model

data class UAEPassAccessTokenRequestModel(
    val clientId: String,
    val redirectUrl: String,
    val scope: String,
    val responseType: String,
    val acrValues: String,
    val state: String
)
