/*
 * Drives the create-unit screen: click handlers post one-shot actions, postSelectUnit sends
 * community, unit and title-deed date to the repository, and uploadFile sends title-deed files
 * with per-file metadata. uploadFile reads addUnitReq, so it must follow postSelectUnit.
 */
package com.calsavia.socienta.presentation.auth.create_unit.provider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.AddUnitRequest
import com.calsavia.socienta.data.remote.responses.AddUnitResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.documents.DocumentType
import com.calsavia.socienta.model.user.user_manager.UserManager
import com.calsavia.socienta.presentation.auth.create_unit.CreateUnitActions
import com.calsavia.socienta.utils.FileModel

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Serves as its own CoroutineScope; results are set with value =, which LiveData allows only on
 * the main thread, so the injected context must dispatch there.
 */
class CreateUnitViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    val action = MutableLiveData<Event<CreateUnitActions>>()
    /**
     * Starts at Loading in postSelectUnit; after a successful add with files it stays Loading, as
     * the outcome moves to uploadFileResponse.
     */
    val response = MutableLiveData<Event<Resource<AddUnitResponse>>>()
    val uploadFileResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()


    /**
     * Regenerated for every postSelectUnit call, so each request carries a fresh random UUID.
     */
    private var id:String = ""
    /**
     * Read by uploadFile; accessing it before postSelectUnit runs throws.
     */
    lateinit var addUnitReq: AddUnitRequest

    @Inject lateinit var gson: Gson
    fun onSelect() {
        action.value = Event(CreateUnitActions.SELECT)
    }

    fun onUploadTitleDeed() {
        action.value = Event(CreateUnitActions.UPLOAD_TITLE_DEED)
    }

    fun onSelectTitleDeedDate() {
        action.value = Event(CreateUnitActions.SELECT_TITLE_DEED_DATE)
    }

    fun chooseCommunityClicked() {
        action.value = Event(CreateUnitActions.SELECT_COMMUNITY)
    }

    fun chooseUnitClicked() {
        action.value = Event(CreateUnitActions.SELECT_UNIT)
    }




    /**
     * titleDeedURL is only checked for emptiness here; its files are sent later by uploadFile.
     */
    fun postSelectUnit(communityId:String,unitId:String,dateString: String,titleDeedURL:ArrayList<FileModel>) {
        response.value = Event(Resource.Loading())
        id = UUID.randomUUID().toString()
        addUnitReq = AddUnitRequest()
        addUnitReq.community = (communityId)
        addUnitReq.unit = (unitId)
        addUnitReq.titleDeedDate = (dateString)
        addUnitReq.id = (id)
        launch {
            when (val resource = dataRepository.addUnit(addUnitReq)) {
                is Resource.Success -> {
                    // An empty list ends the flow with Success; otherwise only the UPLOAD_FILE
                    // action is posted.
                    if (titleDeedURL.isNotEmpty()) {
                        action.value = Event(CreateUnitActions.UPLOAD_FILE)
                    } else {
                        response.value = Event(Resource.Success(resource.response as AddUnitResponse))
                    }
                }
                is Resource.DataError -> response.value = Event(Resource.DataError(resource.response as ErrorManager))
                is Resource.Exception -> response.value = Event(Resource.Exception(resource.response as String))
                is Resource.Loading -> {}
            }
        }


    }

    fun uploadFile(fileList:ArrayList<FileModel>) {
        // Built in fileList order; later loops index fileList by position.
        var files =ArrayList<File>()

        var requestFiles =ArrayList<RequestBody>()

        launch {

            for (i in fileList){
                files.add(File(i.url))
            }

            for (i in files){
               // Every file is sent as application/pdf, whatever its real extension.
               var requestFile = i.asRequestBody("application/pdf".toMediaTypeOrNull())
                requestFiles.add(requestFile)
            }

            val finalList = ArrayList<MultipartBody.Part>()


            for ((index,i) in requestFiles.withIndex()) {

                // The part name is the list position, e.g. the second file becomes part "1",
                // pairing it with metadata entry "1" below.
                val body = MultipartBody.Part.createFormData(index.toString(), fileList[index].name,i)
                    finalList.add(body)

            }




            val finalList2 = ArrayList<String>()

            for ((index,i) in files.withIndex()) {
                var map: MutableMap<String, Any> = HashMap()
                map["name"] = fileList[index].name
                // For example community c1, unit u7 and landlord id 42 give
                // /projects/c1/units/u7/landlords/42.
                map["referencePath"] = "/projects/${addUnitReq.community}/units/${addUnitReq.unit}/landlords/${UserManager.currentUser?.individualInfo?.id}"
                map["type"] = DocumentType.TITLE_DEED.type
                map["notification_range"] = 90
                // Each metadata map is serialized to JSON by the injected Gson, one string per
                // file.
                finalList2.add(gson.toJson(map))

            }

            val index0 = HashMap<String,RequestBody>()
            for ((index,i) in finalList2.withIndex()) {
                val pdf = i.toRequestBody("text/plain".toMediaTypeOrNull())
                // Keys match the file part names, so two files give entries "0" and "1", each a
                // text/plain JSON body.
                index0.put(index.toString(),pdf)
            }




            // Only Success, DataError and Exception reach observers; no Loading is posted before
            // this upload.
            when (val resource = dataRepository.uploadFile(finalList,index0)) {
                is Resource.Success -> uploadFileResponse.value = Event(Resource.Success(resource.response as ArrayList<UploadFileResponse>))
                is Resource.DataError -> uploadFileResponse.value = Event(Resource.DataError(resource.response as ErrorManager))
                is Resource.Exception -> uploadFileResponse.value = Event(Resource.Exception(resource.response as String))
                is Resource.Loading -> {}
            }
        }
    }


}
