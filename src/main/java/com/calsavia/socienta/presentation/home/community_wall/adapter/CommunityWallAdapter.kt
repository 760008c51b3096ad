/*
 * Shows community wall posts in a RecyclerView through a ListAdapter, which diffs each submitted
 * list with ItemDiffCallBacks. Each holder inflates a card with data binding and fills its title,
 * community name and formatted sent date. Taps go to the listener as the holder's adapter
 * position, so the listener must be set before the first tap.
 */
package com.calsavia.socienta.presentation.home.community_wall.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.databinding.CommunityWallCardBinding
import com.calsavia.socienta.presentation.home.community_wall.provider.CommunityWallViewModel.FetchedItem
import com.calsavia.socienta.utils.MyDateFormatter

class CommunityWallAdapter : ListAdapter<FetchedItem, CommunityWallAdapter.MyViewHolder>(
    ItemDiffCallBacks()
) {
    private val TAG = "Emails Adapter"
    var list : MutableList<FetchedItem> = mutableListOf()
    lateinit var listener:ItemListener
    inner class MyViewHolder(private val binding: CommunityWallCardBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }
        override fun onClick(view: View) {
            listener.onItemClicked(adapterPosition)
        }
        fun bind(item : FetchedItem, position: Int, itemCount: Int) {
            // Variables are only set when the item has a communication response, and a missing
            // subject or community name binds as an empty string.
            item.communicationResponse?.let { content ->
                binding.titleVar = content.subject?:""
                binding.communityNameVar = item.communityName?:""
                binding.dateSentVar = MyDateFormatter.changeFormat(date = content.dateSent)
            }
            // Applies the new values right away, so the card does not show old data until the next
            // frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =  CommunityWallCardBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position),position,itemCount)
    }

    class ItemDiffCallBacks : DiffUtil.ItemCallback<FetchedItem>() {
        /**
         * Items count as the same when their community IDs match.
         */
        override fun areItemsTheSame(oldItem: FetchedItem, newItem: FetchedItem): Boolean = oldItem.communityID == newItem.communityID
        /**
         * The data class compares all three fields when checking whether contents changed.
         */
        override fun areContentsTheSame(oldItem: FetchedItem, newItem: FetchedItem): Boolean = newItem == oldItem
    }
    interface ItemListener{
        fun onItemClicked(position: Int)
    }



}
