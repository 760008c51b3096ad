/*
 * Shows a PDF described by a FileModel passed under the "FILE" argument. Uploaded files are loaded
 * by URL through PdfRendererView, and this fragment handles its progress, success and error
 * callbacks. Other files are read from local storage only if they exist and start with the %PDF
 * header. When the host is HomeActivity, the fragment sets the toolbar title and shows an
 * open-with icon that passes the file to an external viewer through FileProvider. With
 * IS_COMMUNITY_RULES_FILE set, an agree checkbox gates a continue button, which sends
 * IS_AGREE_COMMUNITY_RULES = true back through setBackStackData.
 */
package com.calsavia.socienta.presentation.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentMyPdfBinding
import com.calsavia.socienta.utils.FileModel
import com.rajat.pdfviewer.PdfRendererView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream

@AndroidEntryPoint
@Instrumented
class MyPdfFragment : Hilt_MyPdfFragment(), PdfRendererView.StatusCallBack {
    lateinit var binding: FragmentMyPdfBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_my_pdf, container, false)
        arguments?.let { bundle ->
            bundle.getParcelable<FileModel>("FILE")?.let { file ->
                if (requireActivity() is HomeActivity) {
                    (requireActivity() as HomeActivity).binding.toolbarTitle.text =
                        file.name
                }
                LogInstrumentation.d("TAG", "showPdfFromFile: ${file.url}")
                LogInstrumentation.d("TAG", "showPdfFromFile: ${file.realPath}")
                LogInstrumentation.d("TAG", "showPdfFromFile: ${file.uploaded}")
                // Uploaded files are loaded from their URL, others from local storage
                if (file.uploaded == true) {
                    val pdfFileUrl = file.url
                    showPdfFromFileUrl(pdfFileUrl)
                } else {
                    // In this branch the url field is used as a local filesystem path; realPath is
                    // only logged.
                    val pdfFileUrl = file.url

                    // Check if file exists before passing to viewer
                    val pdfFile = File(pdfFileUrl)
                    if (pdfFile.exists()) {
                        if (isValidPdf(pdfFile)) {
                            showPdfFromFile(pdfFile)
                        } else {
                            LogInstrumentation.e("FileError", "File is not a valid PDF or is corrupted.")
                            showToast("File is corrupted or not a valid PDF.")
                            // The invalid file is deleted, so opening the same entry again reports
                            // that the file does not exist rather than that it is corrupted.
                            pdfFile.delete()
                        }
                    } else {
                        LogInstrumentation.e("FileError", "File does not exist.")
                        showToast("File does not exist.")
                    }
                }
            }
        }

        arguments?.apply {
            // getBoolean returns false when the key is missing, so the agree controls stay hidden
            // unless the caller sets the flag.
            val isRulesFile = getBoolean("IS_COMMUNITY_RULES_FILE")
            if (isRulesFile) {
                binding.agreeCheck.visibility = View.VISIBLE
                binding.btnContinueWithAgree.visibility = View.VISIBLE
                // The continue button starts disabled with the gray background until the checkbox
                // is ticked.
                enableContinueBtn(false)
            } else {
                binding.agreeCheck.visibility = View.GONE
                binding.btnContinueWithAgree.visibility = View.GONE
            }
        }
        binding.agreeCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btnContinueWithAgree.isEnabled = isChecked
            // Unticking the box disables the button again and restores the gray background.
            enableContinueBtn(isChecked)
        }
        binding.btnContinueWithAgree.setOnSingleCLick {
            setBackStackData("IS_AGREE_COMMUNITY_RULES",true)
        }
        return binding.root
    }

    private fun enableContinueBtn(enable: Boolean) {
        binding.btnContinueWithAgree.isEnabled = enable
        if (enable)
            binding.btnContinueWithAgree.setBackgroundResource(R.drawable.my_blue_button)
        else
            binding.btnContinueWithAgree.setBackgroundResource(R.drawable.my_gray_button)
    }

    private fun sharePDF(pdfFile: File) {
        try {
            // The authority string must match a FileProvider declared for the app. getUriForFile
            // throws if the file lies outside that provider's configured paths.
            val apkURI = FileProvider.getUriForFile(
                requireContext(), "com.calsavia.socienta.utils.ExtendFileProvider", pdfFile
            )
            val shareIntent = Intent(Intent.ACTION_VIEW)
            shareIntent.setDataAndType(apkURI, "application/pdf")
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // If no app can view PDFs or the URI cannot be built, the exception is caught here and
            // nothing is shown to the user.
            startActivity(shareIntent)
        } catch (e: Exception) {
        }
    }

    private fun showPdfFromFile(pdfFile: File) {
        // The activity is checked for null first because requireActivity throws when the fragment
        // is detached.
        if (activity != null && requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).binding.openWithIcon.visibility = View.VISIBLE
            (requireActivity() as HomeActivity).binding.openWithIcon.setOnClickListener {
                sharePDF(pdfFile)
            }
        }
        // No statusListener is set on this path, so the load callbacks below are not wired up for
        // local files.
        binding.pdfContainer.initWithFile(pdfFile)
    }

    private fun showPdfFromFileUrl(pdfFileUrl: String) {
        // The listener must be set before initWithUrl so that the start, progress, success and
        // error callbacks of this load reach the fragment.
        binding.pdfContainer.statusListener = this
        // Passing the fragment's lifecycleScope and lifecycle lets the viewer tie its download
        // work to this fragment.
        binding.pdfContainer.initWithUrl(
            url = pdfFileUrl,
            lifecycleCoroutineScope = lifecycleScope,
            lifecycle = lifecycle
        )
    }

    /**
     * absolutePath points to the file the viewer has stored locally, and the open-with icon shares
     * that copy, not the original URL.
     */
    override fun onPdfLoadSuccess(absolutePath: String) {
        super.onPdfLoadSuccess(absolutePath)
        binding.progressBar.visibility = View.GONE
        if (activity != null && requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).binding.openWithIcon.visibility = View.VISIBLE
            (requireActivity() as HomeActivity).binding.openWithIcon.setOnClickListener {
                sharePDF(File(absolutePath))
            }
        }
    }

    override fun onPdfLoadProgress(progress: Int, downloadedBytes: Long, totalBytes: Long?) {
        super.onPdfLoadProgress(progress, downloadedBytes, totalBytes)
        // Each progress update shows the bar again; it is hidden only by success or error.
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onPageChanged(currentPage: Int, totalPage: Int) {
        super.onPageChanged(currentPage, totalPage)
    }

    override fun onPdfLoadStart() {
        super.onPdfLoadStart()
    }

    override fun onError(error: Throwable) {
        super.onError(error)
        binding.progressBar.visibility = View.GONE
        // A null or empty message hides the progress bar but shows no toast.
        if (error.message?.isNotEmpty() == true)
            showToast(error.message!!)
    }

    private fun isValidPdf(file: File): Boolean {
        // Files shorter than 4 bytes fail before they are opened. Any exception while reading also
        // counts as invalid.
        return file.exists() && file.length() >= 4 && try {
            FileInputStream(file).use { fis ->
                val header = ByteArray(4)
                fis.read(header)
                // The four bytes are decoded with the default charset and must equal "%PDF"
                // exactly, so a file with leading bytes before the header is rejected.
                val headerString = String(header)
                headerString == "%PDF"
            }
        } catch (e: Exception) {
            false
        }
    }

}
