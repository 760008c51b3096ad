/*
 * Shared base for fragments that need storage permissions, navigation to the upload and PDF
 * screens, results passed back to the previous screen, and document downloads. A download goes
 * through a Retrofit call kept in a field. The response is saved to the app's external Documents
 * directory as either a ZIP or a PDF. A ZIP is unpacked on the IO dispatcher, then the UI opens
 * its single PDF or shows a picker when there are several. Every PDF is opened by navigating to
 * the PDF screen with a FileModel argument. onDestroy cancels any download still running, and the
 * permission launcher offers the Settings screen once the system stops prompting.
 */
package com.calsavia.socienta.model.fragment.base_fragment

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ServiceGenerator
import com.calsavia.socienta.data.remote.services.IAuthService
import com.calsavia.socienta.presentation.components.hasNoPermission as hasNoReadPermission
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.FileUtils
import com.calsavia.socienta.utils.MyDateFormatter
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Instrumented
open class MyBaseFragment : Fragment(), TraceFieldInterface {
    /**
     * Holds the in-flight download so onDestroy can cancel it. Each downloadConsolidate call
     * overwrites it, so only the latest request is tracked.
     */
    var downloadRequestFileRequest: Call<ResponseBody>? = null

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is created. The result maps each permission name to its granted flag.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.values.all { it }
        // all() is true for an empty map, so an empty result is treated like a full grant and
        // nothing happens.
        if (!allGranted) {
            permissionDeniedCount++
            handlePermissionDenied(permissions)
        }
    }
    private var permissionDeniedCount = 0

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Retrofit reports a cancelled call through onFailure on the main thread, after this
        // method returns. Clearing the field here lets that callback's null check skip the toast.
        downloadRequestFileRequest?.cancel()
        downloadRequestFileRequest = null
        super.onDestroy()
    }

    fun showPdfPickerDialog( pdfFiles: List<File>) {
        // The dialog shows names only, and the tapped index points back into pdfFiles, so both
        // keep the same order.
        val fileNames = pdfFiles.map { it.name }.toTypedArray()

        AlertDialog.Builder(requireContext())
            .setTitle("Select Document")
            .setItems(fileNames) { _, index ->
                val selectedFile = pdfFiles[index]
                openPdf(selectedFile)
            }
            .setCancelable(true)
            .show()
    }

    private fun handlePermissionDenied(permissions: Map<String, Boolean>) {
        if (permissions.isEmpty()) return

        for ((permission, granted) in permissions) {
            // For a denied permission, a false rationale flag means the system will no longer
            // prompt, so the Settings dialog is shown. break limits this to one dialog even when
            // several permissions qualify.
            if (!granted && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
                // User has selected "Don't Ask Again" - show dialog to go to settings
                showGoToSettingsDialog()
                break
            }
        }
    }


    /**
     * Sends all arguments to the upload screen as one string list under uniqueKey. A null or blank
     * fromKey gives [types, toKey], and any other value gives [types, toKey, fromKey]. For
     * example, "pdf", "a", "" yields ["pdf", "a"]. A null toKey stays in the list as a null
     * element.
     */
    fun pickFile(types: String ,uniqueKey: String = "unknown_type", toKey: String?, fromKey: String?) {
        // 1. Create the Bundle
        val bundle = Bundle().apply {
            val argList = if (fromKey.isNullOrBlank()) {
                arrayListOf(types, toKey)
            } else {
                arrayListOf(types, toKey, fromKey)
            }

            putStringArrayList(uniqueKey, argList)
        }
        findNavController()
            .navigate(
                com.calsavia.socienta.R.id.docuementUploadFragment,
                bundle
            )
    }

    /**
     * Sends only types, possibly null, as a one-element list under uniqueKey, which defaults to
     * "types".
     */
    fun pickFile(uniqueKey: String = "types",
                 types: String?) {

        // 1. Create the Bundle
        val bundle = Bundle().apply {


            putStringArrayList(uniqueKey, arrayListOf(types))
        }
        findNavController()
            .navigate(
                com.calsavia.socienta.R.id.docuementUploadFragment,
                bundle
            )
    }

    /** True while a permission to read picked files is missing (same check as the document fields). */
    fun hasNoPermission(): Boolean = hasNoReadPermission(requireContext())

    /** The answer comes to onRequestPermissionsResult with PERMISSIONS_FOR_STORAGE_CODE. */
    fun requestPermissions() {
        // API 33 and up asks only for READ_MEDIA_IMAGES. API 29 to 32 asks only for read access.
        // Older versions also ask for write access.
        val permissions = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        requestPermissions(permissions, PERMISSIONS_FOR_STORAGE_CODE)
    }

    companion object {
        const val PERMISSIONS_FOR_STORAGE_CODE = 1001
    }

    private fun showGoToSettingsDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Permission Denied")
            .setMessage("You have denied the permission permanently. Please enable it from settings.")
            .setPositiveButton("Go to Settings") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // A package URI makes the settings screen open this app's details page.
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
                startActivity(intent)
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Member extension on any Fragment, so it can only be called from within subclasses. It puts
     * data into the previous back stack entry's SavedStateHandle under key, where the screen
     * underneath can read it, and then pops unless popUp is false. With no previous entry the data
     * is dropped, but the pop still runs.
     */
    fun<T : Any> Fragment.setBackStackData(
        key:String,
        data:T,
        popUp:Boolean=true) {
        val prevEntry=findNavController().previousBackStackEntry
        prevEntry?.savedStateHandle?.set(key,data)
        if (popUp){
            val controller = findNavController()
            // A NavHostController is popped through the New Relic navigation wrapper so the
            // navigation is traced. Any other controller pops directly.
            if (controller is NavHostController){
                NavigationController.popBackStack(controller)
            }else {
                controller.popBackStack()
            }
        }
    }


    /**
     * Must be called on the main thread while the fragment is attached, since it uses
     * requireActivity and shows a toast. The file is named <id>_<date> with a .zip or .pdf suffix,
     * so id 42 gives 42_<date>.pdf.
     */
    fun downloadConsolidate(id:String){
        downloadRequestFileRequest = ServiceGenerator()
            .createService(IAuthService::class.java).downloadRequestFilePDF(id)

        val context = requireActivity().applicationContext
        // An app-specific directory, so writing here needs none of the storage permissions
        // requested above.
        val file: File? = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

        // The same id downloaded twice on one day maps to the same path both times.
        val date= MyDateFormatter.getStringDate(Date(),"yyyyMMMdd")

        Toast.makeText(requireContext(), getString(R.string.downloading), Toast.LENGTH_LONG).show()

        downloadRequestFileRequest?.enqueue(object: Callback<ResponseBody>{
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // The callback runs on the main thread once the response arrives. A detached
                // fragment would make requireContext throw, so the response is dropped.
                if (!isAdded) return
                // Retrofit's body() is null for non-2xx statuses as well, so server errors also
                // end with this toast.
                val responseBody = response.body()
                if (responseBody == null) {
                    Toast.makeText(
                        requireContext(),
                        "Empty response",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                /* ---------- Detect File Type ---------- */

                val contentType = response.headers()["content-type"].orEmpty()
                val disposition = response.headers()["content-disposition"].orEmpty()

                // The response counts as a ZIP if the content type mentions zip, as in
                // application/zip, or the disposition contains .zip, ignoring case. Everything
                // else follows the PDF flow.
                val isZip =
                    contentType.contains("zip", true) ||
                            disposition.contains(".zip", true)

                if (isZip) {

                    /* ---------- Force ZIP Name ---------- */

                    val zipFile =
                        File(file, "${id}_${date}.zip")

                    if (!zipFile.exists()) zipFile.createNewFile()

                    val savedZip =
                        FileUtils.writeResponseBodyToDisk(
                            responseBody,
                            zipFile.path
                        )

                    // A null result from writeResponseBodyToDisk ends this flow before extraction
                    // starts.
                    if (savedZip == null) {
                        Toast.makeText(
                            requireContext(),
                            "Failed to save ZIP",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    /* ---------- Extract PDFs (BACKGROUND) ---------- */

                    lifecycleScope.launch(Dispatchers.IO) {

                        // lifecycleScope cancels this work when the fragment is destroyed.
                        // extractPdfsFromZip catches its own exceptions, so the ZIP is deleted
                        // even when extraction fails.
                        val pdfFiles =
                            extractPdfsFromZip(
                                zipFile = savedZip,
                                outputDir = file!!
                            )

                        // Delete ZIP after extraction
                        savedZip.delete()

                        // The UI step runs back on the main thread. Zero PDFs shows a toast, one
                        // opens directly, and two or more open the picker.
                        withContext(Dispatchers.Main) {

                            if (pdfFiles.isEmpty()) {

                                Toast.makeText(
                                    requireContext(),
                                    "No PDF files found in ZIP",
                                    Toast.LENGTH_SHORT
                                ).show()

                                return@withContext
                            }

                            if (pdfFiles.size == 1) {

                                openPdf(pdfFiles.first())

                            } else {

                                showPdfPickerDialog(pdfFiles)
                            }
                        }
                    }

                } else {

                    /* ---------- PDF Flow ---------- */

                    val pdfFile =
                        File(file, "${id}_${date}.pdf")

                    if (!pdfFile.exists()) pdfFile.createNewFile()

                    val savedPdf =
                        FileUtils.writeResponseBodyToDisk(
                            responseBody,
                            pdfFile.path
                        )

                    if (savedPdf == null) {

                        Toast.makeText(
                            requireContext(),
                            "Failed to save PDF",
                            Toast.LENGTH_SHORT
                        ).show()

                        return
                    }

                    openPdf(savedPdf)
                }
            }


            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // The toast is skipped when the stored call has been cleared or the fragment is detached.
                if (downloadRequestFileRequest != null && isAdded) {
                    Toast.makeText(
                        requireContext(),
                        "Failed to download: ${t.message}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

        })
    }

    /**
     * Reads the archive once and copies each non-directory entry ending in .pdf into outputDir
     * under its bare name, dropping folder parts. For example, docs/a/Report.PDF becomes
     * outputDir/Report.PDF. Two entries with the same bare name write the same file, and the list
     * holds it twice. An exception stops the loop, is logged, and the method returns the files
     * finished so far. A file whose copy fails is never added.
     */
    fun extractPdfsFromZip(zipFile: File, outputDir: File): List<File> {

        val extractedPdfs = mutableListOf<File>()

        try {
            zipFile.inputStream().buffered().use { fis ->

                ZipInputStream(fis).use { zis ->

                    var entry = zis.nextEntry

                    while (entry != null) {

                        if (!entry.isDirectory &&
                            entry.name.endsWith(".pdf", ignoreCase = true)) {

                            val outFile = File(outputDir, File(entry.name).name)

                            // copyTo stops at the end of the current entry, because ZipInputStream
                            // signals end-of-stream at each entry boundary.
                            FileOutputStream(outFile).use { fos ->
                                zis.copyTo(fos)
                            }

                            extractedPdfs.add(outFile)

                            LogInstrumentation.d("ZIP", "Extracted: ${outFile.name}")
                        }
                        // Closes the current entry, skipping its unread bytes, before the next one
                        // is read.
                        zis.closeEntry()
                        entry = zis.nextEntry
                    }
                }
            }
        } catch (e: Exception) {
            LogInstrumentation.e("ZIP", "Extraction failed: ${e.message}")
        }
        return extractedPdfs
    }

    /**
     * Wraps the path and the name without extension in a FileModel and passes it under "FILE" to
     * the PDF screen. Any navigation exception, such as the destination being unreachable from the
     * current one, is swallowed, so nothing opens.
     */
    fun openPdf(file: File) {
        val myFile= FileModel(
            file.path,
            file.nameWithoutExtension
        )
        val bnd = Bundle()
        bnd.putParcelable("FILE", myFile)
        try {
            findNavController().navigate(com.calsavia.socienta.R.id.myPdfFragment,bnd)
        }catch (ex:Exception){}
    }


}
