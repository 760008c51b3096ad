/*
 * Collects a free-text reason for cancelling a calendar booking and hands it back to the screen
 * that opened it. When submit is tapped with a blank field, the field shows an error and the
 * screen stays open. Otherwise the text goes into the previous back stack entry's SavedStateHandle
 * under "reasonCancel" and this screen is popped. The caller must observe that key to receive the
 * reason.
 */
package com.calsavia.socienta.presentation.home.event_preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentCancelEventCalendarBookReasonBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelEventCalendarBookReasonFragment : Hilt_CancelEventCalendarBookReasonFragment() {

    lateinit var binding: FragmentCancelEventCalendarBookReasonBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_cancel_event_calendar_book_reason,
            container,
            false
        )
        binding.submitBtn.setOnClickListener {

            if (binding.reasonEditText.text.toString().isBlank()) {
                binding.reasonEditText.error = getString(R.string.this_field_is_required)
                return@setOnClickListener
            }
            // If there is no previous entry, the safe calls skip storing the reason, but the pop
            // below still runs.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "reasonCancel", binding.reasonEditText.text.toString()
            )
            findNavController().popBackStack()
        }
        return binding.root
    }
}
