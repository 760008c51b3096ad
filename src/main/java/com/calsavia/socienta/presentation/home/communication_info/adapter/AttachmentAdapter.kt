/*
 * Shows a list of AttachmentItem values in a RecyclerView and reports row taps to one registered
 * listener. Each new list is diffed by AttachmentDiffCallBacks. Each row inflates an
 * AttachmentBinding, binds its item through data binding, and forwards clicks with the item at the
 * tapped position. setListener must be called before the first tap, or reading the lateinit
 * listener throws.
 */
package com.calsavia.socienta.presentation.home.communication_info.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.databinding.AttachmentBinding
import com.calsavia.socienta.presentation.auth.my_units.model.AttachmentItem

class AttachmentAdapter :
    ListAdapter<AttachmentItem, AttachmentAdapter.MyViewHolder>(AttachmentDiffCallBacks()) {
    private lateinit var listener: FileItemListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            AttachmentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(private val binding: AttachmentBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(item: AttachmentItem) {

            binding.item = item
            binding.executePendingBindings()

        }

        override fun onClick(p0: View?) {
            // A row that has been removed, or is still being laid out, reports NO_POSITION. The
            // tap is dropped here instead of indexing currentList with -1.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            listener.onFileClicked(currentList[adapterPosition])
        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    class AttachmentDiffCallBacks : DiffUtil.ItemCallback<AttachmentItem>() {
        /**
         * Rows are matched by id, so an item whose id is unchanged but whose fields change is
         * rebound in place rather than removed and re-inserted. areContentsTheSame then uses
         * equals to decide whether that rebind is needed.
         */
        override fun areItemsTheSame(oldFiles: AttachmentItem, newFiles: AttachmentItem) = oldFiles.id == newFiles.id

        override fun areContentsTheSame(oldFiles: AttachmentItem, newFiles: AttachmentItem): Boolean =
            newFiles == oldFiles
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    interface FileItemListener {
        fun onFileClicked(fileItem: AttachmentItem)
    }

    fun setListener(fileItemListener: FileItemListener) {
        listener = fileItemListener
    }
}
