/*
 * Builds an OpenID Connect authorization-code URL for one fixed realm and client, passing the
 * email as a login hint along with an identity-provider hint, and using prompt=login to ask for a
 * fresh sign-in.
 */
package com.calsavia.socienta.utils.login_config

import android.net.Uri

class MagicLinkConfig {
    companion object {
        fun getMagicLinkUrl(email: String): String {
            val base = "https://iam.portal.example"
            val clientId = "customer-portal"
            val redirectUri = "duasatu://oauth2callback"
            val idpHint = "b-magiclink"

            val encodedEmail = Uri.encode(email)

            return "$base/realms/duasatu/protocol/openid-connect/auth" +
                    "?client_id=$clientId" +
                    "&response_type=code" +
                    "&scope=openid+email" +
                    "&redirect_uri=$redirectUri" +
                    "&login_hint=$encodedEmail" +
                    "&kc_idp_hint=$idpHint" +
                    "&prompt=login"
        }
    }
}
