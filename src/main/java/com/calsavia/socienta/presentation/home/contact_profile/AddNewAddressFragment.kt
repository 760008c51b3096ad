/*
 * Lets the user enter one address and returns it to the screen below this one on the navigation
 * stack. setUp reads an optional AddressAPIModel and list position from the arguments and binds
 * the model. setViews fills the input field with the current address, and setObservers wires up
 * the submit button. On submit, the typed text is written into the same model, which is stored
 * with the position in the previous entry's saved state before the stack is popped.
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
import com.calsavia.socienta.databinding.FragmentAddNewAddressBinding
import com.calsavia.socienta.model.AddressAPIModel
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddNewAddressFragment : Hilt_AddNewAddressFragment() {
    lateinit var binding: FragmentAddNewAddressBinding
    private var addressModel = AddressAPIModel("",
        false,
        false
    )
    /**
     * -1 means a new address rather than an edit. It is sent back unchanged with the result.
     */
    private var position: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_address, container, false)
        setUp()
        setViews()
        setObservers()
        return binding.root
    }

    private fun setUp() {
        if (arguments != null) {
            arguments?.getParcelable<AddressAPIModel>("ADDRESS")?.let {
                addressModel = it
            }
            // Bundle.getInt returns 0 when the key is absent, so -1 remains only when there are no
            // arguments at all.
            position = arguments?.getInt("POSITION") ?: -1
        }
        binding.addressModel = addressModel
    }

    private fun setObservers() {
        binding.submit.setOnClickListener {
            // Empty or whitespace-only input puts an error on the field and returns without
            // handing anything back.
            if (binding.addressField.templateEditText.text.isNullOrBlank()) {
                binding.addressField.templateEditText.error = getString(R.string.this_field_is_required)
                return@setOnClickListener
            }
            addressModel.address = binding.addressField.templateEditText.text.toString()
            // Both values are set before popBackStack, because after the pop
            // previousBackStackEntry would point to a different entry.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("ADDRESS", addressModel)
            findNavController().previousBackStackEntry?.savedStateHandle?.set("POSITION", position)
            findNavController().popBackStack()
        }
    }

    private fun setViews() {
        ShortTextEditTextOverFlowTitleProcedures(
            binding.addressField, getString(R.string.address), true, addressModel.address, getString(R.string.address)
        ).shape()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<TextView>(R.id.toolbar_title)?.let {
            // The title and button switch to edit wording only for a non-empty address with a
            // position other than -1. Otherwise they keep their layout text.
            if (!addressModel.address.isNullOrEmpty() && position != -1) {
                it.text = getString(R.string.edit_address)
                binding.submit.text = getString(R.string.edit)
            }
        }
    }

}
