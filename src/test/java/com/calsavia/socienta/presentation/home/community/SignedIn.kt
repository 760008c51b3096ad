package com.calsavia.socienta.presentation.home.community

import android.app.Activity
import android.content.Intent
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.presentation.splash.AppStart
import com.calsavia.socienta.presentation.splash.SplashActivity
import com.calsavia.socienta.utils.PreferenceManager

/**
 * Test support for the community and profile tests: signs [email] in through the app's own data layer
 * against the backend stand-in, stores the session keys the sign-in screens store, then starts
 * the app from its launcher activity and follows the activities it starts until one stays.
 */
object SignedIn {

    fun start(backend: Backend, email: String = "resident@example.com"): Activity {
        AppStart.use(backend)
        AppStart.signIn(backend, email)
        return AppStart.follow(Intent(AppStart.app, SplashActivity::class.java))
    }

    /** Stops the backend and drops the stored session, which outlives the test's app. */
    fun stop(backend: Backend) {
        backend.stop()
        PreferenceManager.getInstance().clearAll()
    }

    fun until(seconds: Int = 30, done: () -> Boolean): Boolean = AppStart.until(seconds, done)

    /** The texts of every TextView the activity shows. */
    fun texts(activity: Activity): List<String> = AppStart.texts(activity.window.decorView, shownOnly = true)
}
