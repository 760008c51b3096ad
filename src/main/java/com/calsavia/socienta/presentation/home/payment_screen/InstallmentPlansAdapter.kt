/*
 * Shows installment plans in a RecyclerView as a single-choice list. Tapping a row checks its box,
 * stores that position as the selection, calls the listener if one is set and rebinds every row so
 * that other rows uncheck. DiffUtil treats plans as the same item when their plan_code matches and
 * as unchanged when they are equal.
 */
package com.calsavia.socienta.presentation.home.payment_screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.databinding.ItemPlanDetailsBinding
import com.calsavia.socienta.model.PlanDetails

class InstallmentPlansAdapter: ListAdapter<PlanDetails, InstallmentPlansAdapter.MyViewHolder>(
    ItemDiffCallBacks()
) {

    private var list: List<PlanDetails> = ArrayList()
    /**
     * Holds the selected adapter position, and is null until the first tap.
     */
    private var liveDataSelected: ObservableField<Int> = ObservableField()

    private lateinit var  listener: ItemListener

    class ItemDiffCallBacks : DiffUtil.ItemCallback<PlanDetails>() {

        override fun areItemsTheSame(oldItem: PlanDetails, newItem: PlanDetails): Boolean {
            return oldItem.plan_code == newItem.plan_code
        }

        override fun areContentsTheSame(oldItem: PlanDetails, newItem: PlanDetails): Boolean {
            return newItem == oldItem
        }
    }

    interface ItemListener {
        fun onItemClicked(form: PlanDetails)
    }

    inner class MyViewHolder(private val binding: ItemPlanDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlanDetails,  position: Int, itemCount:Int) {
            binding.item = item

            // A rebound row is unchecked unless it is the selected position; the selected row
            // keeps its box as it was. For example, with position 2 selected, rows 0, 1 and 3 are
            // cleared.
            if (liveDataSelected.get() == null || position != liveDataSelected.get()) {
                binding.checkBoxChoose.isChecked = false
            }

            itemView.setOnClickListener {
                binding.checkBoxChoose.isChecked = true

                liveDataSelected.set(position)
                // The lateinit check lets a tap work without a listener instead of throwing.
                if (::listener.isInitialized) listener.onItemClicked(getItem(position))
                // Rebinding all rows is what clears the box on the previously selected row.
                notifyDataSetChanged()
            }

            binding.executePendingBindings()
        }
    }


    /**
     * Because each position gets its own view type, RecyclerView reuses a holder only for the
     * position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPlanDetailsBinding.inflate(inflater, parent, false)

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, itemCount)
    }
}
