/*
 * Shows work permit types in a RecyclerView list, filters them by description and reports taps to
 * a listener. Every list submitted from outside is kept as the full list, while filter hands its
 * result straight to the parent submitList, so each search starts again from the last full list
 * rather than from an earlier filtered result. DiffUtil matches rows by id and compares their
 * content with equals. setListener must be called before any row is tapped, because the listener
 * is lateinit.
 */
package com.calsavia.socienta.presentation.type_of_work

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.data.remote.responses.WorkPermitTypeResponse
import com.calsavia.socienta.databinding.TypeOfWorkListItemBinding

class TypeOfWorkAdapter :
    ListAdapter<WorkPermitTypeResponse, TypeOfWorkAdapter.MyViewHolder>(TypeOfWorkDiffCallBacks()) {

    /**
     * Stays uninitialized until setListener runs; a tap before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: TypeOfWorkItemListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            TypeOfWorkListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setListener(listener: TypeOfWorkItemListener) {
        this.listener = listener
    }

    /**
     * Null until a list is submitted; filter then falls back to the list currently shown.
     */
    private var fullList: List<WorkPermitTypeResponse>? = null

    override fun submitList(list: List<WorkPermitTypeResponse>?) {
        fullList = list
        super.submitList(list)
    }

    override fun submitList(list: List<WorkPermitTypeResponse>?, commitCallback: Runnable?) {
        fullList = list
        super.submitList(list, commitCallback)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Keeps the items of the last submitted list whose description contains the text, ignoring
     * case. For example, "pla" keeps "Plumbing". Empty text matches every item.
     */
    fun filter(text: String) {
        val templist = ArrayList<WorkPermitTypeResponse>()
        // toMutableList makes a new list, so the loop reads a snapshot and is unaffected by the
        // submit below.
        for (d in (fullList ?: currentList).toMutableList()) {
            if (d.description.lowercase().contains(text.lowercase())) {
                templist.add(d)
            }
        }
        // Calls super to skip the overrides, so fullList keeps every item and clearing the search
        // text brings back the whole list.
        super.submitList(templist)
        notifyDataSetChanged()
    }


    inner class MyViewHolder(private val binding: TypeOfWorkListItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {


        fun bind(item: WorkPermitTypeResponse) {
            binding.item = item
            binding.executePendingBindings()
        }

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(item: View?) {
            // The position is NO_POSITION while the row is being removed or before layout, and the
            // click is dropped then.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            listener.onTypeClicked(getItem(adapterPosition))
        }
    }


    class TypeOfWorkDiffCallBacks : DiffUtil.ItemCallback<WorkPermitTypeResponse>() {

        override fun areItemsTheSame(
            oldItem: WorkPermitTypeResponse,
            newItem: WorkPermitTypeResponse
        ): Boolean {
            // Rows with the same id count as the same item, which lets DiffUtil treat an edit as a
            // change rather than a remove plus an insert.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: WorkPermitTypeResponse,
            newItem: WorkPermitTypeResponse
        ): Boolean {
            // Relies on WorkPermitTypeResponse's equals, so a row is redrawn only when equals
            // reports a difference.
            return newItem == oldItem
        }


    }

    interface TypeOfWorkItemListener {

        fun onTypeClicked(item: WorkPermitTypeResponse)


    }


}
