/*
 * Shows lease payment schedule entries in a RecyclerView through ListAdapter, so rows come from
 * the list last given to submitList. DiffUtil treats entries with the same leasePaymentEntryId as
 * the same row. Each row gets its entry through data binding, while the due date text and the
 * non-paid badge are set in code. A tap on a row's download-receipt button passes that row's
 * adapter position to the listener. setListener must therefore be called before any tap, because
 * reading an uninitialized lateinit property throws.
 */
package com.calsavia.socienta.presentation.home.payment_screen.payment_schedule

import android.annotation.SuppressLint
import java.text.ParseException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.LeasePaymentScheduleResponse
import com.calsavia.socienta.databinding.PaymentScheduleListItemBinding
import com.calsavia.socienta.utils.MyDateFormatter
import java.util.TimeZone

class PaymentScheduleAdapter :
    ListAdapter<LeasePaymentScheduleResponse, PaymentScheduleAdapter.MyViewHolder>(
        CommunityDiffCallBacks()
    ) {

    private lateinit var listener: PaymentScheduleItemListener
    private var list: ArrayList<LeasePaymentScheduleResponse> = arrayListOf()
    /**
     * Only the tapped row's position is passed, not the item itself.
     */
    interface PaymentScheduleItemListener {
        fun onDownloadReportClicked(position: Int)
    }

    fun setListener(listener: PaymentScheduleItemListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            PaymentScheduleListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class MyViewHolder(private val binding: PaymentScheduleListItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        @SuppressLint("SetTextI18n")
        fun bind(item: LeasePaymentScheduleResponse) {
            binding.item = item


            // Source dates are parsed as yyyyMMdd and displayed as dd-MM-yyyy in the GMT+4 zone,
            // after the due_date string.
            val myFormat = "yyyyMMdd"
            if (item.date != null) {
                try {
                    // A ParseException skips only the due-date text; the non-paid check below
                    // still runs for this row.
                    val calcDate = MyDateFormatter.getObjFromStr(item.date, myFormat)
                    val dateFormatter = MyDateFormatter.getStringDate(
                        calcDate,
                        "dd-MM-yyyy",
                        TimeZone.getTimeZone("GMT+4")
                    )
                    binding.itemDueDate.text =
                        "${binding.root.context.getString(R.string.due_date)} $dateFormatter"
                } catch (e: ParseException) {
                    e.printStackTrace()
                }


                // A null nonPaidAmount counts as 0.0 and hides the badge. Only a strictly positive
                // balance shows it, so 0.01 shows it and 0.0 does not.
                if ((item.nonPaidAmount ?: 0.0) > 0.0) {
                    binding.itemNonPaid.visibility = View.VISIBLE
                } else {
                    binding.itemNonPaid.visibility = View.GONE
                }
            }

            // Applies the new item binding at once, so the row shows this entry before
            // RecyclerView lays it out.
            binding.executePendingBindings()
        }

        /**
         * The whole row and the receipt button share one click handler. Only the button's id
         * reaches the listener, so taps elsewhere on the row do nothing.
         */
        init {
            itemView.setOnClickListener(this)
            binding.itemDownloadReceipt.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v?.id == binding.itemDownloadReceipt.id) {
                listener.onDownloadReportClicked(adapterPosition)
            }
        }
    }

    class CommunityDiffCallBacks : DiffUtil.ItemCallback<LeasePaymentScheduleResponse>() {
        override fun areItemsTheSame(
            oldItem: LeasePaymentScheduleResponse,
            newItem: LeasePaymentScheduleResponse
        ): Boolean {
            // Rows are matched by entry id, so an entry whose other fields change is updated in
            // place rather than removed and re-added.
            return (oldItem.leasePaymentEntryId == newItem.leasePaymentEntryId)
        }

        override fun areContentsTheSame(
            oldItem: LeasePaymentScheduleResponse,
            newItem: LeasePaymentScheduleResponse
        ): Boolean {
            // Uses the response type's equals; when it returns false, the row is rebound.
            return newItem == oldItem
        }
    }


}
