/*
 * Lets the user pick a work permit type from a searchable list and passes the choice back to the
 * previous screen. onAttach injects the adapter and view model factory; onCreateView then binds
 * the layout, registers the observer, wires the search box to the adapter's filter and asks the
 * view model to fetch the types. The observer maps each Resource state on the response stream to
 * the progress bar, the adapter list or a snackbar. A tap stores the type's id and description in
 * the previous back stack entry's saved state and pops this screen.
 */
package com.calsavia.socienta.presentation.type_of_work

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.WorkPermitTypeResponse
import com.calsavia.socienta.databinding.FragmentTypeOfWorkBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.fragment.fragments_with_loading.ProgressBarFragments
import com.calsavia.socienta.utils.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class TypeOfWorkFragment : ProgressBarFragments() , TypeOfWorkAdapter.TypeOfWorkItemListener {
    @Inject
    lateinit var adapter: TypeOfWorkAdapter

    private lateinit var binding: FragmentTypeOfWorkBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val TAG = "TypeOfWorkFragment"
    /**
     * Lazy, so the factory is read on first use, after onAttach has injected it; the view model is
     * scoped to this fragment.
     */
    private val viewModel: TypeOfWorkViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TypeOfWorkViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_type_of_work,
                container,
                false
            )
        binding.viewModel = viewModel
        setObservers()

        binding.typeOfWorkListRecycleView.adapter = adapter
        // The adapter needs its listener before any row can be tapped.
        adapter.setListener(this)
        binding.typesListSearchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters on every keystroke; clearing the box passes an empty string, which keeps
                // every item.
                adapter.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        viewModel.fetchTypeOfWork()


        return binding.root
    }

    override fun onResume() {
        super.onResume()

    }

    private fun setObservers() {


        EventObserver(object:EventObserver.EventUnhandledContent<Resource<java.util.ArrayList<WorkPermitTypeResponse>>>{
            override fun onEventUnhandledContent(event: Resource<ArrayList<WorkPermitTypeResponse>>) {
                // Loading shows the spinner, and each of the other three handled states hides it.
                if(event is Resource.Loading) {
                    showProgressBar(binding.typeProgressBar, true)
                }

                else if (event is Resource.Success) {
                    // Goes through the adapter's override, so this list becomes the full list that
                    // later searches filter.
                    adapter.submitList(event.response as ArrayList<WorkPermitTypeResponse>)
                    adapter.notifyDataSetChanged()
                    showProgressBar(binding.typeProgressBar,false)
                }
                else if(event is Resource.DataError){
                    showProgressBar(binding.typeProgressBar,false)

                    val error = (event.response as ErrorManager)
                    // No snackbar appears when the error message is null.
                    error.error?.let { showSnack(it) }

                }
                else if(event is Resource.Exception) {
                    showProgressBar(binding.typeProgressBar, false)
                    // Exception states carry a plain message string.
                    val error = (event.response as String)
                    showSnack(error)

                }


            }

        }).let {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the observer
        // goes away with that view.
        viewModel.response.observe(viewLifecycleOwner, it)
    }



    }


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onTypeClicked(item: WorkPermitTypeResponse) {
        // The keys TYPE_ID and TYPE_NAME must match what the previous screen reads; with no
        // previous entry nothing is stored, yet the pop still runs.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("TYPE_ID", item.id)
        findNavController().previousBackStackEntry?.savedStateHandle?.set("TYPE_NAME", item.description)
        findNavController().popBackStack()

    }
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
