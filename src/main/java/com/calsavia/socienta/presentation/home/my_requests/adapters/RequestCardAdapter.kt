/*
 * Shows request cards in a RecyclerView and turns each raw request into what the card displays. On
 * bind, the holder decides whether the chat icon shows, and in which state, from the comment and
 * unread counts. It then picks an icon and localised type label from the request's type string,
 * and swaps the raw status for a localised label with a matching text colour. Both labels are
 * written back onto the card before it is handed to data binding. Taps on the chat area and on the
 * rest of the card go to one listener, which must be set with setListener before any tap.
 */
package com.calsavia.socienta.presentation.home.my_requests.adapters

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
import com.calsavia.socienta.databinding.RequestCardBinding
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel

/**
 * [ListAdapter] for a list of [MyRequestsViewModel.RequestCard] items.
 *
 * Maps the raw [RequestType] string of each request to the display name, icon, and localised status label.
 *
 * Listener callbacks:
 * - [ItemListener.onChatIconClicked] — user tapped the chat icon on a card that has comments.
 * - [ItemListener.onItemClicked]     — user tapped anywhere else on the card.
 */
class RequestCardAdapter : ListAdapter<MyRequestsViewModel.RequestCard, RequestCardAdapter.MyViewHolder>(ItemDiffCallBacks()) {

    /** Receives click callbacks from the cards. */
    interface ItemListener {
        /**
         * Receives the card itself, looked up by adapter position; it can only fire while the chat
         * area is visible, that is when hasComment parses to a number above zero.
         */
        fun onChatIconClicked(itemCard: MyRequestsViewModel.RequestCard)

        /**
         * @param position Adapter position of the clicked card.
         * */
        fun onItemClicked(position: Int)
    }

    /**
     * Set through setListener; a tap before that call reads the uninitialised lateinit property
     * and throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ItemListener

    /** Backing list; not used for ListAdapter diffing. */
    var list: MutableList<MyRequestsViewModel.RequestCard> = mutableListOf()

    private val TAG = "Emails Adapter"

    fun setListener(listener: ItemListener) {
        this.listener = listener
    }

