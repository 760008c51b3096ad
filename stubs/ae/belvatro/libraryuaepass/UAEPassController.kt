// Stand-in for the ae.belvatro UAE Pass library's UAEPassController, which no registry here serves.
// There is no UAE Pass sign-in service to reach, so an access-token request always answers, through
// the callback, with no token and an error.
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.model.UAEPassAccessTokenRequestModel
import android.content.Context

object UAEPassController {

    fun getAccessToken(
        context: Context,
        requestModel: UAEPassAccessTokenRequestModel,
        callback: UAEPassAccessTokenCallback
    ) {
        callback.getToken(null, requestModel.state, "UAE Pass sign-in is not available")
    }
}
