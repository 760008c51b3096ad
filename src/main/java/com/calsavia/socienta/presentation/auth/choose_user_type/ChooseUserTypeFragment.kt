/*
 * Offers two buttons built in code, one per UserType, and passes each click to the view model. The
 * fragment navigates only when the view model's actions stream delivers a UserType, and picks the
 * destination from that value. The view model is created lazily through a factory assigned in
 * onAttach, so its first read in onCreateView comes after that assignment.
 */
package com.calsavia.socienta.presentation.auth.choose_user_type

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.fragment.fragments_with_loading.ProgressBarFragments
import com.calsavia.socienta.model.user.enums.UserType
import com.calsavia.socienta.utils.ViewModelFactory
import com.calsavia.socienta.di.oldScreenViewModelFactory
import javax.inject.Inject

/**
 * Sign-up step after ChooseProfileTypeFragment: an individual goes on to FillIndividualInfo, a
 * company to FillLandlordConpanyInfo.
 */
class ChooseUserTypeFragment : ProgressBarFragments() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Reading this before onAttach would throw, because the lateinit factory is still unassigned.
     */
    private val viewModel: ChooseUserTypeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChooseUserTypeViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        viewModelFactory = oldScreenViewModelFactory(ChooseUserTypeViewModel::class.java to { _, _ -> ChooseUserTypeViewModel() })
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observed with viewLifecycleOwner rather than the fragment, so a recreated view does not
        // stack a second observer.
        viewModel.actions.observe(
            viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<UserType> {
                override fun onEventUnhandledContent(t: UserType) {
                    findNavController().navigate(
                        when (t) {
                            UserType.Individual -> ChooseUserTypeFragmentDirections.actionChooseUserTypeFragmentToFillIndividualInfoFragment()
                            UserType.Company -> ChooseUserTypeFragmentDirections.actionChooseUserTypeFragmentToFillLandlordConpanyInfoFragment()
                        }
                    )
                }
            })
        )
        // The layout is built in code: inflater and container go unused and nothing is attached to
        // container.
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                // The label is the enum constant's name, for example "Individual", not a string
                // resource, so renaming the constant changes the text on screen.
                text = UserType.Individual.name
                setOnClickListener { viewModel.individualSelected() }
            })
            addView(Button(context).apply {
                text = UserType.Company.name
                setOnClickListener { viewModel.companySelected() }
            })
        }
    }
}
