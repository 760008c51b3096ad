/*
 * Collects a first and last name on a Compose screen and reacts to the view model's validation and
 * submit results; on success it opens HomeActivity and finishes the current activity. onCreateView
 * inflates a data-binding layout, whose views are used to set up the two name fields and the
 * observers, but the view it returns is a ComposeView hosting CompleteAccountScreen. The
 * validation observer writes errorFirstNameState and errorLastNameState, and the fragment itself
 * is passed to FirstInteractionConstraintContent. Both the system back action and the back button
 * ask for sign-out confirmation, which unregisters the FCM token, clears stored preferences and
 * navigates up. binding must be assigned before setEditTexts and setObservers run, because both
 * read its views.
 */
package com.calsavia.socienta.presentation.auth.first_interaction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.data.local.repository.LocalRepository
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.controller.ServiceGenerator
import com.calsavia.socienta.data.remote.requests.PostFCMRequest
import com.calsavia.socienta.data.remote.responses.ContactResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.repository.RemoteRepository
import com.calsavia.socienta.databinding.FragmentFirstInteractionBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.WelcomeModel
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.CustomSnackBarCompose
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FirstInteractionFragment() : Hilt_FirstInteractionFragment() {
    /**
     * Assigned at the start of onCreateView; as a lateinit property, any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFirstInteractionBinding
    /**
     * Scoped to this fragment through viewModels, so the same instance survives configuration
     * changes.
     */
    val viewModel: FirstInteractionViewModel by viewModels<FirstInteractionViewModel>()
    /**
     * Built in setEditTexts from the binding's field layouts; both stay unset until onCreateView
     * runs.
     */
    private lateinit var firstField: ShortTextEditTextOverFlowTitleProcedures
    private lateinit var lastField: ShortTextEditTextOverFlowTitleProcedures
    /**
     * Holds the required-field message for the first name, or null when there is no error; as
     * Compose state, writing it triggers recomposition of any reader.
     */
    var errorFirstNameState: MutableState<String?> = mutableStateOf(null)
    var errorLastNameState: MutableState<String?> = mutableStateOf(null)
    /**
     * Only logOut uses it, to build the DataRepository that unregisters the FCM token.
     */
    @Inject
    lateinit var localRepository: LocalRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns its own view; the binding's views
        // are still used for field setup and observers.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_first_interaction,
            container,
            false
        )
        // Hides the action bar only when the host is an AppCompatActivity, the only case where
        // supportActionBar exists.
        if (requireActivity() is AppCompatActivity) {
            (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        }
        // Binding variables set here are what the layout's binding expressions read.
        binding.viewModel = viewModel
        binding.welcomeModel = WelcomeModel(
            "",
            ""
        )
        // Field setup runs before the observers are registered; both use viewLifecycleOwner, which
        // Fragment makes available during onCreateView.
        setEditTexts()
        setObservers()
        return ComposeView(requireContext()).apply {
            setContent {
                CompleteAccountScreen()
            }
        }
    }

    /**
     * Builds a Scaffold with a custom snackbar host around a scrollable ConstraintLayout; the
     * fragment supplies the content and its error state.
     */
    @Preview(showBackground = true)
    @Composable
    fun CompleteAccountScreen(
        modifier: Modifier = Modifier
    ) {
        // A new WelcomeModel is made on every composition of this function and handed to the
        // content.
        var welcomeModel = WelcomeModel(
            "",
            ""
        )

        // remember keeps the host and manager across recompositions, so a queued snackbar is not
        // lost when the screen redraws.
        val snackBarHostState = remember { SnackbarHostState() }
        val customSnackBarManager = remember { CustomSnackBar.CustomSnackBarManager() }

        // Children are matched to these references by their layoutId strings, so each name here
        // must equal the id the content assigns, or that child is left unconstrained.
        val constraints = ConstraintSet {
            val btnSubmitBackButton = createRefFor("btn_back")
            val signInBuildingImageView = createRefFor("sign_in_building_image")
            val signInEnterEmailHintTextView = createRefFor("verification_text")
            val signInSubHintTextView = createRefFor("password_sent_text")
            val firstNameEditTextLayout = createRefFor("first_name_edit_text_layout")
            val lastNameEditTextLayout = createRefFor("last_name_edit_text_layout")
            val signInButton = createRefFor("sign_in_button")

            // Pins the back button to the top-start corner, 30 dp down and 20 dp in, sized to its
            // content.
            constrain(btnSubmitBackButton) {
                top.linkTo(
                    parent.top,
                    margin = 30.dp
                )
                start.linkTo(
                    parent.start,
                    margin = 20.dp
                )
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            }

            // With no width given, the image keeps its own size and is centred between the parent
            // edges below the back button.
            constrain(signInBuildingImageView) {
                top.linkTo(btnSubmitBackButton.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }

            // fillToConstraints stretches the text across the full width between parent start and
            // end.
            constrain(signInEnterEmailHintTextView) {
                top.linkTo(signInBuildingImageView.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }

            constrain(signInSubHintTextView) {
                top.linkTo(signInEnterEmailHintTextView.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }

            // The first-name field follows the second hint text, and the last-name field follows
            // it, forming a single column.
            constrain(firstNameEditTextLayout) {
                top.linkTo(signInSubHintTextView.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
            constrain(lastNameEditTextLayout) {
                top.linkTo(firstNameEditTextLayout.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }

            // The button closes the column, so the order is back button, image, two texts, first
            // name, last name, button.
            constrain(signInButton) {
                top.linkTo(lastNameEditTextLayout.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
        }


        // The host draws something only while the manager has a current snackbar; the message is
        // always the fixed string resource, and only its type comes from that snackbar.
        Scaffold(
            snackbarHost = {
                SnackbarHost(hostState = snackBarHostState) { data ->
                    customSnackBarManager.currentSnackBar.value?.let { snackBar ->

                        val message = stringResource(id = R.string.looks_like_you_don_t_have_an_account_yet_provide_name_first)

                        // The trailing lambda dismisses the host's snackbar data, which frees the
                        // host to show the next one.
                        CustomSnackBarCompose(
                            title = message,
                            type = snackBar.type
                        ) { data.dismiss() }
                    }
                }
            }
        ) { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.TopStart
            ) {

                // Keyed on the remembered host, so the manager's observation starts once and is
                // not restarted on each recomposition.
                LaunchedEffect(snackBarHostState) {
                    customSnackBarManager.observeSnackbarState(snackBarHostState)
                }

                // verticalScroll lets the column scroll when its content is taller than the
                // screen.
                ConstraintLayout(
                    constraintSet = constraints,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .verticalScroll(rememberScrollState())
                ) {

                    // FirstInteractionConstraintContent receives the fragment and the model, and
                    // the value it returns is invoked at once inside the ConstraintLayout scope.
                    FirstInteractionConstraintContent(
                        this@FirstInteractionFragment,
                        welcomeModel
                    )()
                }
            }
        }
    }

    /**
     * Wraps each binding field layout with its hint and title strings, then registers the back
     * handling.
     */
    private fun setEditTexts() {
        firstField = ShortTextEditTextOverFlowTitleProcedures(
            binding.firstNameEditTextLayout, binding.root.context.getString(R.string.enter_first_name),
            true, null,
            binding.root.context.getString(R.string.first_name)
        )
        lastField = ShortTextEditTextOverFlowTitleProcedures(
            binding.lastNameEditTextLayout, binding.root.context.getString(R.string.enter_last_name),
            true, null,
            binding.root.context.getString(R.string.last_name)
        )

        // shape is called on each field after construction.
        firstField.shape()
        lastField.shape()

        // The callback is tied to viewLifecycleOwner, so it is removed with the view; while it is
        // enabled, system back shows the sign-out dialog instead of leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showConfirmationLogoutAlert()
            }
        })

        // The on-screen back button leads to the same confirmation as system back.
        binding.btnBack.setOnSingleCLick {
            showConfirmationLogoutAlert()
        }

    }

    /**
     * The dialog cannot be cancelled by tapping outside it or by pressing back, so only Yes or No
     * closes it; Yes dismisses it before starting logOut.
     */
    fun showConfirmationLogoutAlert() {
        val builder = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setPositiveButton(
                "Yes"
            ) { dialog, _ ->
                dialog.dismiss()
                logOut()
            }.setNegativeButton(
                "No"
            ) { dialog, _ ->
                dialog.dismiss()
            }.create()
        // The title is set on the already-created dialog, just before it is shown.
        builder.setTitle(getString(R.string.r_u_sure_sign_out))
        builder.show();
    }

    // Unregisters this device's FCM token, then clears the local session and leaves the screen
    private fun logOut() {
        // Runs in the view lifecycle scope, so the call is cancelled if the view is destroyed
        // before the response arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // A fresh DataRepository is built for each sign-out, with a new ServiceGenerator
                // and Gson, and the token comes from Socienta.fcm.
                val data = DataRepository(
                    RemoteRepository(
                        ServiceGenerator(),
                        Gson()
                    ),
                    localRepository
                ).unregisterFCM(PostFCMRequest(Socienta.fcm))
                // Hides the progress bar as soon as the call returns, before the result is
                // examined.
                binding.signInProgressBar.visibility = View.GONE
                when (data) {
                    is Resource.DataError -> {
                        // A DataError is expected to carry an ErrorManager, whose error text is
                        // shown.
                        Snackbar.make(
                            requireView(),
                            "${(data.response as ErrorManager).error}",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }

                    is Resource.Exception -> {
                        Snackbar.make(
                            requireView(),
                            "${data.response}",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }

                    is Resource.Loading -> {
                        // Only in this case does the progress bar become visible again.
                        binding.signInProgressBar.visibility = View.VISIBLE
                    }

                    is Resource.Success -> {
                        // Stored preferences are cleared and the contact manager is refreshed
                        // before navigation, so the previous screen sees no session.
                        PreferenceManager.instance.clearAll()
                        ContactManager.refreshInstance()
                        // isAdded guards findNavController, which needs the fragment to still be
                        // attached after the suspended call.
                        if (isAdded) {
                            findNavController().navigateUp()
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown by the call or by the casts above hides the progress bar
                // and shows the exception's message.
                binding.signInProgressBar.visibility = View.GONE
                Snackbar.make(
                    requireView(),
                    "Something went wrong: ${e.message}",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }


    /**
     * Both observers are bound to viewLifecycleOwner, so they stop receiving events when the view
     * is destroyed.
     */
    private fun setObservers() {
        viewModel.validation.observe(
            viewLifecycleOwner,
            EventObserver(object :
                EventObserver.EventUnhandledContent<FirstInteractionValidation> {
                override fun onEventUnhandledContent(event: FirstInteractionValidation) {
                    when (event) {
                        // Writes the same message to the EditText error and to the Compose state,
                        // so both views agree; other validation values are ignored.
                        FirstInteractionValidation.FIRST_REQUIRED -> {
                            binding.firstNameEditTextLayout.templateEditText.setError(
                                getString(
                                    R.string.this_field_is_required
                                )
                            )
                            errorFirstNameState.value = getString(R.string.this_field_is_required)
                        }

                        FirstInteractionValidation.LAST_REQUIRED -> {
                            binding.lastNameEditTextLayout.templateEditText.setError(
                                getString(
                                    R.string.this_field_is_required
                                )
                            )
                            errorLastNameState.value = getString(R.string.this_field_is_required)
                        }

                        else -> {

                        }
                    }
                }
            })
        )

        viewModel.response.observe(
            viewLifecycleOwner,
            EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ContactResponse>> {
                override fun onEventUnhandledContent(event: Resource<ContactResponse>) {

                    // Loading shows the progress bar and hides the keyboard, but only when the
                    // view still exists.
                    when (event) {
                        is Resource.Loading -> {
                            showProgressBar(binding.signInProgressBar, true)

                            view?.let {
                                it.hideKeyboard()
                            }
                        }

                        is Resource.Success -> {
                            showProgressBar(binding.signInProgressBar, false)
                            val activity = requireActivity()
                            activity.startActivity(
                                Intent(
                                    activity,
                                    HomeActivity::class.java
                                )
                            )
                            activity.finish()
                        }

                        is Resource.Exception -> {
                            // An Exception result is expected to carry a String message.
                            showSnack(event.response as String)
                            showProgressBar(binding.signInProgressBar, false)
                        }

                        is Resource.DataError -> {
                            showProgressBar(binding.signInProgressBar, false)
                            // A DataError shows a snackbar only when its error text is non-null;
                            // the progress bar is hidden in either case.
                            val error = (event.response as ErrorManager).error
                            error?.let {
                                showSnack(it)
                            }
                        }
                    }
                }
            })
        )
    }

    /**
     * Passing the view's windowToken with flags 0 asks the input method manager to close the
     * keyboard attached to that window.
     */
    fun View.hideKeyboard() {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }
}
