/*
 * Shows calendar events in a RecyclerView list, matching rows by event id, and reports row taps
 * through a listener that must be set with setListener before the first click. Each bind formats
 * the event's start time in UTC into the item itself and picks a booked-seats or available-seats
 * label. submitList saves the full list, and filter narrows it by title against that saved copy,
 * so each new query starts again from all events.
 */
package com.calsavia.socienta.presentation.home.events_calender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.databinding.EventCalenderListItemBinding
import com.calsavia.socienta.utils.MyDateFormatter
import java.util.Date
import java.util.TimeZone

class EventsCalenderAdapter:ListAdapter<EventsCalenderResponse,EventsCalenderAdapter.MyViewHolder>(EventsCalenderDiffCallBacks()) {
     private lateinit var listener:EventsCalenderAdapterItemListener
    inner class MyViewHolder(private val binding:EventCalenderListItemBinding):RecyclerView.ViewHolder(binding.root),View.OnClickListener{
       init {
           itemView.setOnClickListener(this)
       }
        fun bind(item: EventsCalenderResponse){
        // A missing start time falls back to the current time's toString text.
        val date = item.startsAt ?: Date().toString()
        val timeZone = TimeZone.getTimeZone("UTC")
            // The formatted text is stored on the item because the binding reads it from there.
            item.eventDateTimeString = MyDateFormatter.changeFormat(
            date = date,
            timeZone = timeZone
        )
            // Booked seats win when nonzero: bookedSeatsNumber 0 and remainingSeatsNumber 12 gives
            // "12 " followed by the available seats string.
            binding.eventCalenderSeats.text= if (item.bookedSeatsNumber!=0) item.bookedSeatsNumber.toString() +" " +  Socienta.context.getString(R.string.booked_seats) else item.remainingSeatsNumber.toString() + " " + Socienta.context.getString(R.string.available_seats)
        binding.item=item
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // The holder can have no position while the list is changing, so such taps are
            // ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) return
          val response =  getItem(adapterPosition)
            listener.onEventClicked(response)
        }

    }


    interface EventsCalenderAdapterItemListener{
        fun onEventClicked(event:EventsCalenderResponse)
    }

    class EventsCalenderDiffCallBacks : DiffUtil.ItemCallback<EventsCalenderResponse>() {
        override fun areItemsTheSame(
            oldItem: EventsCalenderResponse,
            newItem: EventsCalenderResponse
        ): Boolean {
            return oldItem.eventCalendarId == newItem.eventCalendarId
        }

        override fun areContentsTheSame(
            oldItem: EventsCalenderResponse,
            newItem: EventsCalenderResponse
        ): Boolean {
            return newItem == oldItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(EventCalenderListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    fun setListener(listener: EventsCalenderAdapterItemListener) {
        this.listener = listener
    }

    /**
     * Filtering calls super.submitList, so this keeps the unfiltered list that the override last
     * saved.
     */
    private var fullList: List<EventsCalenderResponse>? = null

    override fun submitList(list: List<EventsCalenderResponse>?) {
        fullList = list
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item  = getItem(position)
        holder.bind(item)
    }
fun filter(query:String){
    LogInstrumentation.d("EventsCalenderAdapter",query)
        val events = fullList ?: currentList
    // Events without a title are always kept
    val filteredEvents = events.toMutableList().filter { it.title?.lowercase()?.contains(query.lowercase()) ?: true }
        super.submitList(filteredEvents)
    notifyDataSetChanged()
}
}
