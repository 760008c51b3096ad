/*
 * Adds a Snackbar on the fragment's root view and a Toast, both long by default.
 */
package com.calsavia.socienta.model.fragment.fragments_with_messages

import android.content.Context
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment

open class MessagesFragments : MyBaseFragment() {

    /**
     * requireView throws if the fragment has no view.
     */
    fun showSnack(message: String, duration: Int = Snackbar.LENGTH_LONG) {
        Snackbar.make(requireView(), message, duration).show()

    }

    fun showToast(message: String, context: Context = requireContext(), duration: Int = Toast.LENGTH_LONG) {
        Toast.makeText(context, message, duration).show()

    }

}
