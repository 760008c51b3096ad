/*
 * Hosts the welcome screen as a Compose navigation graph inside a fragment and turns view-model
 * output into screen changes. onCreateView first subscribes to both view models and then returns a
 * ComposeView. WelcomeViewModel actions lead to the shared login destination, with a sign-up flag,
 * or straight to home. PostLoginFlowViewModel states show and hide a loading dialog and, on
 * success, take the same home transition.
 */
package com.calsavia.socienta.presentation.auth.welcome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import com.brimelio.BrimeLio
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.navigation.AuthNavGraph
import com.calsavia.socienta.presentation.auth.new_login_process.providers.PostLoginFlowViewModel
import com.calsavia.socienta.presentation.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {
    /**
     * Both view models are scoped to this fragment through viewModels(), so they outlive
     * configuration changes while the fragment stays alive.
     */
    private val viewModel: WelcomeViewModel by viewModels()
    private val postLoginFlowViewModel: PostLoginFlowViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Observers are tied to viewLifecycleOwner, so they are removed when this view is
        // destroyed and registered again on the next onCreateView.
        setObservers()
        return ComposeView(requireContext()).apply {
            setContent {
                // The graph gets a new inner NavController for its Compose destinations, the
                // fragment's own controller for leaving this screen, the view model and this
                // fragment.
                AuthNavGraph(
                    rememberNavController(), findNavController(), viewModel, this@WelcomeFragment
                )
            }
        }
    }

    private fun setObservers() {
        viewModel.welcomeActions.observe(
            viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<WelcomeActions> {
                override fun onEventUnhandledContent(event: WelcomeActions) {
                    when (event) {
                        // Sign-up and login go to one destination; only the isSignUp argument
                        // tells them apart.
                        WelcomeActions.GO_TO_SIGN_UP -> findNavController().navigate(
                            WelcomeFragmentDirections.actionWelcomeFragmentToLogin(
                                isSignUp = true
                            )
                        )

                        WelcomeActions.GO_TO_LOGIN -> findNavController().navigate(
                            WelcomeFragmentDirections.actionWelcomeFragmentToLogin(
                                isSignUp = false
                            )
                        )

                        WelcomeActions.GO_TO_HOME -> {
                            goToHome(requireActivity())
                        }
                    }
                }
            })
        )

        postLoginFlowViewModel.flowState.observe(
            viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<PostLoginFlowViewModel.FlowState> {
                override fun onEventUnhandledContent(event: PostLoginFlowViewModel.FlowState) {
                    // On Error the dialog is only dismissed, leaving the user on this screen;
                    // states other than the three handled ones are ignored.
                    when (event) {
                        is PostLoginFlowViewModel.FlowState.Loading -> {
                            showLoadingDialog()
                        }

                        is PostLoginFlowViewModel.FlowState.Success -> {
                            hideLoadingDialog()
                            goToHome(requireActivity())
                        }

                        is PostLoginFlowViewModel.FlowState.Error -> {
                            hideLoadingDialog()
                        }

                        else -> {}
                    }
                }
            })
        )
    }

    /**
     * Public entry point; its progress comes back through the flowState observer registered in
     * setObservers.
     */
    fun startPostLoginFlow() {
        postLoginFlowViewModel.startPostLoginFlow()
    }

    fun goToHome(activity: Activity) {
        BrimeLio.capture("user_signed_in_from_uae_pass")
        activity.startActivity(Intent(activity, HomeActivity::class.java))
        // Finishing the hosting activity takes it off the back stack, so Back from home does not
        // return to this screen.
        activity.finish()
    }
}
