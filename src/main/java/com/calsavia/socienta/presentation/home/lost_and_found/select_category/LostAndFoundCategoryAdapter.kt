/*
 * Shows lost-and-found categories in a RecyclerView and reports taps on them. Rows are matched by
 * id for identity and by equality for contents. filterOf submits either the full list or only the
 * categories whose description contains the query, ignoring case. Each holder looks up its item
 * when clicked and passes it to the listener given through setListener. That listener must be set
 * before any click, because reading the lateinit field unset throws.
 */
package com.calsavia.socienta.presentation.home.lost_and_found.select_category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.databinding.ItemLostFoundCategoryBinding
import com.calsavia.socienta.model.LostAndFoundCategory

class LostAndFoundCategoryAdapter :
    ListAdapter<LostAndFoundCategory, LostAndFoundCategoryAdapter.MyViewHolder>(
        CommunityDiffCallBacks()
    ) {

    private lateinit var listener: CategoryItemListener
    var list: ArrayList<LostAndFoundCategory> = arrayListOf()


    interface CategoryItemListener {
        fun onCategoryClicked(category: LostAndFoundCategory)
    }

    class CommunityDiffCallBacks : DiffUtil.ItemCallback<LostAndFoundCategory>() {
        override fun areItemsTheSame(
            oldItem: LostAndFoundCategory,
            newItem: LostAndFoundCategory
        ): Boolean {
            // Matching by id means an edited category with the same id redraws its row instead of
            // being removed and re-inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: LostAndFoundCategory,
            newItem: LostAndFoundCategory
        ): Boolean {
            // Relies on LostAndFoundCategory's equals, so contents count as unchanged only when it
            // reports the two equal.
            return newItem == oldItem
        }

    }

    inner class MyViewHolder(private val binding: ItemLostFoundCategoryBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(item: LostAndFoundCategory) {
            binding.item = item
            // Applies the binding immediately so the row shows the new item before it is drawn.
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // A holder being removed has no position, and getItem with that value would fail.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val category = getItem(adapterPosition)
            listener.onCategoryClicked(category)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemViewBinding: ItemLostFoundCategoryBinding = ItemLostFoundCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(itemViewBinding)
    }

    fun setListener(listener: CategoryItemListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val community: LostAndFoundCategory = getItem(position)
        holder.bind(community)
    }

    fun filterOf(query: String, list: List<LostAndFoundCategory>) {
        // A query of only spaces counts as blank and restores the whole list.
        if (query.isBlank()) {
            submitList(list)
        } else {
            val filterList = arrayListOf<LostAndFoundCategory>()

            // Categories without a description always match the query
            list.toMutableList().forEach {
                // Both sides are lowercased, so the query "Key" matches the description "Lost
                // keys".
                if (
                    it.description?.lowercase()?.contains(query.lowercase()) ?: true
                ) {
                    filterList.add(it)
                }
            }
            submitList(filterList)
        }
        notifyDataSetChanged()
    }

}
