/*
 * Shows a searchable list of lost-and-found categories and returns the one the user picks to the
 * previous screen. It asks the view model for categories when it attaches, then in onCreateView
 * registers an observer that toggles the progress bar, stores and shows the list, or shows a retry
 * message. The adapter keeps the full fetched list in its list property, and the search field
 * filters from that list on each keystroke. Clicks and retries come back through the adapter's
 * listener callbacks, and a click writes the id and description into the previous back stack entry
 * before popping this screen.
 */
package com.calsavia.socienta.presentation.home.lost_and_found.select_category

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.databinding.FragmentLostAndFoundCategoriesBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.LostAndFoundCategory
import com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class LostFoundCategoriesFragment : Hilt_LostFoundCategoriesFragment(), LostAndFoundCategoryAdapter.CategoryItemListener {
    private var fetch = false
    private val TAG = "LostFoundCategoriesFragment"
    private lateinit var binding: FragmentLostAndFoundCategoriesBinding
    private val viewModel: LostAndFoundViewModel by viewModels()

    @Inject
    lateinit var categoryAdapter: LostAndFoundCategoryAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lost_and_found_categories, container, false)
        binding.viewModel = viewModel
        setObservers()

        binding.propertiesListSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each filter starts from the complete list, not the currently shown one, so deleting
            // characters widens the results again.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty query, such as after clearing the field, shows the full fetched list
                // unfiltered.
                if (sequence.isNullOrEmpty()) categoryAdapter.submitList(categoryAdapter.list)
                else categoryAdapter.filterOf(sequence.toString(), categoryAdapter.list)
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        // Registers this fragment so onCategoryClicked and onRetryClicked receive the adapter's
        // callbacks.
        categoryAdapter.setListener(this)
        binding.categoriesListRecycleView.adapter = categoryAdapter
        return binding.root
    }

    /**
     * Repeats the same request, and its result reaches the same observer as the first load.
     */
    override fun onRetryClicked() {
        viewModel.getLostAndFoundCategories()
    }

    override fun onAttach(context: Context) {
        fetch = true
        super.onAttach(context)
        // The request starts before any view exists, and its result is handled by the observer
        // that onCreateView registers against the view lifecycle.
        viewModel.getLostAndFoundCategories()
    }

    private fun setObservers() {
        viewModel.responseLostAndFoundCategories.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<LostAndFoundCategory>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<LostAndFoundCategory>>) {
                when (event) {
                    is Resource.Loading -> {
                        LogInstrumentation.i(TAG, "Response is LOADING")
                        showProgressBar(binding.unitProgressBar, true)
                    }
                    is Resource.Success -> {
                        LogInstrumentation.i(TAG, "Response is SUCCESS")
                        showProgressBar(binding.unitProgressBar, false)
                        // A successful result carries the category list, a data error carries an
                        // ErrorManager, and an exception carries a String, as the casts in each
                        // branch assume.
                        val response = event.response as ArrayList<LostAndFoundCategory>
                        // Keeps the unfiltered list on the adapter so the search field always has
                        // the full set to filter.
                        categoryAdapter.list = response
                        categoryAdapter.submitList(response)
                    }
                    is Resource.DataError -> {
                        LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                        showProgressBar(binding.unitProgressBar, false)
                        // The error text from ErrorManager is both logged and passed to the retry
                        // message.
                        val response = event.response as ErrorManager
                        LogInstrumentation.i(TAG, "responseLostAndFoundCategories failed because of ${response.error}")
                        showRetryMessage(response.error)
                    }
                    is Resource.Exception -> {
                        LogInstrumentation.i(TAG, "Response is EXCEPTION")
                        showProgressBar(binding.unitProgressBar, false)
                        val response = event.response as String
                        LogInstrumentation.i(TAG, "responseLostAndFoundCategories failed because of $response")
                        showRetryMessage(response)
                    }
                }
            }
        }))
    }

    override fun onCategoryClicked(item: LostAndFoundCategory) {
        // Hand the chosen category back to the previous screen, then close this one
        findNavController().previousBackStackEntry?.savedStateHandle?.set("CATEGORY_ID", item.id)
        findNavController().previousBackStackEntry?.savedStateHandle?.set("CATEGORY_NAME", item.description)
        findNavController().popBackStack()
    }
}
