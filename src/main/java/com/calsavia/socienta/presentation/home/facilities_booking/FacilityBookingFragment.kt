/*
 * Drives a screen for booking a community facility and for viewing an existing booking request.
 * onAttach fills a FacilityModel from the arguments, and that same model is shared by reference
 * with the view model. onCreateView then binds the layout, registers observers and switches
 * between the create and preview layouts. The choices form a chain: the facilities list fills the
 * first spinner, picking a facility asks the view model for available dates, those dates set up
 * the calendar, and picking a date fills the hours spinner. Each step writes its choice into the
 * shared model and resets the steps after it, while network results arrive as event-wrapped
 * Resource states that toggle the progress bar, show messages or navigate away.
 */
package com.calsavia.socienta.presentation.home.facilities_booking

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.facility.CommunityFacilitiesResponse
import com.calsavia.socienta.data.remote.responses.facility.FacilityDatesResponse
import com.calsavia.socienta.data.remote.responses.facility.Time
import com.calsavia.socienta.databinding.FragmentFacilityBookingBinding
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.FacilityModel
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.utils.MyDateFormatter
import com.squareup.timessquare.CalendarPickerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Hilt injects this fragment through its generated base class; the screen's state lives in the
 * binding, the view model and the model instance below.
 */
@AndroidEntryPoint
class FacilityBookingFragment : Hilt_FacilityBookingFragment() {
    /**
     * Assigned in onCreateView, and every helper that touches views reads it, so none of them may
     * run before the view exists.
     */
    lateinit var binding: FragmentFacilityBookingBinding
    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes for as long as
     * the fragment instance is kept.
     */
    internal val viewModel: FacilitiesBookingViewModel by viewModels()
    /**
     * Holds the booking being created or shown. onCreateView hands this same instance to the view
     * model, so the view model sees what the spinner and calendar listeners write here.
     */
    var model:FacilityModel  = FacilityModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_facility_booking,
            container,
            false
        )
        binding.viewModel = viewModel
        // Shares the model filled in onAttach, so both objects read and write one set of booking
        // fields.
        viewModel.model = model
        setViews()
        setObservers()
        initSelectors()

        // An "item" argument means an existing request is being opened. onAttach has already
        // copied its fields into the model, so the preview below reads from the model rather than
        // from the item.
        val item = arguments?.getParcelable<SerializableRequestResponse>("item")
        item?.let {
            // The preview layout replaces the creation layout and the submit button is hidden.
            // Changes are made instead through the edit button or the host's save icon.
            binding.lytPreviewMode.visibility = View.VISIBLE
            binding.lytCreateMode.visibility = View.GONE
            setCommentsFab(it)
            // The created-by label appears only when the model's cm value is non-empty.
            if (!model.cm.isNullOrEmpty()){
                binding.txtCreatedBy.visibility = View.VISIBLE
            }else{
                binding.txtCreatedBy.visibility = View.GONE
            }
            binding.submitRequestBtn.visibility = View.GONE
            setPreviewModeViewsValues()
            setStatusValue(it.status)
            // Only a request whose status equals RequestStatus.APPROVAL, opened inside
            // HomeActivity, gets the host's download button. A click is ignored when the item has
            // no id.
            if (it.status == RequestStatus.APPROVAL.status && requireActivity() is HomeActivity) {
                val homeActivity = requireActivity() as HomeActivity
                homeActivity.binding.downloadButton.visibility = View.VISIBLE
                homeActivity.binding.downloadButton.setOnSingleCLick { _ ->
                    it.id?.let { id ->
                        downloadConsolidate(id)
                    }
                }
            }
        }

        //CREATE MODE
        if (model.id.isNullOrBlank()) {
            // A blank model id means no request was loaded, so the creation layout is shown. This
            // check runs after the preview block and overrides its layout choice.
            binding.lytCreateMode.visibility = View.VISIBLE
            binding.lytPreviewMode.visibility = View.GONE
        }

        return binding.root
    }

    /**
     * Fills the read-only preview texts from the model; each field that is blank is skipped and
     * keeps the layout's default text.
     */
    private fun setPreviewModeViewsValues() {
        Log.d("TAG", "setPreviewModeViewsValues:facilityName ${model.facilityName}")
        Log.d("TAG", "setPreviewModeViewsValues:facilityM ${model.facilityM?.name}")
        //Facility Name
        if (!model.facilityName.isNullOrBlank()){
            binding.txtBookedFacility.setText(model.facilityName)
        }
        //Date
        if (!model.date.isNullOrBlank()){
            // Stored dates use yyyyMMdd, and the preview shows them as day, abbreviated month and
            // year in dd-MMM-yyyy.
            val convertedDate = MyDateFormatter.changeFormatFromTo("yyyyMMdd",model.date!!,"dd-MMM-yyyy")
            binding.txtSelectedDate.setText(convertedDate)
        }
        //Hours
        if (!model.startHour.isNullOrBlank() && !model.endHour.isNullOrBlank()){
            // Both ends must be present, which gives text of the form From <start> To <end>.
            val convertedDate = "From ${model.startHour} To ${model.endHour}"
            binding.txtSelectedHours.setText(convertedDate)
        }
    }

    /**
     * Maps a request status string to a label, a colour and the cancel button's visibility, then
     * decides whether the request can still be changed.
     */
    private fun setStatusValue(status: String?) {
        when (status) {
            "new" -> {
                binding.statusValue.text = Socienta.context.getString(R.string._new)
                binding.statusValue.setTextColor(ContextCompat.getColor(Socienta.context, R.color.my_primary))
                binding.cancelRequestBtn.visibility = View.VISIBLE
            }
            "pending" -> {
                binding.statusValue.text = Socienta.context.getString(R.string.pending)
                binding.statusValue.setTextColor(Color.YELLOW)
                binding.cancelRequestBtn.visibility = View.VISIBLE
            }
            "rejected" -> {
                binding.statusValue.text = Socienta.context.getString(R.string.rejected)
                binding.statusValue.setTextColor(Color.RED)
            }
            "declined" -> {
                binding.statusValue.text = "Declined"
                binding.statusValue.setTextColor(Color.RED)
            }
            "approved" -> {
                binding.statusValue.text = Socienta.context.getString(R.string.approval)
                binding.statusValue.setTextColor(Color.GREEN)
                binding.cancelRequestBtn.visibility = View.VISIBLE
            }
            else -> {
                // Unknown statuses, including null, are shown as their raw text in the primary
                // colour.
                binding.statusValue.text = status
                binding.statusValue.setTextColor(ContextCompat.getColor(Socienta.context, R.color.my_primary))
            }
        }
        // Only rejected requests and those matching RequestStatus.NEW get the host's save icon,
        // which triggers the same edit action as the edit button. Every other status, null
        // included, locks the inputs.
        if (status == "rejected" || status == RequestStatus.NEW.status) {
            val homeActivity = requireActivity() as HomeActivity
            homeActivity.binding.saveIcon.visibility = View.VISIBLE
            val homeActivity2 = requireActivity() as HomeActivity
            homeActivity2.binding.saveIcon.setOnClickListener {
                viewModel.onEdit()
            }
        } else {
            // disableActions leaves the cancel button alone, so pending and approved requests can
            // still be cancelled.
            disableActions()
        }
    }

    /**
     * Shows the comments button for an opened request, with the unread icon when unReadCount is
     * true; a false or null count keeps the layout's default icon.
     */
    private fun setCommentsFab(item: SerializableRequestResponse) {
        binding.btnShowRequestComments.visibility = View.VISIBLE
        if (item.unReadCount == true)
            binding.btnShowRequestComments.setImageResource(R.drawable.unread_white_comment_icon)
        binding.btnShowRequestComments.setOnClickListener {
            // Navigation needs the model id, so clicks do nothing while it is null. The item is
            // passed along to the comments screen.
            model.id?.let { id ->
                val action =
                    FacilityBookingFragmentDirections.actionFacilityBookingFragmentToCommentsFragment(
                        id,
                        item
                    )
                findNavController().navigate(action)
            }
        }
    }

    /**
     * Each button forwards to a view model action; onRetryClicked reuses onSubmit for retries.
     */
    private fun setViews() {
        binding.btnEdit.setOnSingleCLick {
            viewModel.onEdit()
        }
        binding.submitRequestBtn.setOnSingleCLick {
            viewModel.onSubmit()
        }
        binding.cancelRequestBtn.setOnSingleCLick {
            viewModel.onDecline()
        }
    }

    /**
     * Puts each selector in an empty starting state: the spinners hold only their hint, and the
     * calendar spans from today to one month ahead. initCalendar and the spinner fill methods
     * replace these once data arrives.
     */
    private fun initSelectors() {
        //1- Facilities
        binding.facilitySpinner.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                arrayListOf(getString(R.string.facility_hint))
            )
        )
        //2- Date
        val minDate = Date()
        // Adding one month to now gives the upper bound; opened on the 10th of a month, the
        // calendar ends on the 10th of the next.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 1)
        val maxDate = calendar.time

        binding.calendarView.init(minDate, maxDate)
        //3- Hours
        binding.availableHoursSpinner.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                arrayListOf(getString(R.string.hours_hint))
            )
        )
    }

    /**
     * Rebuilds the calendar from a facility's available dates. The view range covers whole months
     * from the first date to the last, only listed dates are highlighted and selectable, and
     * choosing one fills the hours spinner with that date's times.
     */
    private fun initCalendar(facilityDatesResponse: ArrayList<FacilityDatesResponse>) {
        this.binding.calendarView.clearHighlightedDates()
        // A new date list invalidates the old choice; an hourIndex of -1 marks that no slot is
        // chosen.
        model.facilityDate = null
        model.hourIndex =-1
        if (facilityDatesResponse.isEmpty()) {
            // With no dates every day is rejected, so nothing can be selected; the previous range
            // and listener stay in place.
            binding.calendarView.setDateSelectableFilter { false }
        } else {
            // yyyyMMdd strings sort alphabetically in date order, so the first and last entries
            // are the earliest and latest dates.
            val fList = facilityDatesResponse.sortedBy { it.date }
            val firstAvailableFacilityDate =
                MyDateFormatter.getObjFromStr(fList.first().date, "yyyyMMdd")
            val lastAvailableFacilityDate =
                MyDateFormatter.getObjFromStr(fList.last().date, "yyyyMMdd")
            val calendar = Calendar.getInstance()
            calendar.time = firstAvailableFacilityDate
            // The range starts on the first day of the earliest date's month and ends on the first
            // day of the month after the latest. For example, dates on the 15th of one month and
            // on the 2nd of the month two later give three full months.
            calendar[Calendar.DAY_OF_MONTH] = 1
            val calendarLastDay = Calendar.getInstance()
            calendarLastDay.time = lastAvailableFacilityDate
            calendarLastDay.add(Calendar.MONTH, 1)
            calendarLastDay[Calendar.DAY_OF_MONTH] = 1
            this.binding.calendarView.init(calendar.time, calendarLastDay.time)
            // dates and strDates are filled in the same loop over fList, so index i in strDates
            // matches fList[i]; the lookups below depend on that.
            val dates: ArrayList<Date> = ArrayList()
            val strDates: ArrayList<String> = ArrayList()
            for (fDate in fList) {
                dates.add(MyDateFormatter.getObjFromStr(fDate.date, "yyyyMMdd"))
                strDates.add(fDate.date)
            }
            this.binding.calendarView.highlightDates(dates)
            // Selection is limited to the Date objects parsed above and is matched by equality
            // with the day the calendar offers.
            binding.calendarView.setDateSelectableFilter { date ->
                return@setDateSelectableFilter date in dates
            }
            // For an existing request whose stored date is still available, that date is
            // reselected and its hours are loaded so the stored slot can be restored. A stored
            // date that is no longer available leaves the calendar with no selection.
            if (model.id != null && !model.date.isNullOrEmpty() && strDates.contains(model.date)) {
                val dateObj = MyDateFormatter.getObjFromStr(model.date ?: "", "yyyyMMdd")
                binding.calendarView.selectDate(dateObj)
                binding.calendarView.scrollToDate(dateObj)
                model.facilityDate = fList[strDates.indexOf(model.date ?: "")]
                // Moves the hours spinner back to position 0 through the action observer before
                // its adapter is replaced.
                viewModel.facilitiesBookingAction.value =
                    Event(FacilitiesBookingAction.CLEAR_AVAILABLE_HOUR_SELECTION)
                model.facilityDate?.let { setDateAvailableHoursSpinner(it.times) }
            }
            this.binding.calendarView.setOnDateSelectedListener(object :
                CalendarPickerView.OnDateSelectedListener {
                // Recomputes the string form of the date to find the matching
                // FacilityDatesResponse. A date outside the list only shows a toast and keeps the
                // previous facilityDate.
                override fun onDateSelected(date: Date?) {
                    if (date == null)
                        return
                    val selectedDateStr = MyDateFormatter.getStringDate(date, "yyyyMMdd")
                    if (strDates.contains(selectedDateStr)) {
                        model.facilityDate = fList[strDates.indexOf(selectedDateStr)]
                        viewModel.facilitiesBookingAction.value =
                            Event(FacilitiesBookingAction.CLEAR_AVAILABLE_HOUR_SELECTION)
                        model.facilityDate?.let { setDateAvailableHoursSpinner(it.times) }
                    } else {
                        showToast(getString(R.string.plz_slct_highligted_dates_only))
                    }
                }

                override fun onDateUnselected(date: Date?) {

                }
            })
        }
    }

    /**
     * Turns off the facility and hours spinners, the calendar and submit. It is used for read-only
     * statuses and when no facility is offered.
     */
    private fun disableActions() {
        binding.facilitySpinner.isEnabled = false
        binding.availableHoursSpinner.isEnabled = false
        binding.calendarView.isEnabled = false
        binding.submitRequestBtn.isEnabled = false
    }

    /**
     * Registers the LiveData observers on the view lifecycle, so they detach when the view is
     * destroyed. Each handler runs from EventObserver's onEventUnhandledContent callback.
     */
    private fun setObservers() {
        viewModel.facilitiesBookingValidation.observe(
            viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<FacilitiesBookingValidation> {
                override fun onEventUnhandledContent(event: FacilitiesBookingValidation) {
                    // A general required-fields message is shown first, followed by one that names
                    // the missing field.
                    showSnack(getString(R.string.some_fields_required))
                    when (event) {
                        FacilitiesBookingValidation.FACILITY_REQUIRED -> showSnack(
                            getString(R.string.select_facility)
                        )
                        FacilitiesBookingValidation.DATE_REQUIRED -> showSnack(
                            getString(R.string.select_date)
                        )
                        FacilitiesBookingValidation.AVAILABILITY_REQUIRED -> showSnack(
                            getString(R.string.select_available_hour)
                        )
                    }
                }
            })
        )
        viewModel.facilitiesBookingAction.observe(
            viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<FacilitiesBookingAction> {
                override fun onEventUnhandledContent(event: FacilitiesBookingAction) {
                    // Only CLEAR_AVAILABLE_HOUR_SELECTION has an effect here: it moves the hours
                    // spinner back to position 0, which is its hint when several slots exist.
                    // CLEAR_DATE_SELECTION and any other action fall to the empty branch.
                    when (event) {
                        FacilitiesBookingAction.CLEAR_AVAILABLE_HOUR_SELECTION -> binding.availableHoursSpinner.setSelection(
                            0
                        )
                        else -> {

                        }
                    }
                }
            })
        )
        //OUTPUTS:
        viewModel.communityFacilitiesResponse.observe(
            viewLifecycleOwner,
            EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<CommunityFacilitiesResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<CommunityFacilitiesResponse>>) {
                    // The Resource streams follow one pattern: Loading shows the progress bar,
                    // DataError shows the ErrorManager message if there is one, Exception shows
                    // the string payload, and Success passes the payload on.
                    when (event) {
                        is Resource.Loading -> {
                            showProgressBar(binding.facilityBookingProgressBar, true)
                        }
                        is Resource.DataError -> {
                            showProgressBar(binding.facilityBookingProgressBar, false)
                            (event.response as ErrorManager).message?.let {
                                showSnack(it)
                            }
                        }
                        is Resource.Exception -> {
                            showProgressBar(binding.facilityBookingProgressBar, false)
                            showSnack(event.response as String)
                        }
                        is Resource.Success -> {
                            showProgressBar(binding.facilityBookingProgressBar, false)
                            // The payload is cast unchecked to the facility list and then filtered
                            // in setFacilitiesSpinner.
                            setFacilitiesSpinner(event.response as ArrayList<CommunityFacilitiesResponse>)
                        }
                    }
                }
            })
        )
        //CALENDAR
        viewModel.facilitiesDatesResponse.observe(
            viewLifecycleOwner,
            EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<FacilityDatesResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<FacilityDatesResponse>>) {
                    when (event) {
                        is Resource.Loading -> {
                            showProgressBar(binding.facilityBookingProgressBar, true)
                        }
                        is Resource.DataError -> {
                            showProgressBar(binding.facilityBookingProgressBar, false)
                            (event.response as ErrorManager).message?.let {
                                showSnack(it)
                            }
                        }
                        is Resource.Exception -> {
                            showProgressBar(binding.facilityBookingProgressBar, false)
                            showSnack(event.response as String)
                        }
                        is Resource.Success -> {
                            showProgressBar(binding.facilityBookingProgressBar, false)
                            // Each new date list rebuilds the calendar and clears any chosen date
                            // and slot.
                            initCalendar(event.response as ArrayList<FacilityDatesResponse>)
                        }
                    }
                }
            })
        )
        //POST
        viewModel.postBookingsResponse.observe(
            viewLifecycleOwner,
            EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                    when (event) {
                        is Resource.Loading -> {
                            showProgressBar(binding.facilityBookingProgressBar, true)
                        }
                        is Resource.DataError -> {
                            showProgressBar(binding.facilityBookingProgressBar, false)
                            (event.response as ErrorManager).message?.let {
                                showSnack(it)
                            }
                        }
                        is Resource.Exception -> {
                            showProgressBar(binding.facilityBookingProgressBar, false)
                            showSnack(event.response as String)
                        }
                        is Resource.Success -> {
                            showProgressBar(binding.facilityBookingProgressBar, false)
                            // The request number is read from the response's requestDetails under
                            // "number", with an empty string as the fallback, and passed with the
                            // booking type to the thank-you screen.
                            val reqNo = (event.response as RequestResponse).requestDetails?.get("number")?.asString ?: ""
                            val action =
                                FacilityBookingFragmentDirections.actionFacilityBookingFragmentToThanksSubmittingRequestFragment(
                                    reqNo,
                                    RequestType.FACILITY_BOOKING.typeName
                                )
                            findNavController().navigate(action)
                        }
                    }
                }
            })
        )
        //delete
        viewModel.deleteBookingsResponse.observe(
            viewLifecycleOwner,
            EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                    when (event) {
                        is Resource.Loading -> {
                            showProgressBar(show = true)
                        }
                        is Resource.DataError -> {
                            showProgressBar(show = false)
                            (event.response as ErrorManager).message?.let {
                                showSnack(it)
                            }
                        }
                        is Resource.Exception -> {
                            showProgressBar(show = false)
                            showSnack(event.response as String)
                        }
                        is Resource.Success -> {
                            showProgressBar(show = false)
                            showSnack(getString(R.string.request_deleted))
                            // After a delete succeeds, the screen pops back to the one it was
                            // opened from.
                            findNavController().popBackStack()
                        }
                    }
                }
            })
        )
        //decline
        viewModel.declineBookingsResponse.observe(
            viewLifecycleOwner,
            EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<Any>> {
                override fun onEventUnhandledContent(event: Resource<Any>) {
                    when (event) {
                        is Resource.Loading -> {
                            showProgressBar(show = true)
                        }
                        is Resource.DataError -> {
                            showProgressBar(show = false)
                            (event.response as ErrorManager).message?.let {
                                showSnack(it)
                            }
                        }
                        is Resource.Exception -> {
                            showProgressBar(show = false)
                            showSnack(event.response as String)
                        }
                        is Resource.Success -> {
                            showProgressBar(show = false)
                            showSnack(getString(R.string.request_canceled))
                            // A successful cancel also returns to the previous screen.
                            findNavController().popBackStack()
                        }
                    }
                }
            })
        )

        viewModel.editBookingRequestResponse.observe(
            viewLifecycleOwner,
            EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                    // The progress bar is hidden first for every event and Loading turns it back
                    // on, so errors leave it hidden.
                    showProgressBar(binding.facilityBookingProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            val reqNo = (event.response as RequestResponse).requestDetails?.get("number")?.asString ?: ""
                            // Logs the returned request number through the New Relic log wrapper
                            // before navigating.
                            LogInstrumentation.i(javaClass.simpleName, "NUMBER: $reqNo")
                            val action =
                                FacilityBookingFragmentDirections.actionFacilityBookingFragmentToThanksSubmittingRequestFragment(
                                    reqNo,
                                    RequestType.FACILITY_BOOKING.typeName
                                )
                            findNavController().navigate(action)
                        }
                        is Resource.Loading -> showProgressBar(
                            binding.facilityBookingProgressBar,
                            true
                        )
                        is Resource.DataError -> {
                            (event.response as ErrorManager).message?.let {
                                showSnack(it)
                            }
                        }
                        is Resource.Exception -> showSnack(
                            event.response as String
                        )
                    }
                }
            })
        )
    }

    /**
     * Fills the hours spinner with a date's time slots, restores the stored slot for an existing
     * request, and copies each later pick into the model and the view model. A hint is placed
     * first only when there are two or more slots; a single slot is shown and chosen directly, and
     * an empty list leaves the spinner with no items.
     */
    internal fun setDateAvailableHoursSpinner(entityList: ArrayList<Time>) {
        //Copy
        val items = ArrayList<String>()
        if (entityList.size > 1)
            items.add(getString(R.string.hours_hint))
        entityList.forEach {
            items.add(it.display)
        }
        binding.availableHoursSpinner.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                items
            )
        )
        // For an existing request, the slot whose from and to equal the stored start and end hours
        // is selected. For example, with slots a, b and c and b stored, index 1 plus the hint
        // offset of 1 gives position 2.
        if (model.id != null){
            val list = ArrayList<Time>()
            entityList.forEach {
                if (it.from == model.startHour && it.to == model.endHour)
                    list.add(it)
            }
            if (list.isNotEmpty()){
                // The hint item occupies position 0 when there is more than one entry
                val offset = if (entityList.size > 1) 1 else 0
                binding.availableHoursSpinner.setSelection(entityList.indexOf(list.first()) + offset)
            }

        }
        binding.availableHoursSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                pos: Int,
                id: Long
            ) {
                // Skips position 0 whenever it holds the hint, that is, whenever the slot count is
                // not one; with one slot, position 0 is that slot.
                if (!(pos <= 0 && entityList.size != 1)){
                    // A position maps back to a slot index by subtracting 1 when it is above 0, so
                    // position 2 gives index 1. toString() turns a missing slot or field into the
                    // text null.
                    val timeObj: Time? = if (pos > 0){
                        viewModel.selectedDate?.times?.getOrNull(pos - 1)
                    }else{
                        viewModel.selectedDate?.times?.getOrNull(pos)
                    }
                    viewModel.availableHours = timeObj?.display.toString()
                    viewModel.from = timeObj?.from.toString()
                    viewModel.to = timeObj?.to.toString()
                    val time =if (pos > 0) entityList.getOrNull(pos - 1) else entityList.getOrNull(pos)
                    model.timeResponse = time
                    // hourIndex stores the slot index, not the spinner position.
                    model.hourIndex = if (pos > 0) pos - 1 else pos
                    model.startHour=time?.from
                    model.endHour= time?.to
                    model.allowedDuration= time?.duration?:60
                    model.duration= time?.selectDuration?:60
                    model.maxDuration= time?.maxDuration?:60
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }

        }
    }

    /**
     * Fills the facility spinner with the community's facilities, leaving out those of type
     * elevator, and restores the stored facility for an existing request. Each pick resets the
     * date and hour choices and asks the view model for that facility's dates.
     */
    private fun setFacilitiesSpinner(entityList: ArrayList<CommunityFacilitiesResponse>) {
        val facilitiesList = ArrayList<CommunityFacilitiesResponse>()
        entityList.forEach {
            if (it.type != "elevator") {
                facilitiesList.add(it)
            }
        }
        // With nothing bookable, the spinner keeps its hint-only adapter from initSelectors and
        // every input is locked.
        if (facilitiesList.isEmpty()){
            showSnack(getString(R.string.no_available_facilities))
            disableActions()
            return
        }
        val items = ArrayList<String>()
        if (facilitiesList.size > 1)
            items.add(getString(R.string.facility_hint))
        facilitiesList.forEach {
            items.add(it.name)
        }
        binding.facilitySpinner.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                items
            )
        )
        // For example, with facilities A, B and C and B stored, index 1 plus offset 1 selects
        // position 2.
        if (!model.facilityId.isNullOrEmpty()) {
            // The hint item occupies position 0 when there is more than one facility
            val offset = if (facilitiesList.size > 1) 1 else 0
            facilitiesList.forEach {
                if (it.id == model.facilityId)
                    binding.facilitySpinner.setSelection(facilitiesList.indexOf(it) + offset)
            }
        }
        binding.facilitySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                pos: Int,
                id: Long
            ) {
                // Position 0 is the hint unless exactly one facility is listed. Three facilities
                // make the items hint, A, B and C, so position 2 maps to facilitiesList[1], which
                // is B.
                if (pos <= 0 && facilitiesList.size != 1)
                    return
                val facility = if (pos > 0) facilitiesList.getOrNull(pos - 1) else facilitiesList.getOrNull(pos)
                model.facilityId = facility?.id
                model.facilityName = facility?.name
                model.facilityObj = facility
                // Choosing a facility discards the previous date and hour and puts the hours
                // spinner back to its hint until new dates arrive.
                model.facilityDate = null
                viewModel.selectedDate = null
                viewModel.availableHours = ""
                binding.availableHoursSpinner.setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        arrayListOf(getString(R.string.hours_hint))
                    )
                )
                // LiveData's setValue delivers to active observers immediately, so both actions
                // are dispatched, in this order.
                viewModel.facilitiesBookingAction.value =
                    Event(FacilitiesBookingAction.CLEAR_DATE_SELECTION)
                viewModel.facilitiesBookingAction.value =
                    Event(FacilitiesBookingAction.CLEAR_AVAILABLE_HOUR_SELECTION)
                viewModel.selectedFacility = facility
                // selectedFacility is assigned before getAvailableDate runs; when a date list
                // arrives, the dates observer rebuilds the calendar.
                viewModel.getAvailableDate()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }
    }

    /**
     * A retry from the base screen repeats the submit action.
     */
    override fun onRetryClicked() {
        viewModel.onSubmit()
    }

    /**
     * Runs before onCreateView, so the model is complete when the view binds it. Community and
     * building ids go to both the view model and the model, and the unit id goes to the model
     * only. getString with a default gives an empty string for a missing key, and a null arguments
     * bundle skips every assignment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.getString("COMMUNITY_ID", "")?.let {
            viewModel.communityId = it
            model.communityId = it
        }
        arguments?.getString("BUILDING_ID", "")?.let {
            viewModel.buildingId = it
            model.buildingId = it
        }
        arguments?.getString("UNIT_ID", "")
            ?.let {
                model.unitId = it
            }
        val item = arguments?.getParcelable<SerializableRequestResponse>("item")
        item?.let {
            model.setFromSerializable(it)
            // An opened request overrides the arguments: its data is copied into the model, and
            // the view model's community id becomes the model's communityId, else communityM's id,
            // else an empty string.
            viewModel.communityId = model.communityId  ?:model.communityM ?.id?:""
        }
        // Called on each attach, before any observers exist. LiveData keeps its latest value, so a
        // value set here still reaches the observers registered in onCreateView.
        viewModel.chooseFacilityClicked()
    }


}
