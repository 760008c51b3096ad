/*
 * Shows rented units as cards in a RecyclerView, with ListAdapter diffing rows by their unit
 * field. setListener must run before any tap, and filterOf narrows a full list by name and submits
 * it. Each holder registers itself as the click handler for the whole card and for its
 * payment-schedule layout. bind reformats the lease dates on the item before binding it.
 */
package com.calsavia.socienta.presentation.home.my_units

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.databinding.RentedUnitsCardBinding
import com.calsavia.socienta.utils.MyDateFormatter
import java.util.Locale

class MyUnitsRentCardAdapter :
    ListAdapter<UnitResponse, MyUnitsRentCardAdapter.MyViewHolder>(ItemDiffCallBacks()) {

    private lateinit var listener: ItemListener
    private var list: MutableList<UnitResponse> = mutableListOf()

    interface ItemListener {
        fun onItemClicked(position: Int)
        fun onItemPaymentClicked(unit: UnitResponse)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RentedUnitsCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    fun setListener(listener: ItemListener) {
        this.listener = listener

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val item = getItem(position)

        holder.bind(item, position, itemCount)

    }

    inner class MyViewHolder(private val binding: RentedUnitsCardBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
            binding.viewPaymentScheduleLayout.setOnClickListener(this)
        }

        fun bind(item: UnitResponse, position: Int, itemCount: Int) {

            // Writes changeFormat's result back into the item, so the list's UnitResponse holds
            // the formatted lease dates from then on, not just the view.
            item.leaseStart?.let {
                item.leaseStart = MyDateFormatter.changeFormat(date = it)
            }

            item.leaseEnd?.let {
                item.leaseEnd = MyDateFormatter.changeFormat(date = it)
            }

            binding.unit = item

            binding.executePendingBindings()


        }

        override fun onClick(v: View?) {
            // Taps that land while the row has no adapter position are dropped before currentList
            // is indexed.
            if (adapterPosition == RecyclerView.NO_POSITION) return

            // The payment-schedule layout sends the item itself. Any other non-null view, here the
            // card root, sends only its position.
            when (v?.id) {
                binding.viewPaymentScheduleLayout.id -> listener.onItemPaymentClicked(currentList[adapterPosition])
                else -> v?.id?.let {
                    listener.onItemClicked(adapterPosition)
                }
            }
        }

    }

    /**
     * Each position is its own view type, so holders are reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ItemDiffCallBacks : DiffUtil.ItemCallback<UnitResponse>() {

        override fun areItemsTheSame(oldItem: UnitResponse, newItem: UnitResponse): Boolean {
            return oldItem.unit == newItem.unit
        }

        override fun areContentsTheSame(oldItem: UnitResponse, newItem: UnitResponse): Boolean {
            return newItem == oldItem
        }
    }

    /*
     * Publics
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filterOf(query: String, list: List<UnitResponse>) {

        submitList(list.filter {
            // Case-insensitive substring match under Locale.ROOT, where a unit with a null name
            // passes every query.
            it.unitName?.lowercase(Locale.ROOT)?.contains(query.lowercase(Locale.ROOT)) ?: true
        })
        notifyDataSetChanged()
    }


}
