/*
 * Drives a comment thread screen. It fetches the comments for a referenced item through
 * DataRepository, sorts them by date, puts date-header rows between them and hands the resulting
 * list to the injected CommentAdapter, while publishing loading, success and error states through
 * LiveData. bind must run before a fetch or post completes, because the scroll-to-end callback
 * uses the layoutManager it captures. Posting a comment appends to the shared result list kept
 * from the last fetch and rebuilds the headed list, so a post with no prior fetch shows only the
 * new comment. Every coroutine assigns LiveData.value directly, so the injected coroutineContext
 * must dispatch on the main thread.
 */
package com.calsavia.socienta.presentation.home.requests_comments_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.CommentIdResponse
import com.calsavia.socienta.data.remote.responses.RequestCommentResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.RequestCommentModel
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RequestCommentsViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope, CommentAdapter.CountryItemListener {

    private val TAG = "CountriesViewModel"

    /**
     * Field-injected, so it must be set before bind or any fetch or post touches it, or lateinit
     * access throws.
     */
    @Inject
    lateinit var adapter: CommentAdapter

    init {
        LogInstrumentation.i(TAG, "Initial ")
    }


    /**
     * Stays null until bind runs, or if the RecyclerView has no layout manager; the safe calls
     * then skip scrolling. A layout manager of another type makes the cast in bind throw.
     */
    private var layoutManager: LinearLayoutManager? = null
    val actions = MutableLiveData<Event<RequestCommentsAction>>()
    fun onSendCommentClicked() {
        actions.value = Event(RequestCommentsAction.SEND_COMMENT)
    }

    val response = MutableLiveData<Event<Resource<ArrayList<RequestCommentResponse>>>>()
    /**
     * Holds only real comments, never header rows; a successful fetch replaces it, and a
     * successful post appends to it and re-sorts it in place.
     */
    var result = ArrayList<RequestCommentResponse>()
    val commentResponse = MutableLiveData<Event<Resource<CommentIdResponse>>>()
    val responseRequestById =
        MutableLiveData<Event<Resource<RequestResponse>>>()

    /**
     * Attaches the adapter and registers this view model as its item listener. It also gives the
     * adapter the stored CONTACT_ID preference, or an empty string when none is saved.
     */
    fun bind(recycleView: RecyclerView) {
        recycleView.adapter = adapter
        this.layoutManager = recycleView.layoutManager as LinearLayoutManager?
        adapter.contact = PreferenceManager.getInstance().getString("CONTACT_ID", "")
        adapter.setListener(this)
        LogInstrumentation.i(TAG, "countries List View Model Adapter size : " + adapter.currentList.size)
    }

    fun getLostFoundRequestComments(refType: String, refId: String) {
        // Loading is emitted synchronously, before the coroutine starts.
        response.value = Event(Resource.Loading())
        launch {
            val result = dataRepository.getLostFoundRequestComments(refType, refId)
            if (result is Resource.Success) {
                // Replacing the shared list here is what later posts build on.
                this@RequestCommentsViewModel.result =
                    result.response as ArrayList<RequestCommentResponse>
                LogInstrumentation.i(
                    TAG,
                    "Successfully Fetching " + this@RequestCommentsViewModel.result.size + " countries"
                )


                if (this@RequestCommentsViewModel.result.size > 1)
                    this@RequestCommentsViewModel.result.sortBy { it.commentDate }

                // Insert a date header item before the first comment and wherever the day changes
                val newResult = ArrayList<RequestCommentResponse>()
                with(this@RequestCommentsViewModel.result) {
                    if (size > 0) {
                        // A header row is a RequestCommentResponse with only commentDate set; the
                        // constructor defaults fill every other field.
                        val model = RequestCommentResponse(commentDate = get(0).commentDate)
                        newResult.add(model)

                    }
                    this.forEachIndexed { index, requestCommentModel ->
                        newResult.add(requestCommentModel)
                        // Only the day of month is compared. For example, comments dated on days
                        // 03, 03 and 04 give [header 03, c1, c2, header 04, c3], and an empty list
                        // gives an empty result.
                        val nextItem = getOrNull(index + 1)
                        if (nextItem != null) {
                            val dateFormat1 =
                                MyDateFormatter.changeFormat("dd", requestCommentModel.commentDate)
                            val dateFormat2 = MyDateFormatter.changeFormat("dd", nextItem.commentDate)

                            if (dateFormat1 != dateFormat2) {
                                val model = RequestCommentResponse(commentDate = nextItem.commentDate)
                                newResult.add(model)
                            }
                        }
                    }
                }
                LogInstrumentation.i(TAG, "MMM Successfully Fetching " + newResult)
                // The callback runs after the adapter applies the new list, so scrolling to
                // lastIndex shows the newest comment; for an empty list lastIndex is -1.
                adapter.submitList(newResult) {
                    layoutManager?.scrollToPosition(newResult.lastIndex)
                }
                adapter.notifyDataSetChanged()

                // The success payload is the headed list, header rows included, not the raw
                // comments.
                response.value = Event(Resource.Success(newResult))
            } else if (result is Resource.DataError) {
                LogInstrumentation.i(TAG, "DataError happened while fetching countries")

                // The error branches only forward the repository payload; the adapter is not
                // touched, so the previously shown list stays on screen.
                response.value = Event(Resource.DataError(result.response as ErrorManager))
            } else if (result is Resource.Exception) {
                LogInstrumentation.i(TAG, "Exception happened while fetching countries")
                response.value = Event(Resource.Exception(result.response as String))
            }
        }

    }

    /**
     * Sends a new comment and, on success, rebuilds the displayed list with the new comment merged
     * in by date.
     */
    private fun postRequestCommentServer(model: RequestCommentModel) {
        launch {
            // Unlike the fetch, Loading is emitted inside the coroutine.
            commentResponse.value = Event(Resource.Loading())
            val result = dataRepository.postRequestComment(model.requestCommentRequest)


            if (result is Resource.Success) {

                val model_result = result.response as CommentIdResponse
                // The server-issued id is written back into the caller's model before the response
                // row is built from it.
                model.id = model_result.result
                this@RequestCommentsViewModel.result.add(
                    RequestCommentResponse(
                        model.id,
                        model.request,
                        model.contact,
                        commentDate = model.commentDate,
                        commentText = model.commentText
                    )
                )

                // Insert a date header item before the first comment and wherever the day changes
                val newResult = ArrayList<RequestCommentResponse>()
                // This is the same list object, not a copy, so the sort below reorders the shared
                // result.
                val sortedResult = this@RequestCommentsViewModel.result
                with(sortedResult) {
                    if (size > 1)
                        sortBy { it.commentDate }
                    if (size > 0) {
                        val model = RequestCommentResponse(commentDate = get(0).commentDate)
                        newResult.add(model)

                    }
                    this.forEachIndexed { index, requestCommentModel ->
                        newResult.add(requestCommentModel)
                        val nextItem = getOrNull(index + 1)
                        if (nextItem != null) {
                            val dateFormat1 =
                                MyDateFormatter.changeFormat("dd", requestCommentModel.commentDate)
                            val dateFormat2 = MyDateFormatter.changeFormat("dd", nextItem.commentDate)

                            if (dateFormat1 != dateFormat2) {
                                val model = RequestCommentResponse(commentDate = nextItem.commentDate)
                                newResult.add(model)
                            }
                        }
                    }
                }

                adapter.submitList(newResult) {
                    layoutManager?.scrollToPosition(newResult.lastIndex)
                }
                adapter.notifyDataSetChanged()
                // Success carries the CommentIdResponse for the observer, while the list update
                // reaches the screen only through the adapter.
                commentResponse.value = Event(Resource.Success(model_result))
            } else if (result is Resource.DataError) {

                commentResponse.value =
                    Event(Resource.DataError(result.response as ErrorManager))
            } else if (result is Resource.Exception) {

                // On failure the new comment is not added to the shared list or the adapter.
                commentResponse.value = Event(Resource.Exception(result.response as String))
            }
        }

    }

    /**
     * Loads a single request by id and publishes it on responseRequestById; it does not touch the
     * adapter or the comment list.
     */
    fun getRequestById(id: String) {
        launch {
            responseRequestById.value = Event(Resource.Loading())
            when (val responseStatus =
                dataRepository.getMyRequestById(id)) {
                is Resource.Success -> {
                    val response = responseStatus.response as RequestResponse

                    responseRequestById.value = Event(Resource.Success(response))
                }
                is Resource.DataError -> {
                    val errorManager = responseStatus.response as ErrorManager
                    LogInstrumentation.i(
                        this::class.java.simpleName,
                        "Data Error: ${errorManager.error}"
                    )
                    responseRequestById.value = Event(Resource.DataError(errorManager))
                }

                is Resource.Exception -> {
                    // The payload is turned into text with toString here, where the fetch method
                    // casts it to String instead.
                    val errorMsg = responseStatus.response.toString()
                    LogInstrumentation.i(
                        this::class.java.simpleName,
                        "Exception: $errorMsg"
                    )
                    responseRequestById.value = Event(Resource.Exception(errorMsg))
                }

                is Resource.Loading -> {
                    // A Loading result from the repository is passed on as another Loading state.
                    responseRequestById.value = Event(Resource.Loading())
                }
            }
        }
    }

    /**
     * Ignores the clicked position and emits the SELECT_COUNTRY action for the screen to handle.
     */
    override fun onCountryClicked(position: Int) {
        actions.value = Event(RequestCommentsAction.SELECT_COUNTRY)
    }

    /**
     * Public entry point for the screen; it delegates to the private coroutine-based sender.
     */
    fun postRequestComment(requestCommentModel: RequestCommentModel) {
        postRequestCommentServer(requestCommentModel)
    }
}
