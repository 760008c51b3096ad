/*
 * Turns a list of Email values into rows inflated from EmailItemReviewBinding. A caller passes a
 * new list to submitList. ListAdapter diffs it against the list on screen with EmailDiffCallBacks.
 * It then creates holders in onCreateViewHolder and fills them in onBindViewHolder, only for rows
 * that were added or changed.
 */
package com.calsavia.socienta.presentation.auth.review_info.review_email_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.databinding.EmailItemReviewBinding
import com.calsavia.socienta.model.contact_utils.emails.Email

/**
 * Read-only rows of the review screen (sign-up) and of the profile pages.
 */
class ReviewEmailAdapter : ListAdapter<Email, ReviewEmailAdapter.MyViewHolder>(EmailDiffCallBacks()) {

    /**
     * True on the profile pages (set by IndividualViewPageFragment), false on the review screen.
     * The rows look the same on both.
     */
    private var isProfileScreen = false

    fun setScreen(isProfileScreen: Boolean) {
        this.isProfileScreen = isProfileScreen
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = EmailItemReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class MyViewHolder(private val binding: EmailItemReviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Email) {
            // executePendingBindings writes the email into the views now rather than on the next
            // frame, so a reused row shows its new item at once.
            binding.setEmail(item)
            binding.executePendingBindings()
        }
    }

    class EmailDiffCallBacks : DiffUtil.ItemCallback<Email>() {
        override fun areItemsTheSame(oldItem: Email, newItem: Email): Boolean {
            // Rows match on id, so an email whose text changes keeps its row and is rebound in
            // place; areContentsTheSame then decides whether a rebind is needed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Email, newItem: Email): Boolean {
            return newItem == oldItem
        }
    }
}
