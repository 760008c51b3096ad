/*
 * Previews a document by choosing a PDF viewer, an image viewer or an "unsupported" message from
 * the file's extension or content type. PreviewDocumentScreen builds one full-width modifier at
 * 80% of the screen height and passes it to whichever preview it picks. PreviewImageFile decodes a
 * bitmap with Glide on the IO dispatcher, and keeps loading, error and result in remembered state
 * that is reset each time the FileModel changes. PreviewPdfFile renders a local File when one can
 * be resolved, and otherwise hands the URL of an uploaded file to PdfRendererViewCompose. A
 * remembered status callback drives a progress banner and the error state.
 */
package com.calsavia.socienta.presentation.home.preview_document

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.bumptech.glide.Glide
import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.CustomToolbar
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.EmptyItems
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.FileUtils
import com.rajat.pdfviewer.PdfRendererView
import com.rajat.pdfviewer.compose.PdfRendererViewCompose
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/* ---------------- PreviewDocumentScreen ---------------- */

@Composable
fun PreviewDocumentScreen(
    navBaseController: NavController,
    navHostController: NavHostController,
    fileModel: FileModel,
    modifier: Modifier = Modifier
) {
    // Preview area takes 80% of the screen height
    val configuration = LocalConfiguration.current
    // screenHeightDp is already in dp, so an 800 dp tall screen gives a 640 dp preview height.
    val screenHeight = configuration.screenHeightDp.toFloat()
    val height = Modifier
        .fillMaxWidth()
        .height((screenHeight * 0.8f).dp)
    // The extension is compared with dotted forms such as ".pdf". A null here fails every
    // comparison below.
    val extension = FileUtils.getExtension(fileModel.name)?.lowercase(Locale.ROOT)
    // The content type is compared with bare subtypes such as "pdf" or "png", not full MIME
    // strings. It is null when the model has no document.
    val contentType = fileModel.document?.contentType?.lowercase(Locale.ROOT)

    // The extension and content type use different spellings, so each needs its own set.
    val imageFiles = setOf(".jpeg", ".jpg", ".png")
    val imageFilesType = setOf("jpeg", "jpg", "png")

    Scaffold(
        topBar = {
            CustomToolbar(
                title = if (fileModel.name.isNotBlank()) fileModel.name else "Preview Document",
                onBack = { navHostController.navigateUp() }
            )
        }
    ) { innerPadding ->
        Column(
            modifier = modifier
                .padding(innerPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // PDF is tested first, so a model matching both the PDF and image checks is shown as a
            // PDF.
            when {
                // PDF
                extension == ".pdf" || contentType == "pdf" -> {
                    PreviewPdfFile(
                        fileModel = fileModel,
                        modifier = height
                    )
                }

                // Images: allow from realPath (file), url (file) or uploaded url
                extension in imageFiles || contentType in imageFilesType -> {
                    PreviewImageFile(
                        fileModel = fileModel,
                        modifier = height
                    )
                }

                else -> {
                    // This is reached when neither value matches, including when both are null.
                    EmptyItems(
                        text = "This file type isn't supported",
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}

@Composable
fun PreviewImageFile(fileModel: FileModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current

    // isShowing drives the spinner, isError holds a message to display, and filePath holds the
    // decoded Bitmap despite its name.
    var isShowing by remember { mutableStateOf(false) }
    var isError by remember { mutableStateOf<String?>(null) }
    var filePath by remember { mutableStateOf<Bitmap?>(null) }

    // The effect is keyed on fileModel, so a new model cancels any running load and restarts it.
    // The resets stop a previous image or error from showing meanwhile.
    LaunchedEffect(fileModel) {
        isShowing = true
        isError = null
        filePath = null
        try {
            // submit().get() blocks until Glide finishes, so it must run off the main thread.
            val loadedBitmap = withContext(Dispatchers.IO) {
                // Sources are tried in order: realPath first, then url as a local path when not
                // uploaded, then url as a remote address. An uploaded model that has a realPath
                // still loads from disk.
                when {
                    // Local real path
                    fileModel.realPath.isNotBlank() -> {
                        val f = File(fileModel.realPath)
                        Glide.with(context)
                            .asBitmap()
                            .load(f)
                            .submit()
                            .get()
                    }
                    // local file path (not uploaded)
                    !fileModel.uploaded && fileModel.url.isNotBlank() -> {
                        val f = File(fileModel.url)
                        Glide.with(context)
                            .asBitmap()
                            .load(f)
                            .submit()
                            .get()
                    }
                    // uploaded image - load from remote URL
                    fileModel.uploaded && fileModel.url.isNotBlank() -> {
                        Glide.with(context)
                            .asBitmap()
                            .load(fileModel.url)
                            .submit()
                            .get()
                    }
                    else -> null
                }
            }

            // The else branch yields null, which becomes the "no source" error rather than an
            // empty image.
            filePath = loadedBitmap
            if (loadedBitmap == null) {
                isError = "No source available for this image"
            }
        } catch (e: Exception) {
            // Glide load failures surface from get() as exceptions, and their message is embedded
            // in the error text.
            isError = "Failed to load image: ${e.message}"
        } finally {
            // The spinner is cleared on both success and failure.
            isShowing = false
        }
    }

    when {
        // The spinner takes priority, then the error, then the image. If none applies, nothing is
        // drawn.
        isShowing -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }

        isError != null -> {
            EmptyItems(
                text = isError ?: "There's an issue with this image",
                modifier = Modifier.fillMaxSize()
            )
        }

        filePath != null -> {
            // filePath is a delegated property, so the null check does not smart-cast it, and !!
            // is used instead.
            Image(
                bitmap = filePath!!.asImageBitmap(),
                contentDescription = "Preview Image",
                modifier = modifier
            )
        }

        else -> {
            // Nothing to show yet/needed
        }
    }
}

/* ---------------- PreviewPdfFile ---------------- */

@Composable
fun PreviewPdfFile(
    fileModel: FileModel,
    modifier: Modifier = Modifier
) {
    // The File is recomputed only when fileModel changes. Null means either an uploaded remote
    // file or no usable source.
    val fileToRenderer = remember(fileModel) {

            when {
                // If the fileModel has an actual local file path
                fileModel.realPath.isNotBlank() -> File(fileModel.realPath)

                // If it's local but not uploaded, the URL is a file path
                !fileModel.uploaded && fileModel.url.isNotBlank() -> File(fileModel.url)

                // Uploaded remote -> let renderer handle URL
                else -> null
            }
    }

    // While this is non-null, a label and detail pair is shown above the viewer; success or
    // error clears it.
    var isShowing by remember { mutableStateOf<Pair<String, String>?>(null) }
    // Only onError sets this, and nothing clears it afterwards.
    var isError by remember { mutableStateOf<String?>(null) }

    // The callback is remembered without a key, so one object lives across recompositions and
    // writes into the state variables above.
    val statusCallBack = remember {
        object : PdfRendererView.StatusCallBack {
            override fun onError(error: Throwable) {
                isShowing = null
                isError = error.message
            }

            override fun onPdfLoadProgress(progress: Int, downloadedBytes: Long, totalBytes: Long?) {
                // A totalBytes of 5242880 gives "5.00 MB", and null gives "Unknown". String.format
                // uses the default locale, so the decimal separator can vary.
                val totalSizeMB = totalBytes?.let { String.format("%.2f MB", it / (1024.0 * 1024.0)) } ?: "Unknown"
                val downloadedMB = String.format("%.2f MB", downloadedBytes / (1024.0 * 1024.0))
                // For example, progress 40 with 2097152 of 5242880 bytes shows "Progress: 40%
                // (2.00 MB / 5.00 MB)".
                isShowing = Pair("Progress", "$progress% ($downloadedMB / $totalSizeMB)")
            }

            override fun onPdfLoadSuccess(absolutePath: String) {
                isShowing = null
            }
        }
    }

    // The banner is drawn above the viewer, not in place of it, so it stacks with whatever the
    // when below renders.
    if (isShowing != null) {
        val message = "${isShowing?.first}: ${isShowing?.second}"
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .padding(16.dp), contentAlignment = Alignment.Center
        ) {
            CustomText(
                message,
                colorResource(R.color.my_primary_10),
                fontDimensionResourceSp(R.dimen.text_normal_size),
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    when {
        // isNullOrBlank means an error whose message is null or blank is not treated as an error,
        // and the viewer stays on screen.
        !isError.isNullOrBlank() -> {
            EmptyItems(
                text = isError ?: "There's an issue with this file",
                modifier = Modifier.fillMaxSize()
            )
        }

        fileToRenderer != null -> {

            // This branch renders a resolved local path, whether it came from realPath or from a
            // non-uploaded url.
            PdfRendererViewCompose(
                file = fileToRenderer,
                modifier = modifier,
                statusCallBack = statusCallBack
            )

        }

        else -> {
            // Uploaded file -> we want to load the remote url directly
            if (fileModel.uploaded) {
                // Only uploaded models reach this, and the renderer fetches the URL itself,
                // reporting download progress through the callback.
                PdfRendererViewCompose(
                    url = fileModel.url,
                    modifier = modifier,
                    statusCallBack = statusCallBack
                )

            } else {
                // This handles a model that is not uploaded and has neither a real path nor a url.
                EmptyItems(
                    text = "No source available for this file",
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}
