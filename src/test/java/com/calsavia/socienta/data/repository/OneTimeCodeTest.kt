/*
 * Drives the sign-in rule through RemoteRepository, built on ServiceGenerator and Gson and pointed
 * at a local Backend by AppStart.use. The calls depend on their order: verify asks for a code,
 * lastCode reads that code back from the backend, a wrong code is refused with 401, and the right
 * code returns a JWT. That JWT is stored under TOKEN before getContact runs, and then the same
 * code is tried again.
 */
package com.calsavia.socienta.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.controller.ServiceGenerator
import com.calsavia.socienta.data.remote.requests.LoginRequest
import com.calsavia.socienta.data.remote.requests.VerifyRequest
import com.calsavia.socienta.data.remote.responses.LoginResponse
import com.calsavia.socienta.presentation.splash.AppStart
import com.calsavia.socienta.utils.PreferenceManager
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The one-time-code rule through the app's own data layer, against the backend stand-in: the code
 * mailed for an email signs in (a token and the contact come back, and the token opens the
 * contact), a wrong code is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneTimeCodeTest {

    /**
     * JUnit creates one instance per test method, so each test gets its own started backend, which
     * stop releases afterwards.
     */
    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun onlyTheMailedCodeSignsIn() = runBlocking {
        // The app's static context is set before the repository is built.
        Socienta.context = ApplicationProvider.getApplicationContext()
        AppStart.use(backend)
        val repository = RemoteRepository(ServiceGenerator(), Gson())
        val email = "resident@example.com"

        assertTrue(repository.verify(VerifyRequest(email)) is Resource.Success)
        val code = backend.lastCode(email)!!

        // This is always a wrong six-digit code: 123456 is used, unless the mailed code is 123456,
        // in which case 654321 is used.
        val wrong = repository.login(LoginRequest(email, if (code == "123456") "654321" else "123456"))
        assertEquals(401, ((wrong as Resource.DataError).response as ErrorManager).code)

        val signedIn = repository.login(LoginRequest(email, code)) as Resource.Success<LoginResponse>
        val contactId = signedIn.response.contact!!.id!!
        // The token goes where the app keeps its session, so the following getContact runs as the
        // signed-in contact.
        PreferenceManager.getInstance().putString("TOKEN", signedIn.response.jwt!!)
        assertTrue(repository.getContact(contactId) is Resource.Success)

        // A code that has already signed in once is refused the second time.
        assertTrue(repository.login(LoginRequest(email, code)) is Resource.DataError)
    }
}
