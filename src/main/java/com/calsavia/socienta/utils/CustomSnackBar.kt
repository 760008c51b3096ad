/*
 * Shows typed status messages in two ways: show() builds a View-based Snackbar and fills it with
 * an inflated layout colored for the type, and CustomSnackBarManager copies what a Compose
 * SnackbarHostState is showing into observable state. SnackBarType links the two. It maps each of
 * ERROR, INFO and SUCCESS to an icon, an accent color and a background color, which both show()
 * and CustomSnackBarCompose use. CustomSnackBarData holds message, type and duration for the
 * Compose side.
 */
package com.calsavia.socienta.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import com.google.android.material.snackbar.Snackbar
import com.calsavia.socienta.R

class CustomSnackBar {

    /**
     * duration here is Material3's SnackbarDuration, not the Int length that show() passes to the
     * View Snackbar.
     */
    data class CustomSnackBarData(
        val message: String,
        val type: SnackBarType,
        val duration: SnackbarDuration
    )

    enum class SnackBarType {
        ERROR, INFO, SUCCESS;

        /**
         * Loads the same icon as getIconResId, but as a Drawable for the View path, while the
         * Compose path uses the id.
         */
        fun getIcon(context: Context): Drawable? = when (this) {
            ERROR -> AppCompatResources.getDrawable(context, R.drawable.ic_error_new)
            INFO -> AppCompatResources.getDrawable(context, R.drawable.ic_info_new)
            SUCCESS -> AppCompatResources.getDrawable(context, R.drawable.ic_success_new)
        }

        fun getIconResId() = when (this) {
            ERROR -> R.drawable.ic_error_new
            INFO -> R.drawable.ic_info_new
            SUCCESS -> R.drawable.ic_success_new
        }

        /**
         * These are resource ids, not color values, so callers resolve them through
         * context.getColor or colorResource. The accent colors both the side strip and the message
         * text.
         */
        fun getColor() = when (this) {
            ERROR -> R.color.my_snack_bar_error_color
            INFO -> R.color.my_snack_bar_info_color
            SUCCESS -> R.color.my_snack_bar_success_color
        }

        fun getBackgroundColor() = when (this) {
            ERROR -> R.color.my_snack_bar_background_error_color
            INFO -> R.color.my_snack_bar_background_info_color
            SUCCESS -> R.color.my_snack_bar_background_success_color
        }
    }

    companion object {
        @SuppressLint("RestrictedApi", "MissingInflatedId")
        fun show(context: Context, parentView: View, message: String, length: Int, type: SnackBarType) {
            // The text is empty, so the stock message view stays but shows nothing, and the
            // inflated layout carries the content. length goes straight to Snackbar, so it takes
            // LENGTH_SHORT, LENGTH_LONG, LENGTH_INDEFINITE or a count in milliseconds.
            val snackbar: Snackbar = Snackbar.make(parentView, "", length)

            // The layout is inflated with no parent, so the XML root's layout params are not
            // applied here; addView attaches it later.
            val view = LayoutInflater.from(context).inflate(R.layout.item_info_snack_bar, null)

            // Set background
            val lytBgParent = view.findViewById<LinearLayout>(R.id.lyt_bg_parent)
            lytBgParent.setBackgroundColor(context.getColor(type.getBackgroundColor()))

            // Set color view
            val viewColor = view.findViewById<View>(R.id.view_color)
            viewColor.setBackgroundColor(context.getColor(type.getColor()))

            // Set icon
            val imgIcon = view.findViewById<ImageView>(R.id.img_icon)
            imgIcon.setImageDrawable(type.getIcon(context))

            // Set text message
            val txtText = view.findViewById<TextView>(R.id.txt_text)
            txtText.text = message
            txtText.setTextColor(context.getColor(type.getColor()))

            // Set close button action
            val btnClose = view.findViewById<ImageView>(R.id.btn_close)
            // The lambda captures this snackbar, so the button dismisses only the instance built
            // in this call.
            btnClose.setOnClickListener {
                snackbar.dismiss()
            }

            // Modify Snackbar layout
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            // Clears the stock inner padding so the custom background fills the bar from edge to
            // edge.
            snackbarLayout.setPadding(0, 0, 0, 0)
            // Index 0 places the custom view ahead of the stock content view inside
            // SnackbarLayout. This must happen before show().
            snackbarLayout.addView(view, 0)
            snackbar.show()
        }
    }

    class CustomSnackBarManager {
        /**
         * Only observeSnackbarState writes this, and outside code reads it through the read-only
         * currentSnackBar.
         */
        private val _currentSnackBar: MutableState<CustomSnackBarData?> = mutableStateOf<CustomSnackBarData?>(null)
        val currentSnackBar: State<CustomSnackBarData?> = _currentSnackBar

        /**
         * Mirrors the snackbar that hostState currently shows into currentSnackBar, and clears it
         * when that snackbar goes away. Suspends while the caller's scope is active.
         */
        suspend fun observeSnackbarState(hostState: SnackbarHostState) {
            // snapshotFlow emits again whenever currentSnackbarData changes, and collect never
            // returns on its own, so this runs until the calling coroutine is cancelled.
            snapshotFlow { hostState.currentSnackbarData }.collect { data ->
                _currentSnackBar.value = data?.let {
                    // SnackbarVisuals carry no type, so every snackbar copied here is recorded as
                    // ERROR, and null data (nothing showing) becomes null.
                    CustomSnackBarData(it.visuals.message, SnackBarType.ERROR, it.visuals.duration)
                }
            }
        }
    }

}
