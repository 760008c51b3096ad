/*
 * Lets the user attach one document, either a file from the system picker or a new camera photo,
 * then set its type and dates and return it as a FileModel. onCreateView copies the arguments into
 * the DocTemplate `item`, which is handed to both the binding and the view model. It then
 * registers the result launchers, opens the attach dialog at once, builds the date helpers and
 * subscribes to view-model actions. Picker and camera results pass through handleSelectedFiles or
 * captureImage into selectedFile and the docName field. On SUBMIT_CLICKED the template is attached
 * to selectedFile and passed to setBackStackData under the key "file_model".
 */
package com.calsavia.socienta.presentation.home.document_uploader

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentDocumentUploadBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentType
import com.calsavia.socienta.model.field_initializer.date_procedures.DateOverFlowProcedures
import com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadActions.*
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.FilePathUtils
import com.calsavia.socienta.utils.MyDateFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

@AndroidEntryPoint
class DocumentUploadFragment : Hilt_DocumentUploadFragment() {
    lateinit var binding: FragmentDocumentUploadBinding
    private val viewModel: DocumentUploadViewModel by viewModels()
    /**
     * The same DocTemplate object is passed to the binding and to viewModel.setDocument, and
     * argument parsing and the date-click handlers read and write its fields directly.
     */
    val item = DocTemplate()
    /**
     * The five date helpers stay null until setViews runs; the click handlers use safe calls, so
     * an action that arrives earlier does nothing.
     */
    private var startDateView : DateOverFlowProcedures? = null
    private var endDateView : DateOverFlowProcedures? = null
    private var renewalDateView : DateOverFlowProcedures? = null
    private var issueDateView : DateOverFlowProcedures? = null
    private var expiryDateView : DateOverFlowProcedures? = null
    /**
     * Empty until a photo is requested. It is set just before the camera starts, saved in
     * onSaveInstanceState and restored in onCreateView, so captureImage can rebuild the photo path
     * even if the fragment was recreated while the camera was open.
     */
    private var takenImageName: String = ""
    /**
     * Registered when the fragment is constructed; a null Uri (nothing chosen) is ignored, and a
     * chosen one goes to handlePickedFile.
     */
    private val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                handlePickedFile(uri)
            }
        }
    /**
     * Null means nothing is attached yet; SUBMIT_CLICKED refuses to finish while it is null. Each
     * new pick or photo replaces the previous value.
     */
    var selectedFile  :  FileModel?  =  null
        private set
    /**
     * Assigned in onCreateView, so they are nullable and launched with safe calls.
     */
    private  var onSelectFileListener : ActivityResultLauncher<Intent>? = null
    private  var onImageCapturedListener : ActivityResultLauncher<Intent>? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Restored first, so a camera result that arrives after recreation finds the right file
        // name.
        savedInstanceState?.getString("taken_image_name")?.let { takenImageName = it }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_upload,container,false)
        binding.setDocument(item)
        viewModel.setDocument(item)
        binding.setViewModel(viewModel)
        // Only the first entry is used, and DocumentType.valueOf throws IllegalArgumentException
        // if it is not an enum constant name. item.type receives the enum's type string, while
        // viewModel.type receives the enum itself.
        arguments?.getStringArrayList("types")?.let { list ->
            if (list.isNotEmpty()){
                item.type = DocumentType.valueOf(list.first()).type
                viewModel.type = DocumentType.valueOf(list.first())
                binding.documentsTypes.setMyInputValue(DocumentType.valueOf(list.first()).typeName)
            }
        }
        // Expected layout: [type code, display name, optional refType]. Lists with fewer than two
        // entries are ignored. For example, ["X", "Lease"] sets item.type to "X" and shows
        // "Lease", and refType is left as it was. Because this block runs after "types", it wins
        // when both are present.
        arguments?.getStringArrayList("unknown_type")?.let { list ->
            Log.d("TAG", "onCreateView: $list")
            if (list.size  >= 2){
                item.type = list.first()
                // The setters are called on the single UNKNOWN enum constant, so whatever they
                // store is seen by every user of that constant.
                DocumentType.UNKNOWN.setUnknownType(list.first())
                DocumentType.UNKNOWN.setUnknownName(list[1])
                viewModel.type = DocumentType.UNKNOWN
                binding.documentsTypes.setMyInputValue(list[1])
                if (list.size > 2){
                    item.refType = list[2]
                }
            }
        }
        // getBoolean returns false when the key is absent. Only viewModel.type is overridden here;
        // item.type keeps any value set above.
        arguments?.getBoolean("is_profile_image")?.let {
            if (it) viewModel.type = DocumentType.PROFILE_IMAGE
        }
        // Empty strings are skipped, so the template keeps its default dates.
        arguments?.getString("start")?.let {
            if (it.isNotEmpty())
                item.startDate = it
        }
        arguments?.getString("end")?.let {
            if (it.isNotEmpty())
                item.endDate = it
        }
        arguments?.getString("issue")?.let {
            if (it.isNotEmpty())
                item.issueDate = it
        }

        // Any cancellation, or a successful result with no Intent, leaves the screen, so
        // dismissing the picker also closes this fragment.
        onSelectFileListener = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    handleSelectedFiles(it)
                } ?: run {
                    safeNavigateBack()
                }
            } else {
                safeNavigateBack()
            }
        }
        // Only RESULT_OK reaches captureImage, so its failure branch is not taken from this
        // callback.
        onImageCapturedListener = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                captureImage(result)
            } else {
                safeNavigateBack()
            }
        }
        // The dialog is shown before setViews, but its item callbacks run later, by which time the
        // views and date helpers exist.
        showAttachDialog()
        setViews()
        setObservers()
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("taken_image_name", takenImageName)
    }
    /**
     * Posting defers the back press until the current result callback has returned. If the
     * fragment has no view, nothing is posted and the screen stays.
     */
    private fun safeNavigateBack() {
        // Post navigation action to the view's message queue
        view?.post {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Returns null when the cursor is null or empty, when the SIZE column is missing, or when any
     * exception is thrown. Example: 3,145,728 bytes / 1,048,576 gives 3.0.
     */
    private fun getFileSizeInMB(uri: Uri): Double? {
        return try {
            // Query the content resolver for the file size
            val cursor: Cursor? = requireContext().contentResolver.query(
                uri,
                arrayOf(OpenableColumns.SIZE),
                null,
                null,
                null
            )
            // use closes the cursor on every path, including the null-returning ones.
            cursor?.use {
                if (it.moveToFirst()) {
                    val sizeColumnIndex = it.getColumnIndex(OpenableColumns.SIZE)
                    if (sizeColumnIndex != -1) {
                        val sizeInBytes = it.getLong(sizeColumnIndex)
                        sizeInBytes / (1024.0 * 1024)  // Convert bytes to MB
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The size is read only from data.data, the single primary Uri. getRealPath may return several
     * paths; every path with a title overwrites selectedFile, so the last one wins and all of them
     * carry that same size.
     */
    private fun handleSelectedFiles(data: Intent) {
        var fileSizeInMB: Double? = null
        data.data?.let { uri: Uri ->
            fileSizeInMB = getFileSizeInMB(uri)
        }

        FilePathUtils.getRealPath(requireActivity(), requireContext(), data).forEach {
            FilePathUtils.getTitle(requireContext().contentResolver, Uri.parse(it))?.also { title ->
                Log.d("TAG", "captureImage: title $title")
                Log.d("TAG", "captureImage: url $it")
                val model = FileModel(it, title)
                model.uuid  =  UUID.randomUUID().toString()
                // String.format uses the default locale, so 3.0 becomes "3.00 MB", or "3,00 MB"
                // where the comma is the decimal separator. The size is null when the lookup
                // failed.
                model.fileSize = fileSizeInMB?.let {
                    String.format("%.2f MB", it)
                }
                selectedFile = model
                binding.docName.setMyInputValue(model.name)
            }
        }

        // The error is cleared even when no path produced a title and selectedFile was not
        // changed.
        binding.docName.templateEditText.error = null
    }


    /**
     * Rebuilds the photo File from the same app-specific Pictures directory and takenImageName
     * that showAttachDialog used. Uri.parse receives a plain path with no scheme. Unlike picked
     * files, photos get no fileSize.
     */
    private fun captureImage(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val outImage: File = File(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                takenImageName
            )
            FilePathUtils.getTitle(requireContext().contentResolver, Uri.parse(outImage.path))?.also {
                Log.d("TAG", "captureImage: it1 $it")
                val model = FileModel(outImage.path, it)
                model.uuid  =  UUID.randomUUID().toString()
                selectedFile = model
                binding.docName.setMyInputValue(model.name)

            }
        } else {
            // The early return leaves any existing docName error in place.
            showSnack(getString(R.string.failed_to_capture))
            return
        }
        binding.docName.templateEditText.error = null
    }

    /**
     * These getters expose the date helpers to outside callers; each returns null before setViews
     * has run.
     */
    fun getStartDateView(): DateOverFlowProcedures? {
        return startDateView;
    }

    fun getEndDateView(): DateOverFlowProcedures? {
        return endDateView;
    }

    fun getRenewalDateView(): DateOverFlowProcedures? {
        return renewalDateView;
    }

    fun getIssueDateView(): DateOverFlowProcedures? {
        return issueDateView;
    }

    fun getExpiryDateView(): DateOverFlowProcedures? {
        return expiryDateView;
    }

    /**
     * The name and type fields are disabled, so they change only through setMyInputValue from this
     * code. Each date helper is bound to its layout field, uses the same string resource twice in
     * its constructor, and has shape() called once.
     */
    private fun setViews(){
        binding.docName.setMyHint(getString(R.string.documents))
        binding.docName.setMyTitle(getString(R.string.documents))
        binding.docName.templateEditText.isEnabled = false
        binding.documentsTypes.setMyHint(getString(R.string.document_type))
        binding.documentsTypes.setMyTitle(getString(R.string.document_type))
        binding.documentsTypes.templateEditText.isEnabled = false
        startDateView = DateOverFlowProcedures(binding.startDate,getString(R.string.start_date), true,getString(R.string.start_date),requireActivity()).apply {
            shape()
        }
        endDateView = DateOverFlowProcedures(binding.endDate,getString(R.string.end_date), true,getString(R.string.end_date),requireActivity()).apply {
            shape()
        }
        renewalDateView = DateOverFlowProcedures(binding.renewalDate,getString(R.string.renewal_date), true,getString(R.string.renewal_date),requireActivity()).apply {
            shape()
        }
        issueDateView = DateOverFlowProcedures(binding.issueDate,getString(R.string.issue_date), true,getString(R.string.issue_date),requireActivity()).apply {
            shape()
        }
        expiryDateView = DateOverFlowProcedures(binding.expiryDate,getString(R.string.expiry_date), true,getString(R.string.expiry_date),requireActivity()).apply {
            shape()
        }

    }

    /**
     * Observed with viewLifecycleOwner, so the subscription ends with the view. Only the
     * EventObserver callback onEventUnhandledContent is implemented here.
     */
    private fun setObservers(){
        viewModel.actions.observe(viewLifecycleOwner
        ,EventObserver(object : EventObserver.EventUnhandledContent<DocumentUploadActions>{
                override fun onEventUnhandledContent(event: DocumentUploadActions) {
                    when(event){
                        START_DATE_CLICKED->{
                            // A fresh callback is passed on every click; it ignores the day, month
                            // and year and only clears the field's error.
                            startDateView?.doAfterSetValue{d,m,y->
                                binding.startDate.templateEditText.error = null
                            }
                        }
                        END_DATE_CLICKED->{
                            // When viewModel.type is null, the click has no effect.
                            viewModel.type?.let {
                                // `!= false` treats a type missing from the map as requiring a
                                // start date, because null != false. In that case an empty start
                                // date shows a snack and no callback is passed for the end date.
                                // Otherwise notBefore is set to the parsed start date.
                                if (viewModel.startDateRequiredMap[it] != false){
                                    if (item.startDate.isNotEmpty()){
                                        endDateView?.notBefore = MyDateFormatter.getObjFromStr(item.startDate)
                                        endDateView?.doAfterSetValue{d,m,y->
                                            binding.endDate.templateEditText.error = null
                                        }
                                    }else{
                                        showSnack(getString(R.string.start_date_required))
                                    }
                                }else{
                                    endDateView?.doAfterSetValue{d,m,y->
                                        binding.endDate.templateEditText.error = null
                                    }
                                }
                            }
                        }
                        ISSUE_DATE_CLICKED->{
                            issueDateView?.doAfterSetValue{d,m,y->
                                binding.issueDate.templateEditText.error = null
                            }
                        }
                        RENEWAL_DATE_CLICKED->{
                            renewalDateView?.doAfterSetValue{d,m,y->
                                binding.renewalDate.templateEditText.error = null
                            }
                        }
                        EXPIRY_DATE_CLICKED->{
                            viewModel.type?.let {
                                // Same rule as the end date: a missing map entry counts as
                                // required, an empty issue date blocks the expiry callback, and
                                // otherwise the parsed issue date becomes the expiry's notBefore.
                                if (viewModel.issueDateRequiredMap[it] != false){
                                    if (item.issueDate.isNotEmpty()){
                                        expiryDateView?.notBefore = MyDateFormatter.getObjFromStr(item.issueDate)
                                        expiryDateView?.doAfterSetValue{d,m,y->
                                            binding.expiryDate.templateEditText.error  =  null
                                        }
                                    }else{
                                        showSnack(getString(R.string.issue_date_required))
                                    }
                                }else{
                                    expiryDateView?.doAfterSetValue{d,m,y->
                                        binding.expiryDate.templateEditText.error  =  null
                                    }
                                }
                            }
                        }
                        // All errors are cleared first, so only the checks that fail now are
                        // marked, and several fields can be marked at once.
                        SUBMIT_CLICKED->{
                            binding.docName.templateEditText.error = null
                            binding.startDate.templateEditText.error = null
                            binding.endDate.templateEditText.error = null
                            binding.issueDate.templateEditText.error = null
                            binding.renewalDate.templateEditText.error = null
                            binding.expiryDate.templateEditText.error = null
                            // Success needs both a valid view model and an attached file. The
                            // template object itself is attached to the FileModel before it is
                            // passed on.
                            if (viewModel.isValid() && selectedFile !=  null ){
                                selectedFile?.document = item
                                selectedFile?.let {
                                    this@DocumentUploadFragment.setBackStackData("file_model",it)
                                }
                            }else{
                                if (selectedFile ==  null ){
                                    binding.docName.templateEditText.error = getString(R.string.this_field_is_required)
                                }
                                if (!viewModel.validStartDate()){
                                    binding.startDate.templateEditText.error = getString(R.string.this_field_is_required)
                                }
                                if (!viewModel.validEndDate()){
                                    binding.endDate.templateEditText.error = getString(R.string.this_field_is_required)
                                }
                                if (!viewModel.validIssueDate()){
                                    binding.issueDate.templateEditText.error = getString(R.string.this_field_is_required)
                                }
                                if (!viewModel.validRenewalDate()){
                                    binding.renewalDate.templateEditText.error = getString(R.string.this_field_is_required)
                                }
                                if (!viewModel.validExpiryDate()){
                                    binding.expiryDate.templateEditText.error = getString(R.string.this_field_is_required)
                                }
                            }
                        }
                        // Reopens the attach dialog; a new result replaces selectedFile, and
                        // cancelling the picker or camera still navigates back.
                        CHANGE_DOC->{
                            showAttachDialog()
                        }
                    }
                }
            })
        )
    }
    @SuppressLint("SimpleDateFormat")
    private fun showAttachDialog() {
        val builder = AlertDialog.Builder(requireContext());
        builder.setItems(
            arrayOf<CharSequence>("Pick image or PDF", "Take a photo")
        ) { dialog: DialogInterface, which: Int ->
            when (which) {
                0 -> openFileSelector()

                1 -> {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The timestamp has one-second resolution. Example: item.type "passport" gives
                    // "Socienta_passport_<yyyyMMdd_HHmmss>.jpeg". A type containing other
                    // characters falls back to the fixed name.
                    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                    var imageFileName = "Socienta_" + item.type + "_" + timeStamp + ".jpeg"
                    if (!isValidName(imageFileName))
                        imageFileName = "Socienta_Unknown.jpeg"
                    val outImage: File = File(
                        requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        imageFileName
                    )
                    // The file is created before getUriForFile so the camera app can write into an
                    // existing file. The FileProvider authority must match a provider declared in
                    // the manifest, or getUriForFile throws.
                    if (!outImage.exists()) outImage.createNewFile()
                    val apkURI = FileProvider.getUriForFile(
                        requireContext(),
                        "com.calsavia.socienta" + ".utils.ExtendFileProvider", outImage
                    )
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, apkURI)
                    // Stored before launch, so onSaveInstanceState and captureImage see the same
                    // name that was passed to the camera.
                    takenImageName = imageFileName
                    this.onImageCapturedListener?.launch(intent)
                }

                else -> {}
            }
            // The dialog is dismissed after any choice, including indices that run no branch.
            dialog.dismiss()
        }
        builder.setTitle("Add Photo!");
        builder.setCancelable(true)
        builder.show()
    }

    /**
     * The Uri string itself is stored as the path. The title falls back to "Unknown File" when
     * getTitle returns null, and no size is recorded.
     */
    private fun handlePickedFile(uri: Uri) {
        val title = FilePathUtils.getTitle(requireContext().contentResolver, uri) ?: "Unknown File"
        val model = FileModel(uri.toString(), title)
        model.uuid  =  UUID.randomUUID().toString()
        selectedFile = model
        binding.docName.setMyInputValue(title)
    }

    private fun openFileSelector() {
        // On API 30 and above, ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE is used; older versions
        // use ACTION_GET_CONTENT with the grant flags and single selection.
        val intent = if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.R) {
            Log.d("TAG", "showAttachDialog: ACTION_OPEN_DOCUMENT")
            val opIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            opIntent.addCategory(Intent.CATEGORY_OPENABLE)
            opIntent.setType("*/*")
            opIntent
        } else {
            val opIntent = Intent(Intent.ACTION_GET_CONTENT)
            opIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            opIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // Allow selecting a single file only
            opIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            opIntent.setType("*/*")
            opIntent
        }

        // To display files with only following types
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf("application/pdf", "image/jpeg", "image/jpg", "image/png")
        )
        onSelectFileListener?.launch(intent)
    }

    /**
     * Checks whether the name consists only of allowed characters.
     *
     * @param name
     * @return
     */
    private fun isValidName(name: String): Boolean {
        // The anchors require every character to match, and the + rejects an empty name. Inside
        // brackets, '|' is literal, so it is allowed along with digits, letters, '_', '.', space
        // and '-'.
        val expression = "^[0-9|a-zA-Z_. -]+$"
        return Regex(expression).containsMatchIn(name)
    }

}
