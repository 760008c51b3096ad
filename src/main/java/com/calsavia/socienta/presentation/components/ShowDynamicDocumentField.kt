/*
 * Renders one server-described document field as a DocumentInputField, taking its files and error
 * state from the shared maps keyed by the field's documentType. Tapping upload navigates to the
 * upload fragment with the type and label, while remove and preview are forwarded to the caller's
 * callbacks. A multiple-permission launcher is also built, and a denial with no rationale to show
 * sets a flag that makes RequestPermissionsDialog open an AlertDialog leading to this app's
 * settings page. The helpers at the end check the storage or media-image permission that applies
 * to the running SDK level, and whether a rationale may be shown.
 */
package com.calsavia.socienta.presentation.components

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.v2.DocumentSettings
import com.calsavia.socienta.presentation.components.document_field.DocumentInputField
import com.calsavia.socienta.utils.FileModel

@Composable
fun ShowDynamicDocumentField(
    documentField: DocumentSettings,
    documentsFieldValues: MutableState<Map<String, MutableState<List<FileModel>>>>,
    documentsFieldErrors: MutableState<Map<String, MutableState<String?>>>,
    navBaseController : NavController,
    modifier: Modifier = Modifier,
    onRemoveFileModel: (FileModel) -> Unit,
    onPreviewFileModel: (FileModel) -> Unit

) {
    val context = LocalContext.current

    // permission check var
    val isPermissionPermanentlyDenied = rememberPermissionState()
    // Drives RequestPermissionsDialog, and every dialog outcome sets it back to false through the
    // onDismiss lambda below.
    val permanentDeniedCase = remember { mutableStateOf(false) }
    RequestPermissionsDialog(permanentDeniedCase.value, {
        permanentDeniedCase.value = false
    }) {
        // A "package" URI with this app's package name makes the settings screen open on this
        // app's details page.
        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(settingsIntent)
    }

    // launcher handling the result of a permission request
    val requestPermissionsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        isPermissionPermanentlyDenied.value = !(permissions.isEmpty() || permissions.values.all { it })
        // The state above is true when any result is false, while an empty map counts as not
        // denied. The loop stops at the first denied permission with no rationale, and
        // return@forEach only skips to the next entry. For example, {READ_MEDIA_IMAGES=false} from
        // a non-Activity context sets the dialog flag.
        permissions.forEach { (permission, isGranted) ->
            if (!isGranted) {
                // Check if should show rationale
                if (!shouldShowPermissionRationale(context, permission)) {
                    // If not, it means the user has selected "Don't ask again"
                    permanentDeniedCase.value = true
                    return@rememberLauncherForActivityResult
                }
                // Otherwise keep checking the remaining permissions
                return@forEach
            }
        }
    }

    DocumentInputField(
        modifier = modifier,
        title = documentField.documentTypeLabel ?: "",
        isRequired = documentField.required ?: false,
        errorState = documentsFieldErrors.value[documentField.documentType] ?: remember {
            mutableStateOf(null)
        },
        files = documentsFieldValues.value[documentField.documentType],
        onUpload = {
            if (!documentField.documentType.isNullOrBlank()) {
                // A null or blank documentType leaves the upload tap without effect.
                val bundle = Bundle()
                // The list is [type, label], with the label falling back to the type, so type
                // "passport" with a null label gives ["passport", "passport"].
                bundle.putStringArrayList("unknown_type", arrayListOf(documentField.documentType, documentField.documentTypeLabel ?: documentField.documentType))
                navBaseController.navigate(R.id.docuementUploadFragment, bundle)
            }
        },
        onRemove = {
            onRemoveFileModel(it)
        },
        onPreviewDocument = {
            onPreviewFileModel(it)
        })
}
@Composable
fun RequestPermissionsDialog(
    isPermissionPermanentlyDenied: Boolean,
    onDismiss: () -> Unit,
    onGoToSettings: () -> Unit
) {
    // When the flag is false, nothing is composed and no dialog exists.
    if (isPermissionPermanentlyDenied) {
        val context = LocalContext.current
        // Keyed on Unit, the dialog is built once each time the flag turns true, and disposing it,
        // whether the flag clears or the caller leaves composition, dismisses the dialog.
        DisposableEffect(Unit) {
            val alertDialog = AlertDialog.Builder(context)
                .setTitle("Permission Denied")
                .setMessage("You have denied the permission permanently. Please enable it from settings.")
                .setPositiveButton("Go to Settings") { _, _ ->
                    onGoToSettings()
                    // Clears the caller's flag after opening settings, so the dialog is not shown
                    // again on return.
                    onDismiss()
                }
                .setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                    // Every choice, including back, clears the caller's flag.
                    onDismiss()
                }
                .setOnCancelListener { onDismiss() }
                .show()
            onDispose { alertDialog.dismiss() }
        }
    }
}

@Composable
fun rememberPermissionState(): MutableState<Boolean> {
    val context = LocalContext.current
    // The check runs only on first composition, and later changes come only from writes to the
    // returned state.
    return remember {
        mutableStateOf(hasNoPermission(context))
    }
}

/**
 * Returns true when a needed permission is missing: READ_MEDIA_IMAGES on API 33 and later,
 * READ_EXTERNAL_STORAGE on 29 to 32, and either READ or WRITE_EXTERNAL_STORAGE below 29.
 */
fun hasNoPermission(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_MEDIA_IMAGES
        ) != PackageManager.PERMISSION_GRANTED
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    }
}

fun shouldShowPermissionRationale(context: Context, permission: String): Boolean {
    // A rationale can be asked only of an Activity, and any other context yields false, which the
    // launcher treats as a permanent denial.
    return if (context is Activity) {
        ActivityCompat.shouldShowRequestPermissionRationale(context, permission)
    } else {
        false
    }
}
