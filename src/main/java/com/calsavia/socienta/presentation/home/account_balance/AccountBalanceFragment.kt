/*
 * Shows the user's communities with a total balance and a dated heading, and lets the user open a
 * community's units or start creating a unit. In onAttach the fragment sets up its Gson, a factory
 * that builds AccountBalanceViewModel and UnitsRequests, and a fresh adapter. onCreateView then
 * binds the layout, registers observers and fills the adapter. Three observed streams drive the
 * screen: viewModel.actions routes to navigation, viewModel.finalList fills and sorts the list,
 * and unitsViewModel.response triggers a reload through loadFromGson. Every error path shows a
 * retry message, and onRetryClicked resets the view model and requests the units again.
 */
package com.calsavia.socienta.presentation.home.account_balance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.requests.UnitsRequests
import com.calsavia.socienta.databinding.FragmentAccountBalanceBinding
import com.calsavia.socienta.model.Community
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.fragment.fragments_with_loading.RetryFragment
import com.calsavia.socienta.presentation.auth.units_list.UnitsListAction
import com.calsavia.socienta.utils.ViewModelFactory
import com.calsavia.socienta.di.oldScreenViewModelFactory
import com.calsavia.socienta.di.oldScreensEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class AccountBalanceFragment : RetryFragment(), AccountBalanceAdapter.CommunityItemListener {


    private val TAG = "AccountBalanceFragment"
    @Inject
    lateinit var gson: Gson
    private lateinit var binding: FragmentAccountBalanceBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var adapter: AccountBalanceAdapter

    /**
     * Built on first access, so viewModelFactory must already be assigned (done in onAttach)
     * before onCreateView reads this property.
     */
    private val viewModel: AccountBalanceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AccountBalanceViewModel::class.java)
    }

    private val unitsViewModel: UnitsRequests by lazy {
        ViewModelProvider(this, viewModelFactory).get(UnitsRequests::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_account_balance, container, false
        )
        binding.viewModel = viewModel
        // Gives the units request object this fragment as its lifecycle owner before any request
        // is made.
        unitsViewModel.viewLifecycleOwner = this
        setObservers()
        arguments?.let {
            // A missing SOURCE_FRAGMENT key reads as the empty string and falls into the else
            // branch.
            when (it.getString("SOURCE_FRAGMENT", "")) {
                "CREATE_UNIT", "DELETE_UNIT" -> {
                    // Returning from creating or deleting a unit means the stored data may be
                    // stale, so the units are fetched again through unitsViewModel.
                    viewModel.requestUnits(unitsViewModel)
                    // Clearing the key on the fragment's own arguments stops the next view
                    // creation of this same fragment from triggering another request.
                    arguments?.putString("SOURCE_FRAGMENT", "")
                }
                else -> {
                    viewModel.loadFromGson()
                }
            }
        }
        // Runs on every view creation, after the branch above, including when arguments is null.
        viewModel.loadFromGson()
        // The adapter gets the view model's communitiesUnits before it is attached to the
        // RecyclerView.
        adapter.communitiesUnits = viewModel.communitiesUnits
        binding.unitsListRecycleView.adapter = adapter
        adapter.setListener(this)
        setTotalBalance()
        return binding.root
    }


    /**
     * Builds the heading from the until-date string plus today's day, long month name in the
     * default locale, and year, then shows the integer form of totalBalance followed by the aed
     * string.
     */
    private fun setTotalBalance() {
        val c: Calendar = Calendar.getInstance()
        c.time = Date()
        val dayOfMonth: Int = c.get(Calendar.DAY_OF_MONTH)
        val displayName: String = c.getDisplayName(
                Calendar.MONTH,
                Calendar.LONG,
                Locale.getDefault()
        )
        // The year comes from a second Calendar instance, not from c.
        val year: Int = Calendar.getInstance().get(Calendar.YEAR)
        binding.currentDateTextView.text =
                getString(R.string.your_total_balance_until) + " " + dayOfMonth + " " + displayName + " " + year
        val balance: String =
                viewModel.totalBalance.toInt().toString() + " " + getString(R.string.aed)
        binding.balanceValueTextView.text = balance
        // Only hides the non-empty layout when the adapter has no items; it does not show the
        // empty layout, which the finalList observer handles.
        if (adapter.list.size <= 0) {
            binding.notEmptyUnitsListLayout.visibility = View.GONE
        }

    }

    /**
     * Resets the view model before requesting again, then gives the adapter the view model's
     * current communitiesUnits and redraws the balance labels.
     */
    override fun onRetryClicked() {
        viewModel.reset()
        viewModel.requestUnits(unitsViewModel)
        adapter.communitiesUnits = viewModel.communitiesUnits
        setTotalBalance()
    }



    /**
     * Dependencies are assigned by hand here, ahead of super.onAttach, so they exist before any
     * lifecycle callback that uses them. Each factory lambda also gives the new view model its
     * gson.
     */
    override fun onAttach(context: Context) {
        gson = oldScreensEntryPoint().gson()
        viewModelFactory = oldScreenViewModelFactory(AccountBalanceViewModel::class.java to { r, c -> AccountBalanceViewModel(r, c).apply { gson = oldScreensEntryPoint().gson() } }, UnitsRequests::class.java to { r, c -> UnitsRequests(r, c).apply { gson = oldScreensEntryPoint().gson() } })
        adapter = AccountBalanceAdapter()
        super.onAttach(context)
    }

    private fun setObservers() {

        // Events are wrapped in EventObserver, so only content not yet handled reaches
        // filterActions.
        viewModel.actions.observe(viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<UnitsListAction> {
            override fun onEventUnhandledContent(event: UnitsListAction) {
                filterActions(event)
            }
        }))

        viewModel.finalList.observe(viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<Community>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<Community>>) {
                when {
                    event is Resource.Loading -> {
                        showProgressBar(binding.communityProgressBar, true)
                    }
                    event is Resource.Success -> {
                        showProgressBar(binding.communityProgressBar, false)
                        // show the communities sorted by name
                        (event.response as ArrayList<Community>).let { list ->
                            this@AccountBalanceFragment.adapter.list = list
                            // The list is sorted only when it has two or more items, by getName(),
                            // before submitList hands it to the adapter.
                            val listCopy = this@AccountBalanceFragment.adapter.list
                            if (listCopy.size > 1)
                                listCopy.sortBy { it.getName() }
                            this@AccountBalanceFragment.adapter.submitList(this@AccountBalanceFragment.adapter.list)
                        }
                        // Toggles between the empty and non-empty layouts and then recomputes the
                        // balance heading from the view model.
                        if (!adapter.list.isEmpty()) {
                            binding.emptyUnitsListLayout.visibility = View.GONE
                            binding.notEmptyUnitsListLayout.visibility = View.VISIBLE
                        } else {
                            binding.emptyUnitsListLayout.visibility = View.VISIBLE
                            binding.notEmptyUnitsListLayout.visibility = View.GONE
                        }
                        setTotalBalance()
                    }
                    event is Resource.DataError -> {
                        // For a DataError the response is cast to ErrorManager and its error text
                        // is shown through the retry message.
                        val errorData: ErrorManager = event.response as ErrorManager
                        showRetryMessage(errorData.error)
                        showProgressBar(binding.communityProgressBar, false)
                        binding.emptyUnitsListLayout.visibility = View.VISIBLE
                        binding.notEmptyUnitsListLayout.visibility = View.GONE
                    }
                    event is Resource.Exception -> {
                        // For an Exception the response is cast to String and shown as is.
                        val exception: String = event.response as String
                        showRetryMessage(exception)
                        showProgressBar(binding.communityProgressBar, false)
                        binding.emptyUnitsListLayout.visibility = View.VISIBLE
                        binding.notEmptyUnitsListLayout.visibility = View.GONE

                    }
                }
            }
        }))

        unitsViewModel.response.observe(viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<Community>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<Community>>) {
                when {
                    event is Resource.Loading -> {
                        showProgressBar(binding.communityProgressBar, true)
                    }
                    event is Resource.Success -> {
                        showProgressBar(binding.communityProgressBar, false)
                        // A successful units fetch does not fill the list directly; it calls
                        // loadFromGson, and the list updates only through the finalList observer.
                        viewModel.loadFromGson()
                    }
                    event is Resource.DataError -> {
                        val errorData: ErrorManager = event.response as ErrorManager
                        showRetryMessage(errorData.error)
                        showProgressBar(binding.communityProgressBar, false)
                        // On failure the empty layout is shown and the list layout hidden, the
                        // same handling as the finalList error branches.
                        binding.emptyUnitsListLayout.visibility = View.VISIBLE
                        binding.notEmptyUnitsListLayout.visibility = View.GONE
                    }
                    event is Resource.Exception -> {
                        val exception: String = event.response as String
                        showRetryMessage(exception)
                        showProgressBar(binding.communityProgressBar, false)
                        binding.emptyUnitsListLayout.visibility = View.VISIBLE
                        binding.notEmptyUnitsListLayout.visibility = View.GONE
                    }
                }
            }
        }))
    }

    /**
     * Only ADD_UNIT leads anywhere, to the create-unit screen; every other action is ignored.
     */
    private fun filterActions(action: UnitsListAction) {
        when (action) {
            UnitsListAction.ADD_UNIT -> {
                val fragment: NavController = findNavController()
                fragment.navigate(
                        AccountBalanceFragmentDirections.actionAccountBalanceFragmentToCreateUnitFragment()
                )
            }
            else -> {
            }

        }
    }

    /**
     * Called by the adapter for a tapped community; the units that getMyUnitsByCommunityId returns
     * for that id go as the navigation argument to the units list screen.
     */
    override fun onItemClicked(item: Community) {
        val fragment: NavController = findNavController()
        fragment.navigate(
                AccountBalanceFragmentDirections.actionAccountBalanceFragmentToUnitsListFragment(
                        viewModel.getMyUnitsByCommunityId(item.id)
                )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
