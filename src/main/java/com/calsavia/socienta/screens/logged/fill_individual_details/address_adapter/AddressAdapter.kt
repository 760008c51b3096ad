/*
 * Shows editable Address rows in a RecyclerView through ListAdapter, which diffs with
 * AddressDiffCallBacks. Binding a row stamps its position into the item, shapes its address field
 * and picks a plus icon for the first row and a minus icon for the others. Clicks on the button
 * and the billing and delivery radio buttons go to one AddressItemListener. The listener receives
 * the Address at the row's current adapter position. setListener must be called before any click,
 * because the listener is lateinit.
 */
package com.calsavia.socienta.screens.logged.fill_individual_details.address_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.databinding.AdditionalAddressItemBinding
import com.calsavia.socienta.model.contact_utils.addresses.Address
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.address_procedures.AddressEditTextOverFlowTitleProcedures

class AddressAdapter :
    ListAdapter<Address, AddressAdapter.MyViewHolder>(
        AddressDiffCallBacks()
    ) {

    /**
     * Reading this before setListener throws UninitializedPropertyAccessException, which happens
     * on the first handled click.
     */
    private lateinit var listener: AddressItemListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AdditionalAddressItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    fun setListener(listener: AddressItemListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item: Address? = getItem(position)
        holder.bind(item!!, position, itemCount)
    }

    inner class MyViewHolder
        (private val binding:  AdditionalAddressItemBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            // The whole row is registered too, but onClick matches none of its ids, so a plain row
            // click does nothing.
            itemView.setOnClickListener(this)
            binding.addressItemRemoveButton.setOnClickListener(this)
            binding.addressItemIsBillingRadioButton.setOnClickListener(this)
            binding.addressItemIsDeliverRadioButton.setOnClickListener(this)
        }

        fun bind(item: Address, position: Int, count: Int) {
            // Ids follow display order and are rewritten on every bind, for example the third row
            // gets id 2. After a removal, rebound rows are renumbered.
            item.id = position
            binding.item = item
            val procedures = (AddressEditTextOverFlowTitleProcedures(
                binding.additionalAddressEditTextLayout,
                Socienta.context.getString(R.string.address)
            )
                    )
            procedures.shape()
            // Both icons send the same onClickAddressButton callback, so the listener must tell
            // add from remove, for example by the item's id.
            if (position == 0) {
                binding.addressItemRemoveButton.setImageResource(R.drawable.plus_icon_wrapper)
            } else {
                binding.addressItemRemoveButton.setImageResource(R.drawable.minus_icon_wrapper)
            }
            binding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            // A row being removed or not yet laid out reports NO_POSITION (-1), which getItem
            // cannot take.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            if (view?.id == R.id.addressItemRemoveButton)
                listener.onClickAddressButton(getItem(adapterPosition))
            if (view?.id == R.id.addressItemIsBillingRadioButton)
                listener.onAddressIsBilling(getItem(adapterPosition))
            if (view?.id == R.id.addressItemIsDeliverRadioButton)
                listener.onAddressIsDeliver(getItem(adapterPosition))
        }
    }
}
