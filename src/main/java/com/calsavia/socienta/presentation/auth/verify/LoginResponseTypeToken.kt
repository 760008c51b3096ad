/*
 * Subclasses Gson's TypeToken so the LoginResponse type stays available at runtime for
 * deserialization.
 */
package com.calsavia.socienta.presentation.auth.verify

import com.google.gson.reflect.TypeToken
import com.calsavia.socienta.data.remote.responses.LoginResponse

class LoginResponseTypeToken : TypeToken<LoginResponse>()
