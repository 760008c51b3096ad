// Stand-in for the app's REST backend: sign-in by one-time code or identity-provider code, tokens and
// their refresh, the update check, push-token registrations and contacts.
package com.calsavia.socienta.backend

import com.google.gson.JsonObject
import java.security.SecureRandom

internal fun Backend.authRoutes() {
    on("POST /auth/emailOTP", open = true) {
        val email = obj.s("email")?.trim()?.lowercase()
        if (email.isNullOrEmpty() || '@' !in email) throw Fail(400, "A valid email is required")
        val code = (100000 + SecureRandom().nextInt(900000)).toString()
        codes[email] = code to now() + seed.o("tokens")!!.s("codeSeconds")!!.toLong() * 1000
        // Nothing is mailed in this stub: the code is only kept in outbox, and a test reads it
        // back through Backend.lastCode.
        outbox[email] = code
        null
    }
    on("POST /auth/verifyOTP", open = true) {
        val email = obj.s("email")?.trim()?.lowercase() ?: ""
        val (code, until) = codes[email] ?: throw Fail(401, "No code was sent to $email")
        if (until < now()) {
            codes.remove(email)
            throw Fail(401, "The code has expired")
        }
        if (obj.s("password")?.trim() != code) throw Fail(401, "The code is not valid")
        codes.remove(email)
        jo("jwt" to issue(email).access, "contact" to contactFor(email))
    }
    on("POST /v3/cx-mobile/auth/keycloak/login", open = true) {
        // In this stub the authorization code is not checked with any identity provider. It must
        // be one handed out by Backend.authCode, and each is accepted only once, because remove
        // takes it out of authCodes.
        val email = authCodes.remove(obj.s("code")) ?: throw Fail(401, "The authorization code is not valid")
        keycloak(issue(email), obj)
    }
    on("POST /v3/cx-mobile/auth/keycloak/refresh", open = true) {
        val old = sessions[obj.s("refresh_token")]?.takeIf { it.refresh == obj.s("refresh_token") }
            ?: throw Fail(401, "The refresh token is not valid")
        if (old.refreshUntil < now()) throw Fail(401, "The refresh token has expired")
        keycloak(issue(old.email), obj)
    }
    on("POST /checkAppUpdate", open = true) {
        val app = seed.o("app")!!
        val build = obj.s("buildNumber")?.toIntOrNull() ?: 0
        val action = when {
            build < app.s("minimumBuild")!!.toInt() -> "force"
            build < app.s("latestBuild")!!.toInt() -> "optional"
            else -> "normal"
        }
        jo("id" to app.s("latestBuild"), "osType" to obj.s("osType"), "buildNumber" to app.s("latestBuild"),
            "release" to app.s("release"), "action" to action, "message" to if (action == "normal") "" else app.s("message"))
    }
    on("POST /token/register-token/") {
        val token = obj.s("token")?.ifEmpty { null } ?: throw Fail(400, "token is required")
        add("pushTokens", jo("token" to token, "email" to me.email), "token")
        jo("token" to token)
    }
    on("POST /token/unregister-token/") {
        all("pushTokens").removeIf { it.s("token") == obj.s("token") && it.s("email") == me.email }
        jo("token" to obj.s("token"))
    }

    on("GET /contact/{id}") { get("contacts", mine(p("id"))) }
    on("GET /v2/contactsByEmail/{email}") {
        if (!p("email").equals(me.email, true)) throw Fail(403, "Not your email")
        myContacts
    }
    // A known contact; for an unknown email, the id and email of a new one (the app sends its details with the request).
    on("GET /fetchContactByEmail/{email}") {
        contactsOf(p("email")).firstOrNull()?.with("isNew" to false)
            ?: jo("id" to newId(), "emails" to listOf(jo("email" to p("email"), "isDefault" to true)), "isNew" to true)
    }
    on("POST /contactPartial") {
        val c = contactFor(me.email).put("name" to obj.s("name"), "surname" to obj.s("surname"),
            "displayName" to "${obj.s("name")} ${obj.s("surname")}", "isFirstVisit" to false)
        jo("id" to c.s("id"), "name" to c.s("name"), "surname" to c.s("surname"))
    }
    on("PUT /contactPartialPut") {
        val c = get("contacts", mine(obj.s("id")))
        obj.entrySet().filter { it.key != "id" }.forEach { (k, v) -> c.add(k, v) }
        c
    }
    on("DELETE /v2/contact/{contactId}") {
        val id = mine(p("contactId"))
        all("contacts").removeIf { it.s("id") == id }
        all("holdings").removeIf { it.s("contact") == id }
        null
    }
}

/** The contact of [email]; one is opened, on its first visit, for an address the backend does not know. */
internal fun Backend.contactFor(email: String): JsonObject = contactsOf(email).firstOrNull() ?: add("contacts", jo(
    "emails" to listOf(jo("email" to email, "isDefault" to true)), "name" to "", "surname" to "", "isActive" to true,
    "isFirstVisit" to true, "client" to seed.o("client")!!.s("id"), "clientName" to seed.o("client")!!.s("name"), "registeredOn" to iso()))

private fun Backend.keycloak(s: Session, request: JsonObject): JsonObject {
    val c = contactFor(s.email)
    // OpenID Connect defines id_token as a signed JWT, but this stub puts a random UUID in
    // id_token and in session_state.
    return jo(
        "tokenDetails" to jo("access_token" to s.access, "refresh_token" to s.refresh, "token_type" to "Bearer",
            "expires_in" to (s.accessUntil - now()) / 1000, "refresh_expires_in" to (s.refreshUntil - now()) / 1000,
            "scope" to "openid email", "session_state" to newId(), "id_token" to newId()),
        "userDetails" to jo("authProvider" to "keycloak",
            "keycloak" to jo("clientId" to request.s("client_id"), "email" to s.email, "id" to c.s("id"), "realm" to request.s("realm"),
                "roles" to emptyList<String>(), "url" to url),
            "user" to jo("contact" to c.s("id"), "email" to s.email, "client" to c.s("client"), "uid" to c.s("id"), "type" to "contact",
                "actorType" to "customer", "isVerified" to true, "isApproved" to true, "isAdmin" to false, "isClientAdmin" to false,
                "isRejected" to false)))
}
