/*
 * Shows a searchable list of work permit types and returns the one the user picks to the previous
 * screen. onCreateView inflates the binding, subscribes to the view model's response, connects the
 * injected adapter and the search field, then asks the view model to fetch. Each Resource that
 * arrives toggles the progress bar, fills the adapter, or shows the error text in a snack. A tap
 * on an item comes back through onTypeClicked, which writes the choice into the previous back
 * stack entry and pops this screen.
 */
package com.calsavia.socienta.presentation.home.type_of_work

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.WorkPermitTypeResponse
import com.calsavia.socienta.databinding.FragmentTypeOfWorkBinding
import com.calsavia.socienta.model.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
@Instrumented
class TypeOfWorkFragment : Hilt_TypeOfWorkFragment(), TypeOfWorkAdapter.TypeOfWorkItemListener {

    private val TAG = "TypeOfWorkFragment"
    private val viewModel : TypeOfWorkViewModel by viewModels()
    private lateinit var binding: FragmentTypeOfWorkBinding

    @Inject
    lateinit var adapter: TypeOfWorkAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_type_of_work, container, false
        )
        binding.setViewModel(viewModel)
        // Observing with viewLifecycleOwner ties the subscription to this view's lifetime, so a
        // recreated view gets a fresh observer rather than a leaked one.
        setObservers()

        binding.typeOfWorkListRecycleView.adapter = adapter
        // Registering the fragment as the listener is what routes item taps to onTypeClicked.
        adapter.setListener(this@TypeOfWorkFragment)

        binding.typesListSearchView.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke filters again using the whole current query, not just the changed
                // characters.
                adapter.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // The fetch runs every time the view is created, including on return from the back stack,
        // so the list reloads each time.
        viewModel.fetchTypeOfWork()
        return binding.root
    }

    private fun setObservers() {
        // The callback receives the Resource already taken out of its Event wrapper.
        viewModel.response.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<WorkPermitTypeResponse>>>{
            override fun onEventUnhandledContent(event: Resource<ArrayList<WorkPermitTypeResponse>>) {
                when(event){
                    is Resource.Loading -> {
                        LogInstrumentation.i(TAG, "Response is LOADING")
                        showProgressBar(binding.typeProgressBar, true)
                    }
                    is Resource.Success -> {
                        // The cast relies on the view model only putting an ArrayList of types
                        // into Success.
                        val data = event.response as ArrayList<WorkPermitTypeResponse>
                        adapter.submitList(data)
                        // notifyDataSetChanged forces a full rebind of every row after the new
                        // list is submitted.
                        adapter.notifyDataSetChanged()
                        LogInstrumentation.i(TAG, "Response is SUCCESS")
                        showProgressBar(binding.typeProgressBar, false)
                    }
                    is Resource.DataError -> {
                        LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                        // Every branch except Loading hides the progress bar, so any finished
                        // request clears it.
                        showProgressBar(binding.typeProgressBar, false)
                        val errorManager = event.response as ErrorManager
                        LogInstrumentation.i(TAG, "Add unit is failed because of ${errorManager.error}")
                        // No snack appears when the error text is null, although the failure is
                        // still logged.
                        errorManager.error?.let { showSnack(it) }
                    }
                    is Resource.Exception -> {
                        LogInstrumentation.i(TAG, "Response is EXCEPTION")
                        showProgressBar(binding.typeProgressBar, false)
                        val error = event.response as String
                        LogInstrumentation.i(TAG, "fetch type is failed because of $error")
                        showSnack(error)
                    }
                }
            }
        }))
    }


    // Hands the chosen type back to the previous screen and closes this one
    override fun onTypeClicked(item: WorkPermitTypeResponse) {
        // The keys TYPE_ID and TYPE_NAME must match the ones the previous screen reads. If there
        // is no previous entry, nothing is stored, but the pop still happens.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("TYPE_ID", item.id)
        findNavController().previousBackStackEntry?.savedStateHandle?.set("TYPE_NAME", item.description)
        findNavController().popBackStack()
    }
}
