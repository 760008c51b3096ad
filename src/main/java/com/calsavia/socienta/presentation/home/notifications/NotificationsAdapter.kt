/*
 * Shows a list of notifications in a RecyclerView. Each row gets a localized title, an icon chosen
 * from its request type and event, a border color from its status, and a read-more toggle for long
 * content. The ListAdapter diffs submitted lists with the nested item callback and creates one
 * holder per inflated row. It passes each item to the holder's bind method, which turns the event
 * string into a title and asks getIconFromNotification for the bitmap. bind copies title into type
 * before that call because the icon lookup keys on type. Row taps go through the holder to the
 * listener set by setListener, which has to be set before the first tap.
 */
package com.calsavia.socienta.presentation.home.notifications

import android.graphics.Bitmap
import android.graphics.Color
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.databinding.NotificationItemBinding
import com.calsavia.socienta.model.LostAndFoundType
import com.calsavia.socienta.model.Notifications
import com.calsavia.socienta.model.RequestType

/**
 * Adapter over Notifications items supplied through submitList; getItem reads from the list the
 * ListAdapter currently holds, so positions used in binding and in clicks both refer to that same
 * list.
 */
@Instrumented
class NotificationsAdapter : ListAdapter<Notifications, NotificationsAdapter.MyViewHolder>(CommunityDiffCallBacks()) {
    private var list = ArrayList<Notifications>()
    /**
     * Assigned only by setListener; because the property is lateinit, a row tap that arrives
     * before setListener was called throws UninitializedPropertyAccessException instead of being
     * ignored.
     */
    private lateinit var listener: CommunityItemListener

    /**
     * Inflates a fresh row with attachToRoot false, since RecyclerView attaches the view itself;
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = NotificationItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder wires its own click listener and captures the border's default background at
        // construction, so both happen once per inflated row, not once per bind.
        return MyViewHolder(binding)
    }

    /**
     * onClick reads the field on every tap, so replacing the listener later takes effect on the
     * next tap without rebinding any row.
     */
    fun setListener(listener: CommunityItemListener) {
        this.listener = listener
    }

    /**
     * Tells DiffUtil which rows to keep, move or rebind when a new list is submitted: identity is
     * decided by id first, then full equality decides whether the content changed.
     */
    class CommunityDiffCallBacks : DiffUtil.ItemCallback<Notifications>() {
        override fun areItemsTheSame(oldItem: Notifications, newItem: Notifications): Boolean {
            // Two entries with the same id count as the same row even if every other field
            // differs; areContentsTheSame then decides whether that row is rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Notifications, newItem: Notifications): Boolean {
            // Relies on Notifications.equals, so whatever fields it compares are the ones whose
            // change triggers a rebind of an existing row.
            return newItem == oldItem
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Looks the item up in the adapter's current list and leaves all view work to the holder.
        val current = getItem(position)
        holder.bind(current)
    }

    /**
     * Callback for row taps; position is the holder's adapter position read at the moment of the
     * tap, not the position it was last bound at.
     */
    interface CommunityItemListener {
        fun onCommunityClicked(notifications: Notifications, position: Int)
    }

