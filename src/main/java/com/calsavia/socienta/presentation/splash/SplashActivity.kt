/*
 * Decides where the app goes at launch: the update check, then any saved session, then a chain of
 * server fetches, ending in either HomeActivity or AuthActivity. onCreate reads deep-link
 * parameters, registers every observer and starts the chain with checkUpdateApp. Each observer's
 * Success branch starts the next SplashViewModel request: token refresh or saved login, then
 * contact, contact emails, units, documents, FCM registration and finally onSuccessful. Almost
 * every DataError or Exception ends in onFailure or notLogged, which open AuthActivity. The
 * deep-link fields and the contact list held by ContactManager are filled early and read later, so
 * the order of these steps matters.
 */
package com.calsavia.socienta.presentation.splash

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.BuildConfig
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.remote.responses.LoginResponse
import com.calsavia.socienta.data.remote.responses.v2.LoginUAEPassResponse
import com.calsavia.socienta.data.requests.UnitsRequests
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.databinding.ActivitySplashBinding
import com.calsavia.socienta.model.ContactM
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.UpdateAppAction
import com.calsavia.socienta.model.WhitelabelFlavors
import com.calsavia.socienta.model.user.User
import com.calsavia.socienta.model.user.user_manager.UserManager
import com.calsavia.socienta.presentation.auth.AuthActivity
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.splash.provider.SplashViewModel
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.login_config.UaePassTokenManager
import com.calsavia.socienta.utils.user_management.ContactInfo
import com.calsavia.socienta.utils.user_management.ContactManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Splash screen that starts no UI of its own beyond the binding layout; it only routes the user
 * once the request chain resolves, and it finishes itself on every route it takes.
 */
