/*
 * Turns a list of Phone values into rows inflated from PhoneItemReviewBinding. A caller passes a
 * new list to submitList. ListAdapter diffs it against the list on screen with PhoneDiffCallBacks.
 * It then creates holders in onCreateViewHolder and fills them in onBindViewHolder, only for rows
 * that were added or changed.
 */
package com.calsavia.socienta.presentation.auth.review_info.review_phone_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.databinding.PhoneItemReviewBinding
import com.calsavia.socienta.model.contact_utils.phones.Phone

/**
 * Read-only rows of the review screen (sign-up) and of the profile pages.
 */
class ReviewPhoneAdapter : ListAdapter<Phone, ReviewPhoneAdapter.MyViewHolder>(PhoneDiffCallBacks()) {

    /**
     * True on the profile pages (set by IndividualViewPageFragment), false on the review screen.
     * The rows look the same on both.
     */
    private var isProfileScreen = false

    fun setScreen(isProfileScreen: Boolean) {
        this.isProfileScreen = isProfileScreen
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = PhoneItemReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class MyViewHolder(private val binding: PhoneItemReviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Phone) {
            // executePendingBindings writes the phone into the views now rather than on the next
            // frame, so a reused row shows its new item at once.
            binding.setPhone(item)
            binding.executePendingBindings()
        }
    }

    class PhoneDiffCallBacks : DiffUtil.ItemCallback<Phone>() {
        override fun areItemsTheSame(oldItem: Phone, newItem: Phone): Boolean {
            // Rows match on id, so a phone whose number changes keeps its row and is rebound in
            // place; areContentsTheSame then decides whether a rebind is needed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Phone, newItem: Phone): Boolean {
            return newItem == oldItem
        }
    }
}
