/*
 * Callbacks an address row sends when its add/remove button or its billing or delivery radio
 * button is clicked.
 */
package com.calsavia.socienta.screens.logged.fill_individual_details.address_adapter

import com.calsavia.socienta.model.contact_utils.addresses.Address

interface AddressItemListener {
    fun onClickAddressButton(item: Address)
    fun onAddressIsBilling(item: Address)
    fun onAddressIsDeliver(item: Address)
}
