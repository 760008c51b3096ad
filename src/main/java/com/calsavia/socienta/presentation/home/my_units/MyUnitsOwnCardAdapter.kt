/*
 * Shows the user's owned units as cards in a RecyclerView, with ListAdapter diffing rows by their
 * unit field. setListener must run before any tap, and filterOf narrows a full list by name and
 * submits it. Each holder wires its debounced taps once in init. bind then picks, per item, which
 * balance, payment and client-name views show, reading clientsCount and currentClientName at bind
 * time.
 */
package com.calsavia.socienta.presentation.home.my_units

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.databinding.MyUnitsCardItemBinding
import com.calsavia.socienta.utils.OnSingleClickListener
import java.util.Locale

class MyUnitsOwnCardAdapter :
    ListAdapter<UnitResponse, MyUnitsOwnCardAdapter.MyViewHolder>(ItemDiffCallBacks()) {

    /**
     * Every click handler reads this, so a tap that arrives before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: ItemListener
    private var list: MutableList<UnitResponse> = mutableListOf()
    /**
     * Negative values are ignored and the old value is kept, so setting -1 after 3 leaves 3.
     */
    var clientsCount: Int = 0
        set(value) {
            if (value >= 0) {
                field = value
            }
        }
    var currentClientName = ""

    interface ItemListener {
        fun onItemClicked(position: Int)
        fun onItemPaymentClicked(unit: UnitResponse)
        fun onDownloadReport(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = MyUnitsCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    fun setListener(listener: ItemListener) {
        this.listener = listener

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val item = getItem(position)

        holder.bind(item, position, itemCount)

    }

    // Debounced click listener, ignores repeated taps within the given interval
    fun View.setOnSingleCLick(debounceTime: Long = 500L, doClick: (View) -> Unit) {
        setOnClickListener(OnSingleClickListener(debounceTime, doClick))
    }

    inner class MyViewHolder(private val binding: MyUnitsCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {

            binding.root.setOnSingleCLick{
                listener.onItemClicked(adapterPosition)
            }

            binding.downloadIcn.setOnSingleCLick{
                listener.onDownloadReport(adapterPosition)
            }

            binding.onlinePaymentLayout.setOnSingleCLick{
                // getOrNull turns NO_POSITION (-1), seen while a row is being removed, into no
                // call instead of an index error.
                currentList.getOrNull(adapterPosition)?.let { listener.onItemPaymentClicked(it) }
            }
        }

        fun bind(item: UnitResponse, position: Int, itemCount: Int) {

            binding.unit = item
            binding.lytBalance.visibility =
                if (item.communityVM?.settings?.dontShowSCDataForCustomers == true) GONE else VISIBLE
            binding.downloadIcn.visibility =
                if (item.communityVM?.settings?.dontShowSCDataForCustomers == true) GONE else VISIBLE

            // Hidden when dontShowSCDataForCustomers is set. Otherwise it shows only if
            // closingBalance is present and nonzero and a payment-processing definition exists, so
            // a balance of "0" hides it even when a definition exists.
            binding.onlinePaymentLayout.visibility =
                if (item.communityVM?.settings?.dontShowSCDataForCustomers == true) GONE else if (item.closingBalance != null && item.closingBalance?.toDouble() !=0.0) {
                    if(item.communityVM?.paymentProcessing?.definition !=null)VISIBLE else GONE
                } else GONE

            var closingBalance = item.closingBalance
            if (item.cashAtCreditCardProcessor.isNullOrEmpty().not() && item.cashAtCreditCardProcessor?.toDoubleOrNull()!=0.0) {
                closingBalance += " , ${binding.root.context.getString(R.string.in_processing)} ${item.cashAtCreditCardProcessor}"
            }
            binding.txtBalanceInProccessing.text = closingBalance
            // The else branch also clears the name text, so a recycled holder shows no name left
            // over from an earlier bind.
            if (clientsCount > 1) {
                binding.txtPm.text = currentClientName
                binding.txtDash.visibility = VISIBLE
                binding.txtPm.visibility = VISIBLE
            } else {
                binding.txtPm.text = ""
                binding.txtDash.visibility = GONE
                binding.txtPm.visibility = GONE
            }

            binding.executePendingBindings()


        }

    }

    /**
     * Every position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @StabilityInferred(parameters = 0)
    class ItemDiffCallBacks : DiffUtil.ItemCallback<UnitResponse>() {

        override fun areItemsTheSame(oldItem: UnitResponse, newItem: UnitResponse): Boolean {
            // Rows match by unit, and UnitResponse equality then decides whether a matched row is
            // rebound.
            return oldItem.unit == newItem.unit
        }

        override fun areContentsTheSame(oldItem: UnitResponse, newItem: UnitResponse): Boolean {
            return newItem == oldItem
        }
    }

    /*
     * Publics
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filterOf(query: String, list: List<UnitResponse>) {

        submitList(list.filter {
            // Case-insensitive substring match under Locale.ROOT, where units with a null name
            // always pass. Query "a" keeps "Apt 2" and unnamed units but drops "B1".
            it.unitName?.lowercase(Locale.ROOT)?.contains(query.lowercase(Locale.ROOT)) ?: true
        })
        notifyDataSetChanged()
    }
}
