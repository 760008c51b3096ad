/*
 * Lists email entries in a RecyclerView and forwards taps on a row's default toggle, email text or
 * remove icon to ItemListener as the row's position. Submitted lists are diffed by
 * ItemDiffCallBacks, and rows are inflated in onCreateViewHolder. bind fills each row with the
 * email and its default flag. setListener has to run before any click, since the lateinit listener
 * throws when read unset.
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
import com.calsavia.socienta.databinding.EmailInputItemBinding
import com.calsavia.socienta.model.EmailAPIModel

class ContactProfileEmailAdapter :
    ListAdapter<EmailAPIModel, ContactProfileEmailAdapter.MyViewHolder>(ItemDiffCallBacks()) {

    private lateinit var listener: ItemListener

    interface ItemListener {
        fun onEmailClicked(position: Int)
        fun onDefaultEmailClicked(position: Int)
        fun onDeleteEmailClicked(position: Int)
    }

    /**
     * Identity is the email string, so an entry whose only change is its default flag keeps its
     * row and is rebound rather than removed and re-inserted. Two entries with the same email
     * count as the same item.
     */
    class ItemDiffCallBacks : DiffUtil.ItemCallback<EmailAPIModel>() {
        override fun areItemsTheSame(oldItem: EmailAPIModel, newItem: EmailAPIModel): Boolean {
            return oldItem.email == newItem.email
        }

        override fun areContentsTheSame(
            oldItem: EmailAPIModel,
            newItem: EmailAPIModel
        ): Boolean = newItem == oldItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = EmailInputItemBinding.inflate(layoutInflater, parent, false)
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
    inner class MyViewHolder(private val binding: EmailInputItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
            binding.isDefaultOption.setOnClickListener(this)
            binding.email.setOnClickListener(this)
            binding.removeIcon.setOnClickListener(this)
        }

        /**
         * executePendingBindings applies emailVar and isItDefault immediately, so a recycled
         * holder shows the new entry on this frame.
         */
        fun bind(item: EmailAPIModel, position: Int, count: Int) {
            binding.apply {
                emailVar = item.email
                isItDefault = item.isDefault
                binding.executePendingBindings()
            }
        }

        /**
         * adapterPosition reflects the row's current index, so the callback still points at the
         * right entry after earlier rows were removed. Clicks on views whose id matches none of
         * the three children, which can include itemView, are only logged.
         */
        override fun onClick(view: View?) {
            when(view?.id){
                binding.isDefaultOption.id -> {
                    listener.onDefaultEmailClicked(adapterPosition);
                }
                binding.email.id -> {
                    listener.onEmailClicked(adapterPosition);
                }
                binding.removeIcon.id -> {
                    listener.onDeleteEmailClicked(adapterPosition);
                }
                else -> LogInstrumentation.i(
                    MyViewHolder::class.java.simpleName,
                    "${view?.id}"
                )
            }
        }
    }
}
