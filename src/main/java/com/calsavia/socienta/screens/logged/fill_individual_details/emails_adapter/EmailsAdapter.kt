/*
 * Shows editable Email rows in a RecyclerView through ListAdapter, matched by EmailDiffCallBacks.
 * Binding a row writes its position into the item's id and shapes its email field. It shows the
 * default radio button only when there is more than one email, and gives the first row a plus icon
 * and the rest a minus icon. Clicks on the button or the radio button go to the nested
 * EmailItemListener with the Email at the row's current position. setListener must run before any
 * click.
 */
package com.calsavia.socienta.screens.logged.fill_individual_details.emails_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.databinding.AdditionalEmailItemBinding
import com.calsavia.socienta.model.contact_utils.emails.Email
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.email_procedures.EmailEditTextOverFlowTitleProcedures

class EmailsAdapter :
    ListAdapter<Email, EmailsAdapter.MyViewHolder>(
        EmailDiffCallBacks()
    ) {

    /**
     * Lateinit: a handled click before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: EmailItemListener
    private val TAG = "Emails Adapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AdditionalEmailItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    fun setListener(listener: EmailItemListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item: Email? = getItem(position)
        // count is the adapter's full item count, not the position.
        holder.bind(item!!, position, itemCount)
    }

    inner class MyViewHolder
        (private val binding: AdditionalEmailItemBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
            binding.additionalEmailRemoveButton.setOnClickListener(this)
            binding.additionalEmailDefaultRadioButton.setOnClickListener(this)
        }

        fun bind(item: Email, position: Int, count: Int) {
            // Because bind sets id to the position, the diff's areItemsTheSame matches old and new
            // Email objects by their last bound position. The same Email moved to another row is
            // therefore seen as a different item.
            item.id = position
            binding.item = item
            EmailEditTextOverFlowTitleProcedures(
                binding.additionalEditTextLayout,
                Socienta.context.getString(R.string.email)
            ).shape()
            // Choosing a default only makes sense with several emails. A count of 1 gives GONE,
            // and 2 or more gives VISIBLE.
            binding.additionalEmailDefaultRadioButton.visibility =
                if (count > 1) View.VISIBLE else View.GONE

            if (position == 0)
                binding.additionalEmailRemoveButton.setImageResource(R.drawable.plus_icon_wrapper)
            else
                binding.additionalEmailRemoveButton.setImageResource(R.drawable.minus_icon_wrapper)
            binding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            // NO_POSITION (-1) means the row is being removed or not laid out, so there is no item
            // to pass.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            if (view?.id == R.id.additionalEmailRemoveButton)
                listener.onEmailRemoveClicked(getItem(adapterPosition))
            if (view?.id == R.id.additionalEmailDefaultRadioButton)
                listener.onEmailDefaultClicjed(getItem(adapterPosition))
        }
    }

    /**
     * Identity comes from the position-derived id, and content comparison uses Email's own equals.
     */
    class EmailDiffCallBacks : DiffUtil.ItemCallback<Email>() {
        override fun areItemsTheSame(oldItem: Email, newItem: Email): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Email, newItem: Email): Boolean {
            return newItem == oldItem
        }
    }


    /**
     * The plus and minus buttons share onEmailRemoveClicked, so the implementer decides between
     * adding and removing.
     */
    interface EmailItemListener {
        fun onEmailRemoveClicked(item: Email)
        fun onEmailDefaultClicjed(item: Email)
    }

}
