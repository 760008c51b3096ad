/*
 * Shows the lost-and-found items list, lets the user switch between all items and only their own,
 * and routes taps to the detail, comments and selection screens. The view model is asked for items
 * in onAttach; each time the view is created, setUp, setFilter and setObservers wire the views,
 * then the response observer sorts a successful result, stores it in allResult and resets the
 * filter. The spinner listener reads allResult to build the shown list, and isLoading keeps it
 * idle while a request is in flight. The allResult, isLoading and itemsAdapter state is shared
 * across these callbacks.
 */
package com.calsavia.socienta.presentation.home.lost_and_found.items

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.databinding.FragmentLostFoundItemsBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.LostAndFoundItem
import com.calsavia.socienta.model.LostAndFoundRequestSerializable
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundActions
import com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundViewModel
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LostAndFoundItemsFragment : Hilt_LostAndFoundItemsFragment(), LostAndFoundItemsAdapter.ItemListener {
    /**
     * Kept across view re-creation: onCreateView inflates only when this is still uninitialized,
     * so a returning view reuses the same binding.
     */
    private lateinit var binding: FragmentLostFoundItemsBinding

    @Inject
    lateinit var itemsAdapter: LostAndFoundItemsAdapter
    private val viewModel: LostAndFoundViewModel by viewModels()
    /**
     * Last successful response, newest found date first; the spinner filter always builds its list
     * from this copy rather than from the adapter.
     */
    private val allResult = ArrayList<LostAndFoundItem>()

    private val TAG = "LostAndFoundItemsFragment"
    /**
     * True from a Loading response until Success, DataError or Exception arrives; the filter
     * listener does nothing while it is set.
     */
    private var isLoading = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        if (!::binding.isInitialized) {
            binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_lost_found_items,
                    container,
                    false)
            binding.viewModel = viewModel
        }
        // All three run on every onCreateView, including when the binding is reused, so listeners
        // and observers are attached again for the new view lifecycle.
        setUp()
        setFilter()
        setObservers()
        return binding.root
    }

    private fun setUp() {
        (requireActivity() as HomeActivity).let {
            // The request button belongs to HomeActivity's layout. It is made visible here and
            // opens lostAndFoundFragment with no bundle, unlike onItemClicked, which passes the
            // chosen item.
            val requestButton: View = it.binding.requestButton
            requestButton.isVisible = true
            requestButton.setOnClickListener {
                findNavController().navigate(R.id.lostAndFoundFragment)
            }
        }

        itemsAdapter.setListener(this)
        binding.itemsList.adapter = itemsAdapter
        // Only starts a new fetch. The refreshed list arrives through the
        // responseLostAndFoundItems observer, which also drives the progress bar.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getLostAndFoundItems()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun setFilter() {
        // Order matters: onItemSelected treats position 0 as all items and any other position as
        // the user's own items.
        val itemsStatuses: ArrayList<String> = arrayListOf(getString(R.string.all_items),
            getString(R.string.my_items),)
        val filterAdapter =
            ArrayAdapter(requireContext(), R.layout.item_filter_spinner, itemsStatuses)
        binding.spnFilter.adapter = filterAdapter
        binding.spnFilter.setSelection(0)
        binding.spnFilter.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long,
                ) {
                    // Ignores a selection while a request is loading, so the list is not rebuilt
                    // from a stale allResult.
                    if (!isLoading) {
                        val result = allResult.toMutableList()
                        when (pos) {
                            0 -> {
                                itemsAdapter.submitList(allResult.toList())
                            }

                            else -> {
                                // Example: with three stored items, two of whose contact equals
                                // the saved CONTACT_ID, position 1 submits those two and hides
                                // noItemsTextView. If none match, the list is empty and the text
                                // is shown.
                                val contactID =
                                    PreferenceManager.getInstance()
                                        .getString("CONTACT_ID", "")
                                val newList = allResult.filter { it.contact == contactID }
                                result.clear()
                                result.addAll(newList)
                                itemsAdapter.submitList(newList)
                            }
                        }
                        itemsAdapter.notifyDataSetChanged()
                        LogInstrumentation.d(TAG, "onItemSelected: noItemsTextView ${result.isEmpty()}")
                        // result mirrors the submitted list in both branches, so the empty message
                        // follows whichever filter was applied.
                        if (result.isEmpty()) {
                            binding.noItemsTextView.isVisible = true
                        } else {
                            binding.noItemsTextView.isVisible = false
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    private fun setObservers() {
        viewModel.action.observe(viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<LostAndFoundActions> {
                override fun onEventUnhandledContent(content: LostAndFoundActions) {
                    onFieldSelected(content)
                }
            }))
        viewModel.responseLostAndFoundItems.observe(viewLifecycleOwner,
            EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<LostAndFoundItem>>> {
                override fun onEventUnhandledContent(content: Resource<ArrayList<LostAndFoundItem>>) {
                    when (content) {
                        is Resource.Success -> {
                            isLoading = false
                            LogInstrumentation.i(TAG, "Response is SUCCESS")
                            showProgressBar(binding.itemsProgressBar, false)
                            val result = content.response as ArrayList<LostAndFoundItem>
                            (result).let {
                                // A list of zero or one item needs no ordering. Longer lists are
                                // sorted in place by the formatted found date, with a missing date
                                // passed as an empty string.
                                if (it.size > 1) {
                                    // Newest found date first
                                    it.sortByDescending {
                                        MyDateFormatter.changeFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                                            it.foundDate ?: "")
                                    }
                                }
                                allResult.clear()
                                allResult.addAll(it)
                                setFilter()
                            }
                            itemsAdapter.submitList(result)
                        }

                        is Resource.DataError -> {
                            isLoading = false
                            LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                            showProgressBar(binding.itemsProgressBar, false)
                            // For DataError the payload is cast to ErrorManager. A snackbar is
                            // shown only when its error text is non-null.
                            val result = content.response as ErrorManager
                            LogInstrumentation.i(TAG, "  api  failed because of ${result.error}")
                            result.error?.let {
                                this@LostAndFoundItemsFragment.showSnack(it)
                            }
                        }

                        is Resource.Loading -> {
                            LogInstrumentation.i(TAG, "Response is LOADING")
                            showProgressBar(binding.itemsProgressBar, true)
                            // Set after the progress bar is shown. It stays true until one of the
                            // other three branches clears it.
                            isLoading = true
                        }

                        is Resource.Exception -> {
                            isLoading = false
                            LogInstrumentation.i(TAG, "Response is EXCEPTION")
                            showProgressBar(binding.itemsProgressBar, false)
                            // For Exception the payload is cast to a String, which is logged and
                            // shown to the user as is.
                            val result = content.response as String
                            LogInstrumentation.i(TAG, "api is failed because of $result")
                            this@LostAndFoundItemsFragment.showSnack(result)
                        }
                    }
                }
            }))
    }

    private fun onFieldSelected(content: LostAndFoundActions) {
        when (content) {
            // Opens propertiesFragment with an empty bundle, so no arguments are sent with this
            // action.
            LostAndFoundActions.SELECT_COMMUNITY -> {
                val bundle = Bundle()
                findNavController().navigate(R.id.propertiesFragment, bundle)

            }

            LostAndFoundActions.SELECT_CATEGORY -> {
                val bundle = Bundle()
                // Both flags are passed to unitsListFragment as arguments. Action values other
                // than these two fall through to the empty else branch and are ignored.
                bundle.putBoolean("IS_UNITS_BY_EMAIL", true)
                bundle.putBoolean("ENTERING_VISITOR", true)
                findNavController().navigate(
                    R.id.unitsListFragment,
                    bundle
                )
            }

            else -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fetch starts at attach time, before any view exists. Its response is handled once
        // setObservers registers against viewLifecycleOwner in onCreateView.
        viewModel.getLostAndFoundItems()
    }

    override fun onItemClicked(item: LostAndFoundItem) {
        // The tapped item is copied into a request object via setDetails and sent under the "item"
        // key to the same lostAndFoundFragment that the request button opens empty.
        val reqObj = LostAndFoundRequestSerializable()
        reqObj.setDetails(item)
        val bundle = Bundle()
        bundle.putParcelable("item", reqObj)
        findNavController().navigate(
            R.id.lostAndFoundFragment,
            bundle
        )
    }

    override fun onChatIconClicked(item: LostAndFoundItem) {
        val reqObj = LostAndFoundRequestSerializable()
        reqObj.setDetails(item)
        findNavController().navigate(
            LostAndFoundItemsFragmentDirections.actionLostAndFoundItemsFragmentToCommentsFragment(
                item.id ?: "NO ID",
                reqObj
            )
        )
    }
}
