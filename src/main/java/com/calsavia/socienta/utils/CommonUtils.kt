package com.calsavia.socienta.utils

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

object CommonUtils {

    /**
     * Shows a spinner that back or outside taps cannot close; the caller keeps the dialog and
     * cancels it when the work ends.
     */
    fun showLoadingDialog(context: Context): AlertDialog {
        val dialog = AlertDialog.Builder(context)
            .setView(ProgressBar(context))
            .setCancelable(false)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        return dialog
    }
}
