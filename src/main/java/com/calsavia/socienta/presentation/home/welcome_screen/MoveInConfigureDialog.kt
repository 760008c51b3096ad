/*
 * Shows a move-in setup dialog with two radio groups, one for who the user is and one for whom
 * they are applying, and lets the user continue only with a complete, allowed pair. Listeners on
 * both groups work out whether Next is enabled. Listeners on the landlord and someone-else buttons
 * disable the opposite button and clear it, so those two are not left chosen together. Next maps
 * the selection to a MovingTypeEnum name, navigates to moveInFragment with it in a Bundle, then
 * dismisses. Every listener and helper reads binding, which onCreateDialog assigns first.
 */
package com.calsavia.socienta.presentation.home.welcome_screen

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.DialogMoveInConfigureBinding
import com.calsavia.socienta.utils.OnSingleClickListener

class MoveInConfigureDialog : DialogFragment() {


    /**
     * Assigned in onCreateDialog before any listener is attached; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogMoveInConfigureBinding


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Inflated with no parent and without attaching, because AlertDialog.Builder.setView below
        // attaches the root.
        binding =
            DataBindingUtil.inflate(
                requireActivity().layoutInflater,
                R.layout.dialog_move_in_configure,
                null,
                false
            )


        binding.btnCancel.setOnSingleCLick {
            dismiss()
        }

        binding.btnNext.setOnSingleCLick {
            // RadioGroup reports -1 when nothing is checked, so both groups must have a selection
            // before navigating.
            if (binding.radGroupSelectWhoYouAre.checkedRadioButtonId != -1 && binding.radGroupForWhomYouAreApplying.checkedRadioButtonId != -1) {

                val isRequestForSomeoneElse =
                    binding.radSomeoneElse.isChecked == true

                // For example, rad_tenant gives moving_type_tenant. Any other checked id leaves
                // movingType null, and that null is still put into the Bundle.
                val movingType: String? = when (binding.radGroupSelectWhoYouAre.checkedRadioButtonId) {
                    R.id.rad_landlord -> MovingTypeEnum.MOVING_TYPE_LANDLORD.typeName
                    R.id.rad_landlord_short_term -> MovingTypeEnum.MOVING_TYPE_TENANT_SHORT_TERM.typeName
                    R.id.rad_tenant -> MovingTypeEnum.MOVING_TYPE_TENANT.typeName
                    else -> null
                }

                // is_request_for_someone_else and moving_type are the argument keys handed to
                // moveInFragment.
                val bundle = Bundle().apply {
                    putBoolean("is_request_for_someone_else", isRequestForSomeoneElse)
                    putString("moving_type", movingType)
                }
                findNavController().navigate(
                    R.id.moveInFragment, bundle
                )
                dismiss()
            } else if (binding.radGroupForWhomYouAreApplying.checkedRadioButtonId == -1) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.please_select_for_whom_you_are_applying),
                    Toast.LENGTH_LONG
                ).show()
            } else if (binding.radGroupSelectWhoYouAre.checkedRadioButtonId == -1) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.please_select_who_you_are),
                    Toast.LENGTH_LONG
                ).show()
            }
        }


        // Decides Next on every change in this group. Landlord with someone-else disables it, any
        // other complete pair enables it, and a missing side (-1) disables it. For example, tenant
        // then someone-else enables Next.
        binding.radGroupForWhomYouAreApplying.setOnCheckedChangeListener { _, checkedId ->
            val whoYouAre = binding.radGroupSelectWhoYouAre.checkedRadioButtonId
            if (checkedId == R.id.rad_someone_else && whoYouAre == R.id.rad_landlord) {
                enableNextBtn(false)
            } else if (whoYouAre != -1 && checkedId != -1) {
                enableNextBtn(true)
            } else {
                enableNextBtn(false)
            }

            //enabling landlord
            if (checkedId != R.id.rad_someone_else) {
                enableLandlordRadioBtn(true)
            }
        }


        // Mirror of the listener above with the groups swapped, so Next is correct whichever group
        // changes last.
        binding.radGroupSelectWhoYouAre.setOnCheckedChangeListener { _, checkedId ->
            val forWhomYouAreApply =
                binding.radGroupForWhomYouAreApplying.checkedRadioButtonId
            if (checkedId == R.id.rad_landlord && forWhomYouAreApply == R.id.rad_someone_else) {
                enableNextBtn(false)
            } else if (forWhomYouAreApply != -1 && checkedId != -1) {
                enableNextBtn(true)
            } else {
                enableNextBtn(false)
            }

            //enabling someone else
            if (checkedId != R.id.rad_landlord) {
                enableSomeoneElseRadioBtn(true)
            }
        }

        // Checking someone-else greys out landlord and, if landlord was already chosen, clears
        // that group. clearCheck fires the group listener with -1, which disables Next and keeps
        // someone-else enabled.
        binding.radSomeoneElse.setOnCheckedChangeListener { _, isChecked ->
            val landLordRadioBtn = binding.radLandlord.isChecked
            if (isChecked) {
                enableLandlordRadioBtn(false)
                if (landLordRadioBtn) {
                    binding.radGroupSelectWhoYouAre.clearCheck()
                }
            }
        }

        // Choosing landlord greys out someone-else and clears the for-whom group if someone-else
        // was checked. This leaves Next disabled until that group is answered again.
        binding.radLandlord.setOnCheckedChangeListener { _, isChecked ->
            val radSomeoneElse = binding.radSomeoneElse.isChecked
            if (isChecked) {
                enableSomeoneElseRadioBtn(false)
                if (radSomeoneElse) {
                    binding.radGroupForWhomYouAreApplying.clearCheck()
                }
            }
        }


        // The window background is made transparent so only the inflated layout's own background
        // shows.
        val dialog: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        dialog.setView(binding.root)

        return dialog.create().apply {
            window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    /**
     * Sets both the enabled state, which blocks clicks, and the tint: my_primary_1 when enabled
     * and card_color when not.
     */
    private fun enableNextBtn(isEnabled: Boolean) {
        binding.btnNext.isEnabled = isEnabled
        if (isEnabled) {
            binding.btnNext.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.my_primary_1
                    )
                )
        } else {
            binding.btnNext.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.card_color
                    )
                )
        }
    }

    //landlord radioBtn
    private fun enableLandlordRadioBtn(isEnabled: Boolean) {
        // Greys the landlord button's tint and text with gray_400 while disabled, and restores
        // my_primary_1 and my_dark_1 when enabled.
        binding.radLandlord.isEnabled = isEnabled
        if (isEnabled) {
            binding.radLandlord.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.my_primary_1
                )
            )
            binding.radLandlord.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.my_dark_1)
            )
        } else {
            binding.radLandlord.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.gray_400
                )
            )
            binding.radLandlord.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.gray_400)

            )
        }
    }

    //rad someone else radio btn
    private fun enableSomeoneElseRadioBtn(isEnabled: Boolean) {
        // Same styling as the landlord helper, applied to the someone-else button.
        binding.radSomeoneElse.isEnabled = isEnabled
        if (isEnabled) {
            binding.radSomeoneElse.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.my_primary_1
                )
            )
            binding.radSomeoneElse.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.my_dark_1)

            )
        } else {
            binding.radSomeoneElse.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.gray_400
                )
            )
            binding.radSomeoneElse.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.gray_400)

            )
        }
    }


    /**
     * Member extension, usable only inside this dialog; every click handler here uses the default
     * time of 500.
     */
    fun View.setOnSingleCLick(time: Long = 500, doClick: (View) -> Unit) {
        this.setOnClickListener(
            OnSingleClickListener(
                time,
                doClick
            )
        )
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()
    }

    companion object

}
