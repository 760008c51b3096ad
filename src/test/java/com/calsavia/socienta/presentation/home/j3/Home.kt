package com.calsavia.socienta.presentation.home.j3

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.controller.ServiceGenerator
import com.calsavia.socienta.data.remote.requests.LoginRequest
import com.calsavia.socienta.data.remote.requests.VerifyRequest
import com.calsavia.socienta.data.remote.responses.LoginResponse
import com.calsavia.socienta.data.repository.RemoteRepository
import com.calsavia.socienta.presentation.splash.SplashActivity
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Test support for the home and payment jobs: signs [email] in through the app's own data layer against
 * the backend stand-in, stores the session keys the verification screen stores, starts the app from its
 * launcher activity and follows the activities it starts until one stays.
 */
object Home {

    /** A backend seed file: the project's seed as [edit] changes it. */
    fun seed(edit: (JsonObject) -> Unit): File {
        val seed = JsonParser.parseString(File(Backend.SEED).readText()).asJsonObject
        edit(seed)
        return File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
    }

    /** The fragment graph of HomeActivity. */
    fun nav(home: Activity): NavController = Navigation.findNavController(home, R.id.my_home_nav_host_fragment)

    /** The text of the PDF that the current destination (myPdfFragment) was handed under "FILE". */
    fun pdfShown(home: Activity): String {
        val file = nav(home).currentBackStackEntry!!.arguments!!.getParcelable<FileModel>("FILE")!!
        return File(file.url).readText(Charsets.ISO_8859_1)
    }

    /** Every text shown by the views under [root] (snackbars and dialogs included when under it). */
    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun start(backend: Backend, email: String = "resident@example.com", extras: Intent? = null): Activity {
        System.setProperty("socienta.api.url", backend.url)
        val login = runBlocking {
            val repository = RemoteRepository(ServiceGenerator(), Gson())
            repository.verify(VerifyRequest(email))
            (repository.login(LoginRequest(email, backend.lastCode(email)!!)) as Resource.Success<LoginResponse>).response
        }
        val contact = login.contact!!
        // The app keeps its stores in singletons, which outlive one test's Application: start as a fresh install.
        ContactManager.refreshInstance()
        PreferenceManager.getInstance().clearAll().putBoolean("is_first_login", true)
        PreferenceManager.getInstance().putString("TOKEN", login.jwt!!)
            .putString("LOGIN_RESPONSE", Gson().toJson(login))
            .putString("EMAIL", email)
            .putString("CONTACT_ID", contact.id!!)
            .putString("FIRST_NAME", contact.name ?: "")
            .putString("LAST_NAME", contact.surname ?: "")
            .putString("CONTACT_RESPONSE", Gson().toJson(contact))
        val launch = Intent(ApplicationProvider.getApplicationContext(), SplashActivity::class.java)
        extras?.extras?.let { launch.putExtras(it) }
        return follow(Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get())
    }

    /** Idles the main looper and builds each activity the app starts, until none is started for a while. */
    fun follow(first: Activity, quietMillis: Long = 1_500): Activity {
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

    /** Idles the main looper until [done] holds or a few seconds have passed; returns [done]'s last answer. */
    fun until(seconds: Int = 30, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(50)
        }
        return done()
    }
}
