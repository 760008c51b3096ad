package com.calsavia.socienta.presentation.home.community

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.controller.ServiceGenerator
import com.calsavia.socienta.data.remote.requests.LoginRequest
import com.calsavia.socienta.data.remote.requests.VerifyRequest
import com.calsavia.socienta.data.remote.responses.LoginResponse
import com.calsavia.socienta.data.repository.RemoteRepository
import com.calsavia.socienta.presentation.splash.AppStart
import com.calsavia.socienta.presentation.splash.SplashActivity
import com.calsavia.socienta.utils.PreferenceManager
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Test support for the community and profile jobs: signs [email] in through the app's own data layer
 * against the backend stand-in, stores the session keys the sign-in screens store, then starts
 * the app from its launcher activity and follows the activities it starts until one stays.
 */
object SignedIn {

    fun start(backend: Backend, email: String = "resident@example.com"): Activity {
        AppStart.use(backend)
        // FileProvider keeps the folders of the first app it served in a static cache; each test's app has its own.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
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
        return follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
    }

    /** Stops the backend and drops the stored session, which outlives the test's app. */
    fun stop(backend: Backend) {
        backend.stop()
        PreferenceManager.getInstance().clearAll()
    }

    /** Idles the main looper and builds each activity the app starts, until none is started for a while. */
    fun follow(first: Activity, quietMillis: Long = 2_000): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var activity = first
        var changed = System.currentTimeMillis()
        val deadline = changed + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val next: Intent? = shadowOf(app).nextStartedActivity
            if (next?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, next).setup().get()
                changed = System.currentTimeMillis()
            } else if (activity !is SplashActivity && System.currentTimeMillis() - changed > quietMillis) {
                break
            }
            Thread.sleep(50)
        }
        return activity
    }

    /** Runs the main looper until [done] holds or a few seconds have passed; returns [done]'s last answer. */
    fun until(seconds: Int = 30, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < deadline) {
            // Moving the looper's clock on lets the frames run that recompose Compose screens.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** The texts of every TextView the activity shows. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: android.view.View) {
            if (v is android.widget.TextView && v.isShown) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
