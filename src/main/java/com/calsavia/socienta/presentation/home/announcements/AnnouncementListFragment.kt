/*
 * Lists announcements. On view creation it wires the injected adapter with this fragment as its
 * click listener, starts observing the view model's response, and then asks the view model to
 * fetch. Each event drives the UI: Loading shows the progress bar, Success sorts newest first and
 * passes the list to updateView, and DataError or Exception shows a snackbar. Tapping a row opens
 * the details screen with that announcement, and retry fetches again.
 */
package com.calsavia.socienta.presentation.home.announcements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.databinding.FragmentAnnouncementListBinding
import com.calsavia.socienta.model.AnnouncementModel
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.EventObserver.EventUnhandledContent

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

@AndroidEntryPoint
class AnnouncementListFragment : Hilt_AnnouncementListFragment(),
    AnnouncementsListAdapter.ItemListener {
    val viewModel: AnnouncementsListViewModel by viewModels()
    lateinit var binding: FragmentAnnouncementListBinding
    @Inject
    lateinit var adapter: AnnouncementsListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_announcement_list, container, false)
        setUpAdapter()
        setObservers()
        // This runs on every view creation, so coming back to this screen fetches again.
        viewModel.fetchAnnouncements()
        return binding.root
    }


    private fun setUpAdapter(){
        adapter.setListener(this)
        binding.announcementsListAnnouncementsRecyclerView.adapter = adapter
    }

    private fun setObservers(){
        // Observing with viewLifecycleOwner ties the observer to this view, so it is removed when
        // the view is destroyed.
        viewModel.response.observe(viewLifecycleOwner, EventObserver(object : EventUnhandledContent<Resource<ArrayList<AnnouncementModel>>>{
            override fun onEventUnhandledContent(event: Resource<ArrayList<AnnouncementModel>>) {
                // The bar is hidden first for every event, and only the Loading branch turns it
                // back on.
                showProgressBar(binding.announcementsListProgressBar, false)
               when(event){
                    is Resource.Success -> {
                        // The cast assumes a Success payload is the announcement list, and the
                        // sort below reorders that same list in place.
                        val announcements = event.response as ArrayList<AnnouncementModel>
                        binding.announcementsListProgressBar.visibility = View.GONE

                        // Newest announcements first
                        if(announcements.size > 1) announcements.sortByDescending { it.dateSent }
                        updateView(announcements)
                    }
                    is Resource.Loading -> {
                        showProgressBar(binding.announcementsListProgressBar, true)
                    }
                   is Resource.DataError -> {
                       val error = event.response as ErrorManager
                       // Falls back to fixed text when the error carries no message.
                       showSnack(error.message ?: "Null Message")
                       binding.announcementsListProgressBar.visibility = View.GONE
                    }
                   is Resource.Exception -> {
                       showSnack("${event.response}")
                       binding.announcementsListProgressBar.visibility = View.GONE
                   }
               }
            }
        }))
    }
    /**
     * Switches between the empty-state text and the list: an empty list shows the text and hides
     * the RecyclerView. The list is still submitted in that case, so the adapter holds no rows.
     */
    fun updateView(list: ArrayList<AnnouncementModel>) {
        if(list.isEmpty()){
            binding.announcementsListNoItemsTextView.visibility = View.VISIBLE
            binding.announcementsListAnnouncementsRecyclerView.visibility = View.GONE
        }else{
            binding.announcementsListNoItemsTextView.visibility = View.GONE
            binding.announcementsListAnnouncementsRecyclerView.visibility = View.VISIBLE
        }
        adapter.submitList(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Runs the listener's default handling first, then fetches again.
     */
    override fun onRetryClicked() {
        super.onRetryClicked()
        viewModel.fetchAnnouncements()
    }

    override fun onItemClicked(position: Int) {
        // The position indexes the adapter's current list, and the generated directions put the
        // chosen item under the "item" key that the details screen reads.
        val item = adapter.currentList[position] as AnnouncementModel
        findNavController().navigate(AnnouncementListFragmentDirections.actionAnnouncementListFragmentToAnnouncementDetailsFragment(item))
    }
}
