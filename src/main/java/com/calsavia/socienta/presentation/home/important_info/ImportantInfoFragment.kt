/*
 * Shows a community's important-information entries in a list, driven by two event streams on the
 * view model. onCreateView ties the view model to the view lifecycle, registers both observers,
 * starts the fetch and attaches the injected adapter. Results for single items arrive on
 * itemResponse and are re-posted as list events on response, which controls the progress bar, the
 * list or empty view and the retry message. The loadingError flag links the error branches to
 * later Success handling, and only onRetryClicked clears it before resetting and fetching again.
 */
package com.calsavia.socienta.presentation.home.important_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.important_info.ImportantInformationResponse
import com.calsavia.socienta.databinding.FragmentImportantInfoBinding
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.presentation.home.important_info.adapter.ImportantInfoAdapter
import com.calsavia.socienta.presentation.home.important_info.provider.ImportantInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ImportantInfoFragment : Hilt_ImportantInfoFragment(), ImportantInfoAdapter.ItemListener{

    private lateinit var binding: FragmentImportantInfoBinding

    @Inject
    lateinit var adapter: ImportantInfoAdapter

    /**
     * Set by any DataError or Exception on response. While true, each later Success still calls
     * setList but shows the retry message instead of submitting the list.
     */
    private var loadingError: Boolean = false
    private var communityId: String = ""
    private val TAG = "ImportantInfoFragment"
    private val viewModel : ImportantInfoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_important_info,container,false)

        viewModel.owner = viewLifecycleOwner
        // The observer callbacks use binding, so they are registered only after the inflate above
        // has set it.
        observe()

        viewModel.fetchDataByCommunity()

        binding.apply {
            list.adapter = adapter
            adapter.setListener(this@ImportantInfoFragment)
        }

        return binding.root
    }

    private fun observe() {
        // Every event first hides the progress bar. A Loading event then shows it again.
        viewModel.response.observe(viewLifecycleOwner, EventObserver(object: EventObserver.EventUnhandledContent<Resource<ArrayList<ImportantInformationResponse>>>{
            override fun onEventUnhandledContent(event: Resource<ArrayList<ImportantInformationResponse>>) {
                showProgressBar(binding.importantInfoProgressBar,false)
                when(event){
                    is Resource.Success -> {
                        val list = event.response as ArrayList<ImportantInformationResponse>
                        LogInstrumentation.d(TAG, "FFF onEventUnhandledContent: $list")
                        for (l in list) {
                            LogInstrumentation.d(TAG, "FFF onEventUnhandledContent: ${l.communityName}")
                            LogInstrumentation.d(TAG, "FFF onEventUnhandledContent: ${l.community}")
                            LogInstrumentation.d(TAG, "FFF onEventUnhandledContent: ${l.details}")
                        }
                        // This runs before the error check, so the adapter gets the list even when
                        // the retry message is shown.
                        adapter.setList(list)
                        if(!loadingError){
                            // An empty result hides the list and shows textView2. A later
                            // non-empty result switches them back.
                            if(list.size == 0) notItemsFound() else {
                                binding.list.visibility = View.VISIBLE
                                binding.textView2.visibility = View.GONE
                            }
                            adapter.submitList(list)
                            adapter.notifyDataSetChanged()
                        }else{
                            // Once one item has failed, no later Success can bring the list back
                            // until onRetryClicked clears the flag.
                            showRetryMessage(getString(R.string.infos_not_loaded_successfuly_message))
                        }
                    }
                    is Resource.Loading -> showProgressBar(binding.importantInfoProgressBar,true)
                    is Resource.DataError -> {
                        LogInstrumentation.d(TAG, "FFF onEventUnhandledContent: DataError ${event.response}")
                        loadingError = true
                    }
                    is Resource.Exception ->{
                        LogInstrumentation.d(TAG, "FFF onEventUnhandledContent: Exception ${event.response}")
                        loadingError = true
                    }
                }
            }
        }))
        // Converts each item result into a list-level event on response. For example, a Success
        // holding item X posts Success([X]), and a null Success posts Success of an empty list.
        // The empty list then triggers notItemsFound unless loadingError is set.
        viewModel.itemResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ImportantInformationResponse>>{
            override fun onEventUnhandledContent(event: Resource<ImportantInformationResponse>) {
                when(event){
                    is Resource.Success -> {
                        val response = event.response
                        if(response != null){
                            val list = arrayListOf(response)
                            viewModel.response.value  = Event(Resource.Success(list))
                        }else{
                            viewModel.response.value  = Event(Resource.Success(arrayListOf()))
                        }
                    }
                    is Resource.Loading -> viewModel.response.value  = Event(Resource.Loading())
                    is Resource.DataError -> {
                        val response = event.response as ErrorManager
                        // Only the failure branches decrement waitingItems here. The Success and
                        // Loading branches leave it unchanged.
                        viewModel.waitingItems--
                        viewModel.response.value  = Event(Resource.DataError(response))
                    }
                    is Resource.Exception -> {
                        val response = event.response as String
                        viewModel.waitingItems--
                        viewModel.response.value  = Event(Resource.Exception(response))
                    }
                }
                // This check runs after every item event, Loading included. When it passes, the
                // full infoList is posted right after the single-item event, so the list observer
                // ends on the complete list.
                if(viewModel.loadingDone()){
                    viewModel.response.value  = Event(Resource.Success(viewModel.infoList))
                }
            }
        }))
    }


    /**
     * Swaps the list for the textView2 message. The Success branch reverses the swap when a
     * non-empty list arrives.
     */
    private fun notItemsFound(){
        binding.apply {
            list.visibility = View.GONE
            textView2.visibility = View.VISIBLE
        }
    }

    /**
     * The flag is cleared before the new fetch so that its first Success is shown instead of being
     * turned into another retry message.
     */
    override fun onRetryClicked() {
        loadingError = false
        viewModel.reset()
        viewModel.fetchDataByCommunity()
    }

    override fun onItemClicked(position: Int) {

    }

}
