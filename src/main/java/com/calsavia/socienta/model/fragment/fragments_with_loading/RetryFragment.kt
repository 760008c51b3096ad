/*
 * Shows at most one retry dialog at a time, guarded by isOpen, and passes a retry tap to
 * onRetryClicked, which subclasses override.
 */
package com.calsavia.socienta.model.fragment.fragments_with_loading

import android.app.Dialog
import android.widget.TextView

import com.calsavia.socienta.R

abstract class RetryFragment : ProgressBarFragments() {
    private var isOpen = false

     fun showRetryMessage(content: String?) {
        if (!isOpen) {
            val dialog = Dialog(requireActivity())
            dialog.setContentView(R.layout.retry_dialog)
            dialog.setCancelable(true)
            // A null content shows the literal text "Null".
            dialog.findViewById<TextView>(R.id.content_text_view)?.text = content ?: "Null"
            dialog.findViewById<TextView>(R.id.retry_btn)?.setOnClickListener {
                // Cancel, not dismiss, so the cancel listener fires and resets isOpen.
                dialog.cancel()
                onRetryClicked()
            }
            dialog.setOnCancelListener { isOpen = false }
            dialog.show()
            isOpen = true
        }
    }

    open fun onRetryClicked() {

    }
}
