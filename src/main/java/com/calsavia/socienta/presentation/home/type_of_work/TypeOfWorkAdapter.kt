/*
 * Shows a list of work permit types in a RecyclerView, with case-insensitive search on their
 * descriptions. Both submitList overloads save the caller's list as fullList. filter searches that
 * saved list and pushes its matches through super.submitList, so fullList is left untouched and a
 * later search still covers every item. A tap on a row goes from its view holder to the listener,
 * so setListener must be called before any click. DiffUtil matches rows by id and compares their
 * contents with equals.
 */
package com.calsavia.socienta.presentation.home.type_of_work

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.responses.WorkPermitTypeResponse
import com.calsavia.socienta.databinding.TypeOfWorkListItemBinding
import java.util.Locale

@Instrumented
class TypeOfWorkAdapter :
    ListAdapter<WorkPermitTypeResponse, TypeOfWorkAdapter.MyViewHolder>(TypeOfWorkDiffCallBacks()) {

    /**
     * onClick reads this without a check, so a click before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: TypeOfWorkItemListener

    interface TypeOfWorkItemListener {
        fun onTypeClicked(item: WorkPermitTypeResponse)
    }

    fun setListener(listener: TypeOfWorkItemListener) {
        this.listener = listener
    }

    /**
     * This stays null until a list is first submitted; until then filter searches currentList
     * instead.
     */
    private var fullList: List<WorkPermitTypeResponse>? = null

    /**
     * Recording the list here keeps fullList as the caller's unfiltered data, because filter
     * bypasses these overrides.
     */
    override fun submitList(list: List<WorkPermitTypeResponse>?) {
        fullList = list
        super.submitList(list)
    }

    override fun submitList(list: List<WorkPermitTypeResponse>?, commitCallback: Runnable?) {
        fullList = list
        super.submitList(list, commitCallback)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = TypeOfWorkListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder
        (private val binding: TypeOfWorkListItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener{
            init {
                itemView.setOnClickListener(this)
            }
        fun bind(item: WorkPermitTypeResponse) {
            binding.setItem(item)
            binding.executePendingBindings()
        }
            override fun onClick(v: View?) {
                // The position is NO_POSITION while the holder is being removed or not yet laid
                // out, and getItem would fail for it.
                if (adapterPosition == RecyclerView.NO_POSITION) return
                val item = listener
                item.onTypeClicked(getItem(adapterPosition))

            }
    }

    /**
     * Both sides are lowercased with Locale.ROOT, so "Hot" matches "hot work". An empty query
     * matches every item, because contains("") is always true.
     */
    fun filter(query: String) {
        LogInstrumentation.d("TypeOfWorkAdapter", query)
        val searchList = fullList ?: currentList
        val temp = ArrayList<WorkPermitTypeResponse>()
        for (d in searchList.toMutableList()) {
            if (d.description.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                temp.add(d)
            }
        }
        //update recyclerview
        super.submitList(temp)
        notifyDataSetChanged()
    }
    class TypeOfWorkDiffCallBacks : DiffUtil.ItemCallback<WorkPermitTypeResponse>() {
        /**
         * Rows with the same id count as the same item, so an edited entry is updated in place
         * rather than removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: WorkPermitTypeResponse,
            newItem: WorkPermitTypeResponse
        ): Boolean = oldItem.id == newItem.id

        /**
         * This relies on the equals of WorkPermitTypeResponse to decide whether a row must be
         * rebound.
         */
        override fun areContentsTheSame(
            oldItem: WorkPermitTypeResponse,
            newItem: WorkPermitTypeResponse
        ): Boolean = newItem == oldItem

    }
}
