/*
 * Shows the important information of a single community, taken from the "COMMUNITY_ID" argument.
 * Creating the view starts a fetch through the view model, and the observer maps each resource
 * state to the screen: Loading shows the progress bar, Success binds the item and loads its
 * details as HTML, and DataError or Exception shows a retry message. Retrying fetches the same
 * community again.
 */
package com.calsavia.socienta.presentation.home.important_info_details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.important_info.ImportantInformationResponse
import com.calsavia.socienta.databinding.FragmentImportantInfoDetailsBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.fragment.fragments_with_loading.RetryFragment
import com.calsavia.socienta.utils.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ImportantInfoDetailsFragment : RetryFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: FragmentImportantInfoDetailsBinding
    private val TAG: String = ImportantInfoDetailsFragment::class.java.name
    private var communityId: String = ""
    /**
     * Created on first use, so it relies on the injection done in onAttach, which has set
     * viewModelFactory before onCreateView reads it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            ImportantInfoDetailsViewModel::class.java
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_important_info_details,
            container,
            false
        )
        // A missing or blank id leaves communityId empty and starts no fetch, so the screen stays
        // unfilled and retry does nothing.
        arguments?.getString("COMMUNITY_ID", "")?.let {
            communityId = it
            if (it.isNotBlank()) viewModel.fetchData(it)
        }
        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and
        // registered again when a new view is created.
        setObservers()
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the injected fields are set before any other
        // fragment setup runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun setObservers() {
        viewModel.response.observe(viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<ImportantInformationResponse>> {
                override fun onEventUnhandledContent(event: Resource<ImportantInformationResponse>) {
                    // The bar is hidden for every event; only a Loading event turns it back on, so
                    // success and both error states end with it hidden.
                    showProgressBar(binding.progressBar3, false)
                    if (event is Resource.Success) {
                        val response = event.response as ImportantInformationResponse
                        binding.item = response
                        response.details?.let {
                            // Details are loaded as HTML text with UTF-8 encoding and no base URL;
                            // null details leave the view unchanged.
                            binding.importantInfoDetailsDetails.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
                        }
                    } else if (event is Resource.Loading) {
                        showProgressBar(binding.progressBar3, true)
                    } else if (event is Resource.DataError) {
                        val errorManager = event.response as ErrorManager
                        showRetryMessage(errorManager.error)
                    } else if (event is Resource.Exception) {
                        // The Exception payload is turned into a string, which is the message the
                        // view model stored.
                        val error = event.response.toString()
                        showRetryMessage(error)
                    }
                }
            })
        )
    }

    override fun onRetryClicked() {
        // Retry uses the id kept from the arguments, so a blank id never triggers a request.
        if (!communityId.isBlank()) viewModel.fetchData(communityId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
