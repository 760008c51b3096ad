package com.calsavia.socienta.presentation.home.work_permit

import android.view.View
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.databinding.FragmentWorkPermitBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.WorkPermitModel
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Instrumented
class WorkPermitFragment : Hilt_WorkPermitFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    /**
     * Every observer reads binding, so it must be assigned before setObservers runs.
     */
    private lateinit var binding: FragmentWorkPermitBinding

    /**
     * This decides whether a successful upload calls editRequest or postRequest.
     */
    private var isEditMode = false

    private val TAG: String

    /**
     * Several observers read and write this model, so it must be initialised before any Success
     * event arrives.
     */
    private lateinit var workPermitModel: WorkPermitModel

    /**
     * Every observer uses viewLifecycleOwner, so they stop with the view and are registered again
     * when it is recreated.
     */
    private fun setObservers() {
        getViewModel().validation.observe(viewLifecycleOwner, EventObserver { event ->
            validateFields(event)
        })

        getViewModel().action.observe(viewLifecycleOwner, EventObserver { event ->
            onFieldSelected(event)
        })

        getViewModel().response.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is Resource.Loading -> {
                    showProgressBar(binding.workPermitProgressBar, true)
                }
                is Resource.DataError -> {
                    showProgressBar(binding.workPermitProgressBar, false)
                    (event.response as ErrorManager).error?.let { message ->
                        showSnack(message)
                    }
                }
                is Resource.Exception -> {
                    showProgressBar(binding.workPermitProgressBar, false)
                    // Exception payloads must be a String here. Any other type fails the cast.
                    showSnack(event.response as String)
                }

                is Resource.Success -> {
                    showProgressBar(binding.workPermitProgressBar, false)
                    // generatedId is read at navigation time, so workPermitModel must hold the
                    // submitted request's id by now.
                    findNavController().navigate(
                        WorkPermitFragmentDirections.actionWorkPermitFragmentToThanksSubmittingRequestFragment(
                            workPermitModel.generatedId,
                            RequestType.WORK_PERMIT.typeName
                        )
                    )
                }
            }
        })

        getViewModel().termResponse.observe(viewLifecycleOwner, EventObserver() { event ->
            when (event) {
                is Resource.Loading -> {
                    LogInstrumentation.i(TAG, "Response is LOADING")
                    showProgressBar(binding.workPermitProgressBar, true)
                }
                is Resource.DataError -> {
                    LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                    showProgressBar(binding.workPermitProgressBar, false)
                    val error = event.response as ErrorManager
                    LogInstrumentation.i(
                        TAG, "  api  " + "failed because of " + (error as ErrorManager).error
                    )
                    (error as ErrorManager).error?.let { message ->
                        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
                    }
                }

                is Resource.Exception -> {
                    LogInstrumentation.i(TAG, "Response is EXCEPTION")
                    showProgressBar(binding.workPermitProgressBar, false)
                    Snackbar.make(requireView(), event.response as String, Snackbar.LENGTH_LONG).show()
                }

                is Resource.Success -> {
                    (event.response as TermsByCommunitiesResponse).let {
                        // The terms are stored on the model even when null, so later steps see the
                        // current community's value.
                        workPermitModel.termsAndCondition = it.body
                        // Only a null body hides the terms section and the agree checkbox. An
                        // empty string still shows them, with an empty WebView.
                        if (it.body == null) {
                            binding.termsAndCondTextView.visibility = View.GONE
                            binding.termsContainer.visibility = View.GONE
                            binding.agreeCheck.visibility = View.GONE
                        } else {
                            it.body?.let { bodyText ->
                                binding.termsAndCondTextView.visibility = View.VISIBLE
                                binding.termsContainer.visibility = View.VISIBLE
                                binding.agreeCheck.visibility = View.VISIBLE

                                // When terms exist they are rendered as HTML in the WebView, and
                                // the plain text view stays hidden.
                                binding.termsAndCondContentTextView.visibility = View.GONE
                                binding.termsWebView.visibility = View.VISIBLE
                                // loadData takes the body as the document, not as a URL, with
                                // UTF-8 as the declared encoding.
                                binding.termsWebView.loadData(
                                    bodyText,
                                    "text/html",
                                    "UTF-8"
                                )
                            }
                        }
                    }
                    showProgressBar(binding.workPermitProgressBar, false)
                }
            }
        })

        getViewModel().uploadFileResponse.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is Resource.Loading -> {
                    LogInstrumentation.i(TAG, "Response is LOADING")
                    showProgressBar(binding.workPermitProgressBar, true)
                }
                is Resource.DataError -> {
                    LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                    showProgressBar(binding.workPermitProgressBar, false)
                    val error = event.response as ErrorManager
                    LogInstrumentation.i(
                        TAG, "  api  " + "failed because of " + (error as ErrorManager).error
                    )
                    (error as ErrorManager).error?.let { message ->
                        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
                    }
                }

                is Resource.Exception -> {
                    LogInstrumentation.i(TAG, "Response is EXCEPTION")
                    showProgressBar(binding.workPermitProgressBar, false)
                    Snackbar.make(requireView(), event.response as String, Snackbar.LENGTH_LONG).show()
                }

                is Resource.Success -> {
                    LogInstrumentation.i(TAG, "Response is SUCCESS")
                    showProgressBar(binding.workPermitProgressBar, false)
                    (event.response as ArrayList<UploadFileResponse>).let {
                        // A successful upload is what submits the form: an edit when isEditMode,
                        // otherwise a new post. The full order is delete old documents, upload new
                        // ones, then submit.
                        if (isEditMode) {
                            getViewModel().editRequest(workPermitModel)

                        } else {
                            getViewModel().postRequest(workPermitModel)
                        }
                    }

                }
            }
        })

        // Progress is hidden before the when block, and Loading then shows it again. Every other
        // state ends with it hidden.
        getViewModel().getRequestDocuments.observe(viewLifecycleOwner, EventObserver { resource ->
            showProgressBar(binding.workPermitProgressBar, false)
            when (resource) {
                is Resource.Loading -> {
                    showProgressBar(binding.workPermitProgressBar, true)
                }
                is Resource.DataError -> {
                    val error = resource.response as ErrorManager

                    // A null error message still produces a toast, using the fixed fallback text.
                    showToast(error.error ?: "Null Message")
                }
                is Resource.Exception -> {
                    val error = resource.response.toString()
                    showToast(error)
                }
                is Resource.Success -> {
                    (resource.response as ArrayList<RequestDocument>).let { data ->
                        binding.apply {
                            // The header visibility follows the unfiltered list, so it can stay
                            // visible while the filtered list is empty.
                            if (data.isEmpty()) {
                                docRequireForTextView.visibility = View.GONE
                                onlyPdfImage.visibility = View.GONE
                            } else {
                                docRequireForTextView.visibility = View.VISIBLE
                                onlyPdfImage.visibility = View.VISIBLE
                            }
                        }

                        val types = data.map {
                            DocType(
                                it.type ?: "",
                                it.label ?: "",
                                required = it.required,
                                refType = it.refType,
                                requestSubType = it.requestSubType ?: "",
                            )
                        }

                        // Only document types whose requestSubType equals categoryOfWorks exactly
                        // are kept. For example, "Major" keeps only "Major" types. Any other
                        // category value, including null, yields an empty list.
                        val filteredTypes = types.filter {
                            (workPermitModel.categoryOfWorks == "Major" && it.requestSubType == "Major") ||
                                    (workPermitModel.categoryOfWorks == "Minor" && it.requestSubType == "Minor") ||
                                    (workPermitModel.categoryOfWorks == "Pre-Approval" && it.requestSubType == "Pre-Approval")
                        }
                        setDynamicFieldsVisibility(filteredTypes)
                    }
                }
            }
        })

        getViewModel().docs.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is Resource.Loading -> {
                    showProgressBar(binding.workPermitProgressBar, true)
                }
                is Resource.DataError -> {
                    showProgressBar(binding.workPermitProgressBar, false)
                    (event.response as ErrorManager).error?.let { message ->
                        showSnack(message)
                    }
                }

                is Resource.Exception -> {
                    val error = event.response as String
                    showProgressBar(binding.workPermitProgressBar, false)
                    LogInstrumentation.i(TAG, error)
                    showSnack(error)
                }
                is Resource.Success -> {
                    showProgressBar(binding.workPermitProgressBar, false)

                    (event.response as ArrayList<UploadFileResponse>).let { list ->
                        // Append every contact document to the loaded files
                        for ((_, files) in DocumentsRequests.contactDocs) {
                            for (file in files) {
                                list.add(file)
                            }
                        }
                        notifyFilesAdapter(list)
                    }
                }
            }
        })

        getViewModel().deleteRequest.observe(viewLifecycleOwner, EventObserver { event ->
            showProgressBar(binding.workPermitProgressBar, false)

            when (event) {
                is Resource.Success -> {
                    val message = getString(R.string.request_deleted)
                    showSnack(message)
                    findNavController().apply {
                        // A NavHostController is popped through the New Relic NavigationController
                        // wrapper. Either branch leaves this screen after the delete.
                        if (this !is NavHostController) {
                            popBackStack()
                        } else NavigationController.popBackStack(this)
                    }
                }
                is Resource.Loading -> {
                    showProgressBar(binding.workPermitProgressBar, true)
                }

                is Resource.DataError -> {
                    val error = event.response as ErrorManager
                    // When error is null, toString() shows the literal text "null".
                    showSnack(error.error.toString())
                }

                is Resource.Exception -> {
                    showSnack(event.response.toString())
                }
            }
        })

        getViewModel().editRequest.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
            override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                showProgressBar(binding.workPermitProgressBar, false)

                when (event) {
                    is Resource.Success -> {
                        // Inside the anonymous object, this::class names that object, not the
                        // fragment, so the log tag differs from TAG.
                        LogInstrumentation.i(
                            this::class.java.simpleName,
                            "Request is updated..."
                        )
                        showProgressBar(binding.workPermitProgressBar, false)
                        // This takes the same destination and arguments as a new submission, so an
                        // edit and a post end on the same thanks screen.
                        findNavController().navigate(WorkPermitFragmentDirections.actionWorkPermitFragmentToThanksSubmittingRequestFragment(workPermitModel.generatedId, RequestType.WORK_PERMIT.typeName))
                    }
                    is Resource.Loading -> {
                        showProgressBar(binding.workPermitProgressBar, true)
                    }

                    is Resource.DataError -> {
                        val error = event.response as ErrorManager
                        showSnack(error.error.toString())
                    }

                    is Resource.Exception -> {
                        showSnack(event.response.toString())
                    }
                }
            }
        }))

        getViewModel().deleteDocResponse.observe(viewLifecycleOwner, EventObserver { event ->
            showProgressBar(binding.workPermitProgressBar, false)

            when (event) {
                is Resource.Success -> {
                    // Deletions run one at a time. Each success drops the head of deleteDocsList,
                    // which is taken to be the one just deleted, then starts the next. Only when
                    // the list is empty does the upload begin. The guard keeps a success that
                    // arrives with an empty list from throwing.
                    if (getViewModel().deleteDocsList.isNotEmpty()) {
                        getViewModel().deleteDocsList.removeAt(0)
                    }
                    if(getViewModel().deleteDocsList.isEmpty()) {
                        getViewModel().uploadDoc()
                    } else {
                        // The next delete is started only from this success branch, so any failure
                        // stops the chain and the remaining items stay in deleteDocsList.
                        getViewModel().deleteDocs(getViewModel().deleteDocsList.first())
                    }
                }
                is Resource.Loading -> {
                    showProgressBar(binding.workPermitProgressBar, true)
                }

                is Resource.DataError -> {
                    val error = event.response as ErrorManager
                    showSnack(error.error.toString())
                }

                is Resource.Exception -> {
                    showSnack(event.response.toString())
                }
            }
        })
    }

}
