/*
 * Turns the result Intent of a file pick into local file paths. A single uri in data is handled
 * first, and the clipData items are read only when data is null. Uris with the file scheme yield
 * their own path. Any other single uri is copied by FileUtils.readFileContentAndSaveToFile under a
 * name that getTitle finds and baseFileName cleans. Any other multi-pick uri is resolved by
 * FileUtils.getPath. A null intent, or one with neither data nor clipData, gives an empty list.
 */
package com.calsavia.socienta.utils

import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.File

class FilePathUtils {
    companion object {
        private val LOG_TAG: String = "FilePathUtils"

        /**
         * Keeps only the part after the last slash or backslash, so "docs/a\b.pdf" becomes
         * "b.pdf". An empty result, ".", or ".." gives null, so the saved copy's name has no
         * directory part.
         */
        private fun baseFileName(name: String?): String? {
            if (name == null) return null
            val base = name.substringAfterLast('/').substringAfterLast('\\')
            return if (base.isEmpty() || base == "." || base == "..") null else base
        }

        fun getTitle(contentResolver: ContentResolver, uri: Uri): String? {
            val returnCursor: Cursor? = contentResolver.query(uri, null, null, null, null)
            // The last path segment is the fallback used when the provider returns no cursor.
            var title: String? = uri.lastPathSegment
            LogInstrumentation.d(LOG_TAG, "getTitle: uri.lastPathSegment ${uri}")
            LogInstrumentation.d(LOG_TAG, "getTitle: uri.lastPathSegment ${title}")

            if (returnCursor != null) {
                returnCursor.moveToFirst()
                // Uris with authority "media" are read from the image TITLE column, and all others
                // from the openable DISPLAY_NAME column.
                title = if (uri.authority == "media") {
                    returnCursor.getString(
                        returnCursor.getColumnIndex(MediaStore.Images.ImageColumns.TITLE)
                    )
                } else {
                    returnCursor.getString(
                        returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    )
                }
                returnCursor.close()
            }
            return title
        }

        fun getRealPath(activity: Activity, context: Context, intent: Intent?): ArrayList<String> {
            val paths = ArrayList<String>()
            if (intent?.data != null) {
                var uri: Uri? = intent.data
                var file: File? = null
                var isFileScheme = false
                if (uri?.scheme == "file") {
                    file = File(intent.data?.path.toString())
                    LogInstrumentation.d(LOG_TAG, "getRealPath:uri.data?.path " + intent.data?.path)
                    // getUriForFile throws IllegalArgumentException when the file lies outside the
                    // provider's configured paths.
                    uri = FileProvider.getUriForFile(
                        activity,
                        "com.calsavia.socienta.utils.ExtendFileProvider",
                        file!!
                    )
                    LogInstrumentation.d(LOG_TAG, "getRealPath:oldUri " + uri.toString())

                    isFileScheme = true
                }
                if (isFileScheme) {
                    paths.add(file?.path.toString())
                } else {
                    // The copy must return a non-null path, since a null result throws here
                    // instead of adding a null entry.
                    val path =
                        FileUtils.readFileContentAndSaveToFile(
                            uri!!,
                            context,
                            baseFileName(getTitle(context.contentResolver, uri))
                    )!!
                    paths.add(path)
                }
            } else {
                val clipData: ClipData? = intent?.clipData
                if (clipData != null) {
                    LogInstrumentation.d(LOG_TAG, "getRealPath:uri?.clipData " + clipData)
                    val count = clipData.itemCount
                    var file: File? = null
                    var isFileScheme = false
                    for (i in 0 until count) {
                        var currentUri = clipData.getItemAt(i).uri

                        if (currentUri?.scheme != null) {
                            if (currentUri.scheme.equals("file")) {
                                file = File(currentUri.path)
                                currentUri = FileProvider.getUriForFile(
                                    activity,
                                    "com.calsavia.socienta.utils.ExtendFileProvider",
                                    file!!
                                )
                                isFileScheme = true
                            }
                        }
                        if (isFileScheme) {
                            paths.add(file?.path.toString())
                            // The flag is reset for each item, so a later non-file uri is not
                            // reported with an earlier item's file path.
                            isFileScheme = false
                        } else {
                            paths.add(
                                FileUtils.getPath(context, currentUri!!)
                        )
                        }
                    }
                }
            }
            return paths
        }
    }
}
