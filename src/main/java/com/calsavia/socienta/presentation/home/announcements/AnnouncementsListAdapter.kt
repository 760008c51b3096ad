/*
 * Shows announcement cards in a RecyclerView through a ListAdapter that diffs submitted lists by
 * id and by equality. Each bind writes a reformatted dateSent back onto the model, turns the HTML
 * body into plain text, hands the model to data binding and loads the image with Glide. A row
 * click sends the holder's adapter position to the listener. setListener must be called before any
 * row can be clicked.
 */
package com.calsavia.socienta.presentation.home.announcements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.databinding.AnnouncementItemCardBinding
import com.calsavia.socienta.model.AnnouncementModel
import com.calsavia.socienta.utils.MyDateFormatter
import org.jsoup.Jsoup

class AnnouncementsListAdapter:
    ListAdapter<AnnouncementModel, AnnouncementsListAdapter.MyViewHolder>(ItemDiffCallBacks()){
    /**
     * Each holder registers itself as the click listener for its whole row, so a click anywhere on
     * the card reaches onClick.
     */
    inner class MyViewHolder(private val binding:AnnouncementItemCardBinding) : RecyclerView.ViewHolder(binding.root),View.OnClickListener{
        init {
            itemView.setOnClickListener(this)
        }
        fun bind(item: AnnouncementModel){
            val dateSent = item.dateSent
            // The formatted date is written back into the model, so the shared item keeps the new
            // format after binding, and a null date stays null.
            item.dateSent=if (dateSent!=null) MyDateFormatter.changeFormat(date = dateSent) else null
            // Show the HTML body as plain text
            binding.announcementItemCardContainerDetails.text= item.body?.let { Jsoup.parse(it) }?.body()
                ?.text()
            binding.item=item
            // Glide uses the application context and skips the memory cache while caching on disk,
            // so repeated loads come from disk.
            Glide.with(Socienta.context)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .centerCrop()
                        .dontAnimate()
                        .dontTransform()
                        .diskCacheStrategy(
                            DiskCacheStrategy.ALL
                        )
                        .skipMemoryCache(true)
                )
                .load(item.imageUrl)
                .into(binding.announcementItemCardContainerImage)
            // Applies the binding at once instead of on the next frame, so the row is measured
            // with the current item.
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // NO_POSITION is returned when the holder is no longer bound to an item, and this
            // guard keeps -1 from reaching the listener.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            listener.onItemClicked(adapterPosition)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder
        = MyViewHolder(AnnouncementItemCardBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    /**
     * This is lateinit, so a click before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener : ItemListener

    fun setListener(listener : ItemListener){
        this.listener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ItemDiffCallBacks : DiffUtil.ItemCallback<AnnouncementModel>() {
        override fun areItemsTheSame(oldItem: AnnouncementModel, newItem: AnnouncementModel): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Content equality depends on AnnouncementModel's equals, and a false result makes
         * DiffUtil rebind the row.
         */
        override fun areContentsTheSame(oldItem: AnnouncementModel, newItem: AnnouncementModel): Boolean {
            return newItem == oldItem
        }

    }

    interface ItemListener {
        fun onItemClicked(position: Int)
    }
}
