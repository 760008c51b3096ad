/*
 * Lets the user enter one email address and returns it to the previous navigation entry. setUp
 * copies the email and default flag from an optional EmailAPIModel argument, along with the list
 * position. The email is then bound to the layout and used to pre-fill the field. On submit,
 * validateEmail must pass. A new EmailAPIModel built from the typed text and the original default
 * flag is then stored with the position in the previous entry's saved state, and the stack is
 * popped. onResume relabels the screen for editing when an existing email and position were
 * supplied.
 */
package com.calsavia.socienta.presentation.home.contact_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentAddNewEmailBinding
import com.calsavia.socienta.model.EmailAPIModel
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.email_procedures.EmailEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.validator.email_validator.EmailTextValidator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddNewEmailFragment : Hilt_AddNewEmailFragment() {
    lateinit var binding: FragmentAddNewEmailBinding
    private var email: String = ""
    /**
     * This screen never changes the flag. It is carried from the incoming model into the result.
     */
    private var isDefault: Boolean = false
    private var position: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_email, container, false)
        setUp()
        // This is set after setUp so that both the layout and setViews, which reads
        // binding.emailVar, see the incoming address.
        binding.emailVar = email
        setViews()
        setObservers()
        return binding.root
    }

    private fun setUp() {
        if (arguments != null) {
            arguments?.getParcelable<EmailAPIModel>("EMAIL")?.let {
                email = it.email
                isDefault = it.isDefault
            }
            // getInt gives 0, not -1, when the key is missing, so -1 remains only when there are
            // no arguments.
            position = arguments?.getInt("POSITION") ?: -1
        }
    }

    private fun setObservers() {
        binding.submit.setOnClickListener {
            if (!validateEmail()) {
                return@setOnClickListener
            }
            // The result is built from the field text rather than the stored email, so edits are
            // returned. It is set before popBackStack, while previousBackStackEntry is still the
            // caller's entry.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("EMAIL", EmailAPIModel(binding.email.templateEditText.text.toString(), isDefault))
            findNavController().previousBackStackEntry?.savedStateHandle?.set("POSITION", position)
            findNavController().popBackStack()
        }
    }

    private fun validateEmail(): Boolean {
        // The checks stop at the first failure, so each tap shows one error: first empty or blank
        // input, then a format rejected by EmailTextValidator.
        if (binding.email.templateEditText.text.isNullOrBlank()) {
            binding.email.templateEditText.error = getString(R.string.this_field_is_required)
            return false
        }
        if (!EmailTextValidator(binding.email.templateEditText.text.toString()).isValid()) {
            binding.email.templateEditText.error = getString(R.string.invalid_input)
            return false
        }
        return true
    }

    private fun setViews() {
        EmailEditTextOverFlowTitleProcedures(
            binding.email, getString(R.string.email), true, binding.emailVar, getString(R.string.email)
        ).shape()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<TextView>(R.id.toolbar_title)?.let {
            // Edit wording appears only when a non-empty email came in with a position other than
            // -1.
            if (email.isNotEmpty() && position != -1) {
                it.text = getString(R.string.edit_email)
                binding.submit.text = getString(R.string.edit)
            }
        }
    }

}
