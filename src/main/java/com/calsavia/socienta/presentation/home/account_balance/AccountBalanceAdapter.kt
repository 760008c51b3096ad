/*
 * Shows communities in a RecyclerView, each row binding the community and a count of its units.
 * Rows come from the submitted ListAdapter data, diffed first by id and then by equality. Unit
 * counts are read from communitiesUnits by community id, and clicks look up the separate list
 * field by position. Callers must therefore keep list in the same order as the submitted data and
 * fill communitiesUnits, and must call setListener before any row is clicked.
 */
package com.calsavia.socienta.presentation.home.account_balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsavia.socienta.databinding.BalanceUnitsListItemBinding
import com.calsavia.socienta.model.Community
import com.calsavia.socienta.model.Unit

import java.util.ArrayList

class AccountBalanceAdapter: ListAdapter<Community, AccountBalanceAdapter.MyViewHolder>(CommunityDiffCallBacks()){

    /**
     * Must be set through setListener before the first click, or reading this lateinit field
     * throws.
     */
    private lateinit var listener: CommunityItemListener
    var list = arrayListOf<Community>()
    var communitiesUnits = hashMapOf<String,ArrayList<Unit>>()

    inner class MyViewHolder(private val binding: BalanceUnitsListItemBinding):
        RecyclerView.ViewHolder(binding.root), View.OnClickListener{

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(item: Community){
            // Truncates the balance to a whole number, so "12.7" becomes "12". This rewrites the
            // item itself, and a non-numeric balance throws.
            item.balance = item.balance.toDouble().toInt().toString()
            binding.item = item
            // Shows "null Units" when communitiesUnits has no entry for this community id.
            binding.communityListItemProjectName.text = ("${communitiesUnits[item.id]?.size} Units")
            binding.executePendingBindings()
        }
        override fun onClick(view: View?) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            listener.onItemClicked(list[position])
        }
    }

    class CommunityDiffCallBacks : DiffUtil.ItemCallback<Community>(){
        override fun areItemsTheSame(oldItem: Community, newItem: Community): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Community, newItem: Community): Boolean {
            return newItem == oldItem
        }

    }
    fun setListener(listener: CommunityItemListener){
        this.listener = listener
    }

    interface CommunityItemListener{
        fun onItemClicked(community: Community)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(BalanceUnitsListItemBinding
            .inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


}
