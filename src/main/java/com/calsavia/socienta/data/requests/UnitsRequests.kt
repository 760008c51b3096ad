package com.calsavia.socienta.data.requests

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ApprovedUnitsResponse
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.PendingUnitResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Community
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.Unit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

//region newrelic
@Instrumented
//endregion
class UnitsRequests @Inject constructor(
    private val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    private val TAG = "UnitsRequests"

    /**
     * Field-injected after construction, so it is not available in the constructor or in init
     * blocks.
     */
    @Inject
    lateinit var gson: Gson
    /**
     * Must be assigned before it is read. Otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewLifecycleOwner: LifecycleOwner

    /**
     * The only public stream. The other LiveData fields and lists below are internal state.
     */
    val response = MutableLiveData<Event<Resource<ArrayList<Community>>>>()
    private val finalList = MutableLiveData<Event<Resource<ArrayList<Community>>>>()
    private val approvedUnits = MutableLiveData<Resource<ArrayList<ApprovedUnitsResponse>>>()
    private val pendingUnits = MutableLiveData<Resource<ArrayList<PendingUnitResponse>>>()
    private val unitsIdsResponse = MutableLiveData<Resource<ArrayList<ApprovedUnitsResponse>>>()
    private val communitiesIdsResponse =
        MutableLiveData<Resource<ArrayList<CommunitiesResponse>>>()

    private var communitiesModelList: ArrayList<Community> = ArrayList()
    private var unitsModelList: ArrayList<Unit> = ArrayList()
    private var communitiesUnits: HashMap<String, ArrayList<Unit>> = HashMap()
    private val communitiesIds = ArrayList<String>()
    private val unitsIds = ArrayList<String>()


}
