package com.calsavia.socienta.screens.logged.fill_individual_details.address_adapter

import androidx.recyclerview.widget.DiffUtil
import com.calsavia.socienta.model.contact_utils.addresses.Address

/**
 * Rows are matched on the address text, as in ContactProfileAddressAdapter; Address.equals
 * decides whether a row must be bound again.
 */
class AddressDiffCallBacks : DiffUtil.ItemCallback<Address>() {
    override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean {
        return oldItem.address == newItem.address
    }

    override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean {
        return newItem == oldItem
    }
}
