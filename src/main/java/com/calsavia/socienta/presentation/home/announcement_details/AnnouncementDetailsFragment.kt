/*
 * Shows one announcement: it inflates a data-bound layout, reads the AnnouncementModel passed
 * under the "item" argument key, binds it to the layout and renders its body as HTML in the web
 * view. If the arguments or the item are missing, the layout is returned unbound, and a null body
 * only skips the HTML load.
 */
package com.calsavia.socienta.presentation.home.announcement_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentAnnouncementDetailsBinding
import com.calsavia.socienta.model.AnnouncementModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnnouncementDetailsFragment : Hilt_AnnouncementDetailsFragment() {
    lateinit var binding: FragmentAnnouncementDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_announcement_details, container, false)
        val args = arguments
        if (args != null) {
            // This key must match the key that the list screen's navigation directions write into
            // the Bundle.
            val item = args.getParcelable<AnnouncementModel>("item")
            if(item !=null){
                binding.item = item
                val details = item.body
                if(details != null){
                    binding.announcementDetailsDetails.loadDataWithBaseURL(null, details, "text/html", "UTF-8", null)
                }
            }
        }

        return binding.root
    }
}
