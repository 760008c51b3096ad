/*
 * Shows a request's comments in a RecyclerView and picks one of three card layouts for each row.
 * getItemViewType sorts each item by its id and by whether its contact matches the adapter's
 * contact. onCreateViewHolder and onBindViewHolder both switch on that same number. Every card
 * passes a tap to the listener with its position, so setListener must run before any click.
 */
package com.calsavia.socienta.presentation.home.requests_comments_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.data.remote.responses.RequestCommentResponse
import com.calsavia.socienta.databinding.RequestCommentAdminCardBinding
import com.calsavia.socienta.databinding.RequestCommentCardBinding
import com.calsavia.socienta.databinding.RequestCommentDateCardBinding
import com.calsavia.socienta.utils.MyDateFormatter
import java.util.IdentityHashMap

class CommentAdapter : ListAdapter<RequestCommentResponse, RecyclerView.ViewHolder>(CommunityDiffCallBacks()) {
    /**
     * Set only through setListener. A tap on any card before that throws, because the lateinit
     * property is still unset.
     */
    private lateinit var listener: CountryItemListener
    var list : ArrayList<RequestCommentResponse> = arrayListOf()
    /**
     * Keyed by object identity, not equals, so each item instance keeps the markup it had when it
     * was first bound to an admin card. A later rebind reads that stored text instead of the
     * commentText that was already converted.
     */
    private val rawCommentTexts = IdentityHashMap<RequestCommentResponse, String>()
    /**
     * Compared with each item's contact to tell the current contact's comments (type 1) from other
     * comments (type 2).
     */
    var contact = ""

    fun setListener(listener: CountryItemListener) {
        this.listener = listener
    }

    /**
     * The numbers match getItemViewType: 2 gives the admin card, 1 gives the own-comment card, and
     * anything else gives the date card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            2 -> MyAdminViewHolder(RequestCommentAdminCardBinding.inflate(inflater, parent, false))
            1 -> MyViewHolder(RequestCommentCardBinding.inflate(inflater, parent, false))
            else -> MyViewHolderCommentDate(RequestCommentDateCardBinding.inflate(inflater, parent, false))
        }

    }

      override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        // The else pairs with the inner if, so an item with a non-empty id gets 1 or 2, and only a
        // null or empty id falls through to 3. With contact "a", id "5" and contact "a" give 1,
        // contact "b" gives 2, and a null id gives 3.
        if(!item.id.isNullOrEmpty())
        if(contact == item.contact) return  1
        else return 2
        return 3

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Each cast holds because the view type is worked out the same way as when the holder was
        // created.
        when (getItemViewType(position)) {
            2 -> (holder as MyAdminViewHolder).bind(item)
            1 -> (holder as MyViewHolder).bind(item)
            else -> (holder as MyViewHolderCommentDate).bind(item)
        }
        when (getItemViewType(position)) {
            2 -> (holder as MyAdminViewHolder).bind(item)
            1 -> (holder as MyViewHolder).bind(item)
            else -> (holder as MyViewHolderCommentDate).bind(item)
        }
    }


    inner class MyViewHolderCommentDate(private val binding: RequestCommentDateCardBinding)

        :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        //Bind the comment to the view
        fun bind(item: RequestCommentResponse) {
            binding.item = item


            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed,
            // and it is passed on unchanged.
            listener.onCountryClicked(adapterPosition)
        }
    }

    inner class MyAdminViewHolder(private val binding: RequestCommentAdminCardBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        fun bind(item: RequestCommentResponse) {
            // Turns the item's original HTML markup into plain text and writes it back onto the
            // item, so the binding shows text without tags.
            val raw = rawCommentTexts.getOrPut(item) { item.commentText }
            item.commentText = HtmlCompat.fromHtml(raw, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
            binding.item = item


            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            listener.onCountryClicked(adapterPosition)
        }
    }

    inner class MyViewHolder(private val binding: RequestCommentCardBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        fun bind(item: RequestCommentResponse) {
            binding.item = item

            // Only the own-comment card sets its date text here, after assigning the binding item,
            // using the "HH:mm" pattern.
            val date = MyDateFormatter.changeFormat("HH:mm", item.commentDate)
            binding.date.text = date

            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            listener.onCountryClicked(adapterPosition)
        }
    }

    interface CountryItemListener {
        fun onCountryClicked(position: Int)
    }

    class CommunityDiffCallBacks : DiffUtil.ItemCallback<RequestCommentResponse>() {

        override fun areItemsTheSame(oldItem: RequestCommentResponse, newItem: RequestCommentResponse): Boolean {
            // Ids are compared with ==, so two items whose ids are both null, such as date rows,
            // count as the same item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RequestCommentResponse, newItem: RequestCommentResponse): Boolean {
            // Relies on RequestCommentResponse's own equals to decide whether a row needs
            // rebinding.
            return newItem == oldItem
        }
    }
}
