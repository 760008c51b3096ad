/*
 * Backs a community list screen. bind attaches the injected adapter to a RecyclerView and
 * registers this class as its item listener. It then fills the list either from the current
 * contact's units held in memory or from the repository inside a coroutine. Each load stores the
 * list in result, submits it to the adapter and posts the outcome on response. A click copies the
 * chosen item into the selected fields before posting SELECT_COMMUNITY on actions, so observers
 * can read those fields once the event arrives.
 */
package com.calsavia.socienta.presentation.auth.communities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.utils.user_management.ContactManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@Instrumented
class CommunitiesViewModel @Inject constructor(val dataRepository: DataRepository, override val coroutineContext: CoroutineContext) : ViewModel(),
    CoroutineScope, CommunitiesAdapter.CommunityItemListener {

    private val TAG : String = "CommunitiesViewModel"
    /**
     * This is a field-injected lateinit, so calling bind before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var adapter : CommunitiesAdapter
    val actions: MutableLiveData<Event<CommunitiesListAction>> = MutableLiveData()
    val response: MutableLiveData<Event<Resource<ArrayList<CommunitiesResponse>>>> = MutableLiveData()
    var result : ArrayList<CommunitiesResponse> = ArrayList()
    var selectedCommunityObject: CommunitiesResponse? = null
        private set
    var selectedCommunityId = ""
        private set
    var selectedCommunityName = ""
        private set

    init {
        LogInstrumentation.i(TAG, "Initial ")
    }

    /**
     * When myCommunitiesVisibility is false, all communities are fetched from the repository; when
     * it is true, the list is built locally from the current contact's units.
     */
    fun bind(recycleView: RecyclerView, myCommunitiesVisibility :Boolean) {
        recycleView.adapter = adapter.apply {
            setListener(this@CommunitiesViewModel)
        }

        if (!myCommunitiesVisibility) {
            getCommunities()
        }else{
            getMyCommunities()
        }
    }

    private fun getMyCommunities() {
        val temptList = arrayListOf<CommunitiesResponse>()
        // If there is no current contact or no map, the safe-call chain skips the loop, and an
        // empty list is still submitted and posted as Success.
        ContactManager.getCurrentContact()?.communitiesBySelectedClient?.values?.forEach {
            // Units without a community are skipped
            val communityVM = it.communityVM ?: return@forEach
            val settings = communityVM.settings
            // Missing names or ids become empty strings, so the response object always receives
            // non-null values.
            val communityName = communityVM.name?:""
            val communityId = communityVM.id?:""
            val communitiesResponse = CommunitiesResponse(id = communityId, name = communityName, settings = settings)
            communitiesResponse.setFromCommunityM(communityVM)
            temptList.add(communitiesResponse)
        }
        result = temptList
        adapter.submitList(result)
        adapter.notifyDataSetChanged()
        response.value = Event(Resource.Success(result))
    }

    fun getCommunities()  {
        // Loading is posted synchronously before the coroutine starts, so observers see it before
        // any result.
        response.value = Event(Resource.Loading())
        launch {
            // This local response shadows the LiveData field, which is why the branches below
            // write through this@CommunitiesViewModel. A Loading result from the repository is
            // ignored and leaves the earlier Loading state in place.
            when ( val response = dataRepository.getCommunities()) {
                is Resource.Success -> {
                    result = response.response as ArrayList<CommunitiesResponse>
                    LogInstrumentation.i(TAG, "Successfully Fetching ${result.size} Communities")
                    adapter.submitList(result)
                    adapter.notifyDataSetChanged()
                    this@CommunitiesViewModel.response.value = Event(Resource.Success(result))
                }
                is Resource.DataError ->{
                    LogInstrumentation.i(TAG, "DataError happened while fetching communities")
                    this@CommunitiesViewModel.response.value = Event(Resource.DataError(response.response as ErrorManager))
                }

                is Resource.Exception -> {
                    LogInstrumentation.i(TAG, "Exception happened while fetching communities")
                    this@CommunitiesViewModel.response.value = Event(Resource.Exception(response.response as String))
                }
                is Resource.Loading -> {}
            }
        }

    }

    /**
     * position indexes the adapter's current list, so it refers to the last submitted result. For
     * example, position 2 selects the third item.
     */
    override fun onCommunityClicked(position: Int) {
        selectedCommunityObject = adapter.currentList!![position]
        selectedCommunityId = adapter.currentList!![position].id
        selectedCommunityName = adapter.currentList!![position].name
        actions.value = Event(CommunitiesListAction.SELECT_COMMUNITY)
    }
}
