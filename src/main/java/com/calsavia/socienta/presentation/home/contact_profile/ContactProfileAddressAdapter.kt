/*
 * Shows a list of address entries in a RecyclerView and reports taps back to the caller by row
 * position. A new list is handed in through ListAdapter's submitList, and ItemDiffCallBacks
 * decides which rows changed. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * copies the address text and the billing and delivery flags into it. Each holder routes clicks on
 * four child views to the matching ItemListener method. setListener must be called before the
 * first click, because listener is lateinit and reading it unset throws.
 */
package com.calsavia.socienta.presentation.home.contact_profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.databinding.AddressInputItemBinding
import com.calsavia.socienta.model.AddressAPIModel

class ContactProfileAddressAdapter :
    ListAdapter<AddressAPIModel, ContactProfileAddressAdapter.MyViewHolder>(ItemDiffCallBacks()) {

    private lateinit var listener: ItemListener

    interface ItemListener {
        fun onAddressClicked(position: Int)
        fun onBillingAddressClicked(position: Int)
        fun onDeliverAddressClicked(position: Int)
        fun onDeleteAddressClicked(position: Int)
    }

    /**
     * Rows are matched by address text alone. If the old entry is address A with billing false and
     * the new one is address A with billing true, areItemsTheSame is true and areContentsTheSame
     * is false, so only that row is rebound in place.
     */
    class ItemDiffCallBacks : DiffUtil.ItemCallback<AddressAPIModel>() {
        override fun areItemsTheSame(oldItem: AddressAPIModel, newItem: AddressAPIModel): Boolean {
            return oldItem.address == newItem.address
        }

        override fun areContentsTheSame(
            oldItem: AddressAPIModel,
            newItem: AddressAPIModel
        ): Boolean = newItem == oldItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AddressInputItemBinding
            .inflate(layoutInflater, parent, false)
        return MyViewHolder(binding)
    }

    fun setListener(listener: ItemListener){
        this.listener = listener
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, itemCount)
    }

    @Instrumented
    inner class MyViewHolder(private val binding: AddressInputItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
            binding.deliverOption.setOnClickListener(this)
            binding.addressField.setOnClickListener(this)
            binding.billingOption.setOnClickListener(this)
            binding.removeButton.setOnClickListener(this)
        }

        /**
         * executePendingBindings applies the three layout variables at once, so a recycled holder
         * does not briefly show the previous entry's values.
         */
        fun bind(item: AddressAPIModel, position: Int, count: Int) {
            binding.apply {
                addressValue = item.address
                billingValue = item.isBilling
                deliveryValue = item.isDelivery
                executePendingBindings()
            }
        }

        /**
         * adapterPosition gives the row's index at click time rather than the index it was bound
         * with, and it is NO_POSITION (-1) while the row is being removed. A view whose id matches
         * none of the four children, which can include itemView, is only logged with its id.
         */
        override fun onClick(view: View?) {
            when(view?.id){
                binding.billingOption.id -> {
                    listener.onBillingAddressClicked(adapterPosition)
                }
                binding.addressField.id -> {
                    listener.onAddressClicked(adapterPosition)
                }
                binding.deliverOption.id -> {
                    listener.onDeliverAddressClicked(adapterPosition)
                }
                binding.removeButton.id -> {
                    listener.onDeleteAddressClicked(adapterPosition)
                }
                else -> LogInstrumentation.i(
                    MyViewHolder::class.java.simpleName,
                    "${view?.id}"
                )
            }
        }

    }
}
