/*
 * Shows one calendar event received as a navigation argument, with its seat counts, time range,
 * image and HTML description, and lets the user cancel a booking or download a ticket PDF.
 * onCreateView copies the argument into item and into the view model, then setViews fills the
 * static views and setObservers turns one-shot view-model events into snackbars, progress-bar
 * changes and back navigation. A cancellation goes out to a reason screen, whose answer returns
 * through this back-stack entry's saved state under "reasonCancel" and triggers the view model's
 * cancel request. A ticket download runs as a Retrofit call held in downloadTicketRequest so
 * onStop can cancel it; a successful body is saved as a PDF and handed to the PDF screen.
 */
package com.calsavia.socienta.presentation.home.event_preview

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.controller.ServiceGenerator
import com.calsavia.socienta.data.remote.responses.CancelEventBooking
import com.calsavia.socienta.data.remote.responses.EventCalendarBookingResponse
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.data.remote.services.IAuthService
import com.calsavia.socienta.databinding.FragmentEventPreviewBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.fragment.fragments_with_messages.MessagesFragments
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.FileUtils
import com.calsavia.socienta.utils.MyDateFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date
import java.util.TimeZone
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
@Instrumented
class EventPreviewFragment : Hilt_EventPreviewFragment() {
    private val args: EventPreviewFragmentArgs by navArgs()
    private val viewModel: EventPreviewViewModel by viewModels()
    /**
     * Assigned in onCreateView, so setViews, setObservers and the callbacks that use it must only
     * run after that.
     */
    private lateinit var binding: FragmentEventPreviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_event_preview, container, false
        )
        // item must be replaced by the argument before the view model and the bindings read it;
        // otherwise the placeholder event would be shown.
        item = args.EVENTDETAILS
        viewModel.item = item
        binding.viewModel = viewModel
        binding.item = item
        // A null booked count counts as 0, so null or 0 gives false and 3 gives true.
        binding.booked = (item.bookedSeatsNumber ?: 0) > 0
        viewModel.item = item
        // Read only after viewModel.item is set, since the count shown comes from the view model's
        // state for this event.
        binding.bookedSeatsNum = viewModel.currentBookedSeats.toString()
        setViews()
        setObservers()
        return binding.root
    }

    private fun setViews() {
        val freeSeats = "${item.remainingSeatsNumber} Available Seats"
        val bookedSeats = "${item.bookedSeatsNumber} Booked Seats"
        binding.eventCalendarDetailsAvailableSeats.text = freeSeats
        binding.eventCalendarDetailsBookedSeats.text = bookedSeats
        // A missing start falls back to the current Date's toString text, which is then passed
        // through the same "hh:mm aa" UTC formatting.
        val timeFrom = MyDateFormatter.changeFormat(
            "hh:mm aa",
            item.startsAt ?: Date().toString(),
            TimeZone.getTimeZone("UTC")
        )
        val timeTo = MyDateFormatter.changeFormat(
            "hh:mm aa",
            item.endsAt ?: Date().toString(),
            TimeZone.getTimeZone("UTC")
        )
        // Joins both times into one range, for example "10:00 AM - 12:00 PM".
        binding.eventCalendarDetailsTime.text = "$timeFrom - $timeTo"
        // Glide.with(this) ties the image request to this fragment's lifecycle.
        Glide.with(this)
            .applyDefaultRequestOptions(RequestOptions().centerCrop().dontAnimate().dontTransform())
            .load(item.imageURL)
            .into(binding.eventImage)
        // The description is server-supplied HTML, so JavaScript stays off before any content is
        // loaded into the WebView.
        binding.eventCalendarDetailsDescription.settings.javaScriptEnabled = false
        binding.eventCalendarDetailsDescription.settings.useWideViewPort = true
        item.description?.run {
            LogInstrumentation.d("TAG", "APP setViews:description $this")
            // Loads the HTML as a string with no base URL and "about:blank" as the history URL;
            // when description is null nothing is loaded.
            binding.eventCalendarDetailsDescription.loadDataWithBaseURL(
                null,
                this,
                "text/html",
                "UTF-8",
                "about:blank"
            )
        }

    }

    // Placeholder event, replaced by the navigation argument in onCreateView
    private var item: EventsCalenderResponse = EventsCalenderResponse(
        "1",
        "11-Jun-2021",
        MyDateFormatter.getStringDate(Date()),
        "2",
        "Jane",
        "<p> test </p>",
        "Title",
        "LOCATION",
        4,
        null,
        2,
        "url",
        MyDateFormatter.getStringDate(Date()),
        MyDateFormatter.getStringDate(Date()),
        MyDateFormatter.getStringDate(Date())
    )


    private fun setObservers() {
        // EventObserver hands each action to the branch below only once, so a configuration change
        // does not replay it.
        viewModel.actions.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<EventPreviewActions> {
            override fun onEventUnhandledContent(event: EventPreviewActions) {
                when (event) {
                    EventPreviewActions.ADD_SEAT -> {

                    }
                    EventPreviewActions.EMPTY_SEATS -> {
                        this@EventPreviewFragment.showSnack(
                            getString(R.string.increase_seats_number)
                        )
                    }
                    EventPreviewActions.DECREASE_SEAT -> {

                    }
                    // A NavHostController is popped through the New Relic NavigationController
                    // wrapper; any other controller is popped directly.
                    EventPreviewActions.CLOSE -> {
                        val controller = findNavController()
                        if (controller is NavHostController) {
                            NavigationController.popBackStack(controller)
                        } else {
                            controller.popBackStack()
                        }
                    }
                    EventPreviewActions.SUBMIT -> {

                    }
                    // The reason screen reports back through the "reasonCancel" saved-state key
                    // observed further down.
                    EventPreviewActions.CANCEL_CLICKED -> {
                        findNavController().navigate(R.id.cancelEventCalendarBookReasonFragment)
                    }
                }
            }
        }))
        viewModel.changedBookedSeats.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Any?> {
            override fun onEventUnhandledContent(event: Any?) {
                // The payload must be a Number; a fractional value is truncated, so 3.0 shows "3",
                // and any other type throws ClassCastException.
                val eve = (event as Number).toInt()
                binding.eventCalendarDetailsBookSeatBookingButtonsValueButton.text = "$eve"

            }
        }))
        viewModel.response.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<EventCalendarBookingResponse>> {
            override fun onEventUnhandledContent(response: Resource<EventCalendarBookingResponse>) {
                // The progress bar is hidden first for every result, so only the Loading branch
                // shows it again.
                showProgressBar(binding.eventDetailsProgressBar, false)
                when (response) {
                    is Resource.Success -> {
                        val controller = findNavController()
                        if (controller is NavHostController) {
                            NavigationController.popBackStack(controller)
                        } else {
                            controller.popBackStack()
                        }
                    }
                    is Resource.Loading -> {
                        showProgressBar(binding.eventDetailsProgressBar, true)
                    }
                    is Resource.DataError -> {
                        // DataError payloads are expected to be ErrorManager; a missing message
                        // shows "Null Message".
                        var re = response.response as ErrorManager
                        this@EventPreviewFragment.showSnack(re.message?:"Null Message")
                    }
                    is Resource.Exception -> {
                        this@EventPreviewFragment.showSnack(
                            "${response.response}"
                        )
                    }
                }
            }
        }
        ))
        // Cancellation results follow the same rules as booking results: success leaves the
        // screen, errors stay here as snackbars.
        viewModel.cancelEventCalendarBooking.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<CancelEventBooking>> {
            override fun onEventUnhandledContent(response: Resource<CancelEventBooking>) {
                showProgressBar(binding.eventDetailsProgressBar, false)
                when (response) {
                    is Resource.Success -> {
                        val controller = findNavController()
                        if (controller is NavHostController) {
                            NavigationController.popBackStack(controller)
                        } else {
                            controller.popBackStack()
                        }
                    }
                    is Resource.Loading -> {
                        showProgressBar(binding.eventDetailsProgressBar, true)
                    }
                    is Resource.DataError -> {
                        var re = response.response as ErrorManager
                        this@EventPreviewFragment.showSnack(re.message?:"Null Message")
                    }
                    is Resource.Exception -> {
                        this@EventPreviewFragment.showSnack(
                            "${response.response}"
                        )
                    }
                }
            }}
        ))
        // Observes this entry's saved state, where the reason screen writes its result after
        // popping back.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String?>("reasonCancel")
            ?.observe(viewLifecycleOwner) { result ->
                if (result == null) return@observe
                // viewModel.item is the same object as item, so the reason set here is what
                // cancelRequest sees.
                item.reasonCancel = result
                viewModel.cancelRequest()
                // Resetting the key to null stops a stored reason from sending a second cancel
                // request when the observer fires again; the null this writes is skipped by the
                // early return.
                findNavController().currentBackStackEntry?.savedStateHandle
                    ?.set<String>("reasonCancel", null)
            }

        binding.eventCalendarDetailsTicketButton.setOnClickListener {
            downloadItem()
        }
    }

    private fun downloadItem() {
        showProgressBar(binding.eventDetailsProgressBar, true)
        val service = ServiceGenerator().createService(IAuthService::class.java)
        // A request is built only when the event has an id; without one, call stays null and
        // nothing is enqueued.
        val call = item.eventCalendarId?.let { service.downloadEventTicket(it) }
        // Kept so onStop can cancel the call and onFailure can tell a cancellation from a real
        // failure.
        downloadTicketRequest = call
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                showProgressBar(binding.eventDetailsProgressBar, false)
                // A null body only hides the progress bar and leaves the user on this screen.
                response.body()?.let {
                    // The name is title, a space, then eventDateTimeString; ".pdf" is added when
                    // writing, so "Gala" and "12-Jun" give "Gala 12-Jun.pdf".
                    val file = writeResponseBodyToDisk(
                        it,
                        item.title + " " + item.eventDateTimeString
                    )
                    // The PDF screen receives the file's path and name under the "FILE" key.
                    val fileModel = FileModel(file.path, file.name)
                    val bundle = Bundle()
                    bundle.putParcelable("FILE", fileModel)
                    findNavController().navigate(R.id.myPdfFragment, bundle)

                }
            }

            // After onStop cancels the call it sets the field to null, so the failure that
            // cancellation reports shows no toast.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                showProgressBar(binding.eventDetailsProgressBar, false)
                if (downloadTicketRequest != null)
                    Toast.makeText(requireContext(), "NOL " + t.message, Toast.LENGTH_SHORT).show()
            }

        })
    }

    private var downloadTicketRequest: Call<ResponseBody>? = null

    override fun onStop() {
        // Only a call that has already been enqueued or executed is cancelled; the field is
        // cleared either way.
        if (downloadTicketRequest != null && downloadTicketRequest?.isExecuted == true)
            downloadTicketRequest?.cancel()
        downloadTicketRequest = null
        super.onStop()
    }

    /**
     * Writes into the app-specific external Documents directory, which needs no storage
     * permission, and returns the target File for the PDF screen.
     */
    private fun writeResponseBodyToDisk(body: ResponseBody, fileName: String): File {
        val file =
            File(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                "$fileName.pdf"
            )
        FileUtils.writeResponseBodyToDisk(body, file.path)
        return file
    }

    override fun onRetryClicked() {
    }

}
