/*
 * Shows a community's documents as a row of tabs above a list of file cards, and opens a tapped
 * file in a viewer chosen by its extension. When the view is created, the fragment sets itself as
 * listener on both injected adapters, requests the files, and observes two view-model streams.
 * Each tab list resets the selection to the first tab. One-shot file-list events switch between
 * the loading state, a sorted list, the empty state and a retry message. Tapping a tab asks the
 * view model for that tab's list.
 */
package com.calsavia.socienta.presentation.home.community_docs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.databinding.FragmentCommunityDocsBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.presentation.home.community_docs.adapter.CommunityTabsAdapter
import com.calsavia.socienta.presentation.home.community_docs.adapter.FileCardAdapter
import com.calsavia.socienta.presentation.home.community_docs.provider.CommunityDocsViewModel
import com.calsavia.socienta.presentation.home.community_docs.provider.CommunityDocsViewModel.CommunityTab
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.FileUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommunityDocsFragment : Hilt_CommunityDocsFragment(), CommunityTabsAdapter.ItemListener,
    FileCardAdapter.ItemListener {

    /**
     * Position in tabsAdapter.currentList of the selected tab. onItemClicked reads it to clear the
     * old tab's flag, so it must stay within the current list's range.
     */
    private var selectedIndex = 0

    private val TAG = "CommunityDocsFragment"

    @Inject
    lateinit var tabsAdapter: CommunityTabsAdapter

    @Inject
    lateinit var filesAdapter: FileCardAdapter

    private val viewModel: CommunityDocsViewModel by viewModels()
    private lateinit var binding: FragmentCommunityDocsBinding
    private var communityId = ""
    /**
     * Id of the selected tab. onItemClicked compares against it, so tapping the tab that is
     * already selected does nothing.
     */
    private var currentCommunityId = ""


    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_community_docs,container,false)
        tabsAdapter.setListener(this)
        filesAdapter.setListener(this)
        viewModel.fetchFiles(communityId)
        observers()
        binding.communitiesTabs.adapter = tabsAdapter
        binding.communitiesCards.adapter = filesAdapter
        return binding.root
    }

    private fun observers() {
        // Every new tab list selects index 0 and takes the first tab's id. An empty list leaves
        // the id as "".
        viewModel.tabsResponse.observe(viewLifecycleOwner) { tabs ->
            selectedIndex = 0
            currentCommunityId = tabs.firstOrNull()?.id ?: ""
            tabsAdapter.submitList(tabs)
        }
        viewModel.fetchingListResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>>{
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                // Each event first hides the progress bar. Loading then shows it again, and both
                // failure kinds clear the list before showing a retry message.
                stopLoading()
                when(event){
                    is Resource.Success -> {
                        // A Success without a list throws here.
                        updateList(event.response!!)
                    }
                    is Resource.Loading -> {
                        loadingDocs()
                    }
                    is Resource.DataError -> {
                        updateList(ArrayList())
                        stopLoading()
                        // DataError is expected to carry an ErrorManager and Exception a String.
                        // Any other payload type throws ClassCastException.
                        showRetryMessage((event.response as ErrorManager).error)
                        LogInstrumentation.i(TAG,"Data Error: ${(event.response as ErrorManager).error}")
                    }

                    is Resource.Exception -> {
                        updateList(ArrayList())
                        stopLoading()
                        showRetryMessage(event.response as String)
                    }
                }
            }
        }))
    }

    private fun updateList(list:ArrayList<UploadFileResponse>){
        // The adapter field gets the same instance before sorting. sortBy sorts in place, so that
        // field also ends up in name order, with null names first: "b", null, "a" becomes null,
        // "a", "b".
        filesAdapter.list = list
        if(list.size > 1){
            list.sortBy { it.name }
        }
        filesAdapter.submitList(list)
        // A ListAdapter ignores a second submitList of the same instance, so this forces the rows
        // to redraw anyway.
        filesAdapter.notifyDataSetChanged()
        when(list.size){
            0 -> {
                binding.noItemsFoundTextView.visibility = View.VISIBLE
                binding.communitiesCards.visibility = View.GONE
            }
            else -> {
                binding.noItemsFoundTextView.visibility = View.GONE
                binding.communitiesCards.visibility = View.VISIBLE
            }
        }
    }

    private fun loadingDocs(){
        binding.communitiesCards.visibility = View.GONE
        binding.noItemsFoundTextView.visibility = View.GONE
        showProgressBar(binding.communityDocsProgressBar,true)
    }

    private fun stopLoading(){
        showProgressBar(binding.communityDocsProgressBar,false)
        // This shows the cards even for an empty result. updateList runs afterwards in Success and
        // in both failure branches, and hides the cards again when nothing was returned.
        binding.communitiesCards.visibility = View.VISIBLE
    }

    private fun viewListOf(categoryId : String){
        viewModel.getListOf(categoryId)
    }

    override fun onItemClicked(index: Int) {
        // Tabs carry mutable selected flags, so the list instance never changes and the adapter
        // must be notified in full after the flags flip.
        val previousCategory : CommunityTab = tabsAdapter.currentList[selectedIndex]
        val newCategory: CommunityTab= tabsAdapter.currentList[index]
        if(newCategory.id != currentCommunityId){
            previousCategory.selected = false
            newCategory.selected = true
            currentCommunityId = newCategory.id
            selectedIndex = index
            tabsAdapter.notifyDataSetChanged()
            viewListOf(newCategory.id)
        }

    }

    override fun onRetryClicked() {
        viewModel.fetchFiles(communityId)
    }

    override fun onCardClicked(response: UploadFileResponse) {
        // A missing url or id becomes "" and a missing name becomes "Unknown Name". Routing
        // depends only on the name.
        val file = FileModel(response.url ?: "",response.name ?: "Unknown Name",response.id ?: "")
        file.uploaded = true

        val intent = Intent(Intent.ACTION_VIEW)
        // The last branch starts the intent from the application context, which requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The name is lowercased first, so "Report.PDF" gives ".pdf". The branches below compare
        // against dotted forms.
        val extension = FileUtils.getExtension(file.name.lowercase())
        val extensionsIMG = arrayListOf(".jpg", ".jpeg", ".png")

        when {
            extension == ".pdf" -> {
                val bundle = Bundle()
                // Every destination receives the file as a Parcelable under the key "FILE".
                bundle.putParcelable("FILE",file)
                findNavController().navigate(R.id.myPdfFragment,bundle)
            }
            extensionsIMG.contains(extension) -> {
                val bundle = Bundle()
                bundle.putParcelable("FILE",file)
                // Images go to pdfViewerFragment, not to myPdfFragment, which handles the ".pdf"
                // case above.
                findNavController().navigate(R.id.pdfViewerFragment,bundle)
            }
            file.uploaded -> {
                val bundle = Bundle()
                bundle.putParcelable("FILE",file)
                // An uploaded file that is neither a PDF nor one of the listed images opens in the
                // web-view viewer.
                findNavController().navigate(R.id.webViewFileViewerFragment,bundle)
            }
            else -> {
                // Hand the file to an external app that can view its MIME type
                val appContext = Socienta.context
                val uri = Uri.parse(file.url)
                // The MIME type is resolved from the URL so the system can choose an app that
                // handles it.
                val type = FileUtils.getMimeType(appContext, uri)

                intent.setDataAndType(Uri.parse(file.url), type)
                Socienta.context.startActivity(intent)
            }
        }

    }
}
