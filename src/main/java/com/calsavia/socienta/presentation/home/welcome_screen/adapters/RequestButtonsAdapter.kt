/*
 * Shows request buttons in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the previous one and updates only the rows that changed. Each bind sets two badges: a
 * red badge only for lost-and-found buttons whose redFlag is true, and a "new" badge only for
 * proof-of-payment buttons flagged as new. It then hands the model to data binding. A tap looks up
 * the row's current model and passes it to the listener registered through setListener.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.databinding.ItemRequestButtonBinding
import com.calsavia.socienta.model.RequestButtonModel
import com.calsavia.socienta.model.RequestType

class RequestButtonsAdapter :
    ListAdapter<RequestButtonModel, RequestButtonsAdapter.MyViewHolder>(ItemDiffCallBacks()) {
    private var list = emptyList<RequestButtonModel>()
    private val TAG = "Emails Adapter"
    /**
     * Because this field is lateinit, a tap before setListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: ItemListener

    class ItemDiffCallBacks : DiffUtil.ItemCallback<RequestButtonModel>() {
        override fun areItemsTheSame(
            oldItem: RequestButtonModel,
            newItem: RequestButtonModel
        ): Boolean {
            // Rows are identified by button type, so a new list holding a button of the same type
            // rebinds the existing row instead of replacing it.
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: RequestButtonModel,
            newItem: RequestButtonModel
        ): Boolean {
            // Uses the model's own equals; any difference it reports causes that row to be
            // rebound.
            return newItem == oldItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemRequestButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }

    fun setListener(listener: ItemListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        return holder.bind(getItem(position), position, itemCount)
    }


    inner class MyViewHolder(private val binding: ItemRequestButtonBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)

        }

        fun bind(localRequests: RequestButtonModel, position: Int, itemCount: Int) {

            // Comparing with true makes a null flag hide the badge just as false does. Both
            // branches set visibility because a recycled holder would otherwise keep the previous
            // row's badge.
            if (localRequests.type == RequestType.LOST_FOUND.typeName && localRequests.redFlag == true){
                binding.badgeRedIcon.visibility = View.VISIBLE
            }else{
                binding.badgeRedIcon.visibility = View.GONE
            }

            if (localRequests.type == RequestType.PROOF_OF_PAYMENT.typeName && localRequests.isNewProofOfPayment == true){
                binding.badgeNewIcon.visibility = View.VISIBLE
            }else{
                binding.badgeNewIcon.visibility = View.GONE
            }


            binding.item = localRequests
            // Applies the binding immediately rather than on the next frame, so the row is
            // measured with its new data.
            binding.executePendingBindings()

        }

        override fun onClick(view: View?) {
            if (view != null) {
                when (view.id) {
                    else -> {
                        val position = adapterPosition
                        // adapterPosition is NO_POSITION while the row is being removed or relaid
                        // out, and getItem cannot be called with it.
                        if (position == RecyclerView.NO_POSITION) return
                        val model = getItem(position)

                        listener.onItemClicked(model)
                    }
                }
            }
        }

    }

    interface ItemListener {
        fun onItemClicked(model: RequestButtonModel)
    }

}
