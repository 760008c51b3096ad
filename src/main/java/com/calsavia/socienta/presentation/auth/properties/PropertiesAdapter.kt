/*
 * Shows property entries in a RecyclerView through a data-bound row layout and reports row taps to
 * a listener by adapter position. The base list adapter diffs submitted lists, matching rows by id
 * and comparing contents with PropertiesResponse equality. filterOf either submits the list it is
 * given or a copy narrowed by a case-insensitive match on subCommunityName.
 */
package com.calsavia.socienta.presentation.auth.properties

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.databinding.PropertyListItemBinding

class PropertiesAdapter: ListAdapter<PropertiesResponse, PropertiesAdapter.MyViewHolder>(CommunityDiffCallBacks()){

    private var list = ArrayList<PropertiesResponse>()
    /**
     * setListener must be called before any row is tapped, because onClick reads this lateinit
     * field and would throw if it was never set.
     */
    private lateinit var listener: CommunityItemListener

    fun setList(list: ArrayList<PropertiesResponse>){
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = PropertyListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)

    }

    class CommunityDiffCallBacks: DiffUtil.ItemCallback<PropertiesResponse>(){
        override fun areItemsTheSame(oldItem: PropertiesResponse, newItem: PropertiesResponse): Boolean {
            // Rows are the same entry when their ids match, even if other fields changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PropertiesResponse, newItem: PropertiesResponse): Boolean {
            return newItem == oldItem
        }
    }

    interface CommunityItemListener {
        fun onCommunityClicked(position: Int)
    }

    fun setListener(listener: CommunityItemListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
       // getItem reads from the list last passed to submitList.
       val current = getItem(position)
        holder.bind(current)
    }



    inner class MyViewHolder(private val binding: PropertyListItemBinding): RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // The whole row is the tap target.
            itemView.setOnClickListener(this)
        }
        fun bind(item: PropertiesResponse){
            // Appends the lowercased mollakName in parentheses when it is non-empty, differs
            // case-insensitively from subCommunityName and is not already appended, e.g. "Alpha"
            // with "BETA" becomes "Alpha (beta)". This writes to the item itself.
            val subCommunityName = item.communityM?.mollakName?.lowercase()
            val communityName = item.subCommunityName?.lowercase()
            if(subCommunityName!= null && subCommunityName.isNotEmpty()) {
                // The endsWith check keeps repeated binds of the same item from appending the
                // suffix again, since the item's name is changed in place.
                if (!communityName.equals(subCommunityName) && communityName?.endsWith(" (${subCommunityName})") != true) {
                    item.subCommunityName = "${item.subCommunityName} (${subCommunityName})"
                }
            }
            binding.apply {
                this.item = item
                // Applies the bound values right away, so the row shows the current item before it
                // is drawn.
                executePendingBindings()
            }

        }

        override fun onClick(view: View) {
            // adapterPosition is -1 if the holder is no longer attached to a position when the tap
            // arrives.
            listener.onCommunityClicked(adapterPosition)
        }
    }

    fun filterOf(query: String, list: List<PropertiesResponse>){
        val result = if(query.isBlank()) list
            else {
                list.filter {
                    // Entries with a null subCommunityName always pass, and the match ignores
                    // case, so query "mar" keeps "Dubai Marina".
                    it.subCommunityName?.lowercase()?.contains(query.lowercase()) ?: true
                }

        }
        submitList(result)
        notifyDataSetChanged()
    }
}
