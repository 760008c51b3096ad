/*
 * Shows FileModel rows in a RecyclerView and routes taps on them. Rows are diffed by url, and each
 * bind sets the expired label from the item and the delete button from the adapter-wide
 * isShowButtons flag. A tap on a row's cancel button goes to the listener's onCardClicked. Any
 * other tap goes to onOpenFile, whose default body picks a PDF screen, an image screen, a web
 * viewer screen or an external app from the file extension and the upload state. setListener must
 * be called before the first tap, and listenerFragment must be set for the screens that navigate
 * through it.
 */
package com.calsavia.socienta.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.databinding.FileItemListBinding
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import java.util.Locale

class FileAdapter :
    ListAdapter<FileModel, FileAdapter.MyViewHolder>(FileAdapter.ItemDiffCallBacks()) {
    private lateinit var list: List<FileModel>
    private lateinit var listener: ItemListener
    var listenerFragment: MyBaseFragment? = null
    //Controll delete buttons
    var isShowButtons = true
        private set

    init {
        list = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = FileItemListBinding.inflate(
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
        // The holder is kept out of the recycle pool, so a scrolled-off row is not reused for
        // another item.
        holder.setIsRecyclable(false)
        val currentItem = getItem(position)
        holder.bind(currentItem!!, position, itemCount)
    }


    fun showDeleteButtons(isShowButtons: Boolean) {
        this.isShowButtons = isShowButtons
        // Every bound row is rebound so its cancel button picks up the new flag, since the list
        // itself did not change and no diff would trigger a rebind.
        notifyDataSetChanged()
    }

    interface ItemListener {

        fun onCardClicked(model: FileModel)
        fun onOpenFile(
            item: FileModel,
            rootView: View,
            fragment: MyBaseFragment?,
            isCommunityRulesFile: Boolean? = false
        ) {
            // NEW_TASK lets the view intent start from a context that is not an Activity.
            val openFileIntent = Intent(Intent.ACTION_VIEW)
            openFileIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val extensionName = FileUtils.getExtension(item.name)
            val listImageFile = arrayListOf(".jpg", ".jpeg", ".png")

            val bundle = Bundle()
            // The key is only written when the flag is true, so null or false leaves it absent
            // from the bundle.
            isCommunityRulesFile?.let {
                if (it) {
                    bundle.putBoolean("IS_COMMUNITY_RULES_FILE", true)
                }
            }
            // getExtension's result is matched with its leading dot and without regard to case:
            // "Rules.PDF" gives ".pdf" and opens myPdfFragment through the nav controller found
            // from the row view.
            if (extensionName?.lowercase(Locale.ROOT) == ".pdf") {
                bundle.putParcelable("FILE", item)
                Navigation.findNavController(rootView).navigate(R.id.myPdfFragment, bundle)
            } else if (listImageFile.contains(extensionName?.lowercase())) {
                bundle.putParcelable("FILE", item)
                fragment?.let {
                    it.findNavController()?.navigate(R.id.pdfViewerFragment, bundle)
                }
            } else {

                // Files not marked uploaded are handed to another app with a MIME type taken from
                // the url. If no app handles the intent, the exception is caught and the tap has
                // no effect.
                if (!item.uploaded) {
                    val mimeType = FileUtils.getMimeType(
                        Socienta.context,
                        Uri.parse(item.url)
                    )
                    openFileIntent.setDataAndType(Uri.parse(item.url), mimeType)
                    try {
                        Socienta.context.startActivity(openFileIntent)
                    } catch (e: ActivityNotFoundException) {
                    }
                } else {
                    // Uploaded files that are neither PDFs nor images open in the web viewer
                    // screen, again only when a fragment is given.
                    bundle.putParcelable("FILE", item)
                    fragment?.let {
                        it.findNavController()?.navigate(R.id.webViewFileViewerFragment, bundle)
                    }
                }
            }
        }
    }

    inner class MyViewHolder(private val binding: FileItemListBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
            // The root and the cancel button share this listener, and onClick tells them apart by
            // view id.
            binding.root.findViewById<ImageView>(R.id.cancel_button)?.setOnClickListener(this)
        }


        fun bind(item: FileModel, position: Int, itemCount: Int) {

            binding.setItem(item)
            // A status of "inactive" in any case shows the expired label, while a null document or
            // any other status hides it.
            when (item.document?.status?.lowercase(Locale.ROOT)) {
                "inactive" -> {
                    binding.txtExpired.visibility = View.VISIBLE
                }

                else -> {
                    binding.txtExpired.visibility = View.GONE
                }
            }
            if (isShowButtons)
                binding.cancelButton.visibility = View.VISIBLE
            else
                binding.cancelButton.visibility = View.GONE
            // Applies the binding at once, so the row shows the new item before it is laid out.
            binding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            // The position is NO_POSITION while the item is being removed or the list
            // recalculated, and indexing currentList with it would throw.
            if (adapterPosition == RecyclerView.NO_POSITION) return

            if (view != null && view.id == R.id.cancel_button) {
                listener.onCardClicked(currentList[adapterPosition])
            } else {

                listener.onOpenFile(
                    currentList[adapterPosition],
                    binding.root,
                    listenerFragment
                )
            }

        }

    }

    /**
     * Items count as the same file when their urls match. Contents are compared with data-class
     * equality, which covers only FileModel's constructor properties, so a change to
     * approvalStatus alone does not count as a change.
     */
    class ItemDiffCallBacks :
        DiffUtil.ItemCallback<FileModel>() {
        override fun areItemsTheSame(
            oldItem: FileModel,
            newItem: FileModel
        ): Boolean {
            return newItem.url == oldItem.url
        }

        override fun areContentsTheSame(
            oldItem: FileModel,
            newItem: FileModel
        ): Boolean {
            return newItem == oldItem
        }

    }

}
