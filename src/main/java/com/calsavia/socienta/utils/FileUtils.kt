package com.calsavia.socienta.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException
import okhttp3.ResponseBody

/**
 * File helpers for picked, downloaded and opened documents. Reading a picked file's display name
 * is FilePathUtils.getTitle.
 */
object FileUtils {

    /**
     * The extension with its dot, as the callers compare it (".pdf", ".jpg"); null when the name
     * has none.
     */
    fun getExtension(name: String?): String? {
        if (name == null) return null
        val dot = name.lastIndexOf('.')
        return if (dot >= 0) name.substring(dot) else null
    }

    /**
     * A content URI asks its provider; any other URI is judged by the extension of its path.
     */
    fun getMimeType(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            return context.contentResolver.getType(uri)
        }
        val extension = getExtension(uri.lastPathSegment ?: uri.toString())
            ?.substring(1)?.lowercase()
            ?: return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    fun getUri(file: File): Uri = Uri.fromFile(file)

    fun getFile(context: Context, uri: Uri): File = File(getPath(context, uri))

    /**
     * A local path for the URI. Content is copied into the cache folder first (see
     * readFileContentAndSaveToFile); an empty path means the copy failed.
     */
    fun getPath(context: Context, uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val title = FilePathUtils.getTitle(context.contentResolver, uri)
            return readFileContentAndSaveToFile(uri, context, title?.let { File(it).name }) ?: ""
        }
        return uri.path ?: uri.toString()
    }

    /**
     * Copies the URI's content to the cache folder under fileName (or the URI's last segment) and
     * returns the copy's path, or null when it cannot be read or written.
     */
    fun readFileContentAndSaveToFile(uri: Uri, context: Context, fileName: String?): String? {
        val name = fileName?.takeIf { it.isNotBlank() } ?: uri.lastPathSegment ?: "file"
        val target = File(context.cacheDir, name)
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { stream -> target.outputStream().use { stream.copyTo(it) } }
            target.path
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
    }

    /**
     * Writes the whole body to path and returns that file; null when writing fails. The body is
     * closed either way.
     */
    fun writeResponseBodyToDisk(body: ResponseBody, path: String): File? {
        val file = File(path)
        return try {
            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            file
        } catch (e: IOException) {
            null
        } finally {
            body.close()
        }
    }
}
