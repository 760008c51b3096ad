/*
 * Shows a list of ClientInfo entries as icons in a RecyclerView and reports which one the user
 * tapped. ListAdapter owns the list: DiffUtil compares entries by id and then by full equality to
 * decide which rows change. Each bound holder gets its ClientInfo through data binding and loads
 * the icon with Glide, with no caching. Taps go through the holder to the ItemListener, which must
 * be set with setListener before any tap.
 */
package com.calsavia.socienta.presentation.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.data.remote.responses.ClientInfo
import com.calsavia.socienta.databinding.SideIconAccountBinding

@StabilityInferred(parameters = 0)
class AccountIconAdapter :
    ListAdapter<ClientInfo, AccountIconAdapter.MyViewHolder>(ItemDiffCallBacks()) {
    private var list: List<ClientInfo> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = SideIconAccountBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    /**
     * If a row is tapped before setListener is called, reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: ItemListener
    fun setListener(listener: ItemListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Turns off reuse for this holder, so RecyclerView inflates a new row rather than
        // recycling this one.
        holder.setIsRecyclable(false)
        val `object` = getItem(position)
        holder.bind(`object`, position, itemCount)
    }

    inner class MyViewHolder(private val binding: SideIconAccountBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(
            item: ClientInfo,
            position: Int,
            itemCount: Int,
        ) {
            // Only the first row gets the extra top margin. The margin is 30 raw pixels, not dp,
            // and is applied only if the root's layout params support margins.
            if (itemCount > 0 && position == 0) {
                if (binding.root.layoutParams is ViewGroup.MarginLayoutParams) {
                    val marginLayoutParams =
                        binding.root.layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.topMargin = 30
                    binding.root.requestLayout()
                }
            }
            binding.clientInfo = item
            // Memory and disk caching are both off, so each bind fetches iconUrl again. If the
            // load fails, including on a null or bad URL, the my_requests drawable is shown
            // instead.
            Glide.with(Socienta.context).applyDefaultRequestOptions(
                RequestOptions().centerCrop().dontAnimate().dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
            ).load(item.iconUrl)
                .error(R.drawable.my_requests)
                .into(binding.icon)
            binding.executePendingBindings()
        }

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // The position is NO_POSITION while the item is being removed or before layout
            // finishes; the tap is ignored then, so currentList is never indexed with -1.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            listener.onIconClicked(
                currentList[adapterPosition],
            )
        }

    }

    interface ItemListener {
        fun onIconClicked(clientInfo: ClientInfo)
    }

    @StabilityInferred(parameters = 0)
    class ItemDiffCallBacks : DiffUtil.ItemCallback<ClientInfo>() {
        /**
         * Two entries are the same row when their ids match, so an entry whose id changes is
         * treated as a removal plus an insert.
         */
        override fun areItemsTheSame(oldItem: ClientInfo, newItem: ClientInfo): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Relies on ClientInfo's equals; a difference in any compared field rebinds the row.
         */
        override fun areContentsTheSame(oldItem: ClientInfo, newItem: ClientInfo): Boolean {
            return newItem == oldItem
        }

    }
}
