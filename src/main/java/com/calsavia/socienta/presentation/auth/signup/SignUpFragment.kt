/*
 * Runs the sign-up screen. It inflates the data-bound layout, builds SignUpViewModel and
 * UnitsRequests through a factory set in onAttach, and styles the email and two password fields.
 * The view model drives the screen through LiveData: response events toggle the progress bar and
 * show snackbars or go to sign-in, validation events set field errors, ask4Google opens the Google
 * account picker, and actions navigate or fetch user data. The picker's result returns through
 * onActivityResult to afterChoosingAccount, which hands email and ID token to the view model or
 * posts an Exception into the same response stream.
 */
package com.calsavia.socienta.presentation.auth.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.SignUpResponse
import com.calsavia.socienta.data.requests.UnitsRequests
import com.calsavia.socienta.databinding.FragmentSignUpBinding
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.SignUpModel
import com.calsavia.socienta.model.before_registration.UserBeforeAuth
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.email_procedures.EmailEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.password_procedures.PasswordEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.fragments_with_loading.ProgressBarFragments
import com.calsavia.socienta.presentation.auth.signup.provider.SignUpActions
import com.calsavia.socienta.presentation.auth.signup.provider.SignUpValidationMessage
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.utils.ViewModelFactory
import com.calsavia.socienta.di.oldScreenViewModelFactory
import com.calsavia.socienta.di.oldScreensEntryPoint
import javax.inject.Inject

class SignUpFragment : ProgressBarFragments() {

    companion object {

    }

