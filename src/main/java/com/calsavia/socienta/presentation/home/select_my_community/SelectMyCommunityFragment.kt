/*
 * Lets the user pick one community from a spinner, then opens a screen chosen by the "REQUEST"
 * argument and passes it the picked id. onCreateView inflates the binding, reads that argument,
 * wires the submit button and fills the spinner from MyUnitsRequests.communitiesMap, sorted by
 * name. Each spinner pick goes through changeSelected into selectedCommunity and the bound model.
 * The submit handler reads both when it navigates.
 */
package com.calsavia.socienta.presentation.home.select_my_community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.requests.MyUnitsRequests
import com.calsavia.socienta.databinding.FragmentSelectMyCommunityBinding
import com.calsavia.socienta.model.SelectRequestUnitModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectMyCommunityFragment : Hilt_SelectMyCommunityFragment() {
    lateinit var binding: FragmentSelectMyCommunityBinding
    /**
     * Null until the spinner reports a pick; submit refuses to navigate while it is null or blank.
     */
    private var selectedCommunity: String? = null
    private var model = SelectRequestUnitModel()
    /**
     * Route key taken from the "REQUEST" argument; it stays empty when the fragment has no
     * arguments, and an empty key matches no branch in the submit handler.
     */
    private var nextRequest = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding must be assigned before setListener and setDropdownList run, since both
        // reach the views through it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_my_community,
            container,
            false
        )
        arguments?.getString("REQUEST", "")?.let {
            nextRequest = it
        }
        setListener()
        setDropdownList()


        binding.model = model
        return binding.root
    }

    /**
     * Id-to-name map shared by getCommunities and the log in changeSelected; it is filled in place
     * and never cleared, so repeat calls add or overwrite entries.
     */
    private val items = HashMap<String, String>()
    fun getCommunities(): HashMap<String, String> {
        val communitiesMap = MyUnitsRequests.communitiesMap
        val set = communitiesMap.keys
        for (key in set) {
            if (communitiesMap.containsKey(key))
                // A null entry or null name is stored as an empty string, which sorts ahead of
                // every non-empty name.
                items[key] = communitiesMap[key]?.name ?: ""
        }
        return items
    }








    fun changeSelected(selected: String) {
        selectedCommunity = selected
        model.communityId = selected
        LogInstrumentation.i(
            SelectMyCommunityFragment::class.java.simpleName,
            items[selectedCommunity] ?: "Not Found"
        )
    }


    private fun setDropdownList() {
        // toMap keeps the sorted order, so the ids and names below line up by index; for example
        // {7=Oak, 3=Birch} gives names [Birch, Oak] and ids [3, 7].
        val sortedByValue = getCommunities().toList().sortedBy {
            it.second
        }.toMap()
        val list = sortedByValue.keys.toMutableList()
        val listValues = list.mapNotNull { sortedByValue[it] }

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            listValues.toMutableList()
        )
        binding.selectCommunityDialog.adapter = adapter
        binding.selectCommunityDialog.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position indexes the id list, which is built in the same order as the
                    // adapter's names, so position 1 in the example above yields id 7.
                    changeSelected(list[position])
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }
    }

    private fun setListener() {
        binding.submitBtn.setOnClickListener {
            // With no communities the spinner has nothing to pick, so showing this snack is all
            // the button does.
            if (selectedCommunity.isNullOrBlank()) {
                showSnack(getString(R.string.please_select_community))
                return@setOnClickListener
            }
            // Only these five keys navigate; any other value leaves the user on this screen.
            when (nextRequest) {
                "ec", "ii", "cw", "cd" -> {

                    findNavController().navigate(
                        SelectMyCommunityFragmentDirections.actionSelectMyCommunityFragmentToEventCalendarFragment(
                            model.communityId
                        )
                    )
                }
                "al" -> {
                    // Go to Announcements List
                    findNavController().navigate(
                        SelectMyCommunityFragmentDirections.actionSelectMyCommunityFragmentToAnnouncementsListFragment(
                            model.communityId
                        )
                    )
                }
            }
        }
    }

}