    /**
     * The holder registers itself in init as click listener for both the chat area and the whole
     * card, and onClick tells the two apart by view id.
     */
    inner class MyViewHolder(private val binding: RequestCardBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Binds [item] to the view and configures the type icon, localised label, and status colour.
         *
         * @param item  The request card to display.
         * @param position Adapter position (unused).
         * @param itemCount Number of items in the adapter (unused).
         */
        fun bind(item: MyRequestsViewModel.RequestCard, position: Int, itemCount: Int) {
            val requestBody = item.requestBody
            // With no requestBody the chat views are not touched, so they keep whatever visibility
            // an earlier bind of this holder left.
            if (requestBody != null) {

                // Chat icon: shown only when the request has at least one comment.
                val showIcon = (requestBody.hasComment?.toIntOrNull() ?: 0) > 0

                // hasComment is a string: "2" parses to 2 and shows the chat area, while null or a
                // non-numeric value counts as 0 and hides it.
                if (showIcon) {
                    binding.chatIconLayout.visibility = View.VISIBLE

                    // A missing unread count is shown as all read.
                    if (requestBody.unReadCount == null) {
                        binding.readChatIcon.visibility = View.VISIBLE
                        binding.unreadChatIcon.visibility = View.GONE
                    }

                    val unReadCount = requestBody.unReadCount
                    if (unReadCount != null) {
                        // Only a digits-only count equal to zero shows the read icon; "3", or a
                        // non-numeric value such as "n/a", shows the unread icon.
                        if (TextUtils.isDigitsOnly(unReadCount) && unReadCount.toInt() == 0) {
                            binding.readChatIcon.visibility = View.VISIBLE
                            binding.unreadChatIcon.visibility = View.GONE
                        } else {
                            binding.unreadChatIcon.visibility = View.VISIBLE
                            binding.readChatIcon.visibility = View.GONE
                        }
                    }

                } else {
                    // The child icons are hidden too, so neither stays visible from an earlier
                    // bind of this holder.
                    binding.chatIconLayout.visibility = View.GONE
                    binding.unreadChatIcon.visibility = View.GONE
                    binding.readChatIcon.visibility = View.GONE
                }
            }

            // Resolve localised type label and icon from the API string.
            when (item.requestBody?.type) {
                // Each branch compares the raw type with a RequestType typeName; a null or
                // unmatched type hits no branch and leaves both the icon and item.type unchanged.
                RequestType.MOVE_IN.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_move_in_1)
                    // item.type is overwritten with the localised label, so after binding the card
                    // object holds display text rather than the raw type.
                    item.type = Socienta.context.getString(R.string.move_in_w)
                }

                RequestType.VISITOR.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_visitor_pass)
                    item.type = Socienta.context.getString(R.string.visitor)
                }

                RequestType.MOVE_OUT.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_move_out)
                    item.type = Socienta.context.getString(R.string.move_out_w)
                }

                RequestType.GENERAL_REQUEST.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_send_email_1)
                    item.type = Socienta.context.getString(R.string.general_request_w)
                }

                RequestType.FACILITY_BOOKING.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_planner_1)
                    item.type = Socienta.context.getString(R.string.facility_booking_w)
                }

                RequestType.MAINTENANCE_REQUEST.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_work_1)
                    item.type = Socienta.context.getString(R.string.maintenace_request_w)
                }

                RequestType.ACCESS_CARD.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_card_payment_1)
                    item.type = Socienta.context.getString(R.string.access_card)
                }

                RequestType.REMOTE_BARRIER.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_steering_wheel_1)
                    item.type = Socienta.context.getString(R.string.remote_barrier)
                }

                RequestType.WORK_PERMIT.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_business_1)
                    item.type = Socienta.context.getString(R.string.work_permit)
                }

                RequestType.BECOME_LANDLORD.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_landlord_1)
                    item.type = Socienta.context.getString(R.string.become_a_landlord)
                }

                RequestType.BECOME_TENANT.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_tenant_1)
                    item.type = Socienta.context.getString(R.string.become_a_tenant)
                }

                RequestType.VIEW_UNIT.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_city_buildings_1)
                    item.type = Socienta.context.getString(R.string.unit_viewing)
                }

                RequestType.LOST_FOUND.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_lost_found)
                    item.type = Socienta.context.getString(R.string.lost_and_found)
                }

                RequestType.PROOF_OF_PAYMENT.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_proof_pay)
                    item.type = Socienta.context.getString(R.string.proof_payment)
                }
            }

            // Resolve localised status label and text colour.
            when (item.status) {
                "pending" -> {
                    // The raw status is replaced on the card object by its localised label;
                    // pending and new share the primary colour, rejected and declined share the
                    // red one.
                    item.status = Socienta.context.getString(R.string.pending)
                    binding.status.setTextColor(ContextCompat.getColor(Socienta.context, R.color.my_primary_1))
                }
                "rejected" -> {
                    item.status = Socienta.context.getString(R.string.rejected)
                    binding.status.setTextColor(ContextCompat.getColor(Socienta.context, R.color.my_red_2))
                }
                "new" -> {
                    item.status = Socienta.context.getString(R.string._new)
                    binding.status.setTextColor(ContextCompat.getColor(Socienta.context, R.color.my_primary_1))
                }
                "declined" -> {
                    // Unlike the other branches, this label is a literal string, so it does not
                    // follow the app locale.
                    item.status = "Declined"
                    binding.status.setTextColor(ContextCompat.getColor(Socienta.context, R.color.my_red_2))
                }
                "approved" -> {
                    item.status = Socienta.context.getString(R.string.approval)
                    // Approved cards get the orange colour; any other status keeps its text and
                    // whatever colour an earlier bind left.
                    binding.status.setTextColor(ContextCompat.getColor(Socienta.context, R.color.my_orange_2))
                }
            }

            // Assigned after both when blocks so the layout reads the replaced type and status
            // labels; executePendingBindings applies them at once instead of on the next frame, so
            // a recycled view never shows stale values.
            binding.item = item
            binding.executePendingBindings()
        }

        init {
            binding.chatIconLayout.setOnClickListener(this)
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v != null) {
                val position = this@MyViewHolder.adapterPosition
                // adapterPosition is NO_POSITION while the holder is being removed or before
                // layout, so the tap is dropped instead of calling getItem with -1.
                if (position == RecyclerView.NO_POSITION) return
                // The chat area has its own listener, so only taps inside it carry its id; every
                // other tap comes from itemView.
                if (v.id == binding.chatIconLayout.id) {
                    listener.onChatIconClicked(getItem(position))
                } else {
                    listener.onItemClicked(position)
                }
            }
        }
    }

    /**
     * The id is the position itself, so it tracks the slot and not the card.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Returning the position makes every position its own view type; RecyclerView reuses holders
     * only within a type, so a holder is rebound only at its own position and onCreateViewHolder
     * runs once per new position.
     */
    override fun getItemViewType(position: Int): Int = position

    /** Inflates the card layout and returns a [MyViewHolder]. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = RequestCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /** Delegates binding to [MyViewHolder.bind], passing the current position and list size. */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItem reads the list last submitted to the ListAdapter, not the list field.
        val item: MyRequestsViewModel.RequestCard = getItem(position)
        holder.bind(item, position, itemCount)
    }

    /**
     * Matches items by [MyRequestsViewModel.RequestCard.status] and compares contents by equality.
     */
    class ItemDiffCallBacks : DiffUtil.ItemCallback<MyRequestsViewModel.RequestCard>() {
        /**
         * Two cards count as the same item whenever their statuses are equal, so two pending cards
         * at different positions match; DiffUtil then calls areContentsTheSame to decide whether a
         * matched pair needs a rebind.
         */
        override fun areItemsTheSame(
            oldItem: MyRequestsViewModel.RequestCard,
            newItem: MyRequestsViewModel.RequestCard
        ): Boolean {
            return oldItem.status == newItem.status
        }

        override fun areContentsTheSame(
            oldItem: MyRequestsViewModel.RequestCard,
            newItem: MyRequestsViewModel.RequestCard
        ): Boolean {
            // Relies on RequestCard's equals; a false result makes the adapter rebind that
            // position.
            return newItem == oldItem
        }
    }
}
