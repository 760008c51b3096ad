package com.calsavia.socienta.presentation.home.move_in

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.responses.FacilityByBuildingResponse
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.remote.responses.facility.Time
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.databinding.FragmentMoveInBinding
import com.calsavia.socienta.model.ContactM
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.EmailAPIModel
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.FacilityModel
import com.calsavia.socienta.model.MoveInModel
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.documents.DocumentType
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.fragments_with_messages.showSnack
import com.calsavia.socienta.model.fragment.fragments_with_messages.showToast
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * This screen creates or edits a move-in request, with optional elevator booking, grantee contact
 * and documents. Every response stream from the view model is handled in setObservers.
 */
@Instrumented
@AndroidEntryPoint
class MoveInFragment() : Hilt_MoveInFragment(),
    FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    private val TAG: String = MoveInFragment::class.java.simpleName
    private val viewModel : MoveInViewModel by viewModels()
    private lateinit var binding : FragmentMoveInBinding
    /**
     * Chooses between the create and edit chains once files are uploaded.
     */
    private var isEditMode : Boolean = false
    /**
     * While true, fetched community and unit names do not overwrite the model or the form.
     */
    private var isReloading : Boolean = false
    /**
     * Holds the form state that every submit call sends. The observers below both read and change
     * it.
     */
    private var moveInModel : MoveInModel = MoveInModel()
    /**
     * Shown as the fixed requester name when the request is for someone else.
     */
    private var myName: String = ""

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed.
     * Call this only after binding is set.
     */
    private fun setObservers() {
        binding.addResidentButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type_move_in", "add_resident")
            // Numbers are 1-based and continue from the current count. For example, two residents
            // give 3.
            bundle.putInt("resident_number", moveInModel.residents.size + 1)
            findNavController().navigate(R.id.fillResidentFragment, bundle)
        }

        binding.addStuffButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type_move_in", "add_staff")
            // Staff numbering follows the same rule as residents, using staffMembers.
            bundle.putInt("staff_number", moveInModel.staffMembers.size + 1)
            findNavController().navigate(R.id.fillResidentFragment, bundle)
        }
        viewModel.validation.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<MoveInValidation>(){
            override fun onEventUnhandledContent(event: MoveInValidation) {
                validateFields(event)
            }
        }))

        // Moving into one's own unit hides the lease start and end dates and clears them in both
        // the model and the fields, so stale dates are not submitted.
        viewModel.moveToMyOwnUnit.observe(viewLifecycleOwner, Observer {
                moveInModel.moveToMyUnit = it
                if (moveInModel.moveToMyUnit) {
                    binding.leaseStartDateEditTextLayout.root.visibility = View.GONE
                    moveInModel.startLeasingDate = ""
                    binding.leaseStartDateEditTextLayout.templateEditText.setText("")

                    binding.leaseEndDateEditTextLayout.root.visibility = View.GONE
                    moveInModel.endLeasingDate = ""
                    binding.leaseEndDateEditTextLayout.templateEditText.setText("")
                } else {
                    // A null shortTermLeasing fails this check, so visibility and the move-out
                    // date stay as they are until leasing has a value.
                    if (viewModel.shortTermLeasing.value == false) {
                        binding.dateMoveOutEditTextLayout.root.visibility = View.GONE
                        binding.leaseStartDateEditTextLayout.root.visibility = View.VISIBLE
                        binding.leaseEndDateEditTextLayout.root.visibility = View.VISIBLE
                        binding.dateMoveOutEditTextLayout.templateEditText.setText("")
                        moveInModel.moveOutDate = ""
                    }
                }
                // In short-term mode these labels are left alone, so the guest labels set by the
                // shortTermLeasing observer stay in place.
                if (viewModel.shortTermLeasing.value == false){
                    //setting hints for one set of edittext according to moveToMyOwnUnit value
                    if (moveInModel.moveToMyUnit){
                        setSomeOneElseLabels(
                            getString(R.string.owner_name),
                            getString(R.string.owner_email),
                            getString(R.string.owner_middle_name),
                            getString(R.string.owner_surname),
                            getString(R.string.owner_phone)
                        )
                    }
                    else{
                        setSomeOneElseLabels(
                            getString(R.string.tenant_name),
                            getString(R.string.tenant_email),
                            getString(R.string.tenant_middle_name),
                            getString(R.string.tenant_surname),
                            getString(R.string.tenant_phone)
                        )
                    }
                }
        })


        // Field visibility follows the checkbox's current state, while the emitted value is what
        // gets stored in the model at 136 and drives the labels.
        viewModel.shortTermLeasing.observe(viewLifecycleOwner, Observer {
                if (binding.shortTermLeasingCheck.isChecked) {
                    binding.dateMoveOutEditTextLayout.root.visibility = View.VISIBLE
                    binding.leaseStartDateEditTextLayout.root.visibility = View.GONE
                    moveInModel.startLeasingDate = ""
                    binding.leaseStartDateEditTextLayout.templateEditText.setText("")

                    binding.leaseEndDateEditTextLayout.root.visibility = View.GONE
                    moveInModel.endLeasingDate = ""
                    binding.leaseEndDateEditTextLayout.templateEditText.setText("")

                } else {
                    binding.dateMoveOutEditTextLayout.root.visibility = View.GONE
                    // This check is false while moveToMyOwnUnit is still null, so nothing is shown
                    // or cleared until it has a value.
                    if (viewModel.moveToMyOwnUnit.value == false){
                        binding.leaseStartDateEditTextLayout.root.visibility = View.VISIBLE
                        binding.leaseEndDateEditTextLayout.root.visibility = View.VISIBLE
                        binding.dateMoveOutEditTextLayout.templateEditText.setText("")
                        moveInModel.moveOutDate = ""
                    }
                }
                moveInModel.shortTermLeasing = it
                // When the unit is not the user's own and short-term leasing is switched off,
                // moveToMyOwnUnit is set again with the model's value. setValue on the main thread
                // runs the observer above at once, which restores the lease date fields and tenant
                // labels.
                if (viewModel.moveToMyOwnUnit.value == false){
                    if (!it){
                        viewModel.moveToMyOwnUnit.value = moveInModel.moveToMyUnit
                        if (viewModel.moveToMyOwnUnit.value == false){
                            moveInModel.moveOutDate = ""
                        }
                    }
                }
                //setting or changing hints for one set of edittext according to whether shortTermLeasing is checked
                if (it){
                    setSomeOneElseLabels(
                        getString(R.string.guest_name),
                        getString(R.string.guest_email),
                        getString(R.string.guest_middle_name),
                        getString(R.string.guest_surname),
                        getString(R.string.guest_phone)
                    )
                }else if(viewModel.moveToMyOwnUnit.value == true){
                    setSomeOneElseLabels(
                        getString(R.string.owner_name),
                        getString(R.string.owner_email),
                        getString(R.string.owner_middle_name),
                        getString(R.string.owner_surname),
                        getString(R.string.owner_phone)
                    )
                }else{
                    setSomeOneElseLabels(
                        getString(R.string.tenant_name),
                        getString(R.string.tenant_email),
                        getString(R.string.tenant_middle_name),
                        getString(R.string.tenant_surname),
                        getString(R.string.tenant_phone)
                    )
                }
        })


        // A true value shows the grantee fields and puts myName in the requester field as a fixed
        // value. A false value leaves the fields as they are.
        viewModel.requestForSomeone.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.nameEditTextLayout.root.visibility = View.VISIBLE
                binding.middleNameEditTextLayout.root.visibility = View.VISIBLE
                binding.surnameEditTextLayout.root.visibility = View.VISIBLE
                binding.emailEditTextLayout.root.visibility = View.VISIBLE
                binding.phoneEditTextLayout.root.visibility = View.VISIBLE

                ShortTextEditTextOverFlowTitleProcedures(
                    binding.tenantNameEditTextLayout,
                    getString(R.string.requester_name),
                    fixedStatus = true,
                    myName ,
                    getString(R.string.requester_name)
                ).shape()
            }
        })


        viewModel.action.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<MoveInActions>(){
            override fun onEventUnhandledContent(event: MoveInActions) {
                onFieldSelected(event)
            }
        }))

        // A null terms body hides the whole terms section, including the agree checkbox. A
        // non-null body is rendered as HTML in the WebView in place of the text view.
        viewModel.termResponse.observe(
            viewLifecycleOwner,
            EventObserver<Resource<TermsByCommunitiesResponse>>(object :
                EventObserver.EventUnhandledContent<Resource<TermsByCommunitiesResponse>>() {
                override fun onEventUnhandledContent(event: Resource<TermsByCommunitiesResponse>) {

                    if (event is Resource.Loading) {
                        showProgressBar(binding.moveInProgressBar, true)
                    } else if (event is Resource.Success) {
                        event.response.run {
                            // The body is stored even when it is null, so the model reflects that
                            // no terms exist.
                            moveInModel.termsAndCondition = this.body
                            if (this.body == null){
                                binding.termsAndCondTextView.visibility = View.GONE
                                binding.termsContainer.visibility = View.GONE
                                binding.agreeCheck.visibility = View.GONE
                            }else{
                                this.body?.let {
                                    binding.termsAndCondTextView.visibility = View.VISIBLE
                                    binding.termsContainer.visibility = View.VISIBLE
                                    binding.agreeCheck.visibility = View.VISIBLE
                                    binding.termsAndCondContentTextView.visibility = View.GONE
                                    binding.termsWebView.visibility = View.VISIBLE
                                    binding.termsWebView.loadData(it, "text/html", "UTF-8")
                                }
                            }

                        }
                        showProgressBar(binding.moveInProgressBar, false)

                    } else if (event is Resource.DataError) {
                        // On failure the terms text shows the no-terms message, and visibility is
                        // not changed.
                        binding.termsAndCondContentTextView.setText(getString(R.string.no_terms))
                        showProgressBar(binding.moveInProgressBar, false)
                        event.response.error?.let { it1 -> showSnack(this@MoveInFragment, it1) }
                    }  else if (event is Resource.Exception) {
                        binding.termsAndCondContentTextView.setText(getString(R.string.no_terms))
                        showProgressBar(binding.moveInProgressBar, false)
                        showSnack(this@MoveInFragment, event.response)
                    }
                }
            })
        )

        // The thanks screen receives moveInModel.generatedId together with the MOVE_IN type name.
        viewModel.moveInResponse.observe(
            viewLifecycleOwner,
            EventObserver<Resource<IdResponse>>(object :
                EventObserver.EventUnhandledContent<Resource<IdResponse>>() {
                override fun onEventUnhandledContent(event: Resource<IdResponse>) {

                    if (event is Resource.Loading) {
                        showProgressBar(binding.moveInProgressBar, true)
                    } else if (event is Resource.Success) {
                        showProgressBar(binding.moveInProgressBar, false)
                        findNavController().navigate(
                            MoveInFragmentDirections.actionMoveInFragmentToThanksSubmittingRequestFragment(moveInModel.generatedId, RequestType.MOVE_IN.typeName)
                        )
                    } else if (event is Resource.DataError) {
                        showProgressBar(binding.moveInProgressBar, false)
                        event.response.error?.let { it1 -> showSnack(this@MoveInFragment, it1) }
                    }  else if (event is Resource.Exception) {
                        showProgressBar(binding.moveInProgressBar, false)
                        showSnack(this@MoveInFragment, event.response)
                    }
                }
            })
        )

        // Upload success is the branching point of every submit. A new request goes straight to
        // posting, with a booking created first when hasBooking is set. An edited request picks
        // one of four paths from whether a booking id already exists and whether hasBooking is
        // still set. Each booking path ends in editMoveInRequest through its response observer
        // below.
        viewModel.uploadFileResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>>(){
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.Success) {
                    if (isEditMode.not()){
                        if (moveInModel.hasBooking){
                            viewModel.submitBookingRequest(moveInModel)
                        }
                        else{
                            viewModel.postMoveInRequest(moveInModel)
                        }
                    }
                    else{
                        // No saved booking id and no booking wanted means only the move-in itself
                        // is edited. An unsaved booking id with hasBooking set means a new booking
                        // is posted first. A saved id is edited when hasBooking is set and deleted
                        // when it is not.
                        if (moveInModel.bookingModel?.id.isNullOrEmpty() && moveInModel.hasBooking.not()){
                            viewModel.editMoveInRequest(moveInModel)
                        }
                        else if (moveInModel.bookingModel?.id.isNullOrEmpty()){
                            viewModel.postBookingOnEdit(moveInModel)
                        }
                        else{
                            if (moveInModel.hasBooking){
                                viewModel.editBookingRequest(moveInModel)
                            }
                            else{
                                viewModel.deleteBookingOnEdit(moveInModel)
                            }
                        }

                    }
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG, "  api  failed because of ${event.response.error}")
                    event.response.error?.let { showSnack(this@MoveInFragment, it) }
                }  else if (event is Resource.Exception) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG,"api is failed because of ${event.response}")
                    showSnack(this@MoveInFragment, event.response)
                }
            }

        }))

        // After short-term documents upload, the list is fetched again for the request's
        // generatedId, so the adapter shows server state.
        viewModel.uploadShortTermDocsResponse.observe(viewLifecycleOwner, EventObserver<Resource<Any>>(object : EventObserver.EventUnhandledContent<Resource<Any>>(){
            override fun onEventUnhandledContent(event: Resource<Any>) {
                if (event is Resource.Loading) {
                    showLoadingDialog()
                } else if (event is Resource.Success) {
                    hideLoadingDialog()
                    showSnack(this@MoveInFragment,getString(R.string.success))
                    viewModel.getDocs(moveInModel.generatedId)
                } else if (event is Resource.DataError) {
                    hideLoadingDialog()
                    LogInstrumentation.i(this@MoveInFragment.TAG, "  api  failed because of ${event.response.error}")
                    event.response.error?.let { showSnack(this@MoveInFragment, it) }
                }  else if (event is Resource.Exception) {
                    hideLoadingDialog()
                    LogInstrumentation.i(this@MoveInFragment.TAG, "api is failed because of ${event.response}")
                    showSnack(this@MoveInFragment, event.response)
                }
            }
        }))

        // While reloading, the fetched community name is not applied, so the value already
        // restored into the form is kept.
        viewModel.fetchingCommunityName.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<String>>(){
            override fun onEventUnhandledContent(event: Resource<String>) {
                if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.Success) {
                    showProgressBar(binding.moveInProgressBar, false)
                    if(isReloading.not()){moveInModel.communityName = event.response
                        binding.selectUnitCommunityNameSpinner.setMyInputValue(event.response)}
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    event.response.error?.let { showSnack(this@MoveInFragment,it) }
                }
                else if (event is Resource.Exception) {
                    val data = event.response
                    showProgressBar(binding.moveInProgressBar, false)
                    showSnack(this@MoveInFragment,data)
                }
            }

        }))

        // Progress is hidden first and shown again only for Loading. On success the chain
        // continues with the move-in edit.
        viewModel.editBookingRequestResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<RequestResponse>>(){
            override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                showProgressBar(binding.moveInProgressBar, false)
                if (event is Resource.Success) {
                    viewModel.editMoveInRequest(moveInModel)
                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    showSnack(this@MoveInFragment,event.response.error.toString())
                }
                else if (event is Resource.Exception) {
                    showSnack(this@MoveInFragment,event.response.toString())
                }
            }

        }))

        // Success only hides progress. The building name is not written to the model or the form
        // here.
        viewModel.fetchingBuildingName.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<String>>(){
            override fun onEventUnhandledContent(event: Resource<String>) {
                if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.Success) {
                    showProgressBar(binding.moveInProgressBar, false)
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    event.response.error?.let { showSnack(this@MoveInFragment,it) }
                }
                else if (event is Resource.Exception) {
                    val data = event.response
                    showProgressBar(binding.moveInProgressBar, false)
                    showSnack(this@MoveInFragment,data)
                }
            }

        }))

        viewModel.fetchingUnitName.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<String>>(){
            override fun onEventUnhandledContent(event: Resource<String>) {
                if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.Success) {
                    showProgressBar(binding.moveInProgressBar, false)
                    // As with the community name, a reload keeps the restored unit number.
                    if(isReloading.not()){
                        moveInModel.unitNum = event.response
                        binding.unitNumEditTextLayout.setMyInputValue(event.response)
                    }

                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    event.response.error?.let { showSnack(this@MoveInFragment,it) }
                }
                else if (event is Resource.Exception) {
                    val data = event.response
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(TAG, data)
                    showSnack(this@MoveInFragment,data)
                }
            }

        }))

        // Every successful fetch replaces the file list shown by the adapter.
        viewModel.docs.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>>(){
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                if (event is Resource.Success) {
                    showProgressBar(binding.moveInProgressBar, false)
                    val data = event.response
                    notifyFilesAdapter(data)
                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    event.response.error?.let { showSnack(this@MoveInFragment,it) }
                }
                else if (event is Resource.Exception) {
                    val data = event.response
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(TAG, data)
                    showSnack(this@MoveInFragment,data)
                }
            }

        }))

        // Any returned files of type PROJECT_DOCUMENTS_SECTION_H11 are opened for the user, and
        // submission does not continue from here in that case. Only an empty list marks the rules
        // as agreed and submits directly. A non-empty list with no file of that type opens nothing
        // and does not submit.
        viewModel.communityRulesFileResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>>(){
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                if (event is Resource.Success) {
                    showProgressBar(binding.moveInProgressBar, false)
                    val data = event.response
                    if (data.isEmpty().not()){
                        data.forEach {
                            if (it.type == DocumentType.PROJECT_DOCUMENTS_SECTION_H11.type){
                                // A missing url or name becomes an empty string. The model is
                                // flagged uploaded and carries the server id as its uuid.
                                val fileModel = FileModel(uri = it.url ?: "", displayName = it.name ?: "")
                                fileModel.uuid = it.id ?: ""
                                fileModel.uploaded = true
                                onOpenFile(fileModel, binding.root, this@MoveInFragment, true)
                            }
                        }
                    }
                    else{
                        moveInModel.agreeCommunityRules = true
                        viewModel.onSubmit(moveInModel)
                    }
                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    event.response.error?.let { showSnack(this@MoveInFragment,it) }
                }
                else if (event is Resource.Exception) {
                    val data = event.response
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(TAG, data)
                    showSnack(this@MoveInFragment,data)
                }
            }

        }))

        // Progress is hidden before the branch and shown again only for Loading.
        viewModel.getRequestDocuments.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<RequestDocument>>>(){
            override fun onEventUnhandledContent(event: Resource<ArrayList<RequestDocument>>) {
                showProgressBar(binding.moveInProgressBar, false)
                if (event is Resource.Success) {
                    val data = event.response
                    // A null moveToMyOwnUnit or shortTermLeasing counts as false.
                    val isOwner = (viewModel.moveToMyOwnUnit.value ?: false)
                    val isShortTerm = (viewModel.shortTermLeasing.value ?: false)
                    // A null type or label becomes an empty string. required, refType and
                    // requestSubType pass through unchanged.
                    val allFields = data.map {
                        DocType(
                            type = it.type ?: "",
                            label = it.label ?: "",
                            required = it.required,
                            refType = it.refType,
                            requestSubType = it.requestSubType
                        )
                    }
                    // keep only the documents that apply to the current kind of move-in
                    val displayedFields = allFields.filter {
                        (isOwner && it.requestSubType == "landlord") ||
                        (isShortTerm && it.requestSubType == "shortTerm") ||
                        (isOwner.not() && it.requestSubType == "tenant" && isShortTerm.not())
                    }
                    // Examples: owner only shows "landlord" documents, and short-term only shows
                    // "shortTerm". Owner and short-term together show both. Neither shows
                    // "tenant".
                    setDynamicFieldsVisibility(displayedFields)
                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    // A DataError with no message shows the literal text "Null Message".
                    val data = event.response
                    showToast(this@MoveInFragment, data.error ?: "Null Message")
                }
                else if (event is Resource.Exception) {
                    val data = event.response
                    showToast(this@MoveInFragment, data.toString())
                }
            }

        }))


        // The response id replaces generatedId only when it is present. Otherwise the existing id
        // is passed to the thanks screen.
        viewModel.editMoveInResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<RequestResponse>>(){
            override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.Success) {
                    showProgressBar(binding.moveInProgressBar, false)
                    event.response.id?.let { moveInModel.generatedId = it }
                    findNavController().navigate(
                        MoveInFragmentDirections.actionMoveInFragmentToThanksSubmittingRequestFragment(moveInModel.generatedId, RequestType.MOVE_IN.typeName)
                    )
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG, "  api  failed because of ${event.response.error}")
                    event.response.error?.let { showSnack(this@MoveInFragment, it) }
                }  else if (event is Resource.Exception) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG,"api is failed because of ${event.response}")
                    showSnack(this@MoveInFragment, event.response)
                }
            }

        }))


        // Success leaves the progress bar to the editMoveInRequest events that follow.
        viewModel.editBookingResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<IdResponse>>(){
            override fun onEventUnhandledContent(event: Resource<IdResponse>) {
                if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.Success) {
                    viewModel.editMoveInRequest(moveInModel)
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG, "  api  failed because of ${event.response.error}")
                    event.response.error?.let { showSnack(this@MoveInFragment, it) }
                }  else if (event is Resource.Exception) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG,"api is failed because of ${event.response}")
                    showSnack(this@MoveInFragment, event.response)
                }
            }

        }))

        // Pending documents are deleted one at a time, and only after the last one does
        // uploadFiles run. Each response removes the deleted item, matched by id against the first
        // element, from both the shared contactDocs cache and deleteDocsList before the next head
        // of the list is sent.
        viewModel.deleteDocResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>>(){
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                if (event is Resource.Success) {
                    val data = event.response
                    if (data.isNotEmpty()){
                        val item = data.first()
                        // Keys and each value list are copied before iterating, so removing from
                        // the originals inside the loop does not throw
                        // ConcurrentModificationException.
                        DocumentsRequests.contactDocs.keys.toMutableList().forEach {
                            DocumentsRequests.contactDocs[it]?.toMutableList()?.forEach {content ->
                                if (content.id == item.id){
                                    DocumentsRequests.contactDocs[it]?.remove(content)
                                }
                            }
                        }
                        // The copy serves the same purpose as above, since matching entries are
                        // removed from deleteDocsList while it is walked.
                        this@MoveInFragment.viewModel.deleteDocsList.toMutableList().forEach { list ->
                            if (list.uuid == item.id){
                                this@MoveInFragment.viewModel.deleteDocsList.remove(list)
                            }
                        }
                    }
                    // Index 0 is always the next pending deletion, because handled items were just
                    // removed from the list.
                    if (this@MoveInFragment.viewModel.deleteDocsList.size > 0){
                        this@MoveInFragment.viewModel.deleteDocs(this@MoveInFragment.viewModel.deleteDocsList[0])

                    }
                    else
                        this@MoveInFragment.viewModel.uploadFiles()
                }
                else if (event is Resource.Loading) {
                    binding?.moveInProgressBar?.let { showProgressBar(it, true) }
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG, "  api  failed because of ${event.response.error}")
                    event.response.error?.let { showSnack(this@MoveInFragment, it) }
                }  else if (event is Resource.Exception) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG,"api is failed because of ${event.response}")
                    showSnack(this@MoveInFragment, event.response)
                }
            }

        }))

        // The elevator spinner is rebuilt from the building's facilities on every success.
        viewModel.fetchingBuildingsFacilities.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<FacilityByBuildingResponse>>>(){
            override fun onEventUnhandledContent(event: Resource<ArrayList<FacilityByBuildingResponse>>) {
                if (event is Resource.Success) {
                    showProgressBar(binding.moveInProgressBar, false)
                    val data = event.response
                    setElevatorSpinnerAdapter(data)
                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG, "  api  failed because of ${event.response.error}")
                    event.response.error?.let { showSnack(this@MoveInFragment,it) }
                }
                else if (event is Resource.Exception) {
                    val data = event.response
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG,"api is failed because of ${event.response}")
                    showSnack(this@MoveInFragment,data)
                }
            }

        }))

        // When a new request has a booking, the booking is created first. Its id, or an empty
        // string if null, is stored before the move-in is posted, so the move-in can refer to it.
        viewModel.submitBookingRequestResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<RequestResponse>>(){
            override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                if (event is Resource.Success) {
                    showProgressBar(binding.moveInProgressBar, false)
                    val data = event.response
                    moveInModel.bookingId = data.id ?: ""
                    viewModel.postMoveInRequest(moveInModel)
                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG, "  api  failed because of ${event.response.error}")
                    event.response.error?.let { showSnack(this@MoveInFragment,it) }
                }
                else if (event is Resource.Exception) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG,"api is failed because of ${event.response}")
                    showSnack(this@MoveInFragment, event.response)
                }
            }

        }))

        // When the request already has a saved booking, its own slot is added to the server's
        // hours, so the booked time shows up in the list and can stay selected.
        viewModel.fetchingFacilityHours.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<Time>>>(){
            override fun onEventUnhandledContent(event: Resource<ArrayList<Time>>) {
                showProgressBar(binding.moveInProgressBar, false)
                if (event is Resource.Success) {
                    val data = event.response
                    val selectedBooking = moveInModel.bookingModel
                    if (!selectedBooking?.id.isNullOrEmpty()){

                        // The label is built as "start - end". For example, startHour "10:00" and
                        // endHour "11:00" give "10:00 - 11:00".
                        val time = Time(
                            "${selectedBooking?.startHour} - ${selectedBooking?.endHour}",
                            selectedBooking?.startHour ?: "",
                            selectedBooking?.endHour ?: "",
                            1,
                            selectedBooking?.allowedDuration,
                            selectedBooking?.maxDuration)
                        // A booking without a stored duration defaults to 60.
                        time.selectDuration = selectedBooking?.duration ?: 60

                        selectedBooking?.timeResponse = time
                        data.add(time)
                        // Sorting uses Time's toString, so the order is by text rather than by
                        // clock value.
                        if (data.size > 1)
                            data.sortBy {
                                it.toString()
                            }
                    }
                    // distinct() depends on Time's equality, which decides whether a server slot
                    // equal to the added one is dropped.
                    setElevatorTime(data.distinct().toMutableList())

                } else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    LogInstrumentation.i(this@MoveInFragment.TAG, "Response is DATA_ERROR")
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG, "  api  failed because of ${event.response.error}")
                    event.response.error?.let { showSnack(this@MoveInFragment,it) }
                }
                else if (event is Resource.Exception) {
                    LogInstrumentation.i(this@MoveInFragment.TAG, "Response is EXCEPTION")
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG,"api is failed because of ${event.response}")
                    showSnack(this@MoveInFragment,event.response)
                }
            }

        }))

        // A non-empty id fills bookingModel from the response, creating it first if null. An empty
        // or null id clears all booking state and switches the elevator booking off.
        viewModel.fetchFacilityRequestResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<RequestResponse>>() {
            override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                // Progress is hidden on every event and shown again only for Loading.
                showProgressBar(binding.moveInProgressBar, false)
                if (event is Resource.Success) {
                    val data = event.response
                    if (data.id.isNullOrEmpty().not()) {
                        if (moveInModel.bookingModel == null) {
                            moveInModel.bookingModel = FacilityModel()
                        }
                        moveInModel.bookingModel?.setFromResponse(data)
                        LogInstrumentation.i(javaClass.simpleName, "fetchFacilityRequestResponse: ${moveInModel.bookingModel}")
                    } else {
                        moveInModel.hasBooking = false
                        moveInModel.bookingModel = null
                        moveInModel.bookingId = ""
                        changeBookingServiceElevator(false)
                    }
                } else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    LogInstrumentation.i(TAG, "  api  failed because of ${event.response.error}")
                    event.response.error?.let { showSnack(this@MoveInFragment,it) }
                }  else if (event is Resource.Exception) {
                    val data = event.response.toString()
                    LogInstrumentation.i(TAG, "  api  failed because of $data")
                    showSnack(this@MoveInFragment,data)
                }
            }

        }))

        // The new booking id must be in the model before the move-in is edited. A null id stops
        // the chain here.
        viewModel.postBookingOnEditResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<RequestResponse>>(){
            override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                showProgressBar(binding.moveInProgressBar, false)
                if (event is Resource.Success) {
                    event.response.id?.let {
                        moveInModel.bookingId = it
                        viewModel.editMoveInRequest(moveInModel)
                    }
                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    showSnack(this@MoveInFragment,event.response.error.toString())
                }
                else if (event is Resource.Exception) {
                    showSnack(this@MoveInFragment,event.response.toString())
                }
            }

        }))

        // The booking id is cleared before the edit, so the edited move-in no longer refers to the
        // deleted booking.
        viewModel.deleteBookingOnEditResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>>(){
            override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                showProgressBar(binding.moveInProgressBar, false)
                if (event is Resource.Success) {
                    moveInModel.bookingId = ""
                    viewModel.editMoveInRequest(moveInModel)
                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    showSnack(this@MoveInFragment,event.response.error.toString())
                }
                else if (event is Resource.Exception) {
                    showSnack(this@MoveInFragment,event.response.toString())
                }
            }

        }))

        // After the request is deleted, this screen is popped off the back stack.
        viewModel.deleteMoveInRequest.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>>(){
            override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                showProgressBar(binding.moveInProgressBar, false)
                if (event is Resource.Success) {
                    showSnack(this@MoveInFragment,getString(R.string.request_deleted))
                    findNavController().run {
                        this.popBackStack()
                    }

                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    showSnack(this@MoveInFragment,event.response.error.toString())
                }
                else if (event is Resource.Exception) {
                    showSnack(this@MoveInFragment,event.response.toString())
                }
            }

        }))

        // After the booking is deleted along with the request, navigation goes to the requests
        // list.
        viewModel.deleteBookingOnDeleteResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>>(){
            override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                showProgressBar(binding.moveInProgressBar, false)
                if (event is Resource.Success) {
                    this@MoveInFragment.findNavController().navigate(
                        MoveInFragmentDirections.actionMoveInFragmentToMyRequests()
                    )

                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    showSnack(this@MoveInFragment,event.response.error.toString())
                }
                else if (event is Resource.Exception) {
                    showSnack(this@MoveInFragment,event.response.toString())
                }
            }

        }))

        // Only the isNew flag decides how the grantee fields are filled. When it is null, the
        // contact is ignored apart from hiding progress.
        viewModel.fetchingContact.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ContactM>>(){
            override fun onEventUnhandledContent(event: Resource<ContactM>) {
                if (event is Resource.Success) {
                    showProgressBar(binding.moveInProgressBar, false)
                    val data = event.response
                    if (data.isNew != null){
                        when(data.isNew!!){
                            // For a new contact, the known name parts are prefilled and left
                            // editable.
                            true ->{
                                moveInModel.requestFor = data.id
                                moveInModel.granteeContact = data
                                data.name?.let {name ->
                                    moveInModel.granteeContact?.name = name
                                    binding.nameEditTextLayout.setMyInputValue(name)
                                }
                                data.middleName?.let {middleName ->
                                    moveInModel.granteeContact?.middleName = middleName
                                    binding.middleNameEditTextLayout.setMyInputValue(middleName)
                                }
                                data.surname?.let {surname ->
                                    moveInModel.granteeContact?.surname = surname
                                    binding.surnameEditTextLayout.setMyInputValue(surname)
                                }
                                // data is the same object as granteeContact, so this also replaces
                                // the grantee's emails with a single entry built from
                                // moveInModel.email.
                                data.emails = ArrayList()
                                data.emails.add(EmailAPIModel(moveInModel.email, true))
                                binding.nameEditTextLayout.templateEditText.isEnabled = true
                                binding.nameEditTextLayout.templateEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                                binding.middleNameEditTextLayout.templateEditText.isEnabled = true
                                binding.middleNameEditTextLayout.templateEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                                binding.surnameEditTextLayout.templateEditText.isEnabled = true
                                binding.surnameEditTextLayout.templateEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))

                            }
                            // For an existing contact, the name fields are filled, greyed and
                            // locked, and its phones are copied, with only the first number shown.
                            false->{
                                moveInModel.requestFor = data.id
                                moveInModel.granteeContact = data
                                data.name?.let {
                                    moveInModel.granteeContact?.name = it
                                    binding.nameEditTextLayout.setMyInputValue(it)
                                }
                                data.middleName?.let {
                                    moveInModel.granteeContact?.middleName = it
                                    binding.middleNameEditTextLayout.setMyInputValue(it)
                                }
                                data.surname?.let {
                                    moveInModel.granteeContact?.surname = it
                                    binding.surnameEditTextLayout.setMyInputValue(it)
                                }

                                data.phones?.let { phones ->
                                    moveInModel.granteeContact?.phones = phones
                                    if (phones.isNotEmpty()){
                                        binding.phoneEditTextLayout.setMyInputValue(phones.first().number ?: "")

                                    }
                                }

                                binding.nameEditTextLayout.templateEditText.isEnabled = false
                                binding.nameEditTextLayout.templateEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.my_light_gray_1))
                                binding.middleNameEditTextLayout.templateEditText.isEnabled = false
                                binding.middleNameEditTextLayout.templateEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.my_light_gray_1))
                                binding.surnameEditTextLayout.templateEditText.isEnabled = false
                                binding.surnameEditTextLayout.templateEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.my_light_gray_1))

                                // Documents are loaded only for an existing contact whose id is
                                // not blank.
                                moveInModel.requestFor?.let {if (it.isNotBlank()){
                                    viewModel.getDocs(it)
                                }}
                            }
                        }
                    }

                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    val data = event.response
                    showProgressBar(binding.moveInProgressBar, false)
                    data.error?.let { showSnack(this@MoveInFragment,it) }
                }
                else if (event is Resource.Exception) {
                    val data = event.response
                    showProgressBar(binding.moveInProgressBar, false)
                    showSnack(this@MoveInFragment,data)
                }
            }

        }))
    }
}
