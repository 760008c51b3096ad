/*
 * Loads the file passed under "FILE" into the layout's WebView by its URL. When the host is
 * HomeActivity, it also sets that activity's toolbar title to the file name. If the arguments or
 * the file are missing, the WebView stays blank.
 */
package com.calsavia.socienta.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentWebViewFileViewerBinding
import com.calsavia.socienta.utils.FileModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewFileViewerFragment : Hilt_WebViewFileViewerFragment() {
    lateinit var binding: FragmentWebViewFileViewerBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_web_view_file_viewer, container, false)
        // let runs even when arguments is null, which is why the bundle is read with a safe call.
        arguments.let {
            val bundle = it
            val file = bundle?.getParcelable<FileModel>("FILE") ?: return@let
            // Only a HomeActivity host gets its title changed; any other host keeps its own title.
            if (requireActivity() is HomeActivity){
                (requireActivity() as HomeActivity).binding.toolbarTitle.text = file.name
            }
            binding.webView!!.loadUrl(file.url)
        }
        return binding.root
    }
}
