package com.calsavia.socienta.presentation.home.work_permit

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.Menu
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.WorkDuration
import com.calsavia.socienta.databinding.FragmentWorkPermitBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.WorkPermitModel
import com.calsavia.socienta.model.field_initializer.date_procedures.DateOverFlowProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.email_procedures.EmailEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.phone_procedures.PhoneEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.fragments_with_messages.MessagesFragments
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.MyDateFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * Screen for filling in and editing a work permit request. It also listens to taps in the document
 * file lists.
 */
@AndroidEntryPoint
class WorkPermitFragment : MessagesFragments(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {
    private lateinit var binding: FragmentWorkPermitBinding
    private val viewModel: WorkPermitViewModel by lazy { ViewModelProvider(this)[WorkPermitViewModel::class.java] }
    private lateinit var workPermitModel: WorkPermitModel
    private lateinit var btnEdit: Button
    private lateinit var menu: Menu

    private var isEnabled = false

    private lateinit var workDesc: ShortTextEditTextOverFlowTitleProcedures
    private lateinit var requirements: ShortTextEditTextOverFlowTitleProcedures
    private lateinit var from: DateOverFlowProcedures
    private lateinit var to: DateOverFlowProcedures
    private lateinit var consCompName: ShortTextEditTextOverFlowTitleProcedures
    private lateinit var priContrName: ShortTextEditTextOverFlowTitleProcedures
    private lateinit var priContrNum: PhoneEditTextOverFlowTitleProcedures
    private lateinit var emContrName: ShortTextEditTextOverFlowTitleProcedures
    private lateinit var emContrNum: PhoneEditTextOverFlowTitleProcedures
    private lateinit var email: EmailEditTextOverFlowTitleProcedures
    private lateinit var tradeLicense: DateOverFlowProcedures
    private lateinit var location: ShortTextEditTextOverFlowTitleProcedures
    private var enableMinor = false
    private var enableMajor = false

    @Inject
    lateinit var unknownFilesAdapter: UnknownFilesAdapter
    private val TAG = ""
    private var isEditMode: Boolean = false
    private val unknownFilesTypesHashMap = LinkedHashMap<String, DocType>()
    private val unknownFilesTypes = ArrayList<String>()
    private val unknownFilesNames = ArrayList<String>()
    private val dynamicDocsAdapter = HashMap<String, FileAdapter>()

    private var unknownType: String? = ""

    private val durationUnitMap = HashMap<String, Int>()

    // Reacts to a tap on one of the permit form's fields.
    private fun onFieldSelected(actions: WorkPermitActions) {
        // While the form is not enabled, taps on fields do nothing.
        if (!isEnabled)
            return
        when (actions) {
            WorkPermitActions.SELECT_TYPE_OF_WORK -> {
                val action =
                    WorkPermitFragmentDirections.actionWorkPermitFragmentToTypeOfWorkFragment(
                        workPermitModel.communityId
                    )
                findNavController().navigate(action)
            }

            WorkPermitActions.SELECT_CATEGORY_OF_WORK -> {
                showCategoryWorkDialog()
            }

            WorkPermitActions.SELECT_DURATION_OF_WORKS -> {

                // Duration choices depend on the category, so a category must be chosen first.
                if (workPermitModel.categoryOfWorks.isEmpty()) {
                    showSnack(
                        getString(R.string.please_choose_category_of_work)
                    )
                    return
                }
                val arr: Array<String>
                // With no durations configured for the community, fixed choices are built from the
                // category and type of work. A category other than "Minor" always gets the single
                // "more than 48" choice.
                if (workPermitModel.communityM?.settings?.workDuration.isNullOrEmpty()) {
                    // The empty-type case is checked first. The painting check comes before
                    // garden/pool, so a type whose text contains both "painting" and "pool" gets
                    // the painting list.
                    arr = if (workPermitModel.categoryOfWorks == "Minor"
                        && workPermitModel.typeOfWorks.isNullOrEmpty()
                    ) {
                        arrayOf(
                            getString(R.string.hours_24),
                            getString(R.string.hours_48)
                        )

                    } else if (workPermitModel.categoryOfWorks == "Minor"
                        && workPermitModel.typeOfWorks.lowercase().contains("painting")
                    ) {
                        arrayOf(
                            getString(R.string.hours_24),
                            getString(R.string.hours_48),
                            getString(R.string.hours_72)
                        )
                    } else if (workPermitModel.categoryOfWorks == "Minor"
                        && (workPermitModel.typeOfWorks.lowercase().contains("garden")
                                || workPermitModel.typeOfWorks.lowercase().contains("pool"))
                    ) {
                        arrayOf(
                            getString(R.string.hours_24),
                            getString(R.string.hours_48),
                            getString(R.string.months_3_and_6)
                        )
                    } else {
                        arrayOf(
                            getString(R.string.more_than_48)
                        )
                    }
                } else {

                    LogInstrumentation.d(TAG, "QQQ onFieldSelected: ${workPermitModel.communityM?.settings?.workDuration}")
                    // Durations are ordered by their length in days, so the dialog lists the
                    // shortest first. If the community or its settings are null, the list is
                    // empty.
                    val tempDurations : ArrayList<WorkDuration> = workPermitModel.communityM?.settings?.workDuration?.sortedBy {
                        convertToDays(it)
                    }?.toCollection(ArrayList()) ?: ArrayList()
                    val list = ArrayList<String>()
                    tempDurations ?.forEach {
                        // Entries marked "Minor & Major" appear under both categories. Each choice
                        // reads as duration plus unit, e.g. duration 3 with type "Months" gives "3
                        // Months". A category that is neither "Minor" nor "Major" matches nothing,
                        // so the dialog gets an empty array.
                        if(workPermitModel.categoryOfWorks == "Minor"
                            && (it.workCatType == "Minor" ||
                                    it.workCatType == "Minor & Major")) {
                                            list.add(it.duration.toString()+" "+it.durationType)
                        }else if(workPermitModel.categoryOfWorks == "Major"
                            && (it.workCatType == "Major"
                                    || it.workCatType == "Minor & Major")) {
                            list.add(it.duration.toString()+" "+it.durationType)
                        }
                    }
                    arr = list.toTypedArray()
                }

                showDurationOfWorkDialog(arr)
            }

            WorkPermitActions.SELECT_COMMUNITY -> {
                val args = Bundle()
                args.putBoolean("MINE", true)
                findNavController().navigate(R.id.propertiesFragment, args)
            }

            WorkPermitActions.SELECT_BUILDING -> {
                if (workPermitModel.communityId.isEmpty()) {
                    showSnack(
                        getString(R.string.please_select_community)
                    )
                    return
                }
            }

            WorkPermitActions.SELECT_UNIT -> {
                if (workPermitModel.communityId.isEmpty()) {
                    showSnack(
                        getString(R.string.please_select_community)
                    )
                    return
                }
                // A unit can only be listed within a chosen community and building, so both are
                // checked in that order.
                if (workPermitModel.buildingId.isEmpty()) {
                    showSnack(
                        getString(R.string.please_select_building_first)
                    )
                    return
                }
                val args = Bundle()
                args.putBoolean("MINE", true)
                args.putString("COMMUNITY_ID", workPermitModel.communityId ?: "")
                args.putString("BUILDING_ID", workPermitModel.buildingId ?: "")
                findNavController().navigate(R.id.unitsListFragment, args)
            }

            WorkPermitActions.SELECT_FROM_DATE -> {
                // The From date needs a duration, because the duration sets the latest allowed To
                // date.
                if (workPermitModel.durationOfWork.length <= 0) {
                    showSnack(
                        getString(R.string.please_choose_duration_of_work)
                    )
                    return
                }


                // The From date cannot be earlier than the current moment.
                from.setNotBefore(Date())
                from.doAfterSetValue { year: Int, month: Int, dayOfMonth: Int ->

//                            Creating a TimePicker dialog
                    val timePicker =
                        Calendar.getInstance()

                    val hourOfDay =
                        timePicker[java.util.Calendar.HOUR_OF_DAY]
                    val minute = timePicker[java.util.Calendar.MINUTE]

                    val timePickerDialog =
                        TimePickerDialog(
                            requireContext(),
                            R.style.MyDatePickerDialog,
                            { _, hour: Int, min: Int ->
                                // Formatting the minute and hour to be of '00' format.
                                val hour = if(hour > 9) hour.toString() else "0$hour"
                                val min = if(min > 9) min.toString() else "0$min"

                                binding.dateFromEditTextLayout.templateEditText.setText(
                                    "${workPermitModel.fromDate} $hour:$min"
                                )
                                binding.dateFromEditTextLayout.templateEditText.error = null

                                // The end of the permit comes from the chosen duration. When it
                                // cannot be computed, the To field is left empty and the upper
                                // limit set below is null.
                                val endCal = getDateFromDurationOfWork()
                                if (endCal != null) {
                                    binding.dateToEditTextLayout.templateEditText.setText(
                                        MyDateFormatter.getStringDate(
                                            endCal,
                                            "dd-MMM-yyyy HH:mm"
                                        )
                                    )
                                }

                                // The pattern includes hours and minutes, so fromDate must already
                                // carry the time part to be parsed here.
                                to.setNotBefore(
                                    MyDateFormatter.getObjFromStr(
                                        workPermitModel.fromDate, "dd-MMM-yyyy HH:mm"
                                    )
                                )
                                to.setNotAfter(endCal)
                            }, hourOfDay, minute, true
                        )

                // Displaying the dialog
                timePickerDialog.show()

                    // This runs right after the time dialog opens, before any time is picked. Any
                    // earlier To date and its limits are cleared, so a To date chosen for an older
                    // From date cannot remain.
                    binding.dateToEditTextLayout.templateEditText.setText("")
                    workPermitModel.toDate = ""
                    to.setNotBefore(null)
                    to.setNotAfter(null)

                }

                return
            }

            WorkPermitActions.SELECT_TO__DATE -> {
                // The To date is checked against both the From date and the duration, so both must
                // already be set.
                if (workPermitModel.fromDate.length <= 0) {
                    showSnack(
                        getString(R.string.plz_select_from_date_first)
                    )
                    return
                }
                if (workPermitModel.durationOfWork.length <= 0) {
                    showSnack(
                        getString(R.string.plz_select_duration_first)
                    )
                    return
                }

                to.doAfterSetValue { year: Int, month: Int, dayOfMonth: Int ->

//                            Creating a TimePicker dialog
                    val timePicker =
                        Calendar.getInstance()

                    val hourOfDay =
                        timePicker[java.util.Calendar.HOUR_OF_DAY]
                    val minute = timePicker[java.util.Calendar.MINUTE]

                    val timePickerDialog =
                        TimePickerDialog(
                            requireContext(),
                            R.style.MyDatePickerDialog,
                            { _, hour: Int, min: Int ->
                                // Formatting the minute and hour to be of '00' format.
                                val hour = if(hour > 9) hour.toString() else "0$hour"
                                val min = if(min > 9) min.toString() else "0$min"

                                // The time chosen in the dialog is appended to the date part
                                // already held in toDate.
                                val toDateTIme = "${workPermitModel.toDate} $hour:$min"
                                val selectedDate = MyDateFormatter.getObjFromStr(
                                    toDateTIme,
                                    "dd-MMM-yyyy HH:mm"
                                )

                                val fromDate = MyDateFormatter.getObjFromStr(
                                     workPermitModel.fromDate, "dd-MMM-yyyy HH:mm"
                                )

                                val endDate = getDateFromDurationOfWork()
                                LogInstrumentation.d(
                                    TAG,
                                    "onFieldSelected SELECT_TO__DATE: $endDate"
                                )

                                // before and after are strict, so a To time equal to the From time
                                // or to the computed end is accepted. Rejected times empty the
                                // field and show the limit.
                                if (selectedDate.before(fromDate)) {
                                    Snackbar.make(
                                        binding.root,
                                        "${getString(R.string.date_not_before)} ${workPermitModel.fromDate}",
                                        Snackbar.LENGTH_SHORT
                                    ).show()
                                    binding.dateToEditTextLayout.templateEditText.setText("")
                                    return@TimePickerDialog
                                }

                                // A null end means no upper limit is enforced.
                                if (endDate != null && selectedDate.after(endDate)) {
                                    val endDateStr = MyDateFormatter.getStringDate(
                                        endDate,
                                        "dd-MMM-yyyy HH:mm"
                                    )
                                    Snackbar.make(
                                        binding.root,
                                        "${getString(R.string.date_not_after)} $endDateStr",
                                        Snackbar.LENGTH_SHORT
                                    ).show()
                                    binding.dateToEditTextLayout.templateEditText.setText("")
                                    return@TimePickerDialog
                                }

                                binding.dateToEditTextLayout.templateEditText.setText(toDateTIme)
                                binding.dateToEditTextLayout.templateEditText.error = null

                            }, hourOfDay, minute, true
                        )

                // Displaying the dialog
                timePickerDialog.show()

                }
            }

            WorkPermitActions.SELECT_TRADE_LICENCE_DATE -> {
                // The trade licence date cannot be earlier than today.
                tradeLicense.setNotBefore(Date())
                tradeLicense.onClick()
            }

        }
    }

}
