/*
 * Shows CommunitiesResponse rows through ListAdapter, treating rows as the same item when their
 * ids match and as unchanged when they are equal. Each row binds its item into the data-binding
 * layout, and a tap reports the row's adapter position to the listener given to setListener.
 * setListener must be called before the first tap because the listener is lateinit. filterOf
 * submits either the full list or only the items whose name contains the query, ignoring case.
 */
package com.calsavia.socienta.presentation.auth.communities

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.databinding.CommunityListItemBinding
import java.util.ArrayList
import java.util.Locale

class CommunitiesAdapter : ListAdapter<CommunitiesResponse, CommunitiesAdapter.MyViewHolder>(CommunityDiffCallBacks()) {
    var list: ArrayList<CommunitiesResponse> = ArrayList()

    inner class MyViewHolder(private val binding: CommunityListItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // Registered once when the holder is created, so recycled holders keep the same
            // listener.
            itemView.setOnClickListener(this)
        }

        fun bind(item: CommunitiesResponse) {
            binding.item = item
            binding.executePendingBindings()
        }

        override fun onClick(v: View) {
            // Sends a position, not the item, so the receiver must look it up in its own list; the
            // position can be -1 (NO_POSITION) while the row is being removed.
            listener.onCommunityClicked(adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(CommunityListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun setListener(listener: CommunityItemListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    interface CommunityItemListener {
        fun onCommunityClicked(position: Int)
    }

    /**
     * A tap before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: CommunityItemListener

    class CommunityDiffCallBacks : DiffUtil.ItemCallback<CommunitiesResponse>() {
        override fun areItemsTheSame(oldItem: CommunitiesResponse, newItem: CommunitiesResponse): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CommunitiesResponse, newItem: CommunitiesResponse): Boolean {
            return newItem == oldItem
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterOf(query:String,list:List<CommunitiesResponse>){
        // An empty or whitespace-only query shows the whole list unchanged.
        if (query.isBlank()){
            submitList(list)
        }else {
            val filteredList: ArrayList<CommunitiesResponse> = ArrayList()
            list.toMutableList().forEach {
                // Both sides are lowercased with Locale.ROOT, so the match does not depend on the
                // device locale; the query "ab" matches "Abc" and "CAB".
                if (it.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                    filteredList.add(it)
                }
            }
            submitList(filteredList)
        }
        // Forces every visible row to rebind, on top of the diff that submitList computes.
        notifyDataSetChanged()
    }

}
