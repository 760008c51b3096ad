package com.calsavia.socienta.presentation.home.work_permit

import android.content.Context
import android.widget.Button
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.CommunityM
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.WorkPermitModel
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkPermitFragment : Hilt_WorkPermitFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    /**
     * Turns already uploaded documents into file rows grouped by their type. Null url, name, id
     * and refType become empty strings, and documents with a null type are skipped.
     */
    private fun notifyFilesAdapter(docs: ArrayList<UploadFileResponse>) {
        for (doc in docs) {
            val fileModel = FileModel(doc.url ?: "", doc.name ?: "")
            fileModel.uuid = doc.id ?: ""
            fileModel.uploaded = true
            fileModel.document = DocTemplate(
                refType = doc.refType ?: "",
                uploaded = doc.status,
                isRequired = doc.isRequired
            )


            val type = doc.type
            if (type != null) {
                // An empty slot is replaced as well as a missing one, so each type's list is
                // created before the first append.
                if (workPermitModel.unknownFiles[type].isNullOrEmpty()) {
                    workPermitModel.unknownFiles[type] = arrayListOf()
                }
                workPermitModel.unknownFiles[type]?.add(fileModel)
                LogInstrumentation.d(TAG, "SMS onEventUnhandledContent: ${unknownFilesTypesHashMap.keys}")

                // Types that did not come from the document type list get an adapter here on
                // demand. Rows are still listed only from unknownFilesTypesHashMap.
                if (!dynamicDocsAdapter.containsKey(type)) {
                    dynamicDocsAdapter[type] = FileAdapter()
                }
                dynamicDocsAdapter[type]?.submitList(workPermitModel.unknownFiles[type])
            }
        }

        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)

        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())

        // Upload and delete buttons are switched only for a saved request (non-blank generatedId).
        // New requests keep the adapters' defaults.
        if (workPermitModel.generatedId.isNotBlank()) {

            unknownFilesAdapter.showUploadButton(isEditMode)
            for (ad in dynamicDocsAdapter.values) {
                ad.showDeleteButtons(isEditMode)
            }
        }
    }


    private var enableMajor = false

    private val TAG: String = javaClass.simpleName


    private var isEditMode = false
    private var workPermitModel: WorkPermitModel = WorkPermitModel()
    private var btnEdit: Button? = null

    private val unknownFilesTypesHashMap: LinkedHashMap<String, DocType> = LinkedHashMap()
    private val unknownFilesTypes: ArrayList<String> = arrayListOf()
    private val unknownFilesNames: ArrayList<String> = arrayListOf()
    private val dynamicDocsAdapter: HashMap<String, FileAdapter> = hashMapOf()


    private fun setDynamicFieldsVisibility(docsTypes: List<DocType>) {
        LogInstrumentation.d(TAG, "setFieldsVisibility: $docsTypes")
        unknownFilesTypesHashMap.clear()
        unknownFilesTypes.clear()
        unknownFilesNames.clear()

        for (docType in docsTypes) {
            // Entries with an empty type or label are dropped from the lists, the map and the
            // slots.
            if (docType.type.isNotEmpty() && docType.label.isNotEmpty()) {
                unknownFilesTypes.add(docType.type)
                unknownFilesNames.add(docType.label)

                // The LinkedHashMap keeps the order of docsTypes. A repeated type overwrites the
                // earlier DocType but is added to unknownFilesTypes again.
                unknownFilesTypesHashMap[docType.type] = docType

                // Each type gets an empty slot so the contact check below can find its key.
                if (workPermitModel.unknownFiles[docType.type].isNullOrEmpty()) {
                    workPermitModel.unknownFiles[docType.type] = arrayListOf()
                }


                if (!unknownFilesTypesHashMap.keys.contains(docType.type)) {
                    unknownFilesTypesHashMap[docType.type] = DocType(docType.type, docType.label)
                }
            }
        }
        setRequiredDocuments()
    }

    private fun setRequiredDocuments() {
        // The first pass creates one adapter per type. Later passes only add missing types, so
        // existing adapters and their lists are kept.
        if (dynamicDocsAdapter.isEmpty()) {
            dynamicDocsAdapter.clear()
            for (docType in unknownFilesTypes) {
                dynamicDocsAdapter[docType] = FileAdapter()
            }
        } else {
            for (it in unknownFilesTypes) {
                if (!dynamicDocsAdapter.containsKey(it)) {
                    dynamicDocsAdapter[it] = FileAdapter()
                }
            }
        }


        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        unknownFilesAdapter.notifyDataSetChanged()

        // On a new request, prefill contact documents when a contact slot is still empty
        if (unknownFilesTypesHashMap.entries.filter { it.value.refType == DocumentsRefTypes.CONTACT.refType }
                .any {
                    workPermitModel.unknownFiles.containsKey(it.key) &&
                            workPermitModel.unknownFiles[it.key].isNullOrEmpty() && workPermitModel.generatedId.isBlank()
                }
        ) {
            loadContactDocs()
        }
    }

    private fun getCommunityMFromCommunitiesResponse(resp: CommunitiesResponse): CommunityM {
        return CommunityM(
            id = resp.id,
            name = resp.name,
            isOA = resp.isOA,
            isPM = resp.isPM,
            isUM = resp.isUM,
            mollakid = resp.mollakid,
            arabicName = resp.arabicName,
            mollakname = resp.mollakName,
            settings = resp.settings,
            status = resp.status,
            client = resp.client
        )
    }

    override fun onAttach(context: Context) {
        arguments?.apply {
            getParcelable<SerializableRequestResponse>("item")?.let {

                // The consolidated file is downloaded only for an approval-status request opened
                // from a notification.
                if (it.status == RequestStatus.APPROVAL.status && arguments?.getBoolean("IS_NOTIFICATION") == true) {
                    it.id?.let {id->
                        downloadConsolidate(id)
                    }
                }

                workPermitModel.setFromResponse(it)
                // Major work stays off when the community or its settings are absent.
                enableMajor = workPermitModel.communityM?.settings?.enableMajorWork ?: false
                viewModel.getTermByCommunity(workPermitModel.communityId)
                viewModel.getRequestDocuments(it.community ?: "", it.requestType ?: RequestType.WORK_PERMIT.typeName)
                // Existing documents are fetched only for a request that already has a
                // generatedId.
                if (workPermitModel.generatedId.isNotEmpty()) {
                    viewModel.getDocs(workPermitModel.generatedId)
                }
            }
        }

        // This is looked up in the host activity, so it is null if that view is absent.
        btnEdit = activity?.findViewById(R.id.edit_profile_button)


        super.onAttach(context)
    }

}
