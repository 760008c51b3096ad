/*
 * Lets the user enter a phone number and choose its type, then returns a PhoneAPIModel to the
 * previous navigation entry. setUp reads an optional phone and list position from the arguments
 * and binds the phone. setViews pre-fills the number and type fields, and the type field opens a
 * two-item dialog that writes a type code into the held phone. On submit, validatePhone checks the
 * number text and the chosen type. A new model is then stored with the position in the previous
 * entry's saved state, and the stack is popped.
 */
package com.calsavia.socienta.presentation.home.contact_profile

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentAddNewPhoneBinding
import com.calsavia.socienta.model.PhoneAPIModel
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.phone_procedures.PhoneEditTextOverFlowTitleProcedures
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddNewPhoneFragment : Hilt_AddNewPhoneFragment() {
    lateinit var binding: FragmentAddNewPhoneBinding
    /**
     * This holds the incoming phone. The type dialog changes its phoneType in place, and both
     * validation and the result read that value back.
     */
    private var phone = PhoneAPIModel("", false, false)
    private var position: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_phone, container, false)
        setUp()
        setViews()
        setObservers()
        return binding.root
    }

    private fun setUp() {
        if (arguments != null) {
            arguments?.getParcelable<PhoneAPIModel>("PHONE")?.let {
                this.phone = it
            }
            // getInt yields 0 when the key is absent, so -1, meaning a new phone, survives only
            // when there are no arguments.
            position = arguments?.getInt("POSITION") ?: -1
        }
        Log.d("TAG", "WWW setUp: ${this.phone.number}")
        Log.d("TAG", "WWW setUp: $position")
        binding.phoneModel = this.phone
    }

    private fun setObservers() {
        binding.phoneTypeInput.root.setOnClickListener {
            showTypesDialog()
        }

        binding.submit.setOnClickListener {
            if (!validatePhone()) {
                return@setOnClickListener
            }
            // The result is a fresh model. The number comes from the field, isDefault and
            // isWhatsapp come from the incoming phone, and phoneType is whatever the dialog last
            // set.
            val model = PhoneAPIModel(
                binding.phoneInput.templateEditText.text.toString(), phone.isDefault, phone.isWhatsapp
            ).apply {
                phoneType = phone.phoneType
            }
            // Both values are set before popBackStack, while previousBackStackEntry is still the
            // caller's entry.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("PHONE", model)
            findNavController().previousBackStackEntry?.savedStateHandle?.set("POSITION", position)
            findNavController().popBackStack()
        }
    }

    private fun validatePhone(): Boolean {
        // The checks run in order and return at the first failure, so only one error is shown per
        // tap.
        if (binding.phoneInput.templateEditText.text.isNullOrBlank()) {
            binding.phoneInput.templateEditText.error = getString(R.string.this_field_is_required)
            return false
        }
        // Patterns.PHONE must match the whole text. Digits with spaces, dashes, dots, parentheses
        // or a leading plus pass, while text with letters, such as "555-abcd", fails.
        if (!Patterns.PHONE.matcher(binding.phoneInput.templateEditText.text).matches()) {
            binding.phoneInput.templateEditText.error = getString(R.string.invalid_input)
            return false
        }
        // The type is checked on the model, not on the field text, but the error is shown on the
        // type field.
        if (phone.phoneType.isBlank()) {
            binding.phoneTypeInput.templateEditText.error = getString(R.string.this_field_is_required)
            return false
        }
        return true
    }

    private fun setViews() {
        PhoneEditTextOverFlowTitleProcedures(
            binding.phoneInput, getString(R.string.phone_no), true, phone.number, getString(R.string.phone)
        ).shape()
        binding.phoneTypeInput.setMyTitle(getString(R.string.phone_type))
        binding.phoneTypeInput.setMyHint(getString(R.string.phone_type))
        // The stored codes "m" and "h" map to their labels. Any other value, including the initial
        // empty type, leaves the field blank.
        binding.phoneTypeInput.setMyInputValue(
            when(phone.phoneType) {
                "m" -> getString(R.string.mobile_no)
                "h" -> getString(R.string.home)
                else -> ""
            }
        )
    }

    private fun showTypesDialog() {
        AlertDialog.Builder(requireContext()).apply {
            val items = arrayOf<CharSequence>(getString(R.string.mobile_no), getString(R.string.home))
            // which is the index of the tapped item. Index 0 stores "m" and shows the mobile
            // label, index 1 stores "h" and shows the home label, and any other index clears both.
            setItems(items) { dialog, which ->
                binding.phoneTypeInput.templateEditText.text = when(which) {
                    0 -> {
                        phone.phoneType = "m"
                        getString(R.string.mobile_no)
                    }
                    1 -> {
                        phone.phoneType = "h"
                        getString(R.string.home)
                    }
                    else -> {
                        phone.phoneType = ""
                        ""
                    }
                }
                dialog.dismiss()
            }
            setTitle(getString(R.string.phone_type))
            setCancelable(true)
            show()
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<TextView>(R.id.toolbar_title)?.let {
            // The title and button switch to edit wording only when a phone with a non-empty
            // number came in with a position other than -1.
            if (!phone.number.isNullOrEmpty() && position != -1) {
                it.text = getString(R.string.edit_phone)
                binding.submit.text = getString(R.string.edit)
            }
        }
    }

}
