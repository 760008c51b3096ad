/*
 * Shows uploaded files as cards, binding each file to the layout's item variable, and reports a
 * tapped card's file to the ItemListener given to setListener. Cards are diffed by id and by
 * equals. A tap, though, reads the file from the public list field at the holder's position rather
 * than from the submitted items, so that field has to hold the same files in the same order for a
 * tap to report the card that was shown.
 */
package com.calsavia.socienta.presentation.home.community_docs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.databinding.FileCardItemBinding

@StabilityInferred(parameters = 0)
@Instrumented
class FileCardAdapter : ListAdapter<UploadFileResponse, FileCardAdapter.MyViewHolder>(ItemDiffCallBacks()) {

    /**
     * Set by setListener; a tap before that throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ItemListener
    var list: List<UploadFileResponse> = ArrayList()
    private val TAG = "Emails Adapter"

    init {
        LogInstrumentation.i(TAG,"Emails Adapter's initiated")
    }

    inner class MyViewHolder(private val binding: FileCardItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(item: UploadFileResponse, position: Int, adapterItemCount: Int) {
            binding.item = item
            // Forces the binding now, so the card shows this file before it is drawn instead of on
            // the next frame.
            binding.executePendingBindings()
        }

        override fun onClick(v: View) {
            // A holder that is being removed or is not yet laid out has position -1, and indexing
            // list with it would throw.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            listener.onCardClicked(list[adapterPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: FileCardItemBinding = FileCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    fun setListener(listener: ItemListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position), position, itemCount)
    }

    @StabilityInferred(parameters = 0)
    class ItemDiffCallBacks : DiffUtil.ItemCallback<UploadFileResponse>() {
        override fun areItemsTheSame(
            oldItem: UploadFileResponse,
            newItem: UploadFileResponse
        ): Boolean {
            // The same id means the same card, so an edited file updates its card in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: UploadFileResponse,
            newItem: UploadFileResponse
        ): Boolean {
            return (newItem == oldItem)
        }
    }

    interface ItemListener {
        fun onCardClicked(file: UploadFileResponse)
    }
}
