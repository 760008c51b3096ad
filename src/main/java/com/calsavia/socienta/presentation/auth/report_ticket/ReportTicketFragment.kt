/*
 * Hosts a Compose screen inside a fragment: onCreateView returns a ComposeView showing
 * CreateFreshDeskTicketWebView, whose lambda pops this destination. The Hilt_ReportTicketFragment
 * base and @AndroidEntryPoint enable Hilt injection.
 */
package com.calsavia.socienta.presentation.auth.report_ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController

import com.calsavia.socienta.presentation.home.fresh_desk.CreateFreshDeskTicketWebView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportTicketFragment : Hilt_ReportTicketFragment() {
    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                CreateFreshDeskTicketWebView {
                    // findNavController throws IllegalStateException if this fragment is not
                    // hosted by a NavHostFragment.
                    findNavController().navigateUp()
                }
            }
        }
    }
}
