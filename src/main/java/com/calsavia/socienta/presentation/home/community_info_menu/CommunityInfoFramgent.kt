/*
 * Shows the community info menu and turns its action events into navigation to the selected
 * community's wall, documents, important info or event calendar. onAttach assigns the view model
 * factory before the lazy viewModel is first read in onCreateView. That same method binds the view
 * model to the layout, subscribes to its actions and fills the community picker. The picker is
 * shown only for two or more communities, and a single community is selected directly. With none,
 * no selection is made here, and any action without a selected community shows a snack message
 * instead of navigating.
 */
package com.calsavia.socienta.presentation.home.community_info_menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentCommunityInfoFramgentBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.fragment.fragments_with_messages.MessagesFragments
import com.calsavia.socienta.presentation.home.community_info_menu.provider.CommunityInfoViewModel
import com.calsavia.socienta.utils.ViewModelFactory
import com.calsavia.socienta.di.oldScreenViewModelFactory
import com.calsavia.socienta.di.oldScreensEntryPoint
import javax.inject.Inject

class CommunityInfoFramgent : MessagesFragments() {

    lateinit var binding: FragmentCommunityInfoFramgentBinding

    /**
     * Created on first access, which happens in onCreateView after onAttach has assigned
     * viewModelFactory. Reading it before onAttach would hit the uninitialized lateinit factory.
     */
    val viewModel: CommunityInfoViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(CommunityInfoViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val TAG = "CommunityInfoFramgent"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_community_info_framgent,
            container,
            false
        )

        binding.viewModel = viewModel

        setObservers()

        setDropdownList()

        return binding.root
    }

    private fun setDropdownList() {
        // The spinner shows names while selection works by id. Both lists follow the same key
        // order, so a spinner position is used directly as an index into idList.
        val communities = viewModel.getCommunities()

        // With an empty map nothing is selected and the spinner layout keeps its default
        // visibility.
        if (communities.size==0)
            return

        val idList = communities.keys.toMutableList()
        val namesList = ArrayList<String>()

        // A single community is selected directly, without showing the spinner
        if (communities.size==1) {
            viewModel.changeSelected(idList[0])
            return
        }
        
        // Reached only when there are two or more communities.
        binding.spinnerLayout.visibility = View.VISIBLE

        for (id in idList)
            communities[id]?.let { namesList.add(it) }

        val spinnerArrayAdapter = ArrayAdapter<String>(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            namesList.toMutableList()
        )

        binding.communitySpinner.adapter = spinnerArrayAdapter

        // Maps the chosen spinner position back to its community id and makes that community the
        // selected one.
        binding.communitySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                viewModel.changeSelected(idList[position])
            }

            // Keeps the previous selection when the spinner reports nothing selected.
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }


    }

    private fun setObservers() {


        // Observing with the view lifecycle removes the observer when the view is destroyed, and a
        // new one is added with the next view.
        viewModel.actions.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<CommunityInfoActions> {
            override fun onEventUnhandledContent(event: CommunityInfoActions) {
                when(event){
                    // Every branch navigates with the selected community id as its argument and
                    // shows the same message when none is selected. The elvis fallback only
                    // satisfies the non-null argument type after the null check.
                    CommunityInfoActions.GO_TO_COMMUNITY_WALL->{
                        if (viewModel.selectedCommunity !=null)
                        findNavController().navigate(
                            CommunityInfoFramgentDirections.actionCommunityInfoFramgentToCommunityWallFragment(
                                viewModel.selectedCommunity ?: ""))
                        else
                            showSnack(getString(R.string.srry_u_dnt_ve_communities))
                    }
                    CommunityInfoActions.GO_TO_COMMUNITY_DOCS->{
                        if (viewModel.selectedCommunity !=null)
                            findNavController().navigate(
                                CommunityInfoFramgentDirections.actionCommunityInfoFramgentToCommunityDocsFragment(
                                    viewModel.selectedCommunity ?: ""))
                        else
                            showSnack(getString(R.string.srry_u_dnt_ve_communities))
                    }
                    CommunityInfoActions.GO_TO_IMPORTANT_INFO->{
                        if (viewModel.selectedCommunity !=null)
                            findNavController().navigate(
                                CommunityInfoFramgentDirections.actionCommunityInfoFramgentToImportantInfoFragment(
                                    viewModel.selectedCommunity ?: ""))
                        else
                            showSnack(getString(R.string.srry_u_dnt_ve_communities))
                    }
                    CommunityInfoActions.GO_TO_EVENT_CALENDER->{
                        if (viewModel.selectedCommunity !=null)
                            findNavController().navigate(
                                CommunityInfoFramgentDirections.actionCommunityInfoFramgentToEventsCalenderFragment(
                                    viewModel.selectedCommunity ?: ""))
                        else
                            showSnack(getString(R.string.srry_u_dnt_ve_communities))
                    }
                }
            }

        }))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onAttach(context: Context) {
        // Assigned by hand before super.onAttach. The factory lambda receives r and c, builds
        // CommunityInfoViewModel from them and sets its gson from oldScreensEntryPoint.
        viewModelFactory = oldScreenViewModelFactory(CommunityInfoViewModel::class.java to { r, c -> CommunityInfoViewModel(r, c).apply { gson = oldScreensEntryPoint().gson() } })
        super.onAttach(context)
    }
}
