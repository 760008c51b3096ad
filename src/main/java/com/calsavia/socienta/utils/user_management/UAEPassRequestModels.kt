package com.calsavia.socienta.utils.user_management

import ae.belvatro.libraryuaepass.model.UAEPassAccessTokenRequestModel
import android.content.Context
import java.util.UUID

/**
 * Request models handed to the UAE Pass library. The values are those of the UAE Pass sign-in
 * that UAEPassWebViewFragment opens: client "uaepass", code flow, openid and profile scopes, and
 * the mobile-on-device authentication flow.
 */
object UAEPassRequestModels {

    /**
     * A new state on each call, so each sign-in attempt can be told apart.
     */
    fun getAuthenticationRequestModel(context: Context): UAEPassAccessTokenRequestModel {
        return UAEPassAccessTokenRequestModel(
            clientId = "uaepass",
            redirectUrl = "duasatu://oauth2callback",
            scope = "openid profile",
            responseType = "code",
            acrValues = "urn:digitalid:authentication:flow:mobileondevice",
            state = UUID.randomUUID().toString()
        )
    }
}
