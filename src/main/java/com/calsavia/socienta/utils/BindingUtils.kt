/*
 * Data binding adapters that turn raw status strings, enum values, timestamp strings and image
 * sources from layouts into text, colors, tints, drawables and loaded images on TextView and
 * ImageView. Generated binding code calls each adapter as a static entry point when its layout
 * attribute's value changes; the adapters share no state and need no call order. String statuses
 * and types are matched against fixed literals or enum typeNames, and an unmatched value is shown
 * as it came. The three time adapters parse a yyyy-MM-dd HH:mm:ss string through MyDateFormatter
 * and choose between relative phrases and formatted dates or clock times. For every text adapter,
 * null or empty input returns early and leaves the view as it was.
 */
package com.calsavia.socienta.utils

import android.content.res.ColorStateList
import java.text.ParseException
import android.text.format.DateUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.data.remote.responses.LeasePaymentStatus
import com.calsavia.socienta.data.remote.responses.LeasePrintType
import com.calsavia.socienta.model.LostAndFoundType
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.RequestType

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object BindingUtils {

    @BindingAdapter("text_status")
    @JvmStatic
    fun setTextStatus(textView: TextView, statusName: String?) {
        // A null or empty status returns without touching the view, so any text and color set
        // earlier stay in place.
        if (!statusName.isNullOrEmpty()) {
            // Matching is exact and case-sensitive on these literals; pending reuses the color of
            // new, declined and rejected share red, and approved is shown with the approval label
            // in orange.
            when (statusName) {
                "new" -> {
                    textView.text = Socienta.context.getString(R.string._new)
                    textView.setTextColor(
                        ContextCompat.getColor(
                            Socienta.context,
                            R.color.my_primary_10
                        )
                    )
                }
                "approved" -> {
                    textView.text = Socienta.context.getString(R.string.approval)
                    textView.setTextColor(
                        ContextCompat.getColor(
                            Socienta.context,
                            R.color.my_orange_2
                        )
                    )
                }
                "pending" -> {
                    textView.text = Socienta.context.getString(R.string.pending)
                    textView.setTextColor(
                        ContextCompat.getColor(
                            Socienta.context,
                            R.color.my_primary_10
                        )
                    )
                }
                "declined" -> {
                    textView.text = Socienta.context.getString(R.string.declined)
                    textView.setTextColor(
                        ContextCompat.getColor(
                            Socienta.context,
                            R.color.my_red_2
                        )
                    )
                }
                "rejected" -> {
                    textView.text = Socienta.context.getString(R.string.rejected)
                    textView.setTextColor(
                        ContextCompat.getColor(
                            Socienta.context,
                            R.color.my_red_2
                        )
                    )
                }
                else -> {
                    // An unrecognized status is displayed verbatim rather than hidden, in the same
                    // color as new.
                    textView.text = statusName
                    textView.setTextColor(
                        ContextCompat.getColor(
                            Socienta.context,
                            R.color.my_primary_10
                        )
                    )
                }
            }
        }
    }

    @BindingAdapter("text_request_type")
    @JvmStatic
    fun setTextRequestType(textView: TextView, typeName: String?) {
        if (!typeName.isNullOrEmpty()) {
            // Compared against the typeName of each RequestType and LostAndFoundType entry in
            // order, and the first equal one wins, so if two entries shared a typeName the later
            // label would never show; only the text changes, never the color.
            when (typeName) {
                RequestType.MOVE_IN.typeName -> textView.text =
                    Socienta.context.getString(R.string.move_in_req1)
                RequestType.VISITOR.typeName -> textView.text =
                    Socienta.context.getString(R.string.visitor)
                RequestType.MOVE_OUT.typeName -> textView.text =
                    Socienta.context.getString(R.string.move_out_req1)
                RequestType.GENERAL_REQUEST.typeName -> textView.text =
                    Socienta.context.getString(R.string.general_request_w)
                RequestType.FACILITY_BOOKING.typeName -> textView.text =
                    Socienta.context.getString(R.string.facility_booking_req1)
                RequestType.MAINTENANCE_REQUEST.typeName -> textView.text =
                    Socienta.context.getString(R.string.maintenace_request_w)
                RequestType.ACCESS_CARD.typeName -> textView.text =
                    Socienta.context.getString(R.string.access_card_req1)
                RequestType.REMOTE_BARRIER.typeName -> textView.text =
                    Socienta.context.getString(R.string.remote_barrier_req1)
                RequestType.WORK_PERMIT.typeName -> textView.text =
                    Socienta.context.getString(R.string.work_permit_req1)
                RequestType.BECOME_LANDLORD.typeName -> textView.text =
                    Socienta.context.getString(R.string.landlord_request)
                RequestType.BECOME_TENANT.typeName -> textView.text =
                    Socienta.context.getString(R.string.tenant_request)
                RequestType.VIEW_UNIT.typeName -> textView.text =
                    Socienta.context.getString(R.string.view_unit_req1)
                RequestType.PROOF_OF_PAYMENT.typeName -> textView.text =
                    Socienta.context.getString(R.string.proof_payment)
                LostAndFoundType.LOST.typeName -> textView.text =
                    Socienta.context.getString(R.string.lost_item)
                LostAndFoundType.FOUND.typeName -> textView.text =
                    Socienta.context.getString(R.string.found_item)
                else -> textView.text = typeName
            }
        }
    }

    @BindingAdapter("text_request_status")
    @JvmStatic
    fun setTextRequestStatus(textView: TextView, statusName: String?) {
        if (!statusName.isNullOrEmpty()) {
            // fromStatusName can give null for an unknown name; the raw name is then shown in
            // orange_2 instead of the enum's own title and color. The title uses the view's
            // context, while the fallback color uses Socienta.context.
            val status = RequestStatus.fromStatusName(statusName)
            textView.text = status?.getStatusTitle(textView.context) ?: statusName
            textView.setTextColor(
                status?.statusTextColor ?: ContextCompat.getColor(
                    Socienta.context,
                    R.color.my_orange_2
                )
            )
        }
    }

    @BindingAdapter("text_payment_status")
    @JvmStatic
    fun setTextPaymentStatus(textView: TextView, status: LeasePaymentStatus?) {
        // Both the enum and its leasePaymentStatus value must be non-null, otherwise the view is
        // not updated at all.
        if (status != null && status.leasePaymentStatus != null) {
            // The label comes from the enum's own title; only the colors are chosen here.
            textView.text = status.leasePaymentStatusTitle
            // Each branch sets a text color and tints the view's existing background through
            // backgroundTintList, so the tint is visible only if the view has a background
            // drawable.
            when (status) {
                LeasePaymentStatus.NOT_PAID -> {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.my_orange_3
                        )
                    )
                    textView.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.my_orange_4
                        )
                    )
                }
                LeasePaymentStatus.PAID -> {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.my_primary_8
                        )
                    )
                    textView.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.my_primary_7
                        )
                    )
                }
                LeasePaymentStatus.OVER_DUE -> {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.my_red_3
                        )
                    )
                    textView.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.my_red_4
                        )
                    )
                }
            }
        }
    }

    @BindingAdapter("text_payment_report")
    @JvmStatic
    fun setTextPaymentReport(textView: TextView, type: LeasePrintType?) {
        // Same rule as the payment status adapter: both the enum and its leasePrintType value must
        // be present before anything is set.
        if (type != null && type.leasePrintType != null)
            when (type) {
                LeasePrintType.INVOICE -> {
                    textView.text = textView.context.getString(R.string.download_invoice)
                    // The four arguments are left, top, right and bottom resource ids, where 0
                    // means no drawable; only the right slot gets the download icon.
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download_report, 0)
                }
                LeasePrintType.RECEIPT -> {
                    textView.text = textView.context.getString(R.string.download_receipt)
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download_report, 0)
                }
                // Only this branch changes the text color, to gray, and it sets no compound
                // drawable.
                LeasePrintType.NO_PRINT -> {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.my_gray_1
                        )
                    )
                    textView.text = textView.context.getString(R.string.no_invoice_issued)
                }
            }
    }

    @BindingAdapter("text_time")
    @JvmStatic
    fun setTextTime(textView: TextView, dateText: String?) {
        Log.d("BindingUtils", "DDD text date: $dateText")
        if (!dateText.isNullOrEmpty()) {
            try {
                // Parsed without an explicit time zone, unlike text_time_new.
                val date =
                    MyDateFormatter.getObjFromStr(dateText, "yyyy-MM-dd HH:mm:ss")

                val now = Calendar.getInstance().time
                // Positive for past timestamps; a timestamp later than now makes this negative.
                val diffInMs: Long = now.time - date.time
                val diffInMin: Long = TimeUnit.MILLISECONDS.toMinutes(diffInMs)
                val diffInHour: Long = TimeUnit.MILLISECONDS.toHours(diffInMs)

                val diffInDay: Long = TimeUnit.MILLISECONDS.toDays(diffInMs)

                // min and hour are remainders within their larger unit, while day is the whole
                // count. Example: a difference of 3h25m gives diffInMin 205, so min 25, hour 3 and
                // day 0.
                val min = diffInMin % 60
                val hour = diffInHour % 24
                val day = diffInDay

                val text = when {
                    // Relative text is used only when the date falls on the current calendar day
                    // in the device's time zone; any other day gets an absolute dd-MM-yyyy HH:mm
                    // stamp. Branches run from the largest unit down, so 3h25m shows the hours
                    // text filled with "3 " and the minutes are dropped.
                    DateUtils.isToday(date.time) -> {
                        when {
                            day > 0 -> {
                                if (day == 1L) {
                                    textView.resources.getString(R.string.day)
                                } else {
                                    String.format(
                                        textView.resources.getString(R.string.days),
                                        "$day "
                                    )
                                }
                            }
                            hour > 0 -> {
                                if (hour == 1L) {
                                    textView.resources.getString(R.string.hour)
                                } else {
                                    String.format(
                                        textView.resources.getString(R.string.hours),
                                        "$hour "
                                    )
                                }
                            }
                            min > 0 -> {
                                // Below ten minutes a single fixed minute string is used; from ten
                                // upward the count is formatted in, so 25 minutes fills the
                                // minutes string with "25 ".
                                if (min < 10) {
                                    textView.resources.getString(R.string.minute)
                                } else {
                                    String.format(
                                        textView.resources.getString(R.string.minutes),
                                        "$min "
                                    )
                                }
                            }
                            else -> {
                                // Reached for differences under one minute and, because negative
                                // values fail every greater-than-zero test, also for times later
                                // than now.
                                textView.resources.getString(R.string.second)
                            }
                        }
                    }
                    else -> {
                        MyDateFormatter.getStringDate(date, "dd-MM-yyyy HH:mm")
                    }
                }
                textView.text = text
            } catch (e: ParseException) {
                // A ParseException only prints its stack trace, and the view keeps whatever text
                // it had.
                e.printStackTrace()
            }
        }
    }

    @BindingAdapter("text_time_new")
    @JvmStatic
    fun setTextTimeNew(textView: TextView, dateText: String?) {
        Log.d("BindingUtils", "DDD text date: $dateText")
        if (!dateText.isNullOrEmpty()) {
            try {
                // Parsed as GMT+4 time, and every clock-time output below is formatted in the same
                // zone.
                val date = MyDateFormatter.getObjFromStr(
                    dateText,
                    "yyyy-MM-dd HH:mm:ss",
                    TimeZone.getTimeZone("GMT+4")
                )

                val now = Calendar.getInstance().time
                val diffInMs: Long = now.time - date.time
                val diffInMin: Long = TimeUnit.MILLISECONDS.toMinutes(diffInMs)
                val diffInHour: Long = TimeUnit.MILLISECONDS.toHours(diffInMs)
                val diffInDay: Long = TimeUnit.MILLISECONDS.toDays(diffInMs)

                val min = diffInMin % 60
                val hour = diffInHour % 24
                val day = diffInDay

                val text = when {
                    DateUtils.isToday(date.time) -> {
                        when {
                            // On the same day, an hour or more ago shows the clock time instead of
                            // a count. Example: 90 minutes gives hour 1, so HH:mm is shown.
                            day > 0L -> MyDateFormatter.getStringDate(
                                date,
                                "HH:mm",
                                TimeZone.getTimeZone("GMT+4")
                            )
                            hour > 0L -> MyDateFormatter.getStringDate(
                                date,
                                "HH:mm",
                                TimeZone.getTimeZone("GMT+4")
                            )
                            // Under an hour follows the same minute rules as text_time: fixed text
                            // below ten minutes, a formatted count from ten up.
                            min > 0L -> {
                                if (min < 10) {
                                    textView.resources.getString(R.string.minute)
                                } else {
                                    String.format(
                                        textView.resources.getString(R.string.minutes),
                                        "$min "
                                    )
                                }
                            }
                            else -> textView.resources.getString(R.string.second)
                        }
                    }
                    else -> {
                        // Dates on other days also show only HH:mm, with no day or month.
                        MyDateFormatter.getStringDate(
                            date,
                            "HH:mm",
                            TimeZone.getTimeZone("GMT+4")
                        )
                    }
                }
                textView.text = text
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    @BindingAdapter("text_date_new")
    @JvmStatic
    fun setTextDateNew(textView: TextView, dateText: String?) {
        Log.d("BindingUtils", "DDD text date: $dateText")
        if (!dateText.isNullOrEmpty()) {
            try {
                // No zone is passed when parsing, while the non-today output below is formatted in
                // GMT+4.
                val date =
                    MyDateFormatter.getObjFromStr(dateText, "yyyy-MM-dd HH:mm:ss")

                val text = when {
                    // Today shows the localized today word; any other day shows day, abbreviated
                    // month name and year.
                    DateUtils.isToday(date.time) -> {
                        textView.resources.getString(R.string.today)
                    }
                    else -> {
                        MyDateFormatter.getStringDate(
                            date,
                            "dd-MMM-yyyy",
                            TimeZone.getTimeZone("GMT+4")
                        )
                    }
                }
                textView.text = text
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    @BindingAdapter("image_url")
    @JvmStatic
    fun setImageUrl(imageView: ImageView, url: String?) {
        Log.d("BindingUtils", "setImageHostUrl: $url")
        // The url goes to Glide unchanged, null included; DiskCacheStrategy.ALL keeps both the
        // fetched data and the decoded, transformed image on disk, so rebinding the same url can
        // skip a network fetch.
        Glide.with(imageView.context).load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    @BindingAdapter("profile_image_url")
    @JvmStatic
    fun setProfileImageUrl(imageView: ImageView, url: String?) {
        // Loads like image_url but with the businessman drawable set as the error image for a
        // failed load.
        Glide.with(imageView.context)
            .load(url)
            .error(R.drawable.businessman)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    @BindingAdapter("image_src")
    @JvmStatic
    fun setImageSrc(imageView: ImageView, resId: Int) {
        // Sets the drawable resource directly on the view, with no Glide request and no caching.
        imageView.setImageResource(resId)
    }

}
