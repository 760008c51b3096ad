/*
 * Shows the comment thread for a request, a version-2 request, a lost-and-found item or a request
 * looked up by id, and lets the user post new comments. onCreateView reads whichever arguments are
 * present, fills the shared RequestCommentModel with the reference type, id and request, and asks
 * the view model to load comments. It then builds a date-grouped list from viewModel.result and
 * gives it to the view model's adapter. setObservers connects LiveData events: the send action
 * posts a comment, a loaded request fills the header and then loads comments, and load and post
 * results drive the progress bar, empty text and error messages.
 */
package com.calsavia.socienta.presentation.home.requests_comments_list

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.CommentIdResponse
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.CommunityM
import com.calsavia.socienta.data.remote.responses.RequestCommentResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.databinding.FragmentRequestCommentsBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.LostAndFoundRequestSerializable
import com.calsavia.socienta.model.RequestCommentModel
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.version2.DynamicRequestModel
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone

@AndroidEntryPoint
class RequestCommentsFragment : Hilt_RequestCommentsFragment() {
    private lateinit var binding: FragmentRequestCommentsBinding
    /**
     * Set to true in onAttach and cleared by the first onCreateView that follows, so
     * viewModel.bind runs once per attach even when the view is recreated while the fragment stays
     * attached.
     */
    private var fetch = false
    private val TAG = "RequestCommentsFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_request_comments, container, false
        )
        binding.viewModel = viewModel
        // Argument keys are checked in this order, so a later branch overwrites refType and refId
        // set by an earlier one; this branch fills only request and leaves refType and refId as
        // they were.
        arguments?.getParcelable<SerializableRequestResponse>("item")?.let {
            binding.item = it
            requestCommentModel.request = it.id ?: ""
            viewModel.getLostFoundRequestComments("request", it.id ?: "")
        }
        arguments?.getParcelable<DynamicRequestModel>("item_v2")?.let {
            binding.itemVersion2 = it
            requestCommentModel.refId = it.requestId ?: ""
            // The v2 request id is used for refId and for request alike, and the property and unit
            // rows are hidden.
            requestCommentModel.refType = "requestV2"
            requestCommentModel.request = it.requestId ?: ""
            binding.lytProperty.visibility = View.GONE
            binding.lytUnit.visibility = View.GONE
            viewModel.getLostFoundRequestComments("requestV2", it.requestId ?: "")
        }
        // For a lost item, request is set to null, so the comment is linked only through refType
        // "lostItem" and refId; the header comes from getRequestFromItem.
        arguments?.getParcelable<LostAndFoundRequestSerializable>("lost_found_item")?.let {
            binding.item = getRequestFromItem(it)
            requestCommentModel.refType = "lostItem"
            requestCommentModel.refId = it.id ?: ""
            requestCommentModel.request = null
            binding.lytUnit.visibility = View.GONE
            binding.lytStatus.visibility = View.GONE
            viewModel.getLostFoundRequestComments(
                requestCommentModel.refType ?: "", requestCommentModel.refId ?: ""
            )
        }
        // REF_TYPE replaces any refType set by the branches above.
        arguments?.getString("REF_TYPE")?.let {
            requestCommentModel.refType = it
        }
        arguments?.getString("REF_ID")?.let {
            requestCommentModel.refId = it
            // With REF_ID, comments are not loaded here; they are requested only after this lookup
            // succeeds, in the responseRequestById observer.
            viewModel.getRequestById(it)
        }
        if (fetch) {
            viewModel.bind(binding.commentsList)
            fetch = false
        }
        // Sorted ascending by commentDate in place, so the view model's own list is reordered as
        // well.
        val result = viewModel.result
        if (result.size > 1) {
            result.sortBy { it.commentDate }
        }

        // Date header entries are inserted before the first comment and wherever the day changes
        val list: ArrayList<RequestCommentResponse> = ArrayList()
        // An entry carrying only commentDate acts as a date header; the first one is added before
        // the earliest comment.
        if (viewModel.result.size > 0) list.add(
            RequestCommentResponse(
                commentDate = viewModel.result[0].commentDate
            )
        )

        viewModel.result.forEachIndexed { index, comment ->
            list.add(comment)
            // Only the "dd" day-of-month is compared. Comments on days 05, 05 and 06 give header,
            // c1, c2, header, c3 (five entries), while comments on the 5th of two different months
            // both give 05 and get no header between them.
            if (viewModel.result.getOrNull(index + 1) != null) {
                val currentDate = MyDateFormatter.changeFormat("dd", comment.commentDate)
                val nextDate =
                    MyDateFormatter.changeFormat("dd", viewModel.result[index + 1].commentDate)
                if (nextDate != currentDate) {
                    list.add(RequestCommentResponse(commentDate = viewModel.result[index + 1].commentDate))
                }
            }
        }
        // The same list is passed to submitList and stored in adapter.list, and the adapter is
        // attached to the RecyclerView afterwards.
        viewModel.adapter.submitList(list)
        viewModel.adapter.notifyDataSetChanged()
        binding.commentsList.adapter = viewModel.adapter
        viewModel.adapter.list = list

        Log.i(TAG, "Comments onCreate ends")
        setObservers()
        return binding.root
    }

    /**
     * Builds a header-only SerializableRequestResponse: the community gets the item's name with
     * default settings, the type is lowercased, and every other field keeps its default.
     */
    private fun getRequestFromItem(item: LostAndFoundRequestSerializable): SerializableRequestResponse {
        val request = SerializableRequestResponse()
        val communitySettings = CommunitiesResponse.CommunitySettings()
        val community = CommunityM(
            name = item.communityName,
            settings = communitySettings
        )
        request.communityM = community
        request.referenceNumber = item.referenceNumber
        request.requestType = item.type?.lowercase()
        return request
    }

    private val viewModel: RequestCommentsViewModel by viewModels()
    private var requestCommentModel = RequestCommentModel()

    /**
     * Reloads only the comments, and only when refId is non-empty; a failed REF_ID request lookup
     * is not repeated here.
     */
    override fun onRetryClicked() {
        if (requestCommentModel.refId?.isNotEmpty() == true) {
            viewModel.getLostFoundRequestComments(
                requestCommentModel.refType ?: "",
                requestCommentModel.refId ?: ""
            )
        }
    }

    override fun onAttach(context: Context) {
        // Set before super.onAttach so that the next onCreateView sees the flag.
        fetch = true
        super.onAttach(context)
    }

    private fun setObservers() {
        viewModel.actions.observe(viewLifecycleOwner, EventObserver(object : EventObserver
                .EventUnhandledContent<RequestCommentsAction> {
            override fun onEventUnhandledContent(event: RequestCommentsAction) {
                when (event) {
                    // This action only logs.
                    RequestCommentsAction.SELECT_COUNTRY -> {
                        Log.d(TAG, "onEventUnhandledContent: ")
                    }

                    RequestCommentsAction.SEND_COMMENT -> {
                        // Trimmed text is used, so whitespace-only input sends nothing.
                        val comment = binding.edtRequestComment.text.trim().toString()
                        if(comment.isNotEmpty()) {
                            requestCommentModel.commentText = comment
                            requestCommentModel.contact =
                                PreferenceManager.getInstance().getString("CONTACT_ID", "")
                            // The device's current time is formatted as "yyyy-MM-dd HH:mm:ss" in
                            // the GMT+4 zone, whatever zone the device is in.
                            requestCommentModel.commentDate = MyDateFormatter.getStringDate(
                                Calendar.getInstance().time, "yyyy-MM-dd HH:mm:ss",
                                TimeZone.getTimeZone("GMT+4")
                            )
                            // The field is cleared before posting. The same requestCommentModel
                            // instance is reused for every send, so its reference fields carry
                            // over between comments.
                            binding.edtRequestComment.setText(null)
                            viewModel.postRequestComment(requestCommentModel)
                        }
                    }
                }

            }

        }))

        viewModel.responseRequestById.observe(viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                    // The progress bar is hidden first, and the Loading branch shows it again.
                    showProgressBar(binding.unitProgressBar, false)
                    when (event) {
                        is Resource.Loading -> {
                            showProgressBar(binding.unitProgressBar, true)
                        }

                        is Resource.Success -> {
                            (event.response as RequestResponse).let {
                                // Copies type, reference number, community, unit and status into
                                // the header item, then loads the comments with the refType and
                                // refId set from the arguments.
                                val item = SerializableRequestResponse().apply {
                                    requestType = it.type
                                    referenceNumber = it.referenceNumber
                                    communityM = it.communityM
                                    unityM = it.unitM
                                    status = it.status
                                }
                                binding.item = item
                                viewModel.getLostFoundRequestComments(
                                    requestCommentModel.refType ?: "",
                                    requestCommentModel.refId ?: ""
                                )
                            }
                        }

                        is Resource.DataError -> {
                            (event.response as ErrorManager).let {
                                // The error reaches the user through showRetryMessage, so retrying
                                // goes through onRetryClicked.
                                showRetryMessage("Could not load request number because of ${it.error}")
                            }
                        }

                        is Resource.Exception -> {
                            event.response.let {
                                showRetryMessage("Could not load request number because of $it")
                            }
                        }
                    }
                }
            })
        )

        // This observer leaves the adapter contents unchanged; on success it only hides the
        // progress bar and shows the empty text when the returned list has no entries.
        viewModel.response.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<RequestCommentResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<RequestCommentResponse>>) {
                when (event) {
                    is Resource.Loading -> {
                        Log.i(TAG, "Response is LOADING")
                        showProgressBar(binding.unitProgressBar, true)
                    }

                    is Resource.Success -> {
                        Log.i(TAG, "Response is SUCCESS")
                        showProgressBar(binding.unitProgressBar, false)
                        (event.response as ArrayList<RequestCommentResponse>).let {
                            if (it.isEmpty()) {
                                binding.noItemsTextView.visibility = View.VISIBLE
                            } else {
                                binding.noItemsTextView.visibility = View.GONE
                            }
                        }
                    }

                    is Resource.DataError -> {
                        Log.i(TAG, "Response is DATA_ERROR")
                        showProgressBar(binding.unitProgressBar, false)
                        (event.response as ErrorManager).let {
                            Log.i(TAG, "Add unit is failed because of ${it.error}")
                            // Data errors and exceptions both hide the progress bar and go to
                            // showRetryMessage.
                            showRetryMessage(it.error)
                        }
                    }

                    is Resource.Exception -> {
                        Log.i(TAG, "Response is EXCEPTION")
                        showProgressBar(binding.unitProgressBar, false)
                        (event.response as String).let {
                            Log.i(TAG, "Add unit is failed because of $it")
                            showRetryMessage(it)
                        }
                    }
                }

            }

        }))

        // Results of posting a comment arrive here.
        viewModel.commentResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver
                .EventUnhandledContent<Resource<CommentIdResponse>> {
            override fun onEventUnhandledContent(event: Resource<CommentIdResponse>) {
                when (event) {
                    is Resource.Loading -> {
                        Log.i(TAG, "Response is LOADING")
                        showProgressBar(binding.unitProgressBar, true)
                    }

                    is Resource.Success -> {
                        Log.i(TAG, "Response is SUCCESS")
                        showProgressBar(binding.unitProgressBar, false)
                        // The empty text follows viewModel.result, not the CommentIdResponse body.
                        if (viewModel.result.isEmpty()) {
                            binding.noItemsTextView.visibility = View.VISIBLE
                        } else {
                            binding.noItemsTextView.visibility = View.GONE
                        }
                    }

                    is Resource.DataError -> {
                        Log.i(TAG, "Response is DATA_ERROR")
                        showProgressBar(binding.unitProgressBar, false)
                        (event.response as ErrorManager).let {
                            Log.i(TAG, "  api  failed because of ${it.error}")
                            // When error is null, only the log line appears and no snack is shown.
                            it.error?.let { it1 -> showSnack(it1) }
                        }
                    }

                    is Resource.Exception -> {
                        Log.i(TAG, "Response is EXCEPTION")
                        showProgressBar(binding.unitProgressBar, false)
                        (event.response as String).let {
                            Log.i(TAG, "api is failed because of $it")
                            showSnack(it)
                        }
                    }
                }

            }

        }))

    }

}
