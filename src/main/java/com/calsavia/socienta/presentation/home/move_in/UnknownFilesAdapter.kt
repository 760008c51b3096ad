/*
 * Lists document types, each an entry from a type key to its DocType, as attachment fields. Each
 * field shows its files through a per-type FileAdapter laid out in a wrapping flexbox. The caller
 * supplies those file adapters by key through setDynamicDocsAdapter and the hosting fragment
 * through listenerFragment. Binding a row records its attachment view under the key, so callers
 * can fetch it with getAttachmentByType. Attach-icon taps report the row position, and taps on a
 * file card report the row's entry and the file, both to the listener set by setListener.
 */
package com.calsavia.socienta.presentation.home.move_in

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.calsavia.socienta.databinding.ItemUnknownFilesBinding
import com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.field_initializer.attach_procedures.AttachOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel

class UnknownFilesAdapter : ListAdapter<Map.Entry<String, DocType>, UnknownFilesAdapter.MyViewHolder>(
    ItemDiffCallBacks()
) {
    private var list = ArrayList<Map.Entry<String,DocType>>()
    private lateinit var listener: ItemListener
    /**
     * Maps a type key to the attachment view of the row currently bound for it. Entries are added
     * during bind and dropped when that view is rebound, so a key can be missing for rows that are
     * off screen or have no files adapter.
     */
    private val dynamicAttachments = HashMap<String, MyAttachViewOverFlowTitleBinding>()
    /**
     * Per-type file adapters keyed like the list entries, replaced as a whole by
     * setDynamicDocsAdapter.
     */
    private var dynamicDocsAdapter = HashMap<String, FileAdapter>()
    var isShowButtons = true
        private set
    /**
     * Supplies the activity context for each row's flexbox layout manager and is copied to each
     * files adapter as its row is bound.
     */
    var listenerFragment: MyBaseFragment? = null

    interface ItemListener {
        fun onCardUnknownClicked(docType: Map.Entry<String, DocType?>, file: FileModel)
        fun onItemUnknownClicked(adapterPosition: Int)
    }

    fun setListener(listener: ItemListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ItemUnknownFilesBinding = ItemUnknownFilesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    fun setDynamicDocsAdapter(hashMap: HashMap<String, FileAdapter>) {
        this.dynamicDocsAdapter = hashMap
        // Rebinds every row so that each one attaches the adapter for its key from the new map.
        notifyDataSetChanged()
    }

    fun showUploadButton(isShowButtons: Boolean) {
        this.isShowButtons = isShowButtons
        notifyDataSetChanged()
    }

    fun getAttachmentByType(
        type: String
    ) = dynamicAttachments[type]

    fun getFilesAdapterByType(
        type: String
    ) = dynamicDocsAdapter[type]

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, itemCount)
    }

    inner class MyViewHolder(private val binding: ItemUnknownFilesBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener, FileAdapter.ItemListener {
        private var name = ""

        fun bind(map: Map.Entry<String, DocType>, position: Int, size: Int) {
            binding.item = map.value?.label
            name = map.value.label
            AttachOverFlowTitleProcedures(
                item = binding.dynamicEditTextLayout,
                title = name,
                isRequired = map.value?.required ?: false,
                hint = name,
            ).shape()
            // Initialization documents dynamic adapter
            val adapterDocs = dynamicDocsAdapter[map.key]
            // A new flexbox manager on each bind lets file cards flow left to right and wrap onto
            // further lines, aligned to the start of each line.
            val flexLayoutManager = FlexboxLayoutManager(listenerFragment?.requireActivity())
            flexLayoutManager.flexWrap = FlexWrap.WRAP
            flexLayoutManager.flexDirection = FlexDirection.ROW
            flexLayoutManager.alignItems = AlignItems.FLEX_START
            binding.dynamicEditTextLayout.templateEditTextRecyclerView.layoutManager =
                flexLayoutManager
            // The adapter is null when the map has no entry for this key, which leaves the files
            // list empty.
            binding.dynamicEditTextLayout.templateEditTextRecyclerView.adapter =
                adapterDocs
            // When the type already has files, this clears the field's error, gives it a one-space
            // value and resets the title, adding " *" for required types (for example "ID" becomes
            // "ID *").
            if ((adapterDocs?.currentList?.isNotEmpty() == true)) {
                binding.dynamicEditTextLayout.templateEditText.error = null
                binding.dynamicEditTextLayout.setMyInputValue(" ")
                binding.dynamicEditTextLayout.setMyTitle(
                    if (map.value?.required == true) "$name *" else name)
            }
            // An earlier bind may have recorded this holder's view under another key. Removing it
            // by value first keeps one key per view, so a recycled row is not returned for a type
            // it no longer shows.
            this@UnknownFilesAdapter.dynamicAttachments.values.remove(binding.dynamicEditTextLayout)
            adapterDocs?.apply {
                // The holder becomes the files adapter's listener, so card taps return through
                // onCardClicked with this row's entry.
                setListener(this@MyViewHolder)
                // Copies this adapter's fragment onto the files adapter.
                listenerFragment = this@UnknownFilesAdapter.listenerFragment
                this@UnknownFilesAdapter.dynamicAttachments.put(
                    map.key,
                    binding.dynamicEditTextLayout
                )
            }

            if (isShowButtons)
                binding.dynamicEditTextLayout.myAttachIcon.visibility = View.VISIBLE
            else
                binding.dynamicEditTextLayout.myAttachIcon.visibility = View.GONE

            binding.executePendingBindings()
        }

        init {
            binding.dynamicEditTextLayout.myAttachIcon.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // Only the attach icon is registered with this listener, so every click here is an
            // attach tap, reported by row position.
            listener.onItemUnknownClicked(adapterPosition)
        }

        override fun onCardClicked(item: FileModel) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // Looks up the entry at the current position when the tap happens, rather than using
            // the entry the row was bound with.
            listener.onCardUnknownClicked(this@UnknownFilesAdapter.getItem(adapterPosition), item)
        }
    }

    class ItemDiffCallBacks : DiffUtil.ItemCallback<Map.Entry<String, DocType>>() {
        override fun areItemsTheSame(oldItem: Map.Entry<String, DocType>, newItem: Map.Entry<String, DocType>): Boolean {
            // Entries are matched by both key and value, so an entry whose DocType changed counts
            // as a different item and is removed and re-inserted rather than updated.
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Map.Entry<String, DocType>, newItem: Map.Entry<String, DocType>): Boolean {
            return newItem == oldItem
        }
    }
}
