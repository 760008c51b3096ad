/*
 * A view model for the community info menu that turns each menu tap into a one-shot navigation
 * Event on actions. It also keeps the currently selected community. It builds a map from each key
 * in MyUnitsRequests.communitiesMap to that entry's name.
 */
package com.calsavia.socienta.presentation.home.community_info_menu.provider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.MyUnitsRequests
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.presentation.home.community_info_menu.CommunityInfoActions
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CommunityInfoViewModel @Inject constructor(
    dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {
    @Inject
    lateinit var gson: Gson
    /**
     * Only changeSelected can write this, so it stays null until changeSelected is first called.
     */
    var selectedCommunity: String? = null
        private set

    private val TAG = "CommunityInfoViewModel"
    /**
     * The click methods assign value directly, which LiveData allows only on the main thread, so
     * they must be called from UI callbacks.
     */
    val actions = MutableLiveData<Event<CommunityInfoActions>>()

    fun onImportantInfoClicked() {
        actions.value = Event(CommunityInfoActions.GO_TO_IMPORTANT_INFO)
    }

    fun onCommunityWallClicked() {
        actions.value = Event(CommunityInfoActions.GO_TO_COMMUNITY_WALL)
    }

    fun onEventCalenderClicked() {
        actions.value = Event(CommunityInfoActions.GO_TO_EVENT_CALENDER)
    }

    fun onCommunityDocsClicked() {
        actions.value = Event(CommunityInfoActions.GO_TO_COMMUNITY_DOCS)
    }

    /**
     * getCommunities fills this map and returns it directly, so callers share the same instance.
     * Entries are added or overwritten but never removed.
     */
    private val items = HashMap<String, String>()


    fun changeSelected(selected: String) {
        selectedCommunity = selected
        items[selected]
    }

    fun getCommunities(): HashMap<String, String> {
        val communityMap = MyUnitsRequests.communitiesMap
        communityMap.keys.let { keys ->

            keys.forEach {
                if (communityMap.containsKey(it)) {
                    // A missing entry or a null name is stored as an empty string.
                    items[it] = communityMap[it]?.name ?: ""
                }
            }
        }
        return items
    }

}