    /**
     * Holder for one row; it is inner so onClick can reach getItem and listener of the enclosing
     * adapter.
     */
    inner class MyViewHolder(
        private val binding: NotificationItemBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Captured once, when the holder is created, from the background the layout inflated with;
         * the constant state lets each restore build its own drawable. If the border view had no
         * background this is null, and rows whose status is not opened end up with no background
         * at all.
         */
        private val defaultBorderBackground = binding.notificationsBorder.background?.constantState

        init {
            // One click listener per holder for its whole life; the item is looked up at tap time,
            // so rebinding the holder to a different item needs no new listener.
            itemView.setOnClickListener(this)
        }

        /**
         * Runs for every reuse of the holder, so it resets each piece of view state it touches
         * (border, title, icon, line limit, read-more label and its click handler) rather than
         * assuming a fresh row.
         */
        fun bind(item: Notifications) {

            // This writes into the list item itself, and it has to stay ahead of the icon lookup
            // at 122, which switches on type and would otherwise see whatever type held before.
            item.type = item.title
            // Hands the item to the data-binding layout; the bound values are applied immediately
            // by executePendingBindings at the end of this method.
            binding.notification = item
            // Only the "opened" status changes the border color here; other statuses get the
            // border's background from the inflated layout back.
            if (item.status == "opened")
                binding.notificationsBorder.setBackgroundColor(Color.parseColor("#F9F7F8"))
            else
                binding.notificationsBorder.background = defaultBorderBackground?.newDrawable()
            // Maps the event string in title to the row heading; the four request lifecycle events
            // name the request when requestType is present. Example: title "request_approved" with
            // requestType "moveIn" gives the move_in_req1 text, a space, then the was_approved
            // text; with requestType null it falls back to request_approved alone. Any event not
            // listed shows the app name.
            val title: String = when (item.title) {
                "change" -> {
                    // Copied into a local so the null check narrows it to a non-null String for
                    // getTitleFromType.
                    val requestType = item.requestType
                    if (requestType != null) {
                        // Prefix phrase first, then the request name, joined by a single space.
                        itemView.context.getString(R.string.your_request_was_transformed_to) + " " + getTitleFromType(
                            requestType
                        )
                    } else {
                        // No request type to name, so a generic change heading is shown.
                        itemView.context.getString(R.string.change)
                    }
                }
                "comment" -> itemView.context.getString(R.string.new_comment)
                "new_request" -> {
                    // Same local copy as above, for the same narrowing reason.
                    val requestType = item.requestType
                    if (requestType != null) {
                        // Request name after the new_w word; e.g. requestType "visitor" gives the
                        // new_w text, a space, then the visitor_pass text.
                        itemView.context.getString(R.string.new_w) + " " + getTitleFromType(requestType)
                    } else {
                        itemView.context.getString(R.string.new_request)
                    }
                }
                "request_approved" -> {
                    // Local copy so the null check narrows the value.
                    val requestType = item.requestType
                    if (requestType != null) {
                        // Here the request name leads and the verb phrase follows, the reverse of
                        // the order used for "change" and "new_request".
                        getTitleFromType(requestType) + " " + itemView.context.getString(R.string.was_approved)
                    } else {
                        itemView.context.getString(R.string.request_approved)
                    }
                }
                "request_declined" -> {
                    // Local copy so the null check narrows the value.
                    val requestType = item.requestType
                    if (requestType != null) {
                        // Same order as the approved case: request name first, then the
                        // was_declined text.
                        getTitleFromType(requestType) + " " + itemView.context.getString(R.string.was_declined)
                    } else {
                        itemView.context.getString(R.string.request_declined)
                    }
                }
                "lostFound_approved" -> itemView.context.getString(R.string.lost_found_was_approved)
                "lostFound_closed" -> itemView.context.getString(R.string.lost_found_was_closed)
                "document_approved" -> itemView.context.getString(R.string.document_approved)
                "document_rejected" -> itemView.context.getString(R.string.document_rejected)
                "payment_reminder" -> itemView.context.getString(R.string.payment_reminder)
                "payment_schedule_ready" -> itemView.context.getString(R.string.payment_schedule_ready)

                else -> itemView.context.getString(R.string.app_name)
            }

            // Decoded anew on every bind from resources; nothing caches bitmaps between rows or
            // between binds of the same row.
            val bitmap: Bitmap = getIconFromNotification(item)
            binding.notificationItemIcon.setImageBitmap(bitmap)
            binding.notificationTitle.setText(title)

            // Local extension: true when the last line of the laid-out text was cut with an
            // ellipsis, which is how overflow past the 3-line limit shows. A null layout or one
            // with no lines gives false, since i would be -1 and getEllipsisCount needs a valid
            // line index.
            fun Layout?.isEllipsized(): Boolean {
                if(this == null) return false
                val i = lineCount - 1
                if(i < 0) return false
                return getEllipsisCount(i) > 0
            }

            // Per-bind toggle state captured by the click lambda below; it starts collapsed on
            // every bind, so a reused holder never keeps another item's expanded state.
            var expanded = false
            // Reset to the collapsed limit before the measurement below; the ellipsis check only
            // detects overflow while this limit is in force.
            binding.notificationContent.maxLines = 3
            // Label reset together with the line limit so a reused row never shows read_less while
            // collapsed.
            binding.notificationBodyReadMore.text = Socienta.context.getString(R.string.read_more)
            // Deferred until the view has laid out its text, because right after binding the
            // layout can be null or still reflect the previous item. If it is still null when the
            // runnable runs, the read-more visibility keeps whatever it had from the earlier
            // binding.
            binding.notificationContent.post {
                binding.notificationContent.layout?.let { layout ->
                    binding.notificationBodyReadMore.visibility =
                        if (layout.isEllipsized()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }

            // Replaces any handler from an earlier bind, so each row's button toggles only the
            // expanded flag captured for the current item.
            binding.notificationBodyReadMore.setOnClickListener {
                expanded = !expanded
                if (expanded){
                    // Int.MAX_VALUE lifts the line limit entirely; the button stays visible so the
                    // text can be collapsed again.
                    binding.notificationContent.maxLines = Int.MAX_VALUE
                    binding.notificationBodyReadMore.text = Socienta.context.getString(R.string.read_less)
                } else {
                    // Back to 3 lines, the same limit used when measuring, so the collapsed look
                    // matches what the ellipsis check saw.
                    binding.notificationContent.maxLines = 3
                    binding.notificationBodyReadMore.text = Socienta.context.getString(R.string.read_more)
                }
            }

            // Applies pending binding changes now instead of on the next frame, so the row shows
            // the new item's bound values as soon as it is drawn, without a frame of the old
            // item's values.
            binding.executePendingBindings()
        }

        /**
         * Turns a raw request type into its localized name for the title; an unrecognized value,
         * e.g. "parking", is returned unchanged and shown exactly as received.
         */
        private fun getTitleFromType(requestType: String): String {
            return when (requestType) {
                "moveIn" -> Socienta.context.getString(R.string.move_in_req1)
                "moveOut" -> Socienta.context.getString(R.string.move_out_req1)
                "tenant" -> Socienta.context.getString(R.string.become_a_tenant)
                "landlord" -> Socienta.context.getString(R.string.become_a_landlord)
                "accessCard" -> Socienta.context.getString(R.string.access_card)
                "barrierRemote" -> Socienta.context.getString(R.string.remote_barrier_req1)
                "workPermit" -> Socienta.context.getString(R.string.work_permit_req1)
                "general" -> Socienta.context.getString(R.string.general_request_w)
                "viewing" -> Socienta.context.getString(R.string.unit_viewing)
                "booking" -> Socienta.context.getString(R.string.facility_booking_req1)
                "maintenance" -> Socienta.context.getString(R.string.maintenace_request_w)
                "visitor" -> Socienta.context.getString(R.string.visitor_pass)
                "lost_found" -> Socienta.context.getString(R.string.lost_and_found)
                "proofOfPayment" -> Socienta.context.getString(R.string.proof_payment)
                else -> requestType
            }
        }

        override fun onClick(view: View) {
            // A tap can land while the holder has no position, for instance after its item was
            // removed and before the next layout; without this return getItem would be called with
            // -1 and fail.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // Position read at tap time, so it reflects any moves since the last bind.
            val notifications = getItem(adapterPosition)
            // The same adapterPosition is passed on; the listener must already be set, or this
            // line throws.
            listener.onCommunityClicked(notifications, adapterPosition)
        }
    }

    /**
     * Picks the row icon in two steps: requestType selects a family of icons, then type (the event
     * copied from title in bind) selects one within it. Example: requestType equal to
     * RequestType.MOVE_OUT.typeName and type "request_declined" gives
     * move_out_declined_notification_png. Payment events are overridden at the end whatever family
     * matched.
     */
    private fun getIconFromNotification(notifications: Notifications): Bitmap {
        // Starting value, kept by any path that does not assign a new bitmap.
        var bitmap =
            BitmapFactoryInstrumentation.decodeResource(Socienta.context.resources, R.drawable.logo)
        // Compared as strings against each enum's typeName, so requestType has to match those
        // values exactly, case included; a null requestType matches none of the named branches.
        when (notifications.requestType) {
            // In every family, "comment", "document_approved" and "document_rejected" map to the
            // same shared icons; only the request lifecycle events get family-specific ones. Here
            // "change" reuses the approved icon.
            RequestType.MOVE_IN.typeName -> {
                bitmap = when (notifications.type) {
                    "change" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.move_in_approved_notification_png
                    )
                    "comment" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.comment_notification_png
                    )
                    "document_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.approval_document_png
                    )
                    "document_rejected" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.declined_document_png
                    )
                    "new_request" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.move_in_submitted_notification_png
                    )
                    "request_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.move_in_approved_notification_png
                    )
                    "request_declined" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.move_in_declined_notification_png
                    )
                    else -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.logo
                    )
                }
            }
            // Same shape as move-in with move-out icons; "change" again shows the approved icon.
            RequestType.MOVE_OUT.typeName -> {
                bitmap = when (notifications.type) {
                    "change" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.move_out_approved_notification_png
                    )
                    "comment" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.comment_notification_png
                    )
                    "document_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.approval_document_png
                    )
                    "document_rejected" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.declined_document_png
                    )
                    "new_request" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.move_out_submitted_notification_png
                    )
                    "request_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.move_out_approved_notification_png
                    )
                    "request_declined" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.move_out_declined_notification_png
                    )

                    else -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.logo
                    )
                }
            }
            // "change" and "new_request" both show the plain access_card drawable rather than a
            // submitted-specific icon.
            RequestType.ACCESS_CARD.typeName -> {
                bitmap = when (notifications.type) {
                    "change" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.access_card
                    )
                    "comment" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.comment_notification_png
                    )
                    "document_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.approval_document_png
                    )
                    "document_rejected" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.declined_document_png
                    )
                    "new_request" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.access_card
                    )
                    "request_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.access_card_approved_notification_png
                    )
                    "request_declined" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.access_card_declined_notification_png
                    )
                    else -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.logo
                    )
                }
            }

            // Here "change" shows the submitted icon, unlike the move-in and move-out branches,
            // where it shows approved.
            RequestType.REMOTE_BARRIER.typeName -> {
                bitmap = when (notifications.type) {
                    "change" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.barrier_remote_submitted_notification_png
                    )
                    "comment" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.comment_notification_png
                    )
                    "document_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.approval_document_png
                    )
                    "document_rejected" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.declined_document_png
                    )
                    "new_request" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.barrier_remote_submitted_notification_png
                    )
                    "request_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.barrier_remote_approved_notification_png
                    )
                    "request_declined" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.barrier_remote_declined_notification_png
                    )
                    else -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.logo
                    )
                }
            }

            // "change" and "new_request" share the work permit submitted icon.
            RequestType.WORK_PERMIT.typeName -> {
                bitmap = when (notifications.type) {
                    "change" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.work_permit_submitted_notification_png
                    )
                    "comment" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.comment_notification_png
                    )
                    "document_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.approval_document_png
                    )
                    "document_rejected" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.declined_document_png
                    )
                    "new_request" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.work_permit_submitted_notification_png
                    )
                    "request_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.work_permit_approved_notification_png
                    )
                    "request_declined" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.work_permit_declined_notification_png
                    )
                    else -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.logo
                    )
                }
            }
            // Reuses the move-in icon set, but "change" maps to submitted rather than approved as
            // it does in the move-in branch.
            RequestType.BECOME_LANDLORD.typeName -> {
                bitmap = when (notifications.type) {
                    "change" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.move_in_submitted_notification_png
                    )
                    "comment" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.comment_notification_png
                    )
                    "document_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.approval_document_png
                    )
                    "document_rejected" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.declined_document_png
                    )
                    "new_request" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.move_in_submitted_notification_png
                    )
                    "request_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.move_in_approved_notification_png
                    )
                    "request_declined" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.move_in_declined_notification_png
                    )
                    else -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.logo
                    )
                }
            }

            // Identical to the landlord branch, move-in icons and the submitted icon for "change"
            // included.
            RequestType.BECOME_TENANT.typeName -> {
                bitmap = when (notifications.type) {
                    "change" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.move_in_submitted_notification_png
                    )
                    "comment" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.comment_notification_png
                    )
                    "document_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.approval_document_png
                    )
                    "document_rejected" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.declined_document_png
                    )
                    "new_request" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.move_in_submitted_notification_png
                    )
                    "request_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.move_in_approved_notification_png
                    )
                    "request_declined" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.move_in_declined_notification_png
                    )
                    else -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.logo
                    )
                }
            }

            // General request icons; "change" maps to the submitted icon.
            RequestType.GENERAL_REQUEST.typeName -> {
                bitmap = when (notifications.type) {
                    "change" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.general_request_submitted_notification_png
                    )
                    "comment" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.comment_notification_png
                    )
                    "document_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.approval_document_png
                    )
                    "document_rejected" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.declined_document_png
                    )
                    "new_request" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.general_request_submitted_notification_png
                    )
                    "request_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.general_request_approved_notification_png
                    )
                    "request_declined" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.general_request_declined_notification_png
                    )
                    else -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.logo
                    )
                }
            }

            // Maintenance icons; "change" maps to the submitted icon.
            RequestType.MAINTENANCE_REQUEST.typeName -> {
                bitmap = when (notifications.type) {
                    "change" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.maintenance_submitted_notification_png
                    )
                    "comment" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.comment_notification_png
                    )
                    "document_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.approval_document_png
                    )
                    "document_rejected" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.declined_document_png
                    )
                    "new_request" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.maintenance_submitted_notification_png
                    )
                    "request_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.maintenance_approved_notification_png
                    )
                    "request_declined" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.maintenance_declined_notification_png
                    )
                    else -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.logo
                    )
                }
            }
            // Facility booking icons, resource names used as spelled; "change" maps to the
            // submitted icon.
            RequestType.FACILITY_BOOKING.typeName -> {
                bitmap = when (notifications.type) {
                    "change" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.facility_bokking_submitted_notification_png
                    )
                    "comment" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.comment_notification_png
                    )
                    "document_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.approval_document_png
                    )
                    "document_rejected" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.declined_document_png
                    )
                    "new_request" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.facility_bokking_submitted_notification_png
                    )
                    "request_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.facility_bokking_approved_notification_png
                    )
                    "request_declined" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.facility_bokking_declined_notification_png
                    )
                    else -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.logo
                    )
                }
            }

            // Unit viewing icons; "change" maps to the submitted icon.
            RequestType.VIEW_UNIT.typeName -> {
                bitmap = when (notifications.type) {
                    "change" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.unit_viewing_submitted_notification_png
                    )
                    "comment" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.comment_notification_png
                    )
                    "document_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.approval_document_png
                    )
                    "document_rejected" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.declined_document_png
                    )
                    "new_request" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.unit_viewing_submitted_notification_png
                    )
                    "request_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.unit_viewing_approved_notification_png
                    )
                    "request_declined" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.unit_viewing_declined_notification_png
                    )
                    else -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.logo
                    )
                }
            }

            // Visitor pass icons; "change" maps to the submitted icon.
            RequestType.VISITOR.typeName -> {
                bitmap = when (notifications.type) {
                    "change" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.visitor_pass_submitted_notification_png
                    )
                    "comment" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.comment_notification_png
                    )
                    "document_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.approval_document_png
                    )
                    "document_rejected" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.declined_document_png
                    )
                    "new_request" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.visitor_pass_submitted_notification_png
                    )
                    "request_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.visitor_pass_approved_notification_png
                    )
                    "request_declined" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.visitor_pass_declined_notification_png
                    )
                    else -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.logo
                    )
                }
            }
            // No request-specific icons: every event except comment and the two document events
            // shows white_logo, unlisted events included.
            RequestType.PROOF_OF_PAYMENT.typeName -> {
                bitmap = when (notifications.type) {
                    "change" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.white_logo
                    )
                    "comment" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.comment_notification_png
                    )
                    "document_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.approval_document_png
                    )
                    "document_rejected" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.declined_document_png
                    )
                    "new_request" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.white_logo
                    )
                    "request_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.white_logo
                    )
                    "request_declined" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.white_logo
                    )
                    else -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.white_logo
                    )
                }
            }
            // Lost-item notifications use lostFound_* keys instead of request_* ones; these,
            // "change" and unlisted events all show the logo. A title such as "lostFound_closed"
            // is not listed here and also gets the logo.
            LostAndFoundType.LOST.typeName -> {
                bitmap = when (notifications.type) {
                    "change" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.logo
                    )
                    "comment" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.comment_notification_png
                    )
                    "document_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.approval_document_png
                    )
                    "document_rejected" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.declined_document_png
                    )
                    "lostFound_new" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.logo
                    )
                    "lostFound_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.logo
                    )
                    "lostFound_declined" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.logo
                    )
                    else -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.logo
                    )
                }
            }

            // Found-item notifications show ic_lost_found for "change" and the three lostFound_*
            // events, while unlisted ones, e.g. "lostFound_closed" from the title mapping, fall
            // back to the logo.
            LostAndFoundType.FOUND.typeName -> {
                bitmap = when (notifications.type) {
                    "change" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.ic_lost_found
                    )
                    "comment" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.comment_notification_png
                    )
                    "document_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.approval_document_png
                    )
                    "document_rejected" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.declined_document_png
                    )
                    "lostFound_new" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.ic_lost_found
                    )
                    "lostFound_approved" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.ic_lost_found
                    )
                    "lostFound_declined" -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.ic_lost_found
                    )
                    else -> BitmapFactoryInstrumentation.decodeResource(
                        Socienta.context.resources,
                        R.drawable.logo
                    )
                }
            }

            else -> BitmapFactoryInstrumentation.decodeResource(
                Socienta.context.resources,
                R.drawable.white_logo
            )
        }

        // Runs after the family lookup and takes precedence over it: a payment_reminder whose
        // requestType equals MOVE_IN.typeName still shows lease_approved, and the bitmap decoded
        // above is simply replaced.
        if (notifications.type == "payment_schedule_ready" || notifications.type == "payment_reminder"){
            bitmap = BitmapFactoryInstrumentation.decodeResource(
                Socienta.context.resources,
                R.drawable.lease_approved
            )
        }

        // The caller sets this bitmap straight onto the icon view, with no scaling or caching of
        // its own.
        return bitmap
    }
}
