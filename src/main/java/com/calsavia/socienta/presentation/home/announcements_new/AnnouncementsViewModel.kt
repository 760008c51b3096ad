/*
 * Holds state for the Compose announcements screen. It keeps a selected tab index, a StateFlow
 * list that callers set through updateAnnouncementList, and a LiveData carrying the raw
 * AnnouncementsResponse. getAnnouncements posts Loading, then calls the repository with the
 * current contact's id and posts the outcome wrapped in Event. Nothing here moves data from the
 * response into the list flow, so an observer has to call updateAnnouncementList.
 */
package com.calsavia.socienta.presentation.home.announcements_new

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.AnnouncementsResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.AnnouncementModel
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.utils.user_management.ContactManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AnnouncementsViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext,
) : ViewModel(), CoroutineScope {
    /**
     * This is Compose state starting at tab 0, so composables that read it recompose when it
     * changes.
     */
    val selectedTab = mutableIntStateOf(0)
    private val _announcementsListState = MutableStateFlow<ArrayList<AnnouncementModel>>(ArrayList())
    /**
     * Exposes the same flow read-only, so only this class can change its value.
     */
    val announcementsListState: StateFlow<ArrayList<AnnouncementModel>> get() = _announcementsListState
    fun updateAnnouncementList(events: ArrayList<AnnouncementModel>) {
        // StateFlow skips values equal to the current one, so setting an equal list emits nothing
        // to collectors.
        _announcementsListState.value = events
    }
    val announcementsResponse = MutableLiveData<Event<Resource<AnnouncementsResponse>>>()

    fun getAnnouncements() {
        launch {
            val currentContact = ContactManager.currentContact
            // There is no preference fallback here, so a missing contact sends an empty id to the
            // repository.
            val customerId = currentContact?.contactResponse?.id.orEmpty()

            // Loading is posted before the request starts, so observers can show progress during
            // the call.
            announcementsResponse.value = Event(Resource.Loading())

            val res = dataRepository.getCustomerAnnouncements(1, 10, customerId)

            when (res) {
                is Resource.Success -> {
                    // The success payload is passed on unchanged, and any list extraction is left
                    // to the observer.
                    val result = res.response
                    announcementsResponse.value = Event(Resource.Success(result))
                }

                is Resource.Loading -> {
                    announcementsResponse.value = Event(Resource.Loading())
                }

                is Resource.DataError -> {
                    // The casts throw ClassCastException if the repository returns a payload of a
                    // different type for these states.
                    val result = res.response as ErrorManager
                    announcementsResponse.value = Event(Resource.DataError(result))
                }

                is Resource.Exception -> {
                    val result = res.response as String
                    announcementsResponse.value = Event(Resource.Exception(result))
                }
            }

        }
    }
}
