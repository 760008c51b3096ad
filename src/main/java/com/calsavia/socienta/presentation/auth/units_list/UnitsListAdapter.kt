/*
 * Shows Unit items in a RecyclerView through ListAdapter, which diffs each submitted list off the
 * main thread using UnitDiffCallBacks. filterOf submits the matching items, MyViewHolder binds
 * each row through data binding, and a tap passes the item from currentList to listener, which
 * must be set first.
 */
package com.calsavia.socienta.presentation.auth.units_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsavia.socienta.databinding.UnitsListItemBinding
import com.calsavia.socienta.model.Unit

/**
 * Unit here is the imported model class, not Kotlin's Unit.
 */
class UnitsListAdapter : ListAdapter<Unit, UnitsListAdapter.MyViewHolder>(UnitDiffCallBacks()) {


    interface UnitItemListener {
        fun onClicked(unit: Unit)
    }

    /**
     * Matches by substring on name, ignoring case, so the query "ab" keeps "Flat AB1" and drops
     * "B2", and an empty query keeps every item; the caller's list is copied, not changed.
     */
    fun filterOf(query: String, list: List<Unit>) {
        val units = list.toMutableList()
        val filteredItems = ArrayList<Unit>()
        for (item in units) {
            if (item.name.lowercase().contains(query.lowercase())) {
                filteredItems.add(item)
            }
        }
        submitList(filteredItems)
        notifyDataSetChanged()
    }

    /**
     * This is read on every row tap, so an unset listener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: UnitItemListener
    var showBalance: Boolean = true
    internal var list: ArrayList<Unit> = arrayListOf()

    inner class MyViewHolder(private val binding: UnitsListItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(item: Unit) {
            binding.item = item
            binding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            val position = adapterPosition
            // Skips taps on a row that is being removed or has no position yet.
            if (position == RecyclerView.NO_POSITION) return
            listener.onClicked(currentList[position])
        }

    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding: UnitsListItemBinding = UnitsListItemBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Rows are matched by id and redrawn only when Unit's equals reports a change.
     */
    class UnitDiffCallBacks : DiffUtil.ItemCallback<Unit>() {
        override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean {
            return newItem == oldItem
        }

    }
}
