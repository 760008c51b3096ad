/*
 * Shows residents in a RecyclerView list, diffing submitted lists by resident id and then by
 * content. Edit and delete taps are forwarded to a listener together with the item and its adapter
 * position. One adapter-wide flag decides whether every row shows its edit and delete buttons, and
 * changing that flag rebinds all rows. setListener has to be called before any button tap, because
 * the listener is lateinit.
 */
package com.calsavia.socienta.presentation.home.move_in

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsavia.socienta.databinding.ResidentListItemBinding
import com.calsavia.socienta.model.ResidentModel

class ResidentAdapter : ListAdapter<ResidentModel, ResidentAdapter.MyViewHolder>(
    CommunityDiffCallBacks()
) {
    private var list = ArrayList<ResidentModel>()
    private lateinit var listener: ResidentItemListener
    /**
     * Each bind reads this flag; it changes only through showEditDeleteButtons, so the visible
     * rows are redrawn whenever it changes.
     */
    var isShowButtons = true
        private set

    interface ResidentItemListener {
        fun onEditClicked(model: ResidentModel, position: Int)
        fun onDeleteClicked(model: ResidentModel, position: Int)
    }

    fun setListener(listener: ResidentItemListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ResidentListItemBinding = ResidentListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(private val binding: ResidentListItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(item: ResidentModel) {
            binding.model = item
            if (isShowButtons){
                binding.editBtn.visibility = View.VISIBLE
                binding.deleteBtn.visibility = View.VISIBLE
            }
            else{
                binding.editBtn.visibility = View.GONE
                binding.deleteBtn.visibility = View.GONE
            }
            binding.executePendingBindings()
        }

        init {
            // Taps on the row itself also reach onClick, but they match neither button id, so they
            // are ignored.
            itemView.setOnClickListener(this)
            binding.editBtn.setOnClickListener(this)
            binding.deleteBtn.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // Ignores taps while the holder has no adapter position, for example just after its
            // item was removed, since getItem would have no valid index.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            when (view?.id) {
                binding.editBtn.id -> {
                    listener.onEditClicked(getItem(adapterPosition), adapterPosition)
                }
                binding.deleteBtn.id -> {
                    listener.onDeleteClicked(getItem(adapterPosition), adapterPosition)
                }
            }
        }
    }

    class CommunityDiffCallBacks : DiffUtil.ItemCallback<ResidentModel>() {
        override fun areItemsTheSame(oldItem: ResidentModel, newItem: ResidentModel): Boolean {
            // Rows are matched by id, so a resident whose fields changed but whose id stayed the
            // same is animated as a change, not as a removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ResidentModel, newItem: ResidentModel): Boolean {
            // Relies on ResidentModel equality to detect changed fields and rebind the row.
            return newItem == oldItem
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    fun showEditDeleteButtons(isShowButtons: Boolean) {
        this.isShowButtons = isShowButtons
        // Rebinds every row rather than diffing, because the items themselves have not changed and
        // only their button visibility has.
        notifyDataSetChanged()
    }

}
