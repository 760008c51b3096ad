/*
 * Shows Unit rows in a RecyclerView through data binding, with ListAdapter diffing items first by
 * id and then by equals. Each holder puts its Unit into the generated binding and reports taps to
 * the listener given through setListener. filterOf narrows a list the caller passes in by name and
 * submits the result as the displayed list.
 */
package com.calsavia.socienta.presentation.auth.my_units.units_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsavia.socienta.databinding.UnitsListItemBinding
import com.calsavia.socienta.model.Unit

import java.util.Locale

class UnitsListAdapter :
    ListAdapter<Unit, UnitsListAdapter.MyViewHolder>(UnitDiffCallBacks()) {

    /**
     * Must be set through setListener before any row is tapped, or onClick throws because the
     * lateinit is still uninitialised.
     */
    private lateinit var listener: UnitItemListener
    private var showBalance = true

    internal var list: java.util.ArrayList<Unit> = arrayListOf()

    fun setShowBalance(showBalance: Boolean) {
        this.showBalance = showBalance
    }

    inner class MyViewHolder(private val binding: UnitsListItemBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(item: com.calsavia.socienta.model.Unit) {
            binding.item = item
            binding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            // A holder that is being removed or is waiting for layout reports NO_POSITION, and
            // indexing currentList with it would fail.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            currentList[adapterPosition].apply {
                listener.onClicked(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = UnitsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    fun setListener(listener: UnitItemListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        getItem(position).let {
            holder.bind(it)
        }
    }

    /**
     * The match is a case-insensitive substring test on name: query 4b keeps Unit 4B, and an empty
     * query keeps every unit.
     */
    fun filterOf(query: String, list: List<Unit>) {
        list.filter {
            it.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
        }
            .let {
                submitList(ArrayList(it))
                // Forces all rows to rebind, whatever the diff from submitList found.
                notifyDataSetChanged()
            }
    }

    class UnitDiffCallBacks : DiffUtil.ItemCallback<Unit>() {
        override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Relies on Unit's equals, so only changes that equals compares trigger a rebind.
         */
        override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean {
            return newItem.equals(oldItem)
        }
    }

    interface UnitItemListener {
        fun onClicked(facilities: com.calsavia.socienta.model.Unit)
    }


}
