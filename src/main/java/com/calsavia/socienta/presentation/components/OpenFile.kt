/*
 * Routes a FileModel to a viewer. PDFs go to myPdfFragment and jpg, jpeg and png images go to
 * pdfViewerFragment. Other uploaded files go to webViewFileViewerFragment. Each screen gets the
 * item in a bundle under "FILE". Anything else is handed to an external app through an ACTION_VIEW
 * intent on its URL.
 */
package com.calsavia.socienta.presentation.components

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavController

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.FileUtils

class OpenFile {

  companion object {
    fun onOpenFile(
      item: FileModel,
      navController: NavController,
      isCommunity: Boolean? = false
    ) {
      val intent = Intent(Intent.ACTION_VIEW)
      // Lets the later startActivity run from Socienta.context even if that is not an Activity
      // context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      val extension = FileUtils.getExtension(item.name)
      val imageExtensions: ArrayList<String> = ArrayList(listOf(".jpg", ".jpeg", ".png"))
      val bundle = Bundle()

      // Only an explicit true adds the flag, so null and false behave the same.
      if (isCommunity == true) {
        bundle.putBoolean("IS_COMMUNITY_RULES_FILE", true)
      }

      when {
        // The name extension is matched with its leading dot, while contentType is matched without
        // a dot. Either match is enough, for example "Report.PDF" lowercases to ".pdf". PDF is
        // checked before images.
        extension?.lowercase() == ".pdf" || item.document?.contentType?.lowercase() == "pdf" -> {
          bundle.putParcelable("FILE", item)
          navController.navigate(R.id.myPdfFragment, bundle)
        }
        extension?.lowercase() in imageExtensions || item.document?.contentType?.lowercase() in arrayListOf(
          "jpg", "jpeg", "png"
        ) -> {
          bundle.putParcelable("FILE", item)
          navController.navigate(R.id.pdfViewerFragment, bundle)
        }
        else -> {
          // Uploaded files stay in the app, and all others open externally.
          if (item.uploaded) {
            bundle.putParcelable("FILE", item)
            navController.navigate(R.id.webViewFileViewerFragment, bundle)
          } else {
            // Deriving the MIME type from the URL lets the system pick an app that handles that
            // type.
            val type = FileUtils.getMimeType(Socienta.context,  Uri.parse(item.url))
            intent.setDataAndType(Uri.parse(item.url), type )
            try {
              Socienta.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
              // No installed app can view this file type.
            }
          }
        }

      }
    }
  }
}
