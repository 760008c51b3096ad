/*
 * Feeds a RecyclerView-based welcome pager with three page kinds built from one list of
 * WelcomePageModel items. getItemViewType maps each item's type string to a code,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder uses the same code to
 * cast the holder and call its bind. Each holder forwards taps to the shared listener with its
 * current adapter position, so setListener must be called before any page can be tapped.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.databinding.ItemWelcomePageAnnoucementBinding
import com.calsavia.socienta.databinding.ItemWelcomePageBinding
import com.calsavia.socienta.databinding.ItemWelcomePageEventBinding
import com.calsavia.socienta.model.WelcomePageModel
import com.calsavia.socienta.utils.MyDateFormatter
import java.util.Date
import java.util.TimeZone

class WelcomePagerAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter is private, so callers cannot swap in another list, but they can still change its
     * contents through this reference.
     */
    var list: MutableList<WelcomePageModel> = mutableListOf()
        private set

    /**
     * lateinit with no default: a tap that arrives before setListener throws when this property is
     * read.
     */
    private lateinit var listener: ItemListener

    /**
     * Every callback receives the adapter position of the tapped page, which the caller can use to
     * index list.
     */
    interface ItemListener {
        fun onUnitIOwnClicked(position: Int)
        fun onPayClicked(position: Int)
        fun onPageClicked(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // The viewType codes here must match those returned by getItemViewType, or
        // onBindViewHolder's casts would fail on a mismatched holder.
        return when (viewType) {
            1 -> {
                val binding =
                    ItemWelcomePageAnnoucementBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                MyAnnouncementViewHolder(
                    binding
                )
            }

            2 -> {
                val binding =
                    ItemWelcomePageEventBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                MyEventViewHolder(
                    binding
                )
            }

            else -> {
                val binding =
                    ItemWelcomePageBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                MyViewHolder(
                    binding
                )
            }
        }
    }

    fun setListener(listener: ItemListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // Recomputing the type for this position guarantees the cast targets the same holder class
        // that onCreateViewHolder built for it.
        when (getItemViewType(position)) {
            1 -> {
                holder as MyAnnouncementViewHolder
                holder.bind(item, position, itemCount)
            }

            2 -> {
                holder as MyEventViewHolder
                holder.bind(item, position, itemCount)
            }

            else -> {
                holder as MyViewHolder
                holder.bind(item, position, itemCount)
            }
        }
    }

    // 1 = announcement page, 2 = event page, 0 = default welcome page
    override fun getItemViewType(position: Int): Int {
        // Any other type value, including null, falls through to 0 and gets the default welcome
        // page.
        when (list[position].type) {
            "announcement" -> {
                return 1
            }

            "event" -> {
                return 2
            }
        }
        return 0
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MyViewHolder(
        private val binding: ItemWelcomePageBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // Only the pay and owned-unit layouts are clickable here, so a tap elsewhere on this
            // page never reaches the listener.
            binding.lytPay.setOnClickListener(this)
            binding.lytIOwn.setOnClickListener(this)
        }

        fun bind(
            item: WelcomePageModel,
            position: Int,
            itemCount: Int
        ) {
            binding.item = item
            // Missing counts and balance are treated as zero, which sends an item with no unit
            // data down the unitCount == 0 branch.
            val unitCount = item.unitsCount ?: 0
            val remainingPaymentsCount = item.unitsDoNotShowCount ?: 0
            val paymentCount = item.unitsPaymentCount ?: 0
            val unitsWithNonZeroBalanceCount = item.unitsHaveBalanceCount ?: 0
            val unitsWithZeroBalanceCount = item.unitsNotPaymentCount ?: 0
            val totalBalance = item.totalBalanceValue ?: 0.0
            // For example, 3 units with a balance of 150.0 shows txtBalance and formats the
            // message with the count of units that have a balance; 0 units shows the
            // view-your-units text; 2 units with a balance of 0.0 shows the no-outstanding-charges
            // text.
            val tempString =
                if (unitCount > 0 && totalBalance > 0f) {
                    binding.txtBalance.visibility = View.VISIBLE
                    String.format(
                        itemView.context.getString(R.string.total_balance_of_units),
                        unitsWithNonZeroBalanceCount
                    )
                } else if (unitCount == 0) {
                    binding.txtBalance.visibility = View.GONE
                    itemView.context.getString(R.string.welcome_view_your_units_details)
                } else {
                    binding.txtBalance.visibility = View.GONE
                    itemView.context.getString(R.string.hurray_no_outstanding_service_charges)
                }

            // A disabled layout keeps its click listener but does not pass taps to onClick, so pay
            // is only reachable when paymentCount is above zero.
            if (paymentCount > 0) {
                binding.imgPay.setImageResource(R.drawable.ic_pay_new)
                binding.lytPay.isEnabled = true
            } else {
                binding.imgPay.setImageResource(R.drawable.ic_pay_disabled_new)
                binding.lytPay.isEnabled = false
            }

            // With 0 units both defaults are 0, so the first test passes and the pay card is
            // hidden; with 4 units, 1 counted under unitsNotPaymentCount and 2 under
            // unitsDoNotShowCount, neither test holds and the card is shown.
            if (unitsWithZeroBalanceCount == unitCount || remainingPaymentsCount >= unitCount) {
                binding.cardPay.visibility = View.GONE
                binding.lineCenter.visibility = View.GONE
            } else {
                binding.cardPay.visibility = View.VISIBLE
                binding.lineCenter.visibility = View.VISIBLE
            }
            binding.txtWelcomeOnboard.text = tempString
            // Forces the data-binding expressions to run now, so a recycled view shows the new
            // item right away instead of on a later frame.
            binding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                // adapterPosition is read when the tap happens, so it follows any shifts in the
                // list since bind ran.
                R.id.lyt_pay -> listener.onPayClicked(adapterPosition)
                R.id.lyt_i_own -> listener.onUnitIOwnClicked(adapterPosition)
            }
        }
    }

    inner class MyEventViewHolder(
        private val binding: ItemWelcomePageEventBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // The whole page is one click target, and onClick always reports onPageClicked.
            itemView.setOnClickListener(this)
        }

        fun bind(
            item: WelcomePageModel,
            position: Int,
            itemCount: Int
        ) {
            binding.item = item.event
            // When the event or its start time is null, the text of the current Date is passed to
            // the formatter instead.
            binding.txtDate.text = MyDateFormatter.changeFormat(
                "dd-MMM-yyyy", item.event?.startsAt ?: Date().toString()
            )
            // When no seats are booked the remaining seat count is shown; otherwise the booked
            // count is shown.
            binding.txtSeatsCount.text =
                if (item.event?.bookedSeatsNumber == 0) {
                    "${item.event?.remainingSeatsNumber}" + " " + Socienta.context.getString(R.string.available_seats)
                } else {
                    "${item.event?.bookedSeatsNumber}" + " " + Socienta.context.getString(R.string.booked_seats)
                }
            // Start and end times are both formatted in UTC and joined as start - end, unlike the
            // date above, where no time zone is passed.
            binding.txtHours.text = MyDateFormatter.changeFormat(
                "hh:mm aa",
                item.event?.startsAt ?: Date().toString(),
                TimeZone.getTimeZone("UTC")
            ) + " - " + MyDateFormatter.changeFormat(
                "hh:mm aa",
                item.event?.endsAt ?: Date().toString(),
                TimeZone.getTimeZone("UTC")
            )
            binding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            if (view == null) return
            when (view.id) {
                else -> listener.onPageClicked(adapterPosition)
            }
        }
    }

    inner class MyAnnouncementViewHolder(
        private val binding: ItemWelcomePageAnnoucementBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        fun bind(
            item: WelcomePageModel,
            position: Int,
            itemCount: Int
        ) {
            binding.item = item.announcement
            // Same null fallback as the event date, with the month spelled out before the day.
            binding.txtDate.text = MyDateFormatter.changeFormat(
                "MMMM, dd", item.announcement?.dateSent ?: Date().toString()
            )
            binding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            if (view == null) return
            when (view.id) {
                else -> listener.onPageClicked(adapterPosition)
            }
        }
    }
}
