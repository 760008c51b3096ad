/*
 * Shows buildings as rows in a RecyclerView and reports a tapped row's item to a listener.
 * ListAdapter compares each newly submitted list with the current one through the diff callback,
 * updating only the rows that changed. Each holder binds its item through data binding and
 * registers itself as its row's click handler. At click time the holder looks up the item by its
 * current adapter position. Call setListener before any row can be clicked, because reading the
 * lateinit listener before assignment throws.
 */
package com.calsavia.socienta.presentation.home.buildings_list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsavia.socienta.data.remote.responses.BuildingsListResponse
import com.calsavia.socienta.databinding.ProjectListItemBinding

class ProjectsListAdapter :
    ListAdapter<BuildingsListResponse, ProjectsListAdapter.MyViewHolder>(ProjectDiffCallBacks()) {

    private lateinit var listener: ProjectItemListener
    interface ProjectItemListener {
        fun onClick(item: BuildingsListResponse)
    }

    fun setListener(listener: ProjectItemListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ProjectListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class MyViewHolder(private val binding: ProjectListItemBinding): RecyclerView.ViewHolder(binding.root), View.OnClickListener{
        init {
            // Registered once per holder, so recycled holders keep it and the item is resolved at
            // click time rather than captured in bind.
            itemView.setOnClickListener(this)
        }
        fun bind(item: BuildingsListResponse){
            binding.item = item
            // Applies the binding now instead of on the next frame, so a recycled row never
            // briefly shows the previous item.
            binding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            // A removed row, or one awaiting layout, reports NO_POSITION, and getItem with it
            // would fail.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            listener.onClick(getItem(adapterPosition))
        }
    }
    class ProjectDiffCallBacks: DiffUtil.ItemCallback<BuildingsListResponse>(){
        override fun areItemsTheSame(
            oldItem: BuildingsListResponse,
            newItem: BuildingsListResponse
        ): Boolean {
            // Rows with equal ids count as the same building.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: BuildingsListResponse,
            newItem: BuildingsListResponse
        ): Boolean {
            // The building's own equals decides whether such a row must be redrawn.
            return newItem == oldItem
        }

    }

}
