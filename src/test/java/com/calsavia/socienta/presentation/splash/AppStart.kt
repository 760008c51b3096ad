package com.calsavia.socienta.presentation.splash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.controller.ServiceGenerator
import com.calsavia.socienta.data.remote.requests.LoginRequest
import com.calsavia.socienta.data.remote.requests.LoginUAEPassRequest
import com.calsavia.socienta.data.remote.requests.VerifyRequest
import com.calsavia.socienta.data.remote.responses.LoginResponse
import com.calsavia.socienta.data.remote.responses.v2.LoginUAEPassResponse
import com.calsavia.socienta.data.repository.RemoteRepository
import com.calsavia.socienta.utils.OnSingleClickListener
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.login_config.TokenCacheManager
import com.calsavia.socienta.utils.user_management.ContactManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test support for the start, session and notification tests: the stored sessions the app's own sign-in
 * leaves behind (made through the app's data layer against the backend stand-in), the launcher start,
 * and following the activities the app starts.
 */
object AppStart {

    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The controller of the activity [follow] reached last. */
    lateinit var controller: ActivityController<out Activity>

    /**
     * Points the app at [backend] and starts as a fresh process would: the app's process-wide state (contacts,
     * preferences, the shared tap guard of OnSingleClickListener, FileProvider's folders of the first app it
     * served, the snackbar queue whose timeout died with the former test's looper) outlives Robolectric's
     * per-test Application. Retrofit, as on a device, posts its answers to the main looper: it picks that platform when
     * the VM's name is "Dalvik", read once a sandbox when its Platform class loads, so only that load sees the name
     * (OkHttp, which reads it too, keeps the JVM's).
     */
    fun use(backend: Backend) {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try { Class.forName("retrofit2.Platform") } finally { System.setProperty("java.vm.name", vm) }
        System.setProperty("socienta.api.url", backend.url)
        ContactManager.refreshInstance()
        PreferenceManager::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        OnSingleClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    fun launcher(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** Email sign-in with the mailed code; stores what LoginViewModel and VerificationFragment store. */
    fun signIn(backend: Backend, email: String = "resident@example.com"): LoginResponse {
        val repository = RemoteRepository(ServiceGenerator(), Gson())
        val login = runBlocking {
            repository.verify(VerifyRequest(email))
            (repository.login(LoginRequest(email, backend.lastCode(email)!!)) as Resource.Success<LoginResponse>).response
        }
        val contact = login.contact!!
        PreferenceManager.getInstance().putString("EMAIL", email)
            .putString("TOKEN", login.jwt!!)
            .putString("LOGIN_RESPONSE", Gson().toJson(login))
            .putString("CONTACT_ID", contact.id!!)
            .putString("FIRST_NAME", contact.name ?: "")
            .putString("LAST_NAME", contact.surname ?: "")
            .putString("CONTACT_RESPONSE", Gson().toJson(contact))
        return login
    }

    /** UAE Pass sign-in with the identity provider's code; stores what NewLoginViewModel stores. */
    fun uaePass(backend: Backend, email: String = "resident@example.com"): LoginUAEPassResponse {
        val response = runBlocking {
            (RemoteRepository(ServiceGenerator(), Gson()).loginWithUAEPass(LoginUAEPassRequest(client_id = "uaepass",
                code = backend.authCode(email), grant_type = "authorization_code", client_secret = "", redirect_uri = null))
                as Resource.Success<LoginUAEPassResponse>).response
        }
        TokenCacheManager.saveToCache(response, true)
        val user = response.userDetails!!.user!!
        PreferenceManager.getInstance().putString("KEYCLOACK_CLIENT_ID", response.userDetails!!.keycloak!!.clientId!!)
            .putString("CONTACT_ID", user.contact!!).putString("UAE_PASS_CLIENT_ID", user.client!!).putString("EMAIL", user.email!!)
        return response
    }

    /** A call to the backend as the signed-in user (what another device or the back office would send). */
    fun call(backend: Backend, method: String, path: String, body: String? = null): JsonObject {
        val request = Request.Builder().url(backend.url + path)
            .header("authorization", PreferenceManager.getInstance().getString("TOKEN", ""))
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A move-in request of the signed-in resident, stored by the backend; returns its id. */
    fun moveIn(backend: Backend): String = call(backend, "POST", "/request",
        """{"type":"moveIn","unit":"unit-101","community":"comm-1","requestDetails":{"isOwnUnit":true,"community":"comm-1",""" +
            """"building":"bld-1","unit":"unit-101","moveInDate":"2030-01-10T09:00:00.000Z","numberOfResidents":"2"}}""")
        .getAsJsonObject("data").get("id").asString

    /** Builds [first]'s activity and each one the app then starts, until [reached] holds or none is started for a while. */
    fun follow(first: Intent, quietMillis: Long = 2_000, reached: (Activity) -> Boolean = { false }): Activity {
        controller = build(first)
        var changed = System.currentTimeMillis()
        val deadline = changed + 20_000
        while (System.currentTimeMillis() < deadline && !reached(controller.get())) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            if (next?.component != null) {
                controller = build(next)
                changed = System.currentTimeMillis()
            } else if (controller.get() !is SplashActivity && System.currentTimeMillis() - changed > quietMillis) {
                break
            }
            Thread.sleep(50)
        }
        return controller.get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun build(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()

    /** The texts of the TextViews under [root] (snackbars and dialogs included when under it); with [shownOnly], of those shown. */
    fun texts(root: View, shownOnly: Boolean = false): List<String> = when {
        root is TextView -> if (!shownOnly || root.isShown) listOf(root.text.toString()) else emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), shownOnly) }
        else -> emptyList()
    }

    /**
     * Runs the main looper, its clock moving on with real time (so the frames that recompose Compose screens
     * run too), until [done] holds or [seconds] have passed; returns [done]'s last answer.
     */
    fun until(seconds: Int = 30, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(30)
        }
        return done()
    }
}
