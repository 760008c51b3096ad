/*
 * Shows important-information entries in a RecyclerView. The ListAdapter diffs incoming lists by
 * community. Each row is inflated from a data-binding layout, and its details text is rendered
 * from HTML. Row clicks go by adapter position to a single ItemListener, which must be set through
 * setListener before any row is tapped.
 */
package com.calsavia.socienta.presentation.home.important_info.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.responses.important_info.ImportantInformationResponse
import com.calsavia.socienta.databinding.ImportantInfoItemBinding

@Instrumented
class ImportantInfoAdapter : ListAdapter<ImportantInformationResponse, ImportantInfoAdapter.MyViewHolder>(
        ItemDiffCallBacks()
) {

    private val TAG: String = "Emails Adapter"
    private var list: List<ImportantInformationResponse> = listOf()

    /**
     * Late-initialised, so a click that arrives before setListener is called throws
     * UninitializedPropertyAccessException in onClick.
     */
    private lateinit var listener: ItemListener

    init {
        LogInstrumentation.i(TAG, "Emails Adapter's initiated")
    }

    interface ItemListener {
        fun onItemClicked(position: Int)
    }

    fun setList(list: List<ImportantInformationResponse>) {
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
                ImportantInfoItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
    }

    class ItemDiffCallBacks : DiffUtil.ItemCallback<ImportantInformationResponse>() {
        override fun areItemsTheSame(oldItem: ImportantInformationResponse, newItem: ImportantInformationResponse): Boolean {
            // Rows are matched by community alone, so two entries with the same community string
            // count as one row, and equals then decides whether that row must be rebound.
            return oldItem.community == newItem.community
        }

        override fun areContentsTheSame(oldItem: ImportantInformationResponse, newItem: ImportantInformationResponse): Boolean {
            return newItem == oldItem
        }
    }

    fun setListener(listener: ItemListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItem reads the list last submitted to the ListAdapter, so displayed rows change only
        // through submitList.
        val item = getItem(position)
        holder.bind(item, position, itemCount)
    }

    /**
     * Declared inner so each holder can reach the adapter's listener field when clicked.
     */
    inner class MyViewHolder(private val binding: ImportantInfoItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // The click listener is registered once, when the holder is created; recycled holders
            // keep it, so bind does not register it again.
            itemView.setOnClickListener(this)
        }

        fun bind(item: ImportantInformationResponse, position: Int, s: Int) {
            binding.item = item
            // A null details value sets null text and leaves the view empty; otherwise the string
            // is parsed as HTML in legacy mode, which puts blank lines between block elements such
            // as paragraphs.
            binding.importantInfoDetails.text = item.details?.let {
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            // Applies the binding of item at once, so the row shows its new data in this layout
            // pass rather than one frame later.
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // adapterPosition is RecyclerView.NO_POSITION (-1) while the row is being removed, and
            // it is passed on as is.
            listener.onItemClicked(adapterPosition)
        }
    }
}
