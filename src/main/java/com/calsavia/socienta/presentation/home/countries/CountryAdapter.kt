/*
 * Shows CountriesResponse rows through data binding and reports each row tap, by adapter position,
 * to a single listener. Lists arrive through submitList, either directly or through filterOf,
 * which narrows a given list by a case-insensitive substring match on nationality. DiffUtil treats
 * rows with the same num_code as the same row and compares their contents by equality. setListener
 * must be called before any row can be tapped.
 */
package com.calsavia.socienta.presentation.home.countries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.data.remote.responses.CountriesResponse
import com.calsavia.socienta.databinding.CountryListItemBinding
import java.util.Locale

class CountryAdapter :
    ListAdapter<CountriesResponse, CountryAdapter.MyViewHolder>(CommunityDiffCallBacks()) {

    /**
     * Being lateinit, a tap before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: CountryItemListener
    var list = arrayListOf<CountriesResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CountryListItemBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(binding)
    }

    fun setListener(listener: CountryItemListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Filtering always starts from the list passed in, not the current one, so successive queries
     * don't stack. A blank or whitespace query shows the whole list. For example, "IND" lowercases
     * to "ind" and keeps "Indian" and "Indonesian" but drops "French".
     */
    fun filterOf(query: String, list: List<CountriesResponse>) {
        if (query.isBlank()) {
            submitList(list)
        } else {
            val resultList = mutableListOf<CountriesResponse>()
            for (row in list) {
                if (row.nationality.lowercase(Locale.ROOT)
                        .contains(query.lowercase(Locale.ROOT))
                ) {
                    resultList.add(row)
                }
            }
            submitList(resultList)
        }
        notifyDataSetChanged()
    }

    class CommunityDiffCallBacks : DiffUtil.ItemCallback<CountriesResponse>() {
        override fun areItemsTheSame(
            oldItem: CountriesResponse,
            newItem: CountriesResponse
        ): Boolean {
            // Matching on num_code lets a row whose other fields changed be updated in place
            // rather than removed and reinserted.
            return oldItem.num_code == newItem.num_code
        }

        override fun areContentsTheSame(
            oldItem: CountriesResponse,
            newItem: CountriesResponse
        ): Boolean {
            // Uses CountriesResponse's equals to decide whether a matched row must be rebound.
            return newItem == oldItem
        }

    }

    inner class MyViewHolder(private val binding: CountryListItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // Define click listener for the ViewHolder's View
            itemView.setOnClickListener(this)
        }

        fun bind(item: CountriesResponse) {
            binding.setItem(item)
            // Applies the binding immediately, so a recycled view does not briefly show the
            // previous row.
            binding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            val position = adapterPosition
            // NO_POSITION means the row is no longer in the adapter's data, so such taps are
            // dropped.
            if (position != RecyclerView.NO_POSITION) {
                listener.onCountryClicked(position)
            }
        }
    }

    interface CountryItemListener {
        fun onCountryClicked(position: Int)
    }

}
