/*
 * Shows lost-and-found items in a RecyclerView through a ListAdapter, which compares old and new
 * lists with ItemDiffCallBacks. Each row's holder chooses a chat icon state from the item's
 * comment and unread values, sets the status label from its type, and then hands the item to data
 * binding. Taps on the row or on its chat icon go to an ItemListener. setListener must be called
 * before any tap, because reading the lateinit field before that throws.
 */
package com.calsavia.socienta.presentation.home.lost_and_found.items

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.databinding.LostFoundItemBinding
import com.calsavia.socienta.model.LostAndFoundItem
import com.calsavia.socienta.model.LostAndFoundType

class LostAndFoundItemsAdapter :
    ListAdapter<LostAndFoundItem, LostAndFoundItemsAdapter.MyViewHolder>(ItemDiffCallBacks()) {

    private lateinit var listener: ItemListener
    private var list: List<LostAndFoundItem> = arrayListOf()

    fun setListener(listener: ItemListener) {
        this.listener = listener
    }

    inner class MyViewHolder(private val binding: LostFoundItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(
            item: LostAndFoundItem,
            position: Int,
            itemCount: Int
        ) {
            // hasComments
            val unreadComments: Int = (item.hasComment?.toIntOrNull() ?: 0)
            // hasComment is parsed as a number, and null or non-numeric text counts as 0, which
            // hides all three chat views; "3" shows the layout.
            if (unreadComments > 0) {
                binding.chatIconLayout.visibility = View.VISIBLE
                // A missing unread count is shown as fully read.
                if (item.unReadCount == null) {
                    binding.readChatIcon.visibility = View.VISIBLE
                    binding.unreadChatIcon.visibility = View.GONE
                }
                item.unReadCount?.let {
                    // Only a count that parses to 0 shows the read icon; "2" or any non-numeric
                    // text shows the unread icon.
                    if (TextUtils.isDigitsOnly(it) && it.toIntOrNull() == 0) {
                        binding.readChatIcon.visibility = View.VISIBLE
                        binding.unreadChatIcon.visibility = View.GONE
                    } else {
                        binding.unreadChatIcon.visibility = View.VISIBLE
                        binding.readChatIcon.visibility = View.GONE
                    }
                }
            } else {
                binding.chatIconLayout.visibility = View.GONE
                binding.readChatIcon.visibility = View.GONE
                binding.unreadChatIcon.visibility = View.GONE
            }

            // The type string is compared with each enum's typeName; any other value leaves the
            // icon and status text untouched.
            item.type.apply {
                if (this == LostAndFoundType.LOST.typeName) {
                    binding.icon.setImageResource(R.drawable.ic_lost_found)
                    binding.status.text = Socienta.context.getString(R.string.lost)
                    binding.status.setTextColor(
                        ContextCompat.getColor(
                            Socienta.context, R.color.my_red_2
                        )
                    )
                } else if (this == LostAndFoundType.FOUND.typeName) {
                    binding.icon.setImageResource(R.drawable.ic_lost_found)
                    binding.status.text = Socienta.context.getString(R.string.found)
                    binding.status.setTextColor(
                        ContextCompat.getColor(
                            Socienta.context, R.color.my_red_2
                        )
                    )
                }
            }

            binding.item = item
            // Applies the binding at once, so the row has its new content before RecyclerView
            // measures it.
            binding.executePendingBindings()
        }

        /**
         * One listener serves both the row and the chat layout; onClick tells them apart by view
         * id.
         */
        init {
            binding.chatIconLayout.setOnClickListener(this)
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // adapterPosition is NO_POSITION while a row is being removed or not yet laid out, and
            // getItem must not receive it.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            view?.let {
                if (view.id == binding.chatIconLayout.id) {
                    val item = getItem(adapterPosition)
                    listener.onChatIconClicked(item)
                } else {
                    val item = getItem(adapterPosition)
                    listener.onItemClicked(item)
                }
            }
        }

    }

    class ItemDiffCallBacks : DiffUtil.ItemCallback<LostAndFoundItem>() {

        override fun areItemsTheSame(
            oldItem: LostAndFoundItem,
            newItem: LostAndFoundItem
        ): Boolean {
            // Rows with the same status are treated as one entry, so DiffUtil moves or updates
            // them instead of inserting new ones.
            return oldItem.status == newItem.status
        }

        /**
         * This method is called by DiffUtil only if areItemsTheSame returns true.
         */
        override fun areContentsTheSame(
            oldItem: LostAndFoundItem,
            newItem: LostAndFoundItem
        ): Boolean {
            // Relies on LostAndFoundItem's equals; if this is false, the row is rebound.
            return newItem == oldItem
        }
    }

    interface ItemListener {
        fun onItemClicked(item: LostAndFoundItem)

        fun onChatIconClicked(item: LostAndFoundItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LostFoundItemBinding =
            LostFoundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, itemCount)
    }

    override fun getItemId(position: Int): Long {
        // The id is the row's index, so the same id follows the position, not the item.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so recycled holders are reused only at the
        // position they were made for.
        return position
    }
}
