/*
 * Gives fragments a shared loading indicator driven by a count of pending requests, plus helpers
 * for dialogs, snackbars, styled text and read-more toggling. Each show raises the count, shows
 * the host activity's bar (or the passed one when the host is neither HomeActivity nor
 * AuthActivity) and blocks window touches; each hide lowers it, and the indicator hides only when
 * the count drops below one, so shows and hides must be paired. onDestroyView forces a final hide,
 * zeroes the count and cancels the loading dialog.
 */
package com.calsavia.socienta.model.fragment.fragments_with_loading

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar

import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.DialogDiscardChangesBinding
import com.calsavia.socienta.model.fragment.fragments_with_messages.MessagesFragments
import com.calsavia.socienta.presentation.auth.AuthActivity
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.utils.CommonUtils
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.OnSingleClickListener

@Instrumented
open class ProgressBarFragments : MessagesFragments() {
    var onTesting = false
        private set

    /**
     * Shows not yet matched by a hide; two shows then one hide leave 1, so the indicator stays
     * until the second hide brings it to 0.
     */
    private var requests = 0
    private var alertDialog: AlertDialog? = null
    /**
     * The last bar passed to showProgressBar, kept for onStop and onDestroyView; each call
     * overwrites it, even with null.
     */
    private var progressBar: ProgressBar? = null


    fun showProgressBar(progress: ProgressBar? = null, show: Boolean) {
        progressBar = progress
        val activity = activity
        if (show.not()) {
            requests--
            if (requests < 1) {
                if (activity is HomeActivity) {
                    val activityBinding = activity
                    activityBinding.binding.homeActivityProgressBar.visibility =
                        View.GONE
                    activity.setProgressBarFlag(false)
                } else if (activity is AuthActivity) {
                    activity.binding.authActivityProgressBar.visibility =
                        View.GONE
                    activity.progressBarFlag = false
                } else progress?.visibility = View.GONE

                // Touch is restored in the same step that hides the indicator, so the window stays
                // untouchable while any request is pending.
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        } else {
            requests++
            if (activity is HomeActivity) {
                val activityBinding = activity
                activityBinding.binding.homeActivityProgressBar.visibility =
                    View.VISIBLE
                activity.setProgressBarFlag(true)
            } else if (activity is AuthActivity) {
                activity.binding.authActivityProgressBar.visibility =
                    View.VISIBLE
                activity.progressBarFlag = true
            } else progress?.visibility = View.VISIBLE

            // FLAG_NOT_TOUCHABLE makes the window ignore touch input while loading; it is set on
            // every show, not only the first.
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    /**setOnClickListener With Debouncing*/
    fun View.setOnSingleCLick(interval: Long = 500L, doClick: (View) -> Unit) {
        setOnClickListener(OnSingleClickListener(interval, doClick))
    }

    fun showDiscardChangesDialog() {
        val builder = AlertDialog.Builder(requireActivity())

        val binding =
            DataBindingUtil.inflate<DialogDiscardChangesBinding>(
                LayoutInflater.from(requireActivity()),
                R.layout.dialog_discard_changes, null, false
            )

        builder.setView(binding.root)
        val dialog = builder.create()
        // Not cancelable, so back presses and outside taps do nothing and only the two buttons
        // close it.
        dialog.setCancelable(false)

        // Set the background of the dialog to transparent
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.btnDiscard.setOnClickListener {
            dialog.dismiss()
            findNavController().navigateUp() // Navigate back
        }

        binding.btnCancel.setOnClickListener {
            dialog.dismiss() // Close dialog
        }

        dialog.show()
    }


    fun showCustomSnackBar(
        view: View,
        message: String,
        duration: Int,
        type: CustomSnackBar.SnackBarType
    ) {
        // Empty or whitespace-only messages show nothing.
        if (message.isNotBlank())
            CustomSnackBar.show(requireContext(), view, message, duration, type)
    }

    /** The same snackbar shown on this view, for screens that write view.showCustomSnackBar(..). */
    @JvmName("showCustomSnackBarOnView")
    fun View.showCustomSnackBar(
        message: String,
        duration: Int = Snackbar.LENGTH_SHORT,
        type: CustomSnackBar.SnackBarType
    ) = showCustomSnackBar(this, message, duration, type)

    fun getStyledRemarks(remark: String): SpannableStringBuilder {
        val styledText = SpannableStringBuilder()

        // Append the admin remarks label in bold and gray
        val label = getString(R.string.admin_remarks)
        styledText.append(label)
        // Label spans cover 0 to label.length; with a 9-character label and remark "ok", the label
        // gets 0–9 and the remark 9–11. EXCLUSIVE_EXCLUSIVE leaves text later inserted at either
        // edge unstyled.
        styledText.setSpan(ForegroundColorSpan(Color.GRAY), 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        styledText.setSpan(StyleSpan(Typeface.BOLD), 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val start = styledText.length // Save index before appending remark
        styledText.append(remark)

        // Make remark black and normal style
        styledText.setSpan(ForegroundColorSpan(Color.BLACK), start, styledText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        styledText.setSpan(StyleSpan(Typeface.NORMAL), start, styledText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return styledText
    }

    fun setupReadMore(textView: TextView, readMoreTextView: TextView, maxLines: Int) {
        // Posted so it runs after layout; before that, layout can be null and line counts are
        // unknown.
        textView.post {
            val layout = textView.layout
            if (layout != null && layout.lineCount > 0) {
                // Shown only when the last line is ellipsized, meaning text was cut off at the
                // current maxLines.
                readMoreTextView.visibility =
                    if (layout.getEllipsisCount(layout.lineCount - 1) > 0) View.VISIBLE else View.GONE
            } else {
                readMoreTextView.visibility = View.GONE
            }
        }

        readMoreTextView.setOnClickListener {
            // Int.MAX_VALUE marks the expanded state; a click then collapses to maxLines,
            // otherwise it expands fully.
            if (textView.maxLines == Int.MAX_VALUE) {
                textView.maxLines = maxLines
                readMoreTextView.text = textView.context.getString(R.string.read_more)
            } else {
                textView.maxLines = Int.MAX_VALUE
                readMoreTextView.text = textView.context.getString(R.string.read_less)
            }
        }
    }


    override fun onStop() {
        // Hides only the stored bar; the count, the activity's indicator and the touch flag are
        // left unchanged.
        progressBar?.visibility = View.GONE
        super.onStop()
    }

    override fun onDestroyView() {
        // Resets the count so a later show starts from zero after the view comes back. The
        // observers that would hide the activity's indicator and the dialog go with the view.
        if (requests > 0) {
            // Setting the count to 1 makes the next hide drop it to 0, hiding the indicator and
            // restoring touch in one call however many shows were pending.
            requests = 1
            showProgressBar(progressBar, false)
        }
        requests = 0
        alertDialog?.cancel()
        alertDialog = null
        super.onDestroyView()
    }

    fun showLoadingDialog() {
        // Cancels any held dialog first so only one loading dialog is open at a time.
        alertDialog?.cancel()
        alertDialog = CommonUtils.showLoadingDialog(requireActivity())
    }

    fun hideLoadingDialog() {
        // The reference is kept; the next show or onDestroyView cancels it again.
        alertDialog?.cancel()
    }

}
