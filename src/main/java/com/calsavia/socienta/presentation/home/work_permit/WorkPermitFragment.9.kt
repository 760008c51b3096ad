package com.calsavia.socienta.presentation.home.work_permit

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.WorkDuration
import com.calsavia.socienta.databinding.DialogDeleteConfirmationBinding
import com.calsavia.socienta.databinding.FragmentWorkPermitBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.WorkPermitModel
import com.calsavia.socienta.model.field_initializer.date_procedures.DateOverFlowProcedures
import com.calsavia.socienta.model.fragment.fragments_with_messages.MessagesFragments
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.MyDateFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
@Instrumented
class WorkPermitFragment : Hilt_WorkPermitFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    private lateinit var binding: FragmentWorkPermitBinding
    private var enableMajor = false
    private val TAG = "WorkPermitFragment"

    private lateinit var workPermitModel: WorkPermitModel

    @SuppressLint("MissingInflatedId", "SetTextI18n", "NewApi", "NotifyDataSetChanged")
    private lateinit var to: DateOverFlowProcedures
    private fun convertToDays(duration: WorkDuration): Int {
        val value = duration.duration?.toIntOrNull()
        val unit = duration.durationType?.lowercase()

        // A missing or non-numeric value yields Int.MAX_VALUE, so it compares as longer than any
        // parsed duration.
        if (value == null) return Int.MAX_VALUE

        return when {
            // Unit is matched by substring, so "hours" and "Hours" both match; hours are floored
            // to whole days, e.g. 36 hours gives 1 and 23 hours gives 0.
            unit?.contains("hour", true) == true -> value.toInt() / 24
            unit?.contains("day", true) == true -> value
            unit?.contains("week", true) == true -> value * 7
            // Months count as 30 days and years as 365, so "2 months" gives 60.
            unit?.contains("month", true) == true -> value * 30
            unit?.contains("year", true) == true -> value * 365
            else -> Int.MAX_VALUE
        }
    }

    /**
     * Expects fromDate as "dd-MMM-yyyy HH:mm" and durationOfWork as exactly "<number> <unit>",
     * e.g. "3 days" added to 10-Jan-2024 09:00 gives 13-Jan-2024 09:00. Any other shape returns
     * null.
     */
    private fun getDateFromDurationOfWork(): Date? {
        val incomeDate =
            MyDateFormatter.getObjFromStr(
                workPermitModel.fromDate,
                "dd-MMM-yyyy HH:mm"
            )
        val calendar = Calendar.getInstance()
        calendar.time=incomeDate
        LogInstrumentation.d(TAG,"from getDateFromDurationOfWork: ${calendar.time}")
        // Splits on single spaces only, so "3  days" or "3 working days" give a size other than 2
        // and end in null.
        val duration= workPermitModel.durationOfWork.split(" ")
        var to=Calendar.HOUR_OF_DAY
        if (duration.size==2) {
            if (duration.firstOrNull()?.let { intOrString(it) } != null) {
                val durationNum = duration.first().toIntOrNull()

                if (durationNum != null && duration.getOrNull(1).orEmpty().isNotEmpty()) {
                    val workDuration = duration[1]
                    val lowercaseType = workDuration.lowercase()

                    // Determine the field to increment
                    to = when {
                        lowercaseType.contains("hour")->Calendar.HOUR_OF_DAY
                        // Adding to DAY_OF_WEEK moves the date by whole days, and adding to
                        // WEEK_OF_MONTH moves it by 7-day steps, across month ends.
                        lowercaseType.contains("day")-> Calendar.DAY_OF_WEEK
                        lowercaseType.contains("week")-> Calendar.WEEK_OF_MONTH
                        lowercaseType.contains("month") -> Calendar.MONTH
                        lowercaseType.contains("year") -> Calendar.YEAR
                        else -> 0
                    }
                    LogInstrumentation.d(TAG,"to getDateFromDurationOfWork: $to")
                    calendar.add(to,durationNum)

                    LogInstrumentation.d(TAG,"to getDateFromDurationOfWork: ${calendar.time}")
                    return calendar.time
                }
            }
        }
        return null
    }
    /**
     * Returns null for anything that is not a plain integer.
     */
    private fun intOrString(abc:String):Int? = abc.toIntOrNull()
    /**
     * A community must be chosen first, because the document list is fetched per community.
     */
    private fun showCategoryWorkDialog() {
        if (workPermitModel.communityId.isBlank()){
            showSnack(getString(R.string.please_select_community))
            return
        }

        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.category_of_work_dialog)
        dialog.setCancelable(true)
        val minorItem = dialog.findViewById<TextView>(R.id.minor_text_view)
        minorItem.setOnClickListener {
            // Picking a different category clears duration and both dates, since they were chosen
            // for the previous category. Picking the same one keeps them.
            if (workPermitModel.categoryOfWorks!=minorItem.text.toString()){
                workPermitModel.categoryOfWorks=minorItem.text.toString()
                binding.selectCategoryWorksSpinner.templateEditText.error=null
                binding.selectCategoryWorksSpinner.setMyInputValue(minorItem.text.toString())
                binding.selectDurationOfWorksSpinner.templateEditText.setText("")
                workPermitModel.durationOfWork=""
                workPermitModel.fromDate=""
                binding.dateFromEditTextLayout.templateEditText.setText("")
                workPermitModel.toDate=""
                binding.dateToEditTextLayout.templateEditText.setText("")
            }
            // With documents already loaded, only those whose requestSubType equals the chosen
            // category are shown.
            if (viewModel.requestDocumentsResponseList!==null){
                viewModel.requestDocumentsResponseList?.let { documents ->
                    val listOfDocuments = documents.map {
                        DocType(
                            docType = it.type?:"",
                            description = it.label?:"",
                            required = it.required,
                            refType = it.refType,
                            requestSubType = it.requestSubType?:""
                        )
                    }
                    val filteredList= mutableListOf<DocType>()
                    listOfDocuments.forEach {
                        // Matching is exact and case-sensitive on "Major", "Minor" and
                        // "Pre-Approval". Any other category text shows no documents.
                        if ((workPermitModel.categoryOfWorks=="Major" && it.requestSubType=="Major")||
                            (workPermitModel.categoryOfWorks=="Minor" && it.requestSubType=="Minor") ||
                            (workPermitModel.categoryOfWorks=="Pre-Approval" && it.requestSubType=="Pre-Approval")){
                            filteredList.add(it)
                        }
                    }
                    setDynamicFieldsVisibility(filteredList)
                }
            }else{

                // With no documents loaded yet, they are requested here and nothing is filtered on
                // this click. The dialog still closes.
                if (workPermitModel.communityId.isNotEmpty()){
                    viewModel.getRequestDocuments(workPermitModel.communityId,RequestType.WORK_PERMIT.typeName)
                }
            }

            dialog.dismiss()
        }
        val categoryOfWorks = dialog.findViewById<TextView>(R.id.major_text_view)
        // The major option is offered only when enableMajor is set.
        if (!enableMajor){
            categoryOfWorks.visibility=View.GONE
        }else{
            categoryOfWorks.visibility=View.VISIBLE
        }
        categoryOfWorks.setOnClickListener {
            if (workPermitModel.categoryOfWorks!=categoryOfWorks.text.toString()){
                workPermitModel.categoryOfWorks=categoryOfWorks.text.toString()
                binding.selectDurationOfWorksSpinner.templateEditText.setText("")
                workPermitModel.durationOfWork=""
                workPermitModel.fromDate=""
                binding.dateFromEditTextLayout.templateEditText.setText("")
                workPermitModel.toDate=""
                binding.dateToEditTextLayout.templateEditText.setText("")
                workPermitModel.categoryOfWorks=categoryOfWorks.text.toString()

                binding.selectCategoryWorksSpinner.templateEditText.error=null
                binding.selectCategoryWorksSpinner.setMyInputValue(categoryOfWorks.text.toString())

            }
            if (viewModel.requestDocumentsResponseList!==null){
                viewModel.requestDocumentsResponseList?.let { documents ->
                    val listOfDocuments = documents.map {
                        DocType(
                            docType = it.type?:"",
                            description = it.label?:"",
                            required = it.required,
                            refType = it.refType,
                            requestSubType = it.requestSubType?:""
                        )
                    }
                    val filteredList= mutableListOf<DocType>()
                    listOfDocuments.forEach {
                        if ((workPermitModel.categoryOfWorks=="Major" && it.requestSubType=="Major")||
                            (workPermitModel.categoryOfWorks=="Minor" && it.requestSubType=="Minor") ||
                            (workPermitModel.categoryOfWorks=="Pre-Approval" && it.requestSubType=="Pre-Approval")){
                            filteredList.add(it)
                        }
                    }
                    setDynamicFieldsVisibility(filteredList)
                }
            }else{
                if (workPermitModel.communityId.isNotEmpty()){
                    viewModel.getRequestDocuments(workPermitModel.communityId,RequestType.WORK_PERMIT.typeName)
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Choosing a duration clears both dates and the notBefore/notAfter bounds on to, because the
     * allowed range depends on the duration.
     */
    private fun showDurationOfWorkDialog(durations: Array<String>) {
        AlertDialog.Builder(requireContext())
            .setItems(durations) { dialog, which ->
                binding.selectDurationOfWorksSpinner.templateEditText.setText(durations[which])
                binding.selectDurationOfWorksSpinner.templateEditText.error=null
                binding.dateToEditTextLayout.templateEditText.setText("")
                workPermitModel.fromDate=""
                binding.dateFromEditTextLayout.templateEditText.setText("")
                workPermitModel.toDate=""
                binding.dateToEditTextLayout.templateEditText.setText("")
                to.notBefore=null
                to.notAfter=null
                dialog.dismiss()

            }
            .setTitle(getString(R.string.duration_of_work))
            .setCancelable(true)
            .show()
    }

    /**
     * Only files already uploaded are queued for deletion, and only while editing is enabled.
     */
    override fun onCardClicked(item: FileModel) {
        if (isEnabled && item.uploaded)
            viewModel.deleteDocsList.add(item)

    }

    /**
     * Holds one FileAdapter per key, so edit mode can toggle delete buttons on every dynamic
     * document list.
     */
    private val dynamicDocsAdapter:HashMap<String,FileAdapter> = hashMapOf()

    private lateinit var menu: Menu
    private var isEditMode = false
    private var isEnabled=false
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.editable_request_actions, menu)
        // Kept so that edit mode can change item visibility after inflation.
        this.menu = menu
        // Reapplies edit mode when the menu is rebuilt while already editing.
        if (isEditMode)
            showSaveInsteadEditIcons()
        super.onCreateOptionsMenu(menu, inflater)
    }

    private var btnEdit: Button?=null


    /**
     * Hides both the save and delete items and shows btnEdit. menu must already be set by
     * onCreateOptionsMenu.
     */
    private fun showSaveInsteadEditIcons() {
        menu.findItem(R.id.request_actions_menu_item_save).isVisible = false
        menu.findItem(R.id.request_actions_menu_item_delete).isVisible = false
        btnEdit?.visibility=View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
            // This item switches the screen into edit mode and removes the disabling overlay.
            R.id.request_actions_menu_item_save->{
                isEditMode=true
                showSaveInsteadEditIcons()
                binding.disableLayout.visibility=View.GONE
                // Upload and delete buttons appear only for a request that already has a
                // generatedId.
                if (workPermitModel.generatedId.isNotBlank())
                {
                    unknownFilesAdapter.showUploadButton(isEditMode)
                    dynamicDocsAdapter.entries.map { it.value.showDeleteButtons(isEditMode) }
                }
            }
            R.id.request_actions_menu_item_delete ->
                showDeleteConfirmationDialog(
                    "REQUEST"
                )
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * type "REQUEST" deletes the whole request. Any other type deletes one file and needs both
     * entry and model.
     */
    private fun showDeleteConfirmationDialog(type: String, entry: MutableMap.MutableEntry<String, DocType>? = null, model: FileModel? = null) {
        val dialog = AlertDialog.Builder(requireActivity())
        val dialogBinding: DialogDeleteConfirmationBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireActivity()),
                R.layout.dialog_delete_confirmation,
                null, false
            )
        dialog.setView(dialogBinding.root)
        val showDialog = dialog.create()
        // Not cancelable, so the dialog closes only through Delete or Cancel.
        showDialog.setCancelable(false)
        showDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (type == "FILE") {
            dialogBinding.txtTitle.text = getString(R.string.delete_document)
            dialogBinding.txtBody.text = getString(R.string.are_you_sure_you_want_to_delete_the_document)
        }
        dialogBinding.btnDelete.setOnClickListener{
            if (type == "REQUEST") {
                viewModel.onDelete(workPermitModel)
            }
            else {
                if (entry != null && model != null) {
                    // The file is recorded in deleteDocsList before it is removed from the shown
                    // list.
                    viewModel.deleteDocsList.add(model)
                    deleteFileDocument(entry, model)
                }
            }
            showDialog.dismiss()
        }
        dialogBinding.btnCancel.setOnClickListener{
            showDialog.dismiss()
        }
        showDialog.show()

    }
}
