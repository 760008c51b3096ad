/*
 * Shows one unit's details and its attachment list, and reacts to the unit being deleted. onAttach
 * builds the ViewModel factory and the AttachmentAdapter, and then onCreateView binds the unit
 * from the navigation args and the ViewModel to the layout. setObserver then wires two LiveData
 * streams: response switches the attachment area between loading, list, empty and error states,
 * and deleteUnit drives the progress bar and, on success, moves to the account balance screen.
 * Tapping an attachment opens images with an ACTION_VIEW intent and all other files in the PDF
 * viewer.
 */
package com.calsavia.socienta.presentation.home.unit_details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.DeleteUnitResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.databinding.FragmentUnitDetailsBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.fragment.fragments_with_loading.RetryFragment
import com.calsavia.socienta.presentation.auth.my_units.model.AttachmentItem
import com.calsavia.socienta.presentation.home.communication_info.adapter.AttachmentAdapter
import com.calsavia.socienta.presentation.home.community_docs.CommunityDocsFragmentDirections
import com.calsavia.socienta.utils.ViewModelFactory
import com.calsavia.socienta.di.oldScreenViewModelFactory
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the adapter's FileItemListener, registered in onCreateView, so attachment taps arrive in
 * onFileClicked.
 */
class UnitDetailsFragment : RetryFragment(), AttachmentAdapter.FileItemListener
{

    private val TAG = "UnitDetailsFragment"

    private val args : UnitDetailsFragmentArgs by navArgs()

    private lateinit var binding: FragmentUnitDetailsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var adapter : AttachmentAdapter

    // Being lazy, this reads viewModelFactory only on first use, which is in onCreateView after
    // onAttach has assigned it; touching it earlier would hit an uninitialized lateinit and throw.
    private val viewModel: UnitDetailsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(UnitDetailsViewModel::class.java)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unit_details, container, false)
        binding.item = args.getUNITMODEL()
        binding.viewModel = viewModel
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and are not stacked up when onCreateView runs again.
        setObserver()
        adapter.setListener(this)
        binding.attachmentsList.adapter = adapter
        return binding.root
    }


    private fun setObserver() {
        viewModel.response.observe(
            viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                    if (event is Resource.Success) {
                        // Null id, name or url fields become empty strings in the AttachmentItem,
                        // so the adapter never receives nulls.
                        val list = event.response as ArrayList<UploadFileResponse>

                        val attachmentsList = arrayListOf<AttachmentItem>()
                            list.forEach {
                                attachmentsList.add(AttachmentItem(it.id?: "",it.name?: "", it.url?:""))
                            }
                        // An empty success result hides the list and shows the no_attachments
                        // text; for example, a response of 0 items shows that message, while 3
                        // items show the list and hide the message.
                        if (attachmentsList.size==0){
                            binding.attachmentsList.visibility = View.GONE
                            binding.attachmentsMessage.visibility = View.VISIBLE
                            binding.attachmentsMessage.text = getString(R.string.no_attachments)
                        }
                        else{
                            binding.attachmentsList.visibility = View.VISIBLE
                            binding.attachmentsMessage.visibility = View.GONE
                        }
                        adapter.submitList(attachmentsList)
                        adapter.notifyDataSetChanged()
                        TAG + "Data Fetched with ${list.size} items"
                    } else if (event is Resource.Loading) {
                        binding.attachmentsList.visibility = View.GONE
                        binding.attachmentsMessage.visibility = View.VISIBLE
                        binding.attachmentsMessage.text = getString(R.string.loading)
                        TAG
                    } else if (event is Resource.DataError) {
                        binding.attachmentsList.visibility = View.GONE
                        binding.attachmentsMessage.visibility = View.VISIBLE
                        // DataError carries an ErrorManager, and its error text goes both to the
                        // message view and to the RetryFragment retry prompt.
                        val errorBody = event.response as ErrorManager
                        binding.attachmentsMessage.text = errorBody.error
                        showRetryMessage(errorBody.error)
                        TAG + "Data error ${errorBody.error}"
                    } else if (event is Resource.Exception) {
                        binding.attachmentsList.visibility = View.GONE
                        binding.attachmentsMessage.visibility = View.VISIBLE
                        // Exception carries a plain String message, which is shown the same way as
                        // a data error.
                        val errorMsg = event.response as String
                        binding.attachmentsMessage.text = errorMsg
                        showRetryMessage(errorMsg)
                        TAG + "Exception $errorMsg"
                    }
                }
            })
        )

        viewModel.deleteUnit.observe(
            viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<DeleteUnitResponse>> {
                override fun onEventUnhandledContent(event: Resource<DeleteUnitResponse>) {
                    // The progress bar is shown only on Loading and is hidden again on every other
                    // state.
                    if (event is Resource.DataError)
                    {
                        showProgressBar(binding.unitDetailsProgressBar, false)
                        val error = event.response as ErrorManager
                        // No snackbar appears when the error text is null.
                        error.error?.let { showSnack(it) }
                    }
                    else if (event is Resource.Exception)
                    {
                        showSnack(event.response as String)
                        showProgressBar(binding.unitDetailsProgressBar, false)
                    }
                    else if (event is Resource.Loading)
                    {
                        showProgressBar(binding.unitDetailsProgressBar, true)
                    }
                    else if (event is Resource.Success)
                    {
                        showProgressBar(binding.unitDetailsProgressBar, false)
                        // The "DELETE_UNIT" argument tells the account balance screen how it was
                        // reached.
                        findNavController().navigate(
                            UnitDetailsFragmentDirections.actionUnitDetailsFragmentToAccountBalanceFragment("DELETE_UNIT"))
                    }
                }
            })
        )
    }

    override fun onAttach(context: Context) {
        // Both @Inject fields are assigned by hand here, before super.onAttach, so they are set
        // before onCreateView and the lazy viewModel read them. The factory maps
        // UnitDetailsViewModel to a lambda that builds it from the two values it is given.
        viewModelFactory = oldScreenViewModelFactory(UnitDetailsViewModel::class.java to { r, c -> UnitDetailsViewModel(r, c) })
        adapter = AttachmentAdapter()
        super.onAttach(context)
    }

    override fun onRetryClicked() {

    }

    override fun onFileClicked(item: AttachmentItem) {
        // Images open in an external viewer, everything else in the PDF viewer
        val str = item.name.substringAfterLast('.').lowercase(Locale.getDefault())
        if (str == "jpg" || str == "png" || str == "jpeg")
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
        else{
            findNavController().navigate(CommunityDocsFragmentDirections.actionCommunityDocsFragmentToPdfViewerFragment(item.url,item.name))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