@Instrumented
@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Value put under the "nav" extra by toFirstInteraction when a saved login has no first or
     * last name.
     */
    private val firstInteractionIntentValue = "fi"
    /**
     * Runs the whole request chain; its LiveData results drive the observers registered in
     * observers().
     */
    private val viewModel: SplashViewModel by viewModels()
    /**
     * Shared with viewModel in onCreate, and its own response observer also leads on to postFCM.
     */
    private val unitsViewModel: UnitsRequests by viewModels()
    @Inject
    lateinit var gson: Gson
    /**
     * These three hold the deep-link query parameters "id", "requestType" and "type". They stay
     * null when the launch has no URI or the parameter is missing, and onSuccessful forwards them
     * under "d_" keys.
     */
    private var requestId: String? = null
    private var requestType: String? = null
    private var type: String? = null

    lateinit var binding: ActivitySplashBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is created before lytParent is used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        // Only this whitelabel flavor swaps the root background; other flavors keep the layout's
        // default.
        if (BuildConfig.FLAVOR == WhitelabelFlavors.Peninsula.flavorName()) {
            binding.lytParent.background =
                ContextCompat.getDrawable(this, R.drawable.bg_splash_screen)
        }
        // Runs before the request chain starts, so the deep-link fields are already set when
        // onSuccessful reads them.
        getDynamicLink()
        observers()
        // The units view model is wired to this activity and to viewModel before the first request
        // is sent.
        unitsViewModel.viewLifecycleOwner = this
        viewModel.unitsViewModel = unitsViewModel


        // Starts the chain; its result arrives through checkUpdateAppResponse, whose observer was
        // registered just above.
        viewModel.checkUpdateApp()


        // The FCM token is only logged here and not stored. The completion listener runs for both
        // outcomes, so a successful fetch writes two log lines, one from each listener.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { it ->
            if (!it.isSuccessful) {
                LogInstrumentation.i(
                    this.javaClass.simpleName,
                    "FCM Error: " + it.exception?.message
                )

                return@addOnCompleteListener
            }

            LogInstrumentation.i(
                this.javaClass.simpleName,
                "FCM Success"
            )
        }.addOnSuccessListener {
            LogInstrumentation.i(this.javaClass.simpleName, "FCM Token received")
        }

        // Logs the notification extras that onSuccessful later copies into the HomeActivity
        // intent.
        LogInstrumentation.i(
            SplashActivity::class.java.simpleName,
            "Passed Intent Data: " + this.intent?.extras?.get("requestType")
        )
        LogInstrumentation.i(
            SplashActivity::class.java.simpleName,
            "Passed Intent Data: " + this.intent?.extras?.get("request_id")
        )
    }

    private fun getDynamicLink() {

        // A URI is present only when the activity was opened through a link; a plain launcher
        // start skips the whole block.
        val data = intent?.data // Get the URI from the intent

        if (data != null) {
            // Extract the request parameters from the URI
            requestId = data.getQueryParameter("id")
            type = data.getQueryParameter("type")
            requestType = data.getQueryParameter("requestType")

            LogInstrumentation.d(
                "TAG_SOC",
                "DeepLink URI: $data"
            )
            LogInstrumentation.d(
                "TAG_SOC",
                "requestId: $requestId"
            )
            LogInstrumentation.d(
                "TAG_SOC",
                "type: $type"
            )
            LogInstrumentation.d(
                "TAG_SOC",
                "requestType: $requestType"
            )

        }
    }

    /**
     * Sends the user to AuthActivity with no extras and finishes, the same as onFailure; it is
     * reached from the update-check errors and when no TOKEN is saved.
     */
    private fun notLogged() {
        val intent = Intent(this, AuthActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Restores a normal (non-UAE Pass) session from preferences. A blank LOGIN_RESPONSE means
     * there is no usable session and ends in onFailure.
     */
    private fun logged() {

        val lastName = PreferenceManager.getInstance().getString("LAST_NAME", "")
        val firstName = PreferenceManager.getInstance().getString("FIRST_NAME", "")

        val loginResponse = PreferenceManager.getInstance().getString("LOGIN_RESPONSE", "")

        if (loginResponse.isNotBlank()) {

            val loginResponseType = object : TypeToken<LoginResponse>() {}.type

            // The stored JSON is parsed into LoginResponse and registered with ContactManager as
            // the active contact, before any server call, so fetchContact has a current contact to
            // work with.
            val response = gson.fromJson<LoginResponse>(loginResponse, loginResponseType)

            ContactManager.addContact(ContactInfo(response), true)

            // Both names must be non-blank to continue. For example, FIRST_NAME "A" with an empty
            // LAST_NAME goes to toFirstInteraction instead of fetchContact.
            if (firstName.isNotBlank() && lastName.isNotBlank()) {

                viewModel.fetchContact()

            } else {

                toFirstInteraction()

            }
        } else {
            onFailure()
        }
    }

    /**
     * Restores a UAE Pass session after its token refresh succeeds, building a contact from only
     * the contact id in the stored LoginUAEPassResponse.
     */
    private fun loggedToUAEPass() {

        val loginUAEPassResponse =
            PreferenceManager.getInstance().getString("LOGIN_UAE_PASS_RESPONSE", "")

        if (loginUAEPassResponse.isNotBlank()) {

            val loginUAEPassResponseType =
                object : TypeToken<LoginUAEPassResponse>() {}.type

            val response =
                gson.fromJson<LoginUAEPassResponse>(loginUAEPassResponse, loginUAEPassResponseType)

            val contactInfo = ContactInfo()
            // The safe-call chain gives a null id if userDetails, user or contact is missing in
            // the stored JSON.
            contactInfo.contactResponse = ExpoContactResponse(
                id = response?.userDetails?.user?.contact
            )

            // The contact is added as active before its id is checked, so an empty id is already
            // registered when onFailure runs.
            ContactManager.addContact(contactInfo, true)


            if (contactInfo.contactResponse.id.isNullOrEmpty()) {
                onFailure()
            } else {
                viewModel.fetchContact()
            }
        } else {
            onFailure()
        }
    }

    /**
     * Leads to AuthActivity with the "nav" extra set to firstInteractionIntentValue, for sessions
     * that lack a first or last name.
     */
    private fun toFirstInteraction() {

        val intent = Intent(this, AuthActivity::class.java)
        intent.putExtra("nav", firstInteractionIntentValue)
        startActivity(intent)
        finish()

    }

    /**
     * Registers one observer per step of the launch chain; the Success branch of each observer
     * starts the next request. All are bound to this activity's lifecycle.
     */
    private fun observers() {

        // Both failure kinds of the update check go to notLogged, so any saved session is skipped
        // when the check fails.
        viewModel.checkUpdateAppResponse.observe(this,
            EventObserver(onEventUnhandledContent = { response ->

                when (response) {

                    is Resource.DataError -> {
                        LogInstrumentation.d(
                            "TAG",
                            "checkUpdateAppResponse DataError: ${(response.response as ErrorManager).message}"
                        )
                        notLogged()
                    }

                    is Resource.Exception -> {
                        LogInstrumentation.d(
                            "TAG",
                            "checkUpdateAppResponse Exception: ${response.response}"
                        )
                        notLogged()
                    }

                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        val updateAppResponse = response.response

                        // A null response body, or an action that matches none of the three keys,
                        // is treated like NORMAL and continues.
                        updateAppResponse?.let {

                            when (updateAppResponse.action) {
                                UpdateAppAction.NORMAL.actionKeyName -> {
                                    allowedToContinue()
                                }

                                UpdateAppAction.OPTIONAL.actionKeyName -> {
                                    // OPTIONAL shows a cancellable dialog whose "No" button
                                    // continues; FORCE shows one with no way to continue.
                                    showUpdateDialog(true, updateAppResponse.message)
                                }

                                UpdateAppAction.FORCE.actionKeyName -> {
                                    showUpdateDialog(false, updateAppResponse.message)
                                }

                                else -> {
                                    allowedToContinue()
                                }
                            }

                        } ?: allowedToContinue()
                    }
                }

            })
        )

        // Success of the UAE Pass refresh schedules later silent refreshes through
        // refreshTokenSilently, then restores the session from the stored UAE Pass login.
        viewModel.refreshUaePassTokenResponse.observe(this,
            EventObserver(onEventUnhandledContent = { response ->
                when (response) {

                    is Resource.DataError -> {
                        (response.response as ErrorManager).error?.let {
                            LogInstrumentation.i(javaClass.simpleName, it)
                        }

                        onFailure()

                    }

                    is Resource.Exception -> {
                        LogInstrumentation.i(
                            javaClass.simpleName, response.response.toString()
                        )
                        onFailure()

                    }

                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {

                        UaePassTokenManager.scheduleRefresh { refreshToken ->
                            viewModel.refreshTokenSilently(refreshToken)
                        }

                        loggedToUAEPass()
                    }

                }

            })

        )


        // Success of the contact fetch asks for the contact email list; the success data itself is
        // not read here.
        viewModel.contactResponse.observe(
            this,
            EventObserver(onEventUnhandledContent = CustomObserverContactResponse@{ response: Resource<ExpoContactResponse> ->
                when (response) {
                    is Resource.DataError -> {
                        (response.response as ErrorManager).error?.let {
                            LogInstrumentation.i(javaClass.simpleName, it)
                        }
                        onFailure()
                    }

                    is Resource.Exception -> {
                        LogInstrumentation.i(
                            javaClass.simpleName, response.response.toString()
                        )
                        onFailure()
                    }

                    is Resource.Loading -> {}

                    is Resource.Success -> {
                        viewModel.getContactsEmail()
                    }
                }
            })

        )

        viewModel.contactsEmailResponse.observe(this,
            EventObserver(onEventUnhandledContent = CustomObserverEmailContactsResponse@{ response: Resource<ArrayList<ContactM>> ->

                when (response) {

                    is Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        (response.response as ArrayList<ContactM>).run {

                            // The active contact id is captured before the loop, because every
                            // contact in the list is added to ContactManager again.
                            val currentContact = ContactManager.getCurrentContact()

                            /**
                             * Id current contact
                             * */
                            var currentActiveContactId: String? = null

                            currentContact?.contactResponse?.id?.let {
                                currentActiveContactId = it
                            }

                            // Each listed contact is re-added and marked active only if its id
                            // matches the saved active one. For example, ids [a, b] with b active
                            // add a as inactive and b as active.
                            this.forEach {

                                // Contacts whose client equals this fixed id are left out of the
                                // available contacts.
                                if (it.client != "7e06e21e-6c05-11ee-aeee-47403e7d473e") {
                                    addContactToAvailableContacts(
                                        it.toExpoContactResponse(),
                                        it.id == currentActiveContactId
                                    )
                                }


                            }


                            // Runs after the loop even when the list is empty.
                            viewModel.fetchUnits()
                        }
                    }


                    is Resource.DataError -> {

                        // These two failure branches repeat the body of onFailure inline.
                        LogInstrumentation.i("TAG", "Response is DataError ${response.response as ErrorManager}")
                        val intent = Intent(this, AuthActivity::class.java)
                        startActivity(intent)
                        finish()
                    }

                    is Resource.Exception -> {

                        LogInstrumentation.i("TAG", "Response is Exception ${response.response}")
                        val intent = Intent(this, AuthActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }


            })

        )


        // Success hands the User to UserManager.logInd. Any other state, including Loading if one
        // is emitted, ends in onFailure.
        viewModel.response.observe(this,
            EventObserver(onEventUnhandledContent = CustomObserver@{ response ->

                if (response is Resource.Success) {

                    val user = response.response as User


                    UserManager.logInd(user)
                } else if (response is Resource.DataError) {

                    (response.response as ErrorManager).error?.let {
                        LogInstrumentation.i(javaClass.simpleName, it)
                    }
                    onFailure()
                } else if (response is Resource.Exception) {

                    LogInstrumentation.i(javaClass.simpleName, response.response.toString())
                    onFailure()
                } else {
                    onFailure()
                }
            })
        )
        // Success here goes straight to postFCM. As in the next two observers, Loading falls into
        // the final else and calls onFailure.
        unitsViewModel.response.observe(
            this,
            EventObserver(onEventUnhandledContent = CusomObserver1@{ response ->

                if (response is Resource.Success) {


                    viewModel.postFCM()

                } else if (response is Resource.DataError) {

                    (response.response as ErrorManager).error?.let {
                        LogInstrumentation.i(javaClass.simpleName, it)
                    }
                    onFailure()
                } else if (response is Resource.Exception) {

                    LogInstrumentation.i(javaClass.simpleName, response.response.toString())
                    onFailure()
                } else {
                    onFailure()
                }

            })
        )
        // Units success leads on to fetching the user's documents.
        viewModel.unitsResponse.observe(
            this,
            EventObserver(onEventUnhandledContent = CustomObserver5@{ response ->

                if (response is Resource.Success) {


                    viewModel.fetchMyDocs()

                } else if (response is Resource.DataError) {

                    (response.response as ErrorManager).error?.let {
                        LogInstrumentation.i(javaClass.simpleName, it)
                    }
                    onFailure()
                } else if (response is Resource.Exception) {

                    LogInstrumentation.i(javaClass.simpleName, response.response.toString())
                    onFailure()
                } else {
                    onFailure()
                }

            })
        )
        // Documents success logs the cached contact documents and then posts the FCM registration.
        viewModel.docsResponse.observe(
            this,
            EventObserver(onEventUnhandledContent = CustomObserver6@{ response ->

                if (response is Resource.Success) {
                    LogInstrumentation.i(
                        javaClass.simpleName,
                        DocumentsRequests.contactDocs.toString()
                    )

                    viewModel.postFCM()

                } else if (response is Resource.DataError) {

                    (response.response as ErrorManager).error?.let {
                        LogInstrumentation.i(javaClass.simpleName, it)
                    }
                    onFailure()
                } else if (response is Resource.Exception) {

                    LogInstrumentation.i(javaClass.simpleName, response.response.toString())
                    onFailure()
                } else {
                    onFailure()
                }

            })
        )


        // The last step of the chain: success opens HomeActivity through onSuccessful. Unlike the
        // observers above, a Loading state is ignored here.
        viewModel.postFCMResponse.observe(
            this,
            EventObserver(onEventUnhandledContent = CustomObserver7@{ response ->

                if (response is Resource.DataError) {

                    (response.response as ErrorManager).error?.let {
                        LogInstrumentation.i(javaClass.simpleName, it)
                    }
                    onFailure()

                } else if (response is Resource.Exception) {

                    LogInstrumentation.i(javaClass.simpleName, response.response.toString())
                    onFailure()

                } else if (response is Resource.Success) {

                    onSuccessful()
                }
            })
        )

    }


    /**
     * Wraps one contact response in a fresh ContactInfo and registers it, marking it active when
     * isActive is true.
     */
    private fun addContactToAvailableContacts(
        expoContactResponse: ExpoContactResponse,
        isActive: Boolean
    ) {

        val contactInfo = ContactInfo()
        LogInstrumentation.d(
            "TAG",
            "addContactToAvailableContacts: expoContactResponse ${gson.toJson(expoContactResponse)}"
        )
        contactInfo.contactResponse = expoContactResponse

        ContactManager.addContact(contactInfo, isActive)
    }

    /**
     * FORCE passes cancellable false, so the dialog cannot be dismissed by back or an outside tap
     * and has no "No" button.
     */
    private fun showUpdateDialog(cancellable: Boolean, msg: String?) {

        val builder = AlertDialog.Builder(this)

        builder.setCancelable(cancellable)

        // set message for alert dialog
        builder.setMessage(msg)

        // performing positive action

        builder.setPositiveButton("Update") { _, _ ->
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$packageName".toUri()
                    )
                )
            }
        }

        // performing cancel action
        if (cancellable) {
            // Only the optional dialog lets the launch go on. "Update" never calls
            // allowedToContinue, so after the store opens the splash stays where it is.
            builder.setNegativeButton("No") { _, _ ->
                allowedToContinue()
            }
        }
        // Create and show the AlertDialog
        builder.show()
    }

    /**
     * Picks the session type. UAE Pass needs both the token and the refresh token, so a saved
     * token with an empty refresh token falls through to checkNormalToken.
     */
    private fun allowedToContinue() {

        val uaePassToken = PreferenceManager.getInstance().getString("UAE_PASS_TOKEN", "")
        val refreshToken = PreferenceManager.getInstance().getString("UAE_PASS_REFRESH_TOKEN", "")


        if (uaePassToken.isNotEmpty() && refreshToken.isNotEmpty()) {
            refreshUaePassToken(refreshToken)

        } else {
            checkNormalToken()
        }
    }

    private fun refreshUaePassToken(refreshToken: String) {
        viewModel.refreshUaePassToken(refreshToken)
    }

    /**
     * A non-empty TOKEN restores the normal login; otherwise the user goes to AuthActivity.
     */
    private fun checkNormalToken() {

        if (PreferenceManager.getInstance().getString("TOKEN", "").isNotEmpty()) {
            logged()
        } else {
            notLogged()
        }
    }


    /**
     * "has_action" is set on every call. Notification extras are copied as strings under their own
     * keys, and the deep-link parameters follow under "d_"-prefixed keys, so the two sources can
     * both reach HomeActivity without clashing.
     */
    fun onSuccessful() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("has_action", "notification")
        this.intent?.extras?.get("type")?.let {
            intent.putExtra("type", it.toString())
        }
        this.intent?.extras?.get("request_id")?.let {
            intent.putExtra("request_id", it.toString())
        }
        this.intent?.extras?.get("unit_id")?.let {
            intent.putExtra("unit_id", it.toString())
        }
        this.intent?.extras?.get("requestType")?.let {
            intent.putExtra("requestType", it.toString())
        }
        this.intent?.extras?.get("refType")?.let {
            intent.putExtra("refType", it.toString())
        }
        this.requestId?.let {
            intent.putExtra("d_request_id", it)
        }
        this.requestType?.let {
            intent.putExtra("d_requestType", it)
        }
        this.type?.let {
            intent.putExtra("d_type", it)
        }
        startActivity(intent)
        finish()
    }

    /**
     * The shared end of almost every failed step: it opens AuthActivity and finishes the splash,
     * so back navigation does not return here.
     */
    fun onFailure() {
        val intent = Intent(this, AuthActivity::class.java)
        startActivity(intent)
        finish()
    }
}
