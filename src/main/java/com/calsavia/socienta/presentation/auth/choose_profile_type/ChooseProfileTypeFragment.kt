/*
 * Shows one button built in code whose click is passed to the view model, and moves on only when
 * the view model's actions stream delivers a ProfileType. The view model is built through a
 * factory that onAttach assigns, so it must not be read before the fragment is attached.
 */
package com.calsavia.socienta.presentation.auth.choose_profile_type

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.fragment.fragments_with_loading.ProgressBarFragments
import com.calsavia.socienta.model.user.enums.ProfileType
import com.calsavia.socienta.utils.ViewModelFactory
import com.calsavia.socienta.di.oldScreenViewModelFactory
import javax.inject.Inject

/**
 * Sign-up step after SignUpFragment: the profile type. The landlord profile is the only one the
 * view model offers; choosing it moves on to ChooseUserTypeFragment.
 */
class ChooseProfileTypeFragment : ProgressBarFragments() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved on first read, which happens in onCreateView; reading it before onAttach would hit
     * the unassigned lateinit factory and throw.
     */
    private val viewModel: ChooseProfileTypeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChooseProfileTypeViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        // The lambda ignores both of its arguments and returns a new view model with no
        // dependencies.
        viewModelFactory = oldScreenViewModelFactory(ChooseProfileTypeViewModel::class.java to { _, _ -> ChooseProfileTypeViewModel() })
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to viewLifecycleOwner so the observer lasts only as long as this view, and each
        // recreated view registers exactly one.
        viewModel.actions.observe(
            viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<ProfileType> {
                // The ProfileType value is not read, so every delivered event leads to the same
                // destination.
                override fun onEventUnhandledContent(t: ProfileType) {
                    findNavController().navigate(
                        ChooseProfileTypeFragmentDirections.actionChooseProfileTypeFragmentToChooseUserTypeFragment2()
                    )
                }
            })
        )
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // Here context is the LinearLayout's own, the one taken from requireContext().
            addView(Button(context).apply {
                setText(R.string.i_m_a_landlord)
                setOnClickListener { viewModel.landLordSelected() }
            })
        }
    }
}
