/*
 * Shows one communication's details, taken from the navigation arguments, and loads its
 * attachments. onCreateView binds the item with a reformatted date, puts the subject in the
 * activity title, renders the HTML body and starts the attachment request through the view model.
 * One observer turns each Resource event into either the attachment list or a message, and offers
 * retry on errors, which re-runs the same request. onAttach assigns the factory and adapter, so
 * they exist before onCreateView uses them. Tapping an attachment opens images with an external
 * viewer and any other file in the PDF viewer.
 */
package com.calsavia.socienta.presentation.home.communication_info

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.databinding.FragmentCommunicationDetailsBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.fragment.fragments_with_loading.RetryFragment
import com.calsavia.socienta.presentation.auth.my_units.model.AttachmentItem
import com.calsavia.socienta.presentation.home.communication_info.adapter.AttachmentAdapter
import com.calsavia.socienta.presentation.home.communication_info.provider.CommunicationDetailsViewModel
import com.calsavia.socienta.presentation.home.community_docs.CommunityDocsFragmentDirections
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.ViewModelFactory

import com.calsavia.socienta.di.oldScreenViewModelFactory

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

/**
 * Also acts as the adapter's click listener, which is registered in onCreateView through
 * setListener.
 */
class CommunicationDetailsFragment : RetryFragment(),
    AttachmentAdapter.FileItemListener {

    private val TAG = "CommunicationDetailsFragment"
    private lateinit var binding: FragmentCommunicationDetailsBinding
    
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy, so the provider is first built in onCreateView, after onAttach has set
     * viewModelFactory; reading it earlier would hit an uninitialized lateinit.
     */
    private val viewModel: CommunicationDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CommunicationDetailsViewModel::class.java]
    }

    @Inject
    lateinit var adapter: AttachmentAdapter
    private val args by navArgs<CommunicationDetailsFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_communication_details, container, false)
        val item = args.item
        
        // The reformatted date is written back into the argument item itself, so the binding and
        // any later reads of args.item see the new format.
        val date = MyDateFormatter.changeFormat(date = item.dateSent)
        item.dateSent = date
        binding.item = item
        // The title view belongs to the host activity, so this needs an activity layout with a
        // TextView of id title.
        requireActivity().findViewById<TextView>(R.id.title).text = args.item.subject
        
        viewModel.getAttachments(args.item.refPath)
        setObservers()
        
        // A null base URL and history URL are passed, so the HTML body is shown with no base for
        // relative links.
        binding.body.loadDataWithBaseURL( null , args.item.body , "text/html" , "UTF-8" , null )
        
        adapter.setListener(this)
        binding.attachmentsList.adapter = adapter
        return binding.root
    }

    private fun setObservers() {
        viewModel.response.observe(viewLifecycleOwner , EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>>{
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                if(event is Resource.Success){

                    // Null entries are turned into empty strings, so every AttachmentItem has
                    // non-null id, name and url; a file with a null url gets an item whose url is
                    // "".
                    val list = event.response as ArrayList<UploadFileResponse>
                    val attachmentList = arrayListOf<AttachmentItem>()

                    for(file in list){
                        attachmentList.add(AttachmentItem(file.id?:"",file.name?: "",file.url?:""))
                    }

                    // An empty list hides the RecyclerView and shows the no-attachments text in
                    // its place; any other size shows the list and hides the message.
                    if(attachmentList.size==0){
                        binding.attachmentsList.visibility = View.GONE
                        binding.attachmentsMessage.visibility = View.VISIBLE
                        binding.attachmentsMessage.text = getString(R.string.no_attachments)
                    }else {
                        binding.attachmentsList.visibility = View.VISIBLE
                        binding.attachmentsMessage.visibility = View.GONE
                    }

                    adapter.submitList(attachmentList)
                    adapter.notifyDataSetChanged()
                }else if(event is Resource.Loading<*>){
                    binding.attachmentsList.visibility = View.GONE
                    binding.attachmentsMessage.visibility = View.VISIBLE
                    binding.attachmentsMessage.text = getString(R.string.loading)
                }else if(event is Resource.DataError<*>){
                    binding.attachmentsList.visibility = View.GONE
                    binding.attachmentsMessage.visibility = View.VISIBLE
                    // DataError and Exception carry their payload differently: an ErrorManager
                    // whose error text is shown, or a plain String. Both texts are also passed to
                    // showRetryMessage.
                    val response = event.response as ErrorManager
                    binding.attachmentsMessage.text = response.error
                    showRetryMessage(response.error)
                }else if(event is Resource.Exception<*>){
                    binding.attachmentsList.visibility = View.GONE
                    binding.attachmentsMessage.visibility = View.VISIBLE
                    val exception = event.response as String
                    binding.attachmentsMessage.text = exception
                    showRetryMessage(exception)
                }
            }

        }))
    }

    /**
     * Re-requests attachments for the same refPath, and the result comes back through the same
     * observer.
     */
    override fun onRetryClicked() {
        viewModel.getAttachments(args.item.refPath)
    }

    override fun onAttach(context: Context) {
        // Built before super.onAttach so the lateinit fields are set before any later lifecycle
        // step reads them.
        viewModelFactory = oldScreenViewModelFactory(CommunicationDetailsViewModel::class.java to { r, c -> CommunicationDetailsViewModel(r, c) })
        adapter = AttachmentAdapter()
        super.onAttach(context)
    }

    override fun onFileClicked(item: AttachmentItem) {
        // The text after the last dot, lowercased, picks the route. For "photo.JPG" it gives
        // "jpg", so the image opens externally. For "Report.PDF" it gives "pdf", and a name with
        // no dot such as "scan" gives the whole name, so both go to the PDF viewer.
        val extension = item.name.substringAfterLast('.').lowercase(
            Locale.getDefault()
        )
        // Images open in an external viewer, everything else in the PDF viewer
        if(extension=="jpg" || extension=="png" || extension == "jpeg"){
            startActivity(Intent(Intent.ACTION_VIEW , Uri.parse(item.url)))
        }else{

            // Passes the attachment url and name as the PDF viewer's arguments.
            val action = CommunityDocsFragmentDirections.actionCommunityDocsFragmentToPdfViewerFragment(
                item.url , item.name
            )
            findNavController().navigate(action)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    
}
