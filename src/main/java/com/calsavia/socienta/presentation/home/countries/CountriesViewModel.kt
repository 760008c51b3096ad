/*
 * Loads the country list through the repository on the injected coroutine context, hands it to the
 * injected adapter, and reports each stage to observers as one-shot Event-wrapped Resource values
 * on response. Callers start with bind, which attaches the adapter to the RecyclerView, registers
 * this view model as the adapter's click listener and triggers the fetch. A row tap copies that
 * row's code, nationality and object into the selection fields and then posts SELECT_COUNTRY on
 * actions, so observers should read the selection only after that action arrives.
 */
package com.calsavia.socienta.presentation.home.countries

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.CountriesResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CountriesViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope, CountryAdapter.CountryItemListener {

    private val TAG = "CountriesViewModel"

    /**
     * Holds the tapped row's num_code as text, and is set only in onCountryClicked.
     */
    var selectedCountryId: String = ""
        private set
    var selectedCountryName: String = ""
        private set
    val actions = MutableLiveData<Event<CountriesListAction>>()
    var selectedCountryObject: CountriesResponse? = null
        private set

    val response = MutableLiveData<Event<Resource<ArrayList<CountriesResponse>>>>()
    /**
     * Replaced wholesale on each successful fetch, and it is the same list passed to the adapter
     * and posted in the Success event.
     */
    var result = arrayListOf<CountriesResponse>()

    @Inject
    lateinit var adapter: CountryAdapter

    init {
        LogInstrumentation.i(TAG, "Initial ")

    }

    fun bind(recycleView: RecyclerView) {
        recycleView.adapter = adapter
        // On detach the adapter is dropped from the view. On reattach it is restored only if
        // nothing else has set one meanwhile.
        recycleView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (recycleView.adapter == null) recycleView.adapter = adapter
            }

            override fun onViewDetachedFromWindow(v: View) {
                recycleView.adapter = null
            }
        })
        adapter.setListener(this)
        LogInstrumentation.i(TAG,"countries List View Model Adapter size : ${adapter.currentList.size}")
        getCountries()
    }

    fun getCountries() {
        // Loading is posted synchronously before the coroutine starts, so observers always see it
        // before any result.
        response.value = Event(Resource.Loading())
        launch {
            val res = dataRepository.getCountries()

            // Any other Resource variant is ignored, so response keeps showing Loading.
            when (res) {
                is Resource.Exception -> {
                    LogInstrumentation.i(TAG, "Exception happened while fetching countries")
                    response.value = Event(Resource.Exception(res.response as String))
                }

                is Resource.DataError -> {
                    LogInstrumentation.i(TAG, "DataError happened while fetching countries")
                    response.value = Event(Resource.DataError(res.response as ErrorManager))
                }

                is Resource.Success -> {
                    result = res.response as ArrayList<CountriesResponse>
                    LogInstrumentation.i(TAG,"Successfully Fetching ${result.size} countries")
                    adapter.submitList(result)
                    adapter.notifyDataSetChanged()
                    response.value = Event(Resource.Success(result))
                }

                else -> {}
            }
        }
    }

    /**
     * The position indexes adapter.currentList, which may be a filtered subset of result. For
     * example, if filterOf left only the third fetched country, position 0 selects that country.
     */
    override fun onCountryClicked(position: Int) {
        selectedCountryId = "${adapter.currentList[position].num_code}"
        selectedCountryName = adapter.currentList[position].nationality
        selectedCountryObject = adapter.currentList[position]
        actions.value = Event(CountriesListAction.SELECT_COUNTRY)
    }
}
