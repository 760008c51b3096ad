/*
 * Runs the password-reset screen. It inflates a data-bound layout and gives it the view model and
 * a model with an empty email, then reacts to three event streams from the view model. Validation
 * and connection events set an error on the email field or show a snackbar. A Loading action turns
 * the progress bar on, any connection event turns it off, and a GoToSignIn action navigates to
 * sign-in.
 */
package com.calsavia.socienta.presentation.auth.forget_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentForgetPasswordBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.ForgetPasswordModel
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.email_procedures.EmailEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.fragments_with_messages.MessagesFragments
import com.calsavia.socienta.presentation.auth.login.provider.LogInValidationMessage
import dagger.hilt.android.AndroidEntryPoint

@Instrumented
@AndroidEntryPoint
class ForgetPasswordFragment : Hilt_ForgetPasswordFragment() {

    private val viewModel: ForgetPasswordViewModel by viewModels()
    lateinit var binding: FragmentForgetPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogInstrumentation.i("ForgetPasswordFragment", "On Create")
        // The host activity must be an AppCompatActivity or the cast below throws; the action bar
        // is hidden only if the activity has one.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_forget_password,
            container,
            false
        )
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        LogInstrumentation.i("ForgetPasswordFragment", "Properties are created")
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout observe and refresh with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        // The email starts empty, so if this model reaches resetPassword unchanged the view model
        // reports EMPTY_EMAIL.
        binding.forgetPasswordModel = ForgetPasswordModel("")
        // Both calls read binding, so they must stay after the inflate above.
        setEditText()
        setObservers()

        return binding.root
    }

    /**
     * Holds the email field helper created in setEditText; it stays null until the first
     * onCreateView.
     */
    private var emailField: EmailEditTextOverFlowTitleProcedures? = null

    private fun setEditText() {
        // only the layout and the third argument are given; the rest keep their defaults
        emailField = EmailEditTextOverFlowTitleProcedures(
            binding.editTextLayout, isRequired = true
        )
        // Places the email icon at the start edge; the three zeros leave the top, end and bottom
        // drawables empty.
        binding.editTextLayout.templateEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_email,
            0,
            0,
            0
        )

    }

    private fun setObservers() {

        // Each observer uses viewLifecycleOwner, so it is dropped when the view is destroyed and
        // added again on the next onCreateView without piling up duplicates.
        viewModel.validationMessage.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<LogInValidationMessage> {
            override fun onEventUnhandledContent(event: LogInValidationMessage) {
                // Both validation cases put the event's text on the email field as its error; any
                // other LogInValidationMessage value is ignored here.
                when {
                    event == LogInValidationMessage.EMPTY_EMAIL -> {
                        binding.editTextLayout.templateEditText.error =
                            event.message()
                    }
                    event == LogInValidationMessage.INVALID_EMAIL -> {
                        binding.editTextLayout.templateEditText.error =
                            event.message()
                    }

                }
            }
        }))
        viewModel.connectionMessage.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<ForgetPasswordConnectionMessage> {
            override fun onEventUnhandledContent(event: ForgetPasswordConnectionMessage) {
                // A missing account is shown inline on the email field, while a sent email or a
                // connection failure appears as a snackbar.
                when (event) {
                    ForgetPasswordConnectionMessage.EMAIL_IS_NOT_EXIST -> {
                        binding.editTextLayout.templateEditText.error =
                            event.message()
                    }
                    ForgetPasswordConnectionMessage.EMAIL_SENT -> {
                        this@ForgetPasswordFragment.showSnack(
                            event.message()
                        )
                    }
                    ForgetPasswordConnectionMessage.CONNECTION_ERROR -> {
                        this@ForgetPasswordFragment.showSnack(
                            event.message()
                        )

                    }
                    else -> {}
                }
                // Runs after every connection event, including those caught by else, so the
                // progress bar started by Loading is hidden once the request reports back.
                showProgressBar(binding.forgetPasswordProgressBar, false)


            }

        }))
        viewModel.actionsEvent.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<ForgetPasswordActions> {
            override fun onEventUnhandledContent(event: ForgetPasswordActions) {
                // Loading only shows the progress bar; the connection observer above hides it
                // again.
                when (event) {
                    ForgetPasswordActions.Loading -> {
                        showProgressBar(binding.forgetPasswordProgressBar, true)
                    }
                    ForgetPasswordActions.GoToSignIn -> {
                        findNavController().navigate(
                            ForgetPasswordFragmentDirections.actionForgetPasswordFragmentToSignInFragment()
                        )
                    }
                }
            }
        }))

    }

    companion object
}
