package com.calsavia.socienta.presentation.home.welcome_screen

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.presentation.splash.AppStart
import com.calsavia.socienta.presentation.splash.SplashActivity
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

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

    fun start(backend: Backend, email: String = "resident@example.com", extras: Intent? = null): Activity {
        AppStart.use(backend)
        AppStart.signIn(backend, email)
        PreferenceManager.getInstance().putBoolean("is_first_login", true)
        val launch = Intent(AppStart.app, SplashActivity::class.java)
        extras?.extras?.let { launch.putExtras(it) }
        return AppStart.follow(launch, quietMillis = 1_500)
    }

    fun until(seconds: Int = 30, done: () -> Boolean): Boolean = AppStart.until(seconds, done)
}
