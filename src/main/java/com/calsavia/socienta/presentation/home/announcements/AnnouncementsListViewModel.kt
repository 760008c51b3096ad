/*
 * Fetches the current contact's announcements and publishes each state, wrapped in Event, on the
 * response LiveData. The customer id comes from ContactManager's current contact, with the stored
 * CONTACT_ID preference as the fallback. Each Resource variant is cast to its expected payload
 * type and re-emitted. A successful list is also kept in fetchedItem.
 */
package com.calsavia.socienta.presentation.home.announcements

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.AnnouncementsResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.AnnouncementModel
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class AnnouncementsListViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext,
) : ViewModel(),CoroutineScope {
    val response : MutableLiveData<Event<Resource<ArrayList<AnnouncementModel>>>> = MutableLiveData()
    /**
     * Replaced on every success, with an empty list when the response or its data is null.
     */
    var fetchedItem = ArrayList<AnnouncementModel>()
   private var communityId = ""

    fun fetchAnnouncements() {
        // LiveData.value may only be set on the main thread, so the injected coroutineContext must
        // dispatch there.
        launch{

            val currentContact = ContactManager.currentContact
            // When no contact is loaded, the id is read from preferences, and it is an empty
            // string if that key was never saved.
            val customerId = currentContact?.contactResponse?.id
                ?: PreferenceManager.getInstance().getString("CONTACT_ID","")


            val res = dataRepository
                .getCustomerAnnouncements(1, 10, customerId)
            response.value = Event(Resource.Loading())

            // Each branch casts the payload, so a payload of another type throws
            // ClassCastException inside this coroutine.
            when(res){
                is Resource.Success ->{
                    // The cast is to a nullable type, so a null payload leads to an empty list
                    // instead of a crash.
                    val result = res.response as AnnouncementsResponse?
                    fetchedItem =  result?.data  ?: arrayListOf()
                    response.value = Event(Resource.Success(fetchedItem))
                }
                is Resource.Loading -> {
                    response.value = Event(Resource.Loading())

                }
                is Resource.DataError -> {
                    val result = res.response as ErrorManager
                    response.value = Event(Resource.DataError(result))
                }
                is Resource.Exception -> {
                    val result = res.response as String
                    response.value = Event(Resource.Exception(result))
                }
            }

        }
    }
}
