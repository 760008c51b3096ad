/*
 * Turns a list of Address values into rows inflated from AddressItemReviewBinding. A caller passes
 * a new list to submitList. ListAdapter diffs it against the list on screen with
 * AddressDiffCallBacks. It then creates holders in onCreateViewHolder and fills them in
 * onBindViewHolder, only for rows that were added or changed.
 */
package com.calsavia.socienta.presentation.auth.review_info.review_address_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.databinding.AddressItemReviewBinding
import com.calsavia.socienta.model.contact_utils.addresses.Address

/**
 * Read-only rows of the review screen (sign-up) and of the profile pages.
 */
class ReviewAddressAdapter : ListAdapter<Address, ReviewAddressAdapter.MyViewHolder>(AddressDiffCallBacks()) {

    /**
     * True on the profile pages (set by IndividualViewPageFragment), false on the review screen.
     * The rows look the same on both.
     */
    private var isProfileScreen = false

    fun setScreen(isProfileScreen: Boolean) {
        this.isProfileScreen = isProfileScreen
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AddressItemReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class MyViewHolder(private val binding: AddressItemReviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Address) {
            // executePendingBindings writes the address into the views now rather than on the next
            // frame, so a reused row shows its new item at once.
            binding.setAddress(item)
            binding.executePendingBindings()
        }
    }

    class AddressDiffCallBacks : DiffUtil.ItemCallback<Address>() {
        override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean {
            // Rows match on the address text itself, so editing that text counts as one row
            // removed and another inserted, not as a row updated in place.
            return oldItem.address == newItem.address
        }

        override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean {
            return newItem == oldItem
        }
    }
}
