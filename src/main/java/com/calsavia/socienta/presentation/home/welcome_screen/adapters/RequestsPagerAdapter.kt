/*
 * Feeds a pager of request pages, where each RequestPageModel in list becomes one page whose inner
 * RecyclerView shows that page's buttonsList through a new RequestButtonsAdapter. The first page
 * inflates ItemRequestsPageBinding and every later page inflates ItemRequestsPage2Binding, chosen
 * through getItemViewType. Button taps come back from RequestButtonsAdapter to the page's holder.
 * The holder matches the button's type string against RequestType names and calls the matching
 * method on listener. listener must be assigned before any button is tapped.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.databinding.ItemRequestsPage2Binding
import com.calsavia.socienta.databinding.ItemRequestsPageBinding
import com.calsavia.socienta.model.RequestButtonModel
import com.calsavia.socienta.model.RequestPageModel
import com.calsavia.socienta.model.RequestType

class RequestsPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Read by getItemCount and onBindViewHolder. Reassigning it does not notify the adapter by
     * itself, so a caller that swaps the list also has to trigger a refresh.
     */
    var list: List<RequestPageModel> = ArrayList()
    /**
     * Because it is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException. That happens on the first button tap if no listener
     * has been set.
     */
    lateinit var listener: ItemListener

    /**
     * There is one callback per known request type. The last one is a fallback that receives the
     * tapped button when its type string matches none of them.
     */
    interface ItemListener {
        fun onProofPaymentSelected()
        fun onMoveInSelected()
        fun onMoveOutSelected()
        fun onGeneralRequestSelected()
        fun onFacilityBookingSelected()
        fun onMaintenanceSelected()
        fun onWorkPermitSelected()
        fun onUnitViewingSelected()
        fun onVisitorPassSelected()
        fun onAccessCardSelected()
        fun onBarrierRemoteSelected()
        fun onLostAndFoundSelected()
        fun onUnknownRequestSelected(item: RequestButtonModel)
    }

    /**
     * Holder for the first page only, view type 0. It also serves as the click listener for its
     * own page's button adapter.
     */
    inner class MyViewHolder(private val binding: ItemRequestsPageBinding):
        RecyclerView.ViewHolder(binding.root),
        RequestButtonsAdapter.ItemListener {
        /**
         * Each bind builds a fresh button adapter and replaces the inner RecyclerView's adapter,
         * so no button state carries over from an earlier bind.
         */
        fun bind(item: RequestPageModel, position: Int, size: Int) {
            val requestButtonsAdapter = RequestButtonsAdapter()
            requestButtonsAdapter.submitList(item.buttonsList)
            requestButtonsAdapter.setListener(this)
            binding.recyclerRequestsButtons.adapter = requestButtonsAdapter

            // Applies the binding's pending changes immediately instead of on the next frame, so
            // the page is complete before it is laid out.
            binding.executePendingBindings()
        }

        /**
         * Matching is on the string type with String equality, so it is case-sensitive. For
         * example, a button whose type equals RequestType.VISITOR.typeName reaches
         * onVisitorPassSelected, while any unmatched string falls to else.
         */
        override fun onItemClicked(item: RequestButtonModel) {
            when (item.type) {
                RequestType.MOVE_IN.typeName -> {
                    listener.onMoveInSelected()
                }
                RequestType.MOVE_OUT.typeName -> {
                    listener.onMoveOutSelected()
                }
                RequestType.GENERAL_REQUEST.typeName -> {
                    listener.onGeneralRequestSelected()
                }
                RequestType.FACILITY_BOOKING.typeName -> {
                    listener.onFacilityBookingSelected()
                }
                RequestType.MAINTENANCE_REQUEST.typeName -> {
                    listener.onMaintenanceSelected()
                }
                RequestType.WORK_PERMIT.typeName -> {
                    listener.onWorkPermitSelected()
                }
                RequestType.VISITOR.typeName -> {
                    listener.onVisitorPassSelected()
                }
                RequestType.ACCESS_CARD.typeName -> {
                    listener.onAccessCardSelected()
                }
                RequestType.REMOTE_BARRIER.typeName -> {
                    listener.onBarrierRemoteSelected()
                }
                RequestType.VIEW_UNIT.typeName -> {
                    listener.onUnitViewingSelected()
                }
                RequestType.LOST_FOUND.typeName -> {
                    listener.onLostAndFoundSelected()
                }
                RequestType.PROOF_OF_PAYMENT.typeName -> {
                    listener.onProofPaymentSelected()
                }
                else -> {
                    listener.onUnknownRequestSelected(item)
                }
            }
        }
    }

    /**
     * Holder for every page after the first. Its bind and dispatch repeat MyViewHolder exactly and
     * only the layout binding differs, so a change to the type mapping has to be made in both
     * holders.
     */
    inner class MyPage2ViewHolder(private val binding: ItemRequestsPage2Binding):
        RecyclerView.ViewHolder(binding.root),
        RequestButtonsAdapter.ItemListener {
        fun bind(item: RequestPageModel, position: Int, size: Int) {
            val requestButtonsAdapter = RequestButtonsAdapter()
            requestButtonsAdapter.submitList(item.buttonsList)
            requestButtonsAdapter.setListener(this)
            binding.recyclerRequestsButtons.adapter = requestButtonsAdapter

            binding.executePendingBindings()
        }

        override fun onItemClicked(item: RequestButtonModel) {
            when (item.type) {
                RequestType.MOVE_IN.typeName -> {
                    listener.onMoveInSelected()
                }
                RequestType.MOVE_OUT.typeName -> {
                    listener.onMoveOutSelected()
                }
                RequestType.GENERAL_REQUEST.typeName -> {
                    listener.onGeneralRequestSelected()
                }
                RequestType.FACILITY_BOOKING.typeName -> {
                    listener.onFacilityBookingSelected()
                }
                RequestType.MAINTENANCE_REQUEST.typeName -> {
                    listener.onMaintenanceSelected()
                }
                RequestType.WORK_PERMIT.typeName -> {
                    listener.onWorkPermitSelected()
                }
                RequestType.VISITOR.typeName -> {
                    listener.onVisitorPassSelected()
                }
                RequestType.ACCESS_CARD.typeName -> {
                    listener.onAccessCardSelected()
                }
                RequestType.REMOTE_BARRIER.typeName -> {
                    listener.onBarrierRemoteSelected()
                }
                RequestType.VIEW_UNIT.typeName -> {
                    listener.onUnitViewingSelected()
                }
                RequestType.LOST_FOUND.typeName -> {
                    listener.onLostAndFoundSelected()
                }
                RequestType.PROOF_OF_PAYMENT.typeName -> {
                    listener.onProofPaymentSelected()
                }
                else -> {
                    listener.onUnknownRequestSelected(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType equals the position (see getItemViewType), so only position 0 takes this
        // branch. For example, viewType 3 inflates the second layout.
        if (viewType == 0) {
            val binding = ItemRequestsPageBinding.inflate(layoutInflater, parent, false)
            return MyViewHolder(binding)
        } else {
            val binding = ItemRequestsPage2Binding.inflate(layoutInflater, parent, false)
            return MyPage2ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]

        // Uses the same test as onCreateViewHolder, so each cast matches the holder class created
        // for this position.
        if (getItemViewType(position) == 0) {
            (holder as MyViewHolder).bind(item, position, itemCount)
        }  else {
            (holder as MyPage2ViewHolder).bind(item, position, itemCount)
        }
    }

    /**
     * The page count is the list size; an empty list shows no pages and binds nothing.
     */
    override fun getItemCount(): Int = list.size

    /**
     * Returning the position gives every page its own view type. The first page is therefore the
     * only one of type 0, and a holder created for one position is never recycled for another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
