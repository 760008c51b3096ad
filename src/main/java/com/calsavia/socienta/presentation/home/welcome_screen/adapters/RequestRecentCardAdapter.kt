/*
 * Shows recent request cards, giving each one an icon and a localized type label taken from its
 * request body type. Each card's raw status is turned into a localized label with matching text
 * and background colors. bind writes these labels back into the RequestCard itself, so the items
 * held by the adapter change as they are displayed, and the status switch accepts both raw keys
 * and the labels it produced earlier. For diffing, rows are identified by status, and every
 * position has its own view type. Taps report only the adapter position to the listener set
 * through setListener, which must be registered before the first tap.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.databinding.RequestRecentCardBinding
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel

class RequestRecentCardAdapter :
    ListAdapter<MyRequestsViewModel.RequestCard, RequestRecentCardAdapter.MyViewHolder>(
        ItemDiffCallBacks()
    ) {
    private var list = emptyList<MyRequestsViewModel.RequestCard>()
    private val TAG = "Emails Adapter"
    /**
     * Because this field is lateinit, a tap before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: ItemListener

    class ItemDiffCallBacks : DiffUtil.ItemCallback<MyRequestsViewModel.RequestCard>() {
        override fun areItemsTheSame(
            oldItem: MyRequestsViewModel.RequestCard,
            newItem: MyRequestsViewModel.RequestCard
        ): Boolean {
            // Rows count as the same item when their status strings match. bind replaces a raw
            // status such as "pending" with its localized label, so a card that has already been
            // shown and a fresh card with the raw "pending" compare unequal here unless the label
            // happens to equal the key.
            return oldItem.status == newItem.status
        }

        override fun areContentsTheSame(
            oldItem: MyRequestsViewModel.RequestCard,
            newItem: MyRequestsViewModel.RequestCard
        ): Boolean {
            // Compares with RequestCard's own equals, applied to the old item after bind has
            // rewritten its labels.
            return newItem == oldItem
        }
    }

    init {
        // Logs once for each adapter instance through the New Relic LogInstrumentation wrapper
        // rather than android.util.Log.
        LogInstrumentation.i(TAG, "Emails Adapter's initiated")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            RequestRecentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }

    fun setListener(listener: ItemListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        return holder.bind(getItem(position), position, itemCount)
    }

    /**
     * Ids follow the slot, not the request, so a card that moves to another position gets a
     * different id; this only matters if stable ids are enabled on the adapter.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type gives every position its own type, so RecyclerView
     * reuses a holder only at the same position; onCreateViewHolder ignores viewType and inflates
     * the same layout for all of them.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    /**
     * Declared inner so that click handling can reach the adapter's listener field.
     */
    inner class MyViewHolder(private val binding: RequestRecentCardBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)

        }

        /**
         * Mutates the card that was passed in, replacing type and status with display text before
         * data binding reads them; position and itemCount do not affect the result.
         */
        fun bind(localRequests: MyRequestsViewModel.RequestCard, position: Int, itemCount: Int) {

            // The branch is chosen from requestBody's raw type, which is never rewritten, so
            // binding the same card again gives the same icon and label. A null requestBody or an
            // unlisted type matches no branch, which leaves type unchanged and the icon as the
            // holder last showed it.
            when (localRequests.requestBody?.type) {
                RequestType.MOVE_IN.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_move_in_1)
                    localRequests.type = Socienta.context.getString(R.string.move_in_w)
                }
                RequestType.VISITOR.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_visitor_pass)
                    localRequests.type = Socienta.context.getString(R.string.visitor)
                }
                RequestType.MOVE_OUT.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_move_out)
                    localRequests.type = Socienta.context.getString(R.string.move_out_w)
                }
                RequestType.GENERAL_REQUEST.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_send_email_1)
                    localRequests.type = Socienta.context.getString(R.string.general_request_w)
                }
                RequestType.FACILITY_BOOKING.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_planner_1)
                    localRequests.type = Socienta.context.getString(R.string.facility_booking_w)
                }
                RequestType.MAINTENANCE_REQUEST.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_work_1)
                    localRequests.type = Socienta.context.getString(R.string.maintenace_request_w)
                }
                RequestType.ACCESS_CARD.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_card_payment_1)
                    localRequests.type = Socienta.context.getString(R.string.access_card)
                }
                RequestType.REMOTE_BARRIER.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_steering_wheel_1)
                    localRequests.type = Socienta.context.getString(R.string.remote_barrier)

                }
                RequestType.WORK_PERMIT.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_business_1)
                    localRequests.type = Socienta.context.getString(R.string.work_permit)
                }
                RequestType.BECOME_LANDLORD.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_landlord_1)
                    localRequests.type = Socienta.context.getString(R.string.become_a_landlord)
                }
                RequestType.BECOME_TENANT.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_tenant_1)
                    localRequests.type = Socienta.context.getString(R.string.become_a_tenant)
                }
                RequestType.VIEW_UNIT.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_city_buildings_1)
                    localRequests.type = Socienta.context.getString(R.string.unit_viewing)
                }
                RequestType.LOST_FOUND.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_lost_found)
                    localRequests.type = Socienta.context.getString(R.string.lost_and_found)
                }
                RequestType.PROOF_OF_PAYMENT.typeName -> {
                    binding.icon.setImageResource(R.drawable.ic_proof_pay)
                    localRequests.type = Socienta.context.getString(R.string.proof_payment)
                }
            }

            // These keys are matched exactly and case-sensitively. After the branch runs, status
            // holds the display label, so a rebound card matches on that label instead.
            when (localRequests.status) {
                "pending", Socienta.context.getString(R.string.pending) -> {
                    // For example, a "pending" card is stored with the localized pending label and
                    // shown in my_primary_1 text on my_orange_1; rejected uses the same background
                    // with red text.
                    localRequests.status = Socienta.context.getString(R.string.pending)
                    binding.status.setTextColor(
                        ContextCompat.getColor(
                            Socienta.context,
                            R.color.my_primary_1
                        )
                    )
                    binding.lytParent.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.my_orange_1
                        )
                    )

                }
                "rejected", Socienta.context.getString(R.string.rejected) -> {
                    localRequests.status = Socienta.context.getString(R.string.rejected)
                    binding.status.setTextColor(
                        ContextCompat.getColor(
                            Socienta.context,
                            R.color.my_red_2
                        )
                    )
                    binding.lytParent.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.my_orange_1
                        )
                    )
                }
                "new", Socienta.context.getString(R.string._new) -> {
                    // New is the only labelled status that uses card_color_1, the same background
                    // as unknown statuses.
                    localRequests.status = Socienta.context.getString(R.string._new)
                    binding.status.setTextColor(
                        ContextCompat.getColor(
                            Socienta.context,
                            R.color.my_primary_1
                        )
                    )
                    binding.lytParent.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.card_color_1
                        )
                    )

                }
                "declined", "Declined" -> {
                    // Declined has no string resource, so it is stored and shown as the literal
                    // "Declined" in every locale, with the same red-on-orange colors as rejected.
                    localRequests.status = "Declined"
                    binding.status.setTextColor(
                        ContextCompat.getColor(
                            Socienta.context,
                            R.color.my_red_2
                        )
                    )
                    binding.lytParent.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.my_orange_1
                        )
                    )

                }
                "approved", Socienta.context.getString(R.string.approval) -> {
                    // The raw key "approved" maps to the R.string.approval label, with my_orange_2
                    // text on an offWhite background.
                    localRequests.status = Socienta.context.getString(R.string.approval)
                    binding.status.setTextColor(
                        ContextCompat.getColor(
                            Socienta.context,
                            R.color.my_orange_2
                        )
                    )
                    binding.lytParent.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.offWhite
                        )
                    )

                }
                else -> {
                    // Any other value keeps its raw status text and is colored like new. Text
                    // colors resolve against Socienta.context, while backgrounds resolve against
                    // the view's own context.
                    binding.status.setTextColor(
                        ContextCompat.getColor(
                            Socienta.context,
                            R.color.my_primary_1
                        )
                    )
                    binding.lytParent.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.card_color_1
                        )
                    )
                }
            }

            // Assigned after both switches so the layout reads the rewritten type and status
            // labels, and executePendingBindings applies them before the row is drawn.
            binding.item = localRequests
            binding.executePendingBindings()

        }

        override fun onClick(view: View?) {
            if (view != null) {
                when (view.id) {
                    else -> {
                        // The listener receives adapterPosition as it stands, which is
                        // RecyclerView.NO_POSITION (-1) while the row is being removed or relaid
                        // out.
                        listener.onItemClicked(adapterPosition)
                    }
                }
            }
        }

    }

    /**
     * Reports only the position, not the card, so the receiver has to resolve the card itself.
     */
    interface ItemListener {
        fun onItemClicked(position: Int)
    }

}
