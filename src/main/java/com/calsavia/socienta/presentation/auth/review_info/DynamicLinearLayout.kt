/*
 * Fills a given LinearLayout with one inflated review row per Email, Phone or Address and sets
 * each row's binding variable to that item. All three helpers have the same shape and return the
 * layout they were passed, so a call can be chained or assigned. Children already in the layout
 * are kept, so calling a helper again adds more rows instead of replacing the old ones. An empty
 * list leaves the layout unchanged.
 */
package com.calsavia.socienta.presentation.auth.review_info

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.calsavia.socienta.databinding.AddressItemReviewBinding
import com.calsavia.socienta.databinding.EmailItemReviewBinding
import com.calsavia.socienta.databinding.PhoneItemReviewBinding
import com.calsavia.socienta.model.contact_utils.addresses.Address
import com.calsavia.socienta.model.contact_utils.emails.Email
import com.calsavia.socienta.model.contact_utils.phones.Phone

class DynamicLinearLayout {

    companion object {
        fun fillEmailsList(
            context: Context,
            parent: ViewGroup?,
            linearLayout: LinearLayout,
            list: List<Email>
        ) : LinearLayout {
            for (item in list) {
                // Inflating with attachToParent false means parent, which may be null, only
                // supplies layout params; the row is added to linearLayout on the next step.
                val binding = EmailItemReviewBinding
                    .inflate(
                        LayoutInflater.from(context),
                        parent, false
                    )
                binding.email = item
                linearLayout.addView(binding.root)
            }
            return linearLayout
        }

        fun fillPhonesList(
            context: Context,
            parent: ViewGroup?,
            linearLayout: LinearLayout,
            list: List<Phone>
        ) : LinearLayout {
            for (item in list) {
                val binding = PhoneItemReviewBinding
                    .inflate(
                        LayoutInflater.from(context),
                        parent, false
                    )
                // Each item gets its own freshly inflated binding, so no row view is reused
                // between items.
                binding.phone = item
                linearLayout.addView(binding.root)
            }
            return linearLayout
        }

        fun fillAddressesList(
            context: Context,
            parent: ViewGroup?,
            linearLayout: LinearLayout,
            list: List<Address>
        ) : LinearLayout {
            for (item in list) {
                val binding = AddressItemReviewBinding
                    .inflate(
                        LayoutInflater.from(context),
                        parent, false
                    )
                binding.address = item
                linearLayout.addView(binding.root)
            }
            return linearLayout
        }

    }

}
