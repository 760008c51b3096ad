/*
 * A fragment that lists community wall communications from CommunityWallViewModel. onAttach wires
 * the adapter, the view model factory and gson by hand before the fragment attaches. onCreateView
 * binds the layout and requests communications for a COMMUNITY_ID argument when one is given, then
 * observes the response. Each response event hides the progress bar; only Loading shows it again.
 * On Success the list is filled from the view model's items, and retry resets the view model and
 * fetches again.
 */
package com.calsavia.socienta.presentation.home.community_wall

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.databinding.FragmentCommunityWallBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.fragment.fragments_with_loading.RetryFragment
import com.calsavia.socienta.presentation.home.community_wall.adapter.CommunityWallAdapter
import com.calsavia.socienta.presentation.home.community_wall.provider.CommunityWallViewModel
import com.calsavia.socienta.utils.ViewModelFactory
import com.calsavia.socienta.di.oldScreenViewModelFactory
import com.calsavia.socienta.di.oldScreensEntryPoint
import kotlinx.android.parcel.Parcelize
import javax.inject.Inject

class CommunityWallFragment : RetryFragment(), CommunityWallAdapter.ItemListener {


    private val TAG: String = "CommunityWallFragment"

    /**
     * This is lazy so the factory assigned in onAttach already exists on its first access in
     * onCreateView.
     */
    private val viewModel: CommunityWallViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CommunityWallViewModel::class.java)
    }

    @Inject
    lateinit var adapter: CommunityWallAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: FragmentCommunityWallBinding

    @Inject
    lateinit var gson: Gson

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_community_wall,
            container,
            false
        )

        binding.viewModel = viewModel
        adapter.listener = this
        // A missing, null or blank COMMUNITY_ID skips the request here.
        arguments?.let {
            val id = it.getString("COMMUNITY_ID", "")
            if (id != null) {
                if (!id.isBlank())
                    viewModel.requestCommunicationByCommunityID(id)
            }
        }
        // Observers use viewLifecycleOwner, so they end with the view and are registered again on
        // the next onCreateView.
        setObservers()

        binding.recycleView.adapter = adapter
        return binding.root
    }

    private fun setObservers() {
        viewModel.response.observe(
            viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<CommunityWallViewModel.FetchedItem>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<CommunityWallViewModel.FetchedItem>>) {
                    // Every event hides the spinner first, so any state other than Loading leaves
                    // it hidden.
                    showProgressBar(binding.communitiesWallProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            setAdapter()
                        }
                        is Resource.Loading -> {
                            showProgressBar(binding.communitiesWallProgressBar, true)
                        }

                        is Resource.DataError -> {
                            // The payload of a DataError is read as an ErrorManager, and its error
                            // field becomes the retry message.
                            val errorManager = event.response as ErrorManager
                            showRetryMessage("${errorManager.error}")
                        }
                        is Resource.Exception -> {
                            showRetryMessage("${event.response}")
                        }
                    }
                }
            })
        )

    }

    private fun setAdapter() {
        adapter.listener = this
        val list = viewModel.getItems()
        when {
            // When the list is empty, the no-items text replaces the recycler.
            list.size == 0 -> {
                binding.noItemsTextView.visibility = View.VISIBLE
                binding.recycleView.visibility = View.GONE
            }
            else -> {
                binding.noItemsTextView.visibility = View.GONE
                binding.recycleView.visibility = View.VISIBLE
                if (list.size > 1)
                    // The list is ordered newest first by dateSent. Entries whose
                    // communicationResponse or dateSent is null sort last, because nulls compare
                    // lowest.
                    list.sortByDescending { it.communicationResponse?.dateSent }

                adapter.list = list
                adapter.submitList(list)
                // notifyDataSetChanged forces a full rebind in addition to the submitted diff.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * This clears the shown rows and resets the view model. It then calls
     * getAllCommunicationsOfCommunity rather than the COMMUNITY_ID request made in onCreateView.
     */
    override fun onRetryClicked() {
        adapter.submitList(null)
        adapter.notifyDataSetChanged()
        viewModel.reset()
        viewModel.getAllCommunicationsOfCommunity()
    }

    override fun onAttach(context: Context) {
        adapter = CommunityWallAdapter()
        // The factory builds CommunityWallViewModel from the repository and coroutine context it
        // is given, and sets its gson from the same entry point. These assignments come before
        // super.onAttach.
        viewModelFactory = oldScreenViewModelFactory(CommunityWallViewModel::class.java to { r, c -> CommunityWallViewModel(r, c).apply { gson = oldScreensEntryPoint().gson() } })
        gson = oldScreensEntryPoint().gson()
        super.onAttach(context)
    }

    /**
     * A Parcelable copy of a communication's display fields, so the data can be put into a Bundle.
     */
    @Parcelize
    data class ParcelableCommunication(
        val communityName: String,
        val subject: String,
        val from: String,
        var dateSent: String,
        val refPath: String,
        val body: String
    ) : Parcelable

    override fun onItemClicked(position: Int) {
        val item = adapter.currentList[position] as CommunityWallViewModel.FetchedItem
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }


}
