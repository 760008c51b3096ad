/*
 * Shows community tabs as a row of clickable titles, painting the tab whose selected flag is set
 * in the primary color with white text. Items come in through ListAdapter's submitted list and are
 * diffed by id and by full equality. A tap reports the tapped row's adapter position to the
 * ItemListener given to setListener, which has to be set before any row can be tapped.
 */
package com.calsavia.socienta.presentation.home.community_docs.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.CommunityTabBinding
import com.calsavia.socienta.presentation.home.community_docs.provider.CommunityDocsViewModel

@StabilityInferred(parameters = 0)
@Instrumented
class CommunityTabsAdapter : ListAdapter<CommunityDocsViewModel.CommunityTab, CommunityTabsAdapter.MyViewHolder>(ItemDiffCallBacks()) {

    /**
     * Stays uninitialized until setListener runs, so a tap before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: ItemListener
    private var list: MutableList<CommunityDocsViewModel.CommunityTab> = ArrayList()
    private val TAG = "Emails Adapter"

    init {
        LogInstrumentation.i(TAG,"Emails Adapter's initiated")
    }

    inner class MyViewHolder(private val binding: CommunityTabBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(item: CommunityDocsViewModel.CommunityTab, position: Int, adapterItemCount: Int) {
            binding.id = item.id
            binding.title = item.name
            binding.selected = false
            // The highlight is set on titleView straight from item.selected, and both branches set
            // background and text color, so a recycled row never keeps the previous tab's look.
            if(item.selected){
                binding.titleView.setBackgroundResource(R.color.my_primary)
                binding.titleView.setTextColor(Color.parseColor("#FFFFFF"))
            }else{
                binding.titleView.setBackgroundResource(R.color.colorBackground)
                binding.titleView.setTextColor(Color.parseColor("#506486"))
            }
            // Applies the bound id and title now rather than on the next frame, so a reused row
            // does not briefly show the old tab's title.
            binding.executePendingBindings()
        }

        override fun onClick(v: View) {
            // Only the position is reported, not the tab, so the receiver resolves which tab it is
            // from its own copy of the list.
            listener.onItemClicked(adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: CommunityTabBinding = CommunityTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    fun setListener(listener: ItemListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position), position, itemCount)
    }

    @StabilityInferred(parameters = 0)
    class ItemDiffCallBacks : DiffUtil.ItemCallback<CommunityDocsViewModel.CommunityTab>() {
        override fun areItemsTheSame(
            oldItem: CommunityDocsViewModel.CommunityTab,
            newItem: CommunityDocsViewModel.CommunityTab
        ): Boolean {
            // Tabs with the same id count as the same row, so a change of name or selection
            // updates that row in place instead of removing and inserting it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CommunityDocsViewModel.CommunityTab,
            newItem: CommunityDocsViewModel.CommunityTab
        ): Boolean {
            // CommunityTab is a data class, so this compares id, name and selected together, and a
            // new instance with a different selected value rebinds the row.
            return (newItem == oldItem)
        }
    }

    interface ItemListener {
        fun onItemClicked(position: Int)
    }
}