    /**
     * Assigned in onCreateView; its viewModel and signUpModel variables are what the layout binds
     * to.
     */
    lateinit var binding: FragmentSignUpBinding
    /**
     * Marked for injection, but onAttach assigns it by hand before super.onAttach, so it is set
     * before either lazy view model is read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy, so the provider is first built in onCreateView, after onAttach has set
     * viewModelFactory; touching it earlier would hit an uninitialized lateinit.
     */
    private val viewModel: SignUpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SignUpViewModel::class.java]
    }
    /**
     * Same factory, separate key; this instance is handed to SignUpViewModel in onCreateView so
     * both share it.
     */
    private val unitsViewModel: UnitsRequests by lazy{
        ViewModelProvider(this, viewModelFactory)[UnitsRequests::class.java]
    }

    /**
     * Rebuilt in setEditText on every view creation, each wrapping one included layout from the
     * current binding.
     */
    private lateinit var emailField: EmailEditTextOverFlowTitleProcedures
    private lateinit var passField: PasswordEditTextOverFlowTitleProcedures
    private lateinit var coPassField: PasswordEditTextOverFlowTitleProcedures

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_sign_up, container, false
            )
        // The view model is bound and given unitsViewModel before observers are registered, so any
        // value it emits already has a UnitsRequests to work with.
        binding.viewModel = viewModel
        viewModel.unitsViewModel = unitsViewModel
        // Three empty strings give the form blank starting values.
        binding.signUpModel = SignUpModel("","","")
        setObservers()
        setEditText()
        return binding.root
    }


    private fun setEditText() {
        // Titles fall back to an empty string when the fragment has no context.
        emailField = EmailEditTextOverFlowTitleProcedures(
            item = binding.emailEditTextLayout,
            title = context?.getString(R.string.email) ?: "",
        )
        passField = PasswordEditTextOverFlowTitleProcedures(
            item = binding.passEditTextLayout,
            title = context?.getString(R.string.password) ?: "",
        )
        coPassField = PasswordEditTextOverFlowTitleProcedures(
            item = binding.comPassEditTextLayout,
            title = context?.getString(R.string.confirm_password) ?: "",
        )

        // Each wrapper is shaped only after all three are constructed.
        emailField.shape()
        passField.shape()
        coPassField.shape()

        // Relative arguments are start, top, end, bottom; the icon goes in the end slot and 0
        // leaves the other slots without a drawable.
        binding.emailEditTextLayout.templateEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_email,
            0
        )
        // Both password fields get the same lock icon.
        binding.passEditTextLayout.templateEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_baseline_lock_24,
            0
        )
        binding.comPassEditTextLayout.templateEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_baseline_lock_24,
            0
        )
    }

    override fun onAttach(context: Context) {
        // Maps each view model class to a lambda taking r and c; UnitsRequests additionally
        // receives gson from oldScreensEntryPoint. This runs before super.onAttach.
        viewModelFactory = oldScreenViewModelFactory(SignUpViewModel::class.java to { r, c -> SignUpViewModel(r, c) }, UnitsRequests::class.java to { r, c -> UnitsRequests(r, c).apply { gson = oldScreensEntryPoint().gson() } })
        super.onAttach(context)
    }

    private fun setObservers() {
        viewModel.response.observe(
            viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<SignUpResponse>> {
                override fun onEventUnhandledContent(response: Resource<SignUpResponse>) {
                    // Every branch except Loading hides the progress bar; any other Resource type
                    // is ignored.
                    when (response) {
                        is Resource.Loading -> {
                            showProgressBar(binding.signUpProgressBar, true)
                        }
                        is Resource.Success -> {
                            showProgressBar(binding.signUpProgressBar, false)
                            // On success the user gets the snackbar and is sent to sign-in rather
                            // than logged in.
                            showSnack("We have sent a verification email, please check your inbox")
                            findNavController().navigate(SignUpFragmentDirections.actionSignUpFragmentToSignInFragment())
                        }
                        is Resource.DataError -> {
                            showProgressBar(binding.signUpProgressBar, false)
                            // The DataError payload is cast to ErrorManager; the failure is logged
                            // either way, but a snackbar appears only when error is non-null.
                            val response = response.response as ErrorManager
                            Log.i("LoginStatus", "Sign Up is failed because of ${response.error}")
                            response.error?.let {
                                showSnack(it)
                            }
                        }
                        is Resource.Exception -> {
                            showProgressBar(binding.signUpProgressBar, false)
                            // The Exception payload is cast to String and shown as-is;
                            // afterChoosingAccount also posts failures here.
                            val response = response.response as String
                            Log.i("LoginStatus", "Sign Up is failed because of $response")
                            showSnack(response)
                        }
                        else -> {}

                    }
                }
            })
        )

        viewModel.ask4Google.observe(viewLifecycleOwner) {
            // Only true opens the Google picker; false does nothing.
            if (it) {
                signUpUsingGoogle()
            }
        }

        viewModel.validation.observe(
            viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<SignUpValidationMessage> {
                override fun onEventUnhandledContent(validation: SignUpValidationMessage) {
                    when (validation) {
                        // Valid leaves existing errors untouched; EmptyField marks email and
                        // password, while every other message marks the password and confirm
                        // fields.
                        SignUpValidationMessage.Valid -> {}
                        SignUpValidationMessage.EmptyField -> {
                            binding.emailEditTextLayout.templateEditText.error =
                                SignUpValidationMessage.EmptyField.message()
                            binding.passEditTextLayout.templateEditText.error =
                                SignUpValidationMessage.EmptyField.message()
                        }
                        else -> {
                            binding.passEditTextLayout.templateEditText.error =
                                validation.message()
                            binding.comPassEditTextLayout.templateEditText.error =
                                validation.message()
                        }
                    }

                }
            })
        )

        viewModel.actions.observe(viewLifecycleOwner) { actions ->
            if (findNavController().currentDestination?.id == R.id.signUpFragment) {
                debugLog("Current User Data is: ${UserBeforeAuth.inst}  {email: ${UserBeforeAuth.inst.email}} & {email: ${UserBeforeAuth.inst.uid} }")
                when (actions) {
                    SignUpActions.GoToLogin -> {
                        showProgressBar(binding.signUpProgressBar, false)
                        findNavController().navigate(SignUpFragmentDirections.actionSignUpFragmentToSignInFragment())
                    }
                    // Starts HomeActivity, then finishes the host activity so the auth screens are
                    // closed.
                    SignUpActions.GoToHome -> {
                        showProgressBar(binding.signUpProgressBar, false)
                        val intent = Intent(requireActivity(), HomeActivity::class.java)
                        requireActivity().startActivity(intent)
                        (requireActivity() as AppCompatActivity).finish()
                    }
                    SignUpActions.GoToProfileType -> {
                        showProgressBar(binding.signUpProgressBar, false)
                        findNavController().navigate(SignUpFragmentDirections.actionSignUpFragmentToChooseProfileTypeFragment2())
                    }
                    // FetchData leaves the progress bar as it is and passes the view's lifecycle
                    // owner to fetchUserData.
                    SignUpActions.FetchData -> {
                        viewModel.fetchUserData(viewLifecycleOwner)
                    }
                    else -> {}
                }
            }
        }
    }


    private fun signUpUsingGoogle() {
        // Asks for an ID token for the client_release_id string and the email, the two values
        // later read off the account.
        val gso = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.client_release_id))
            .requestEmail()
            .build()

        val client: GoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        val signInIntent: Intent = client.signInIntent
        // The request code 120 must match the check in onActivityResult.
        startActivityForResult(signInIntent, 120)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes only reach super.
        if (requestCode == 120) {
            afterChoosingAccount(data!!)
        }
    }

    fun afterChoosingAccount(data: Intent){
        // The task's success flag picks the branch; on failure its exception supplies the message.
        val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
        val exception = task.exception
        if (task.isSuccessful) {
            try {
                // getResult rethrows ApiException, caught below and posted as a Resource.Exception
                // so the observer shows it.
                val account: GoogleSignInAccount = task.getResult(ApiException::class.java)!!
                // A missing email or ID token is passed as an empty string.
                viewModel.signUpWithGoogle(
                    email = account.email ?: "",
                    idToken = account.idToken ?: "",
                )
            } catch (e: ApiException) {
                viewModel.response.value = Event(
                    Resource.Exception(
                        e.message ?: "Unknown error"
                    )
                )
            }
        } else {
            // Failure text falls back to "Unknown error" when the task carries no exception
            // message.
            viewModel.response.value = Event(
                Resource.Exception(
                    exception?.message ?: "Unknown error"
                )
            )
            debugLog(exception.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Debug-level log under the SignUpFragment tag.
     */
    private fun debugLog(message: String) {
        Log.d("SignUpFragment", message)
    }
}
