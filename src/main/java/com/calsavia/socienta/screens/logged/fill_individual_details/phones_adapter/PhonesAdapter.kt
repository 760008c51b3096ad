/*
 * Shows the editable phone rows of a form in a RecyclerView and forwards their button clicks to a
 * PhoneItemListener. Lists are diffed by PhoneDiffCallBacks. Each bind writes the row position
 * into the item's id and styles the text field. It shows the default radio button only when there
 * is more than one phone, and gives the first row a plus icon and every other row a minus icon.
 * Clicks on the add/remove button or the default radio are resolved to the current item and passed
 * to the listener, which must be set before any click.
 */
package com.calsavia.socienta.screens.logged.fill_individual_details.phones_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.databinding.AdditionalPhoneItemBinding
import com.calsavia.socienta.model.contact_utils.phones.Phone
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.phone_procedures.PhoneEditTextOverFlowTitleProcedures

class PhonesAdapter : ListAdapter<Phone, PhonesAdapter.MyViewHolder>(PhoneDiffCallBacks()) {

    interface PhoneItemListener {
        fun onPhoneButtonClick(item: Phone)
        fun onPhoneDefaultClicked(item: Phone)
    }

    /**
     * Must be set through setListener before the first click: onClick reads it with no check, and
     * reading a lateinit property before assignment throws.
     */
    private lateinit var listener: PhoneItemListener

    fun setListener(listener: PhoneItemListener) {
        this.listener = listener
    }

    inner class MyViewHolder(private val binding : AdditionalPhoneItemBinding) : RecyclerView.ViewHolder(binding.root) , View.OnClickListener{

        init {
            itemView.setOnClickListener(this)
            binding.additionalPhoneRemoveButton.setOnClickListener(this)
            binding.additionalPhoneDefaultRadioButton.setOnClickListener(this)
        }

        /**
         * itemCount is the adapter's total, used to hide the default radio for a lone phone.
         * Writing position into item.id keeps ids equal to row positions, which the listener's
         * rule that id 0 adds a row depends on.
         */
        fun bind(item : Phone , position : Int , itemCount : Int) {
            item.id = position
            binding.item = item
            PhoneEditTextOverFlowTitleProcedures(binding.additionalPhoneEditTextLayout,Socienta.context.getString(
                R.string.phone))
                .shape()
            binding.additionalPhoneDefaultRadioButton.visibility = if (itemCount > 1) View.VISIBLE else View.GONE
            // Row 0 is the add row and every other row removes itself, matching the id check the
            // listener makes.
            if (position == 0){
                binding.additionalPhoneRemoveButton.setImageResource(R.drawable.plus_icon_wrapper)
            }else{
                binding.additionalPhoneRemoveButton.setImageResource(R.drawable.minus_icon_wrapper)
            }
            // Applies the binding changes immediately rather than on the next frame, so a recycled
            // row does not briefly show the previous item.
            binding.executePendingBindings()
        }

        override fun onClick(p0: View?) {
            // adapterPosition is NO_POSITION while the holder is being removed or is not laid out,
            // and getItem cannot take it.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // Clicks on the row itself also reach this method but match neither id, so they do
            // nothing.
            if (p0?.id == R.id.additional_phone_remove_button){
                val items = getItem(this@MyViewHolder.adapterPosition)
                listener.onPhoneButtonClick(items)
            }

            if (p0?.id == R.id.additional_phone_default_radio_button){
                val items =getItem(this@MyViewHolder.adapterPosition)
                listener.onPhoneDefaultClicked(items)
            }
        }
    }
    class PhoneDiffCallBacks : DiffUtil.ItemCallback<Phone>(){
        override fun areItemsTheSame(oldItem: Phone, newItem: Phone): Boolean {
            // Rows are matched by id, which bind resets to the position, so matching follows row
            // position.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Phone, newItem: Phone): Boolean {
            // Uses Phone's equals to decide whether a matched row needs rebinding.
            return newItem == oldItem
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(AdditionalPhoneItemBinding.inflate(LayoutInflater.from(parent.context) , parent ,false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item , position , this.itemCount)
    }

}
