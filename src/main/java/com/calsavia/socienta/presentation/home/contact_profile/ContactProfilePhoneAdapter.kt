/*
 * Lists phone entries in a RecyclerView and forwards taps on a row's default toggle, number or
 * remove icon to ItemListener as the row's position. ItemDiffCallBacks diffs each submitted list,
 * and onCreateViewHolder inflates rows. bind fills each row with the number, its default flag and
 * a type label derived from a one-letter code. setListener must be called before any click,
 * because the lateinit listener throws when read unset.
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
import com.calsavia.socienta.databinding.PhoneInputItemBinding
import com.calsavia.socienta.model.PhoneAPIModel

class ContactProfilePhoneAdapter :
    ListAdapter<PhoneAPIModel, ContactProfilePhoneAdapter.MyViewHolder>(ItemDiffCallBacks()) {

    private lateinit var listener: ItemListener

    interface ItemListener {
        fun onPhoneClicked(position: Int)
        fun onDefaultPhoneClicked(position: Int)
        fun onDeletePhoneClicked(position: Int)
    }

    /**
     * Rows are keyed by number, so changing only an entry's default flag or type rebinds its row
     * in place. Duplicate numbers count as one item for diffing.
     */
    class ItemDiffCallBacks : DiffUtil.ItemCallback<PhoneAPIModel>() {
        override fun areItemsTheSame(oldItem: PhoneAPIModel, newItem: PhoneAPIModel): Boolean {
            return oldItem.number == newItem.number
        }

        override fun areContentsTheSame(
            oldItem: PhoneAPIModel,
            newItem: PhoneAPIModel
        ): Boolean = newItem == oldItem
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PhoneInputItemBinding.inflate(layoutInflater, parent, false)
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
    inner class MyViewHolder(private val binding: PhoneInputItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
            binding.isDefaultOption.setOnClickListener(this)
            binding.phone.setOnClickListener(this)
            binding.removeIcon.setOnClickListener(this)
        }
        fun bind(item: PhoneAPIModel, position: Int, count: Int) {
            binding.phoneVar = item.number
            binding.isItDefault = item.isDefault
            // Maps the type code to a label: "m" gives "(Mobile)", "h" gives "(Home)", and any
            // other value gives an empty label, so no type is shown.
            binding.phoneType = when(item.phoneType){
                "m" -> "(Mobile)"
                "h" -> "(Home)"
                else -> ""
            }
            binding.executePendingBindings()
        }

        /**
         * adapterPosition is read at click time, so the index matches the current list even after
         * rows above were removed. An id matching none of the three children, which can include
         * itemView's, is only logged.
         */
        override fun onClick(view: View?) {
            when(view?.id){
                binding.isDefaultOption.id -> {
                    listener.onDefaultPhoneClicked(adapterPosition)
                }
                binding.phone.id -> {
                    listener.onPhoneClicked(adapterPosition)
                }
                binding.removeIcon.id -> {
                    listener.onDeletePhoneClicked(adapterPosition)
                }
                else -> LogInstrumentation.i(
                    MyViewHolder::class.java.simpleName,
                    "${view?.id}"
                )
            }
        }


    }
}
