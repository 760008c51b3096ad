/*
 * Shows the file passed under the "FILE" argument as an image, sets the host activity's toolbar
 * title to the file's name and shows the activity's share icon. Uploaded files are fetched from
 * their URL as a bitmap, and that same bitmap is what shareImage writes to the cache and sends.
 * Other files are resolved to a local Uri through FileUtils. When "IS_COMMUNITY_RULES_FILE" is
 * true, an agree checkbox gates a continue button, and enableContinueBtn keeps the button's
 * enabled state and background in step with the checkbox.
 */
package com.calsavia.socienta.presentation.home

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentPdfViewerBinding
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.FileUtils

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream

@AndroidEntryPoint
class PdfViewerFragment : Hilt_PdfViewerFragment() {
    private lateinit var binding : FragmentPdfViewerBinding
    private val TAG = "PdfViewerFragment"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_viewer, container, false)
        // The toolbar and share icon are looked up in the host activity, not in this fragment's
        // layout, so the safe calls skip any update when the activity or either view is missing.
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar2)
        val shareIcon = activity?.findViewById<ImageView>(R.id.share_icon)

        arguments?.let {
            // Without a FileModel under "FILE" the display block is skipped and the image view
            // stays empty.
            val file = it.getParcelable<FileModel>("FILE") ?: return@let
            toolbar?.findViewById<TextView>(R.id.toolbar_title)?.text = file.name
            LogInstrumentation.d(TAG,"GTX onCreateView: url = ${file.url}")
            if(file.uploaded){
                // Loading into a bitmap target rather than straight into the view keeps the
                // decoded bitmap, so it can be shared later.
                Glide.with(this)
                    .asBitmap()
                    .load(file.url)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            binding.imageView.setImageBitmap(resource)
                            // The share icon appears only after the bitmap is ready, so a tap
                            // always has an image to share.
                            shareIcon?.visibility = View.VISIBLE
                            shareIcon?.setOnClickListener {
                                // Share the image
                                shareImage(resource, file.name)
                            }
                        }
                    })
            }else{
                // For a file that is not uploaded, the url string is parsed as a Uri, resolved to
                // a File and turned back into a Uri by FileUtils before Glide loads it.
                Glide.with(this).load(FileUtils.getUri(FileUtils.getFile(requireContext(), Uri.parse(file.url))))
                    .into(binding.imageView)
                shareIcon?.visibility = View.VISIBLE
                shareIcon?.setOnClickListener {
                }
            }
        }
        // This block is separate from the one above, so the agree controls are set up even when no
        // "FILE" argument was passed.
        arguments?.let {
            if (it.getBoolean("IS_COMMUNITY_RULES_FILE")) {
                binding.agreeCheck.visibility = View.VISIBLE
                binding.btnContinueWithAgree.visibility = View.VISIBLE
                // The continue button starts disabled and gray until the checkbox is ticked.
                enableContinueBtn(false)
            } else {
                binding.agreeCheck.visibility = View.GONE
                binding.btnContinueWithAgree.visibility = View.GONE
            }
        }

        binding.agreeCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btnContinueWithAgree.isEnabled = isChecked
            // This also swaps the background, so the button turns blue when checked and gray when
            // unchecked.
            enableContinueBtn(isChecked)
        }
        // The listener is attached in both modes, but the button is only visible for community
        // rules files.
        binding.btnContinueWithAgree.setOnSingleCLick {
                this@PdfViewerFragment.setBackStackData(
                    "IS_AGREE_COMMUNITY_RULES",
                    true
                )
        }
        return binding.root
    }
    private fun enableContinueBtn(isAgreeCheckBoxChecked: Boolean) {
        binding.btnContinueWithAgree.isEnabled = isAgreeCheckBoxChecked
        if (isAgreeCheckBoxChecked) {
            binding.btnContinueWithAgree.setBackgroundResource(R.drawable.my_blue_button)
        } else {
            binding.btnContinueWithAgree.setBackgroundResource(R.drawable.my_gray_button)
        }
    }
    /**
     * Writes the bitmap into the cache directory as fileName.png, replacing any earlier file with
     * that name, then shares it through a FileProvider content Uri with an ACTION_SEND intent.
     * getUriForFile throws if the authority or path is not covered by a declared provider.
     */
    fun shareImage(bitmap: Bitmap, fileName: String) {
        val cachePath = File(requireContext().cacheDir, "$fileName.png")
        val fos = FileOutputStream(cachePath)
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.flush()
        fos.close()

        val intent = Intent(Intent.ACTION_SEND)
        val uri = FileProvider.getUriForFile(
            requireContext(),
        "com.calsavia.socienta.utils.ExtendFileProvider",
        cachePath
        )
        intent.putExtra(Intent.EXTRA_STREAM,uri)
        intent.type = "image/*"
        startActivity(intent)
    }

}
